/*
 * A mutable holder for one device link: a name, key and secret triple, a client host, publish and
 * subscribe topics, and a client id. Callers fill it through the full constructor or through
 * setters, as IotLibsManager.getAliLinkConfig does. checkConfig then reports whether the required
 * fields are present.
 */
package com.ixdavo.iot.bean;

import android.text.TextUtils;

public class AliLinkConfig {
    /**
     * Defaults to "client-id"; neither constructor changes it, only setClientId does.
     */
    private String clientId = "client-id";
    private String devIotName;    //阿里云公版
    private String devIotKey; //阿里云公版
    private String devIotSecret; //阿里云公版
    private String clientHost;
    private String publicTopic;
    private String subscribeTopic;

    public AliLinkConfig(){}

    /**
     * Stores every argument as given, with no validation.
     */
    public AliLinkConfig(String devIotName, String devIotKey, String devIotSecret, String clientHost,
            String publicTopic, String subscribeTopic) {
        this.devIotName = devIotName;
        this.devIotKey = devIotKey;
        this.devIotSecret = devIotSecret;
        this.clientHost = clientHost;
        this.publicTopic = publicTopic;
        this.subscribeTopic = subscribeTopic;
    }

    public boolean checkConfig() {
        // True only when name, key, secret, clientHost and publicTopic are all non-null and
        // non-empty. subscribeTopic and clientId are not tested, so a config with a null
        // subscribeTopic still passes. A clientHost of "" from getALinkClientHost makes it false.
        return !(TextUtils.isEmpty(devIotName) || TextUtils.isEmpty(devIotKey) || TextUtils
                .isEmpty(devIotSecret) || TextUtils.isEmpty(clientHost) || TextUtils
                .isEmpty(publicTopic));
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getDevIotKey() {
        return devIotKey;
    }

    public void setDevIotKey(String devIotKey) {
        this.devIotKey = devIotKey;
    }

    public String getDevIotSecret() {
        return devIotSecret;
    }

    public void setDevIotSecret(String devIotSecret) {
        this.devIotSecret = devIotSecret;
    }

    public String getClientHost() {
        return clientHost;
    }

    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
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

    @Override
    public String toString() {
        // Lists all seven fields in declaration order; a null field prints as 'null' inside the
        // quotes.
        return "AliLinkConfig{" +
                "clientId='" + clientId + '\'' +
                ", devIotName='" + devIotName + '\'' +
                ", devIotKey='" + devIotKey + '\'' +
                ", devIotSecret='" + devIotSecret + '\'' +
                ", clientHost='" + clientHost + '\'' +
                ", publicTopic='" + publicTopic + '\'' +
                ", subscribeTopic='" + subscribeTopic + '\'' +
                '}';
    }

}
