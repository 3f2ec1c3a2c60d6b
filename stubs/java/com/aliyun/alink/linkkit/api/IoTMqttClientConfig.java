/*
 * Stand-in for com.aliyun.alink.linkkit.api.IoTMqttClientConfig of the Aliyun LinkKit SDK (not served):
 * the settings of the MQTT channel: the device identity, the broker (channelHost, "host:port") and whether messages sent while offline are delivered.
 */
package com.aliyun.alink.linkkit.api;

public class IoTMqttClientConfig {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
    public String channelHost;
    public boolean receiveOfflineMsg = true;

    public IoTMqttClientConfig(String productKey, String deviceName, String deviceSecret) {
        this.productKey = productKey;
        this.deviceName = deviceName;
        this.deviceSecret = deviceSecret;
    }
}
