/*
 * Stand-in for com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum of the EZVIZ Wi-Fi set-up SDK (not
 * served): the steps a camera Wi-Fi set-up reports.
 */
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiInfoEnum {
    CONNECTING_SENT_CONFIGURATION_TO_DEVICE(100, "Wi-Fi settings sent to the device"),
    CONNECTING_TO_WIFI(101, "the device is connecting to Wi-Fi"),
    CONNECTED_TO_WIFI(102, "the device is on Wi-Fi"),
    CONNECTED_TO_PLATFORM(103, "the device is connected to the cloud");

    public final int code;
    public final String description;

    EZConfigWifiInfoEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
