/*
 * Stand-in for com.calverex.smart.sdk.bean.MultiModeActivatorBean of the device-cloud SDK (not
 * served): what pairing a dual-mode device needs. Timeouts are in milliseconds.
 */
package com.calverex.smart.sdk.bean;

public class MultiModeActivatorBean {
    public String productId;
    public int deviceType;
    public String uuid;
    public String address;
    public String mac;
    public String ssid;
    public String pwd;
    public String token;
    public long homeId;
    public long timeout;
    public long phase1Timeout;
}
