/*
 * Process-wide static state for the gateway binding steps: WiFi support, a limit, bind modes, the
 * scanned udid, network credentials and related config beans. Any screen in the flow can read or
 * write these fields directly, so values persist between screens until reset() is called.
 */
package com.ixdavo.same.ui.device.add.constant;

import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.same.bean.IotConfigBean;

import java.util.List;

public class GatewayBindData {
    // 是否支持wifi
    public static int isSupportWiFi = -1;
    // 限制
    public static int limit = -1;
    // 绑定的方式
    public static List<String> mode;
    // 网关扫描到的udid
    public static String udid;
    // 是否为wifi设备
    public static boolean isWifi;
    // 是否为子网关
    public static boolean isSubGateway;
    // 网关连接的ap
    public static String gatewayAp;
    // 网关连接的wifi
    public static String wifiName;
    // 网关连接的wifi密码
    public static String wifiPassword;

    public static String coorVersion;
    public static String sdkVersion;

    public static IotConfigBean iotConfigBean;

    public static GatewayExtra gatewayExtra;

    public static boolean hasDevice;

    public static String padIp;

    /**
     * Sets the ints back to -1, the booleans to false and the other references to null.
     * coorVersion and sdkVersion are not touched, so they keep their last values across resets.
     */
    public static void reset() {
        isSupportWiFi = -1;
        limit = -1;
        mode = null;
        udid = null;
        isWifi = false;
        isSubGateway = false;
        gatewayAp = null;
        wifiName = null;
        wifiPassword = null;
        iotConfigBean = null;
        gatewayExtra = null;
        hasDevice = false;
        padIp = null;
    }
}
