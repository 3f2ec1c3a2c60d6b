/*
 * Stand-in for com.calverex.smart.android.ble.api.ScanDeviceBean of the device-cloud SDK (not
 * served): a device found by a Bluetooth scan, as its advertisement describes it.
 */
package com.calverex.smart.android.ble.api;

public class ScanDeviceBean {
    private String id;
    private String productId;
    private String providerName;
    private String data;
    private String configType;
    private String uuid;
    private String mac;
    private String address;
    private int deviceType;
    private boolean isbind;
    private int flag;
    private byte[] raw;
    private boolean share;
    private boolean roam;
    private byte[] pidRaw;
    private int rssi;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getData() {
        return data;
    }

    public String getConfigType() {
        return configType;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMac() {
        return mac;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public boolean getIsbind() {
        return isbind;
    }

    public int getFlag() {
        return flag;
    }

    public byte[] getRaw() {
        return raw;
    }

    public boolean isShare() {
        return share;
    }

    public boolean isRoam() {
        return roam;
    }

    public byte[] getPidRaw() {
        return pidRaw;
    }

    public int getRssi() {
        return rssi;
    }
}
