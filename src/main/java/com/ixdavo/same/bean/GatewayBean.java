package com.ixdavo.same.bean;

/**
 * Cloud record of a gateway: its uid, the IoT account it connects with, and what it reported when it
 * was bound (hasDevice, isSupportWiFi 1/0 or -1 unknown, limit as a number text, mode as a JSON array
 * text).
 */
public class GatewayBean {
    private String gatewayUid;
    private String iotDeviceName;
    private String iotProductKey;
    private String iotDeviceSecret;
    private boolean hasDevice;
    private int isSupportWiFi;
    private String limit;
    private String mode;

    public String getGatewayUid() {
        return gatewayUid;
    }

    public String getIotDeviceName() {
        return iotDeviceName;
    }

    public String getIotProductKey() {
        return iotProductKey;
    }

    public String getIotDeviceSecret() {
        return iotDeviceSecret;
    }

    public boolean isHasDevice() {
        return hasDevice;
    }

    public int getIsSupportWiFi() {
        return isSupportWiFi;
    }

    public String getLimit() {
        return limit;
    }

    public String getMode() {
        return mode;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public void setIotDeviceName(String iotDeviceName) {
        this.iotDeviceName = iotDeviceName;
    }

    public void setIotProductKey(String iotProductKey) {
        this.iotProductKey = iotProductKey;
    }

    public void setIotDeviceSecret(String iotDeviceSecret) {
        this.iotDeviceSecret = iotDeviceSecret;
    }
}
