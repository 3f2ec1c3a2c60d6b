/*
 * Holds integer request codes; adding a WiFi device uses 120.
 */
package com.ixdavo.same.constant;

public class RequestCodes {
    /**
     * 添加WiFi设备请求码
     */
    public static final int REQUEST_CODE_ADD_WIFI_DEVICE = 120;

}
