/*
 * Stand-in for com.ezviz.sdk.configwifi.common.EZConfigWifiCallback of the EZVIZ Wi-Fi set-up SDK
 * (not served): the steps (EZConfigWifiInfoEnum codes) and the error of a set-up.
 */
package com.ezviz.sdk.configwifi.common;

public abstract class EZConfigWifiCallback {

    public void onInfo(int code, String description) {
    }

    public void onError(int code, String description) {
    }
}
