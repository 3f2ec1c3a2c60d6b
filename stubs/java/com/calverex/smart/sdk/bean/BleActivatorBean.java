/*
 * Stand-in for com.calverex.smart.sdk.bean.BleActivatorBean of the device-cloud SDK (not served):
 * what pairing a Bluetooth device needs. timeout is in milliseconds.
 */
package com.calverex.smart.sdk.bean;

public class BleActivatorBean {
    public long homeId;
    public String address;
    public int deviceType;
    public String uuid;
    public String productId;
    public boolean isShare;
    public long timeout;
}
