/*
 * Stand-in for com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam of the EZVIZ Wi-Fi set-up SDK (not
 * served): the settings of a Wi-Fi set-up by smart config (the phone broadcasts the router's Wi-Fi settings).
 */
package com.ezviz.sdk.configwifi.smartconfig;

public class SmartConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
}
