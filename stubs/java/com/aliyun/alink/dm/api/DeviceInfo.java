/*
 * Stand-in for com.aliyun.alink.dm.api.DeviceInfo of the Aliyun LinkKit SDK (not served):
 * the identity of the device (this app) on the IoT platform.
 */
package com.aliyun.alink.dm.api;

public class DeviceInfo {
    public String productKey;
    public String deviceName;
    public String deviceSecret;
}
