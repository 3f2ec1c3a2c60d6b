/*
 * A single shared facade over IotManager, plus helpers that build config objects and connection
 * strings. The init, reInit and release calls forward straight to the IotManager singleton, and
 * this class keeps no state of its own, so every caller reaches the same connections. The helpers
 * are pure string and object builders. They never return null for an empty host, key or name; they
 * return "" instead. An empty field then makes the matching checkConfig on AliLinkConfig or
 * UdpConfig fail.
 */
package com.ixdavo.iot;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.iot.bean.AliLinkConfig;
import com.ixdavo.iot.bean.MqttConfig;
import com.ixdavo.iot.bean.UdpConfig;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.IotConnectListener;

/**
 * IOT Libs 库初始化管理类
 */

public class IotLibsManager {
    private IotLibsManager() {
    }

    /**
     * The JVM initializes this holder class only on the first getInstance call, and class
     * initialization is thread-safe, so exactly one instance is created without any locking.
     */
    private static final class InstanceHolder {
        static final IotLibsManager instance = new IotLibsManager();
    }

    public static IotLibsManager getInstance() {
        return IotLibsManager.InstanceHolder.instance;
    }

    /**
     * 初始化云sdk，只初始化阿里sdk的情况
     *
     * @param application
     * @param aliConfig 阿里配置
     * @param localMqttConfig 局域网MQTT 代理配置
     * @param connectListener 连接监听
     */
    public void init(Application application, MqttConfig aliConfig, MqttConfig localMqttConfig,
            IotConnectListener connectListener) {
        // Forwarded unchanged to the four-argument IotManager.init; no AliLinkConfig or UdpConfig
        // is passed on this path.
        IotManager.getInstance().init(application, aliConfig, localMqttConfig, connectListener);
    }

    /**
     * 完全版本，包含udp broadcast
     *
     * @param application
     * @param localLinkConfig localLink config
     * @param   aliConfig 阿里配置,如果需要切换注意先 release
     * @param localMqttConfig 局域网MQTT 代理配置
     * @param udpConfig UDP 广播配置，
     * @param connectListener 连接监听
     */
    public void init(Application application, AliLinkConfig localLinkConfig, MqttConfig aliConfig,
            MqttConfig localMqttConfig, UdpConfig udpConfig, IotConnectListener connectListener) {

        // Forwarded argument for argument to the six-argument IotManager.init; nothing here checks
        // the configs, so call checkConfig first if a bad config must be caught early.
        IotManager.getInstance().init(application, localLinkConfig, aliConfig, localMqttConfig, udpConfig, connectListener);
    }

    /**
     * 重新初始化,阿里和Udp 都丢重新初始化一次
     */
    public void reInit() {
        // Each of these lifecycle calls only delegates, so their effect and any required order
        // come from IotManager.
        IotManager.getInstance().reInitialize();
    }

    /**
     * 只重新初始化Udp
     */
    public void reInitUdp() {
        IotManager.getInstance().reInitUdp();
    }

    /**
     * 释放 IOT sdk 使用的连接资源，包含：阿里LINK、MQTT、UDP
     */
    public void release() {
        IotManager.getInstance().release();
    }

    /**
     * 释放 UDP
     */
    public void releaseUdp() {
        IotManager.getInstance().releaseUdp();
    }


    /**
     * 创建料林linkAli使用的conifg
     */
    public AliLinkConfig getAliLinkConfig(String devIotName,String devIotKey,String devIotSecret,String clientHost,
            String publicTopic,String subscribeTopic){
        // Fields are set through setters with no validation. clientId keeps AliLinkConfig's
        // default "client-id" because it is not set here.
        AliLinkConfig aliLinkConfig = new AliLinkConfig();
        aliLinkConfig.setDevIotName(devIotName);
        aliLinkConfig.setDevIotKey(devIotKey);
        aliLinkConfig.setDevIotSecret(devIotSecret);
        aliLinkConfig.setClientHost(clientHost);
        aliLinkConfig.setPublicTopic(publicTopic);
        aliLinkConfig.setSubscribeTopic(subscribeTopic);
        return aliLinkConfig;
    }

    /**
     * 创建Mqtt 使用的Conifg，不设置局域网MQTT ip
     */
    public MqttConfig getMqttConfig(String serverURI, String publicTopic, String subscribeTopic) {
        // Passes "" rather than null for localMqttIp, so the built config always carries a
        // non-null local IP string.
        return getMqttConfig(serverURI, "", publicTopic, subscribeTopic);
    }

    /**
     * 创建Mqtt 使用的Conifg
     */
    public MqttConfig getMqttConfig(String serverURI, String localMqttIp, String publicTopic,
            String subscribeTopic) {
        MqttConfig mqttConfig = new MqttConfig();
        // Timeout 10 and keep-alive 20 are fixed here, with automatic reconnect on; callers
        // needing other values must change them on the returned object.
        mqttConfig.setTimeout(10);
        mqttConfig.setKeepAliveInterval(20);
        mqttConfig.setAutomaticReconnect(true);
        // The id is "android_" followed by the current millisecond count, so two configs built
        // within the same millisecond get the same client id.
        mqttConfig.setClientId("android_" + System.currentTimeMillis());
        mqttConfig.setServerURI(serverURI);
        mqttConfig.setLocalMqttIp(localMqttIp);
        mqttConfig.setPublicTopic(publicTopic);
        mqttConfig.setSubscribeTopic(subscribeTopic);
        return mqttConfig;
    }

    /**
     * 创建 UDP 使用的 Config
     */
    public UdpConfig getUdpConfig(){
        // By default these match UdpConfig's no-arg defaults: the limited broadcast address on
        // port 5402.
        return new UdpConfig(IotConstant.UDP_BROADCAST_IP, IotConstant.UDP_PORT);
    }

    /**
     * 得到 料林linkAli 设备连接的 ClientHost
     *
     * @param host
     * @param port
     * @return
     */
    public String getALinkClientHost(String host, int port) {
        // Example: ("hostA", 8080) gives "hostA:8080". A null or empty host, or port 0 or below,
        // gives "", which then fails AliLinkConfig.checkConfig. No upper port bound is tested.
        if (TextUtils.isEmpty(host) || port <= 0) {
            return "";
        }
        return host + ":" + port;
    }

    /**
     * 得到 料林linkAli 设备连接的 本地MQTT Broker Uri
     *
     * @param host
     * @return
     */
    public String getLocalMqttServerUri(String host) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        return "tcp://" + host + ":1883";
    }

    /**
     * Note the parameter order is key then name, matching the topic path: ("k1", "d1") gives
     * "/k1/d1/user/publish". If either is empty, the result is "".
     */
    public String getAliLinkPublishTopic(String devIotKey,String devIotName){
        if (TextUtils.isEmpty(devIotName) || TextUtils.isEmpty(devIotKey)) {
            return "";
        }
        return "/" + devIotKey + "/" + devIotName + "/user/publish";
    }

    /**
     * Same pattern with the "/user/subscribe" suffix: ("k1", "d1") gives "/k1/d1/user/subscribe".
     */
    public String getAliLinkSubscribeTopic(String devIotKey,String devIotName){
        if (TextUtils.isEmpty(devIotName) || TextUtils.isEmpty(devIotKey)) {
            return "";
        }
        return "/" + devIotKey + "/" + devIotName + "/user/subscribe";
    }

    /**
     * Returns the "/user/subscribe" path, the same string getAliLinkSubscribeTopic builds for the
     * same pair: ("k1", "d1") gives "/k1/d1/user/subscribe".
     */
    public String getMqttPublishTopic(String devIotKey,String devIotName) {
        if (TextUtils.isEmpty(devIotName) || TextUtils.isEmpty(devIotKey)) {
            return "";
        }
        return "/" + devIotKey + "/" + devIotName + "/user/subscribe";
    }

    /**
     * Returns the "/user/publish" path, the same string getAliLinkPublishTopic builds for the same
     * pair.
     */
    public String getMqttSubscribeTopic(String devIotKey,String devIotName) {
        if (TextUtils.isEmpty(devIotName) || TextUtils.isEmpty(devIotKey)) {
            return "";
        }
        return "/" + devIotKey + "/" + devIotName + "/user/publish";
    }

}
