/*
 * Stand-in for com.ezviz.sdk.configwifi.ap.ApConfigParam of the EZVIZ Wi-Fi set-up SDK (not
 * served): the settings of a Wi-Fi set-up through the camera's own hotspot.
 */
package com.ezviz.sdk.configwifi.ap;

public class ApConfigParam {
    public String routerWifiSsid;
    public String routerWifiPwd;
    public String deviceSerial;
    public String deviceVerifyCode;
    public String deviceHotspotSsid;
    public String deviceHotspotPwd;
    public boolean autoConnect;
}
