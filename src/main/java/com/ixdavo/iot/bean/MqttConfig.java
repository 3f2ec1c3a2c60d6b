package com.ixdavo.iot.bean;

import android.text.TextUtils;

/**
 * Connection settings for an MQTT link: broker URI, client id, topics and the connect options.
 */
public class MqttConfig {
    private String serverURI;
    /**
     * IP of the gateway whose broker serverURI names; "" while it is not known yet.
     */
    private String localMqttIp;
    private String clientId;
    private String publicTopic;
    private String subscribeTopic;
    private int timeout;
    private int keepAliveInterval;
    private boolean automaticReconnect;

    /**
     * A link needs a broker, a client id and both topics; the local link's config has an empty
     * serverURI until the gateway's IP is found, so it fails this check until then.
     */
    public boolean checkConfig() {
        return !(TextUtils.isEmpty(serverURI) || TextUtils.isEmpty(clientId) || TextUtils
                .isEmpty(publicTopic) || TextUtils.isEmpty(subscribeTopic));
    }

    public String getServerURI() {
        return serverURI;
    }

    public void setServerURI(String serverURI) {
        this.serverURI = serverURI;
    }

    public void setLocalMqttIp(String localMqttIp) {
        this.localMqttIp = localMqttIp;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPublicTopic() {
        return publicTopic;
    }

    public void setPublicTopic(String publicTopic) {
        this.publicTopic = publicTopic;
    }

    public String getSubscribeTopic() {
        return subscribeTopic;
    }

    public void setSubscribeTopic(String subscribeTopic) {
        this.subscribeTopic = subscribeTopic;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getKeepAliveInterval() {
        return keepAliveInterval;
    }

    public void setKeepAliveInterval(int keepAliveInterval) {
        this.keepAliveInterval = keepAliveInterval;
    }

    public void setAutomaticReconnect(boolean automaticReconnect) {
        this.automaticReconnect = automaticReconnect;
    }

    @Override
    public String toString() {
        return "MqttConfig{" +
                "serverURI='" + serverURI + '\'' +
                ", localMqttIp='" + localMqttIp + '\'' +
                ", clientId='" + clientId + '\'' +
                ", publicTopic='" + publicTopic + '\'' +
                ", subscribeTopic='" + subscribeTopic + '\'' +
                ", timeout=" + timeout +
                ", keepAliveInterval=" + keepAliveInterval +
                ", automaticReconnect=" + automaticReconnect +
                '}';
    }
}
