/*
 * Stand-in for com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum of the EZVIZ Wi-Fi set-up SDK (not
 * served): the errors a camera Wi-Fi set-up ends with.
 */
package com.ezviz.sdk.configwifi;

public enum EZConfigWifiErrorEnum {
    CONFIG_TIMEOUT(15, "no device answered in time"),
    PHONE_MEDIA_VALUE_NOT_MAX(16, "the phone's media volume is not at its maximum");

    public final int code;
    public final String description;

    EZConfigWifiErrorEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
