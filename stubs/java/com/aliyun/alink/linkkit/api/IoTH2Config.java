/*
 * Stand-in for com.aliyun.alink.linkkit.api.IoTH2Config of the Aliyun LinkKit SDK (not served):
 * the settings of the HTTP/2 channel, which this stand-in does not open.
 */
package com.aliyun.alink.linkkit.api;

public class IoTH2Config {
    public String clientId;
    public String endPoint = "";
}
