/*
 * Stand-in for com.aliyun.alink.linkkit.api.LinkKitInitParams of the Aliyun LinkKit SDK (not served):
 * what LinkKit.init needs.
 */
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.dm.api.DeviceInfo;

public class LinkKitInitParams {
    public DeviceInfo deviceInfo;
    public IoTH2Config iotH2InitParams;
    public IoTMqttClientConfig mqttClientConfig;
}
