/*
 * Names network interface identifiers, message field keys, and firmware and device category keys
 * as string constants; the class has no methods.
 */
package com.ixdavo.iot.constant;

public class Fields {
    // network interface
    public static final String ETHERNET = "ETHERNET";
    public static final String WLAN = "WLAN";
    public static final String ZIGBEE = "ZIGBEE";
    public static final String JOYLINK = "JOYLINK";
    public static final String RS485 = "RS485";
    public static final String IXDAVO = "IXDAVO";
    public static final String CAN = "CAN";
    public static final String ALIEDGE = "ALIEDGE";
    /**
     * The interface names are all upper case: GATEWAY holds "GATEWAY" while DISCOVER_GATEWAY holds
     * "gateway", so the two never compare equal.
     */
    public static final String GATEWAY = "GATEWAY";

    public static final String DISCOVER_GATEWAY = "gateway";  // 扫描 网关
    public static final String CMD = "cmd";
    public static final String DEVICE = "device";
    public static final String APP_DATA = "appData";
    public static final String ENABLE = "enable";
    public static final String STATE = "state";
    public static final String PROFILE = "profile";
    public static final String PROF_MD5 = "profmd5";

    public static final String ZONE = "zone";
    public static final String DEFENCE = "defence";
    public static final String IR_LIB = "irlib";

    /**
     * DEV_485 is "485Dev", a value that starts with a digit, and DEV_IR is "irDev", with its words
     * in the reverse order of the field name.
     */
    public static final String GW_FIRMWARE = "gwFirmware";
    public static final String COORD_FIRMWARE = "coordFirmware";
    public static final String DEV_FIRMWARE = "devFirmware";
    public static final String DEV_IR = "irDev";
    public static final String DEV_485 = "485Dev";
    public static final String DEV_WIFI = "wifiDev";
    public static final String SCENE = "scene";
    public static final String FLOOR = "floor";
}
