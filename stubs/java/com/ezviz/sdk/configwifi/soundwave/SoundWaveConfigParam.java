/*
 * Stand-in for com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam of the EZVIZ Wi-Fi set-up SDK (not
 * served): the settings of a Wi-Fi set-up by sound wave (the phone plays the router's Wi-Fi settings as sound).
 */
package com.ezviz.sdk.configwifi.soundwave;

public class SoundWaveConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
}
