/*
 * Holds the string keys that name device icon categories, grouped by kind: Tuya devices, DNK
 * sub-devices such as curtains, air conditioners, fresh air, heating and music, then panels,
 * gateways, sensors, lights and modules, and finally camera, security, speaker and gas controller
 * keys. Every constant's value is the exact text of its own name, so a key compared as a string is
 * simply the constant's name. The class holds only these constants, with no methods and no state,
 * so there is no call order to follow.
 */
package com.ixdavo.constant;

public class DeviceCategoryIconType {

    /**
     * Both Tuya keys begin with the value of DeviceVendor.TUYA followed by an underscore.
     */
    public static final String TUYA_AIR_PURIFIER = "TUYA_AIR_PURIFIER";
    public static final String TUYA_LOCK = "TUYA_LOCK";

    public static final String DNK_WUHENG = "DNK_WUHENG";


    // 子设备类型

    // 窗帘
    public static final String DNK_CURTAIN_MOTOR = "DNK_CURTAIN_MOTOR";

    // 空调
    public static final String DNK_AIR = "DNK_AIR";
    /**
     * Ends in an underscore, so it differs from DNK_AIR by one character and is the text every air
     * key below begins with, e.g. DNK_AIR_4100 is DNK_AIR_ plus 4100.
     */
    public static final String DNK_AIR_ = "DNK_AIR_";
    /**
     * The suffix 4100 equals Product.AIR_RIL; likewise 4400 below equals
     * Product.AIR_LINKAGE_LAFFEY and 4101 equals Product.AIR_SUM.
     */
    public static final String DNK_AIR_4100 = "DNK_AIR_4100";
    public static final String DNK_AIR_4400 = "DNK_AIR_4400";
    public static final String DNK_AIR_4101 = "DNK_AIR_4101";
    /**
     * Its suffix 0600 equals DeviceType.AIR, not any value in Product.
     */
    public static final String DNK_AIR_0600 = "DNK_AIR_0600";
    public static final String DNK_AIR_SWITCH = "DNK_AIR_SWITCH";
    public static final String DNK_AIR_BOX_86 = "DNK_AIR_BOX_86";
    public static final String DNK_AIR_BOX_TABLE = "DNK_AIR_BOX_TABLE";
    public static final String DNK_AIR_BOX_CEILING = "DNK_AIR_BOX_CEILING";
    public static final String DNK_AIR_BOX_PLUG = "DNK_AIR_BOX_PLUG";
    /**
     * Suffix 4108 equals Product.THERMOSTAT_LAFFEY, which sits in Product's thermostat group
     * rather than its air-conditioner group.
     */
    public static final String DNK_AIR_4108 = "DNK_AIR_4108";

    // 衣架
    public static final String DNK_CLOTHESHORSE = "DNK_CLOTHESHORSE";

    // 四恒
    public static final String DNK_FRESH = "DNK_FRESH";
    /**
     * Follows the same underscore pattern as DNK_AIR_: DNK_FRESH_4200 and DNK_FRESH_4208 append
     * Product.FRESH_XIMENG and Product.FRESH_LAFFEY.
     */
    public static final String DNK_FRESH_ = "DNK_FRESH_";
    public static final String DNK_FRESH_4200 = "DNK_FRESH_4200";
    public static final String DNK_FRESH_4208 = "DNK_FRESH_4208";
    public static final String DNK_HEAT = "DNK_HEAT";
    /**
     * DNK_HEAT_4300, DNK_HEAT_4307 and DNK_HEAT_4305 below append Product.HEATER_XIMENG,
     * HEATER_LAFFEYG1 and HEATER_LAFFEY respectively.
     */
    public static final String DNK_HEAT_ = "DNK_HEAT_";

    public static final String DNK_HEAT_4300 = "DNK_HEAT_4300";
    public static final String DNK_HEAT_4307 = "DNK_HEAT_4307";
    public static final String DNK_HEAT_4305 = "DNK_HEAT_4305";
    public static final String DNK_MUSIC = "DNK_MUSIC";// 音乐设备
    /**
     * DNK_MUSIC_4704 appends Product.MUSIC_SHENGBIKE, while DNK_MUSIC_ZIGBEE uses a word where the
     * others use a code.
     */
    public static final String DNK_MUSIC_ = "DNK_MUSIC_";
    public static final String DNK_MUSIC_4704 = "DNK_MUSIC_4704";
    public static final String DNK_MUSIC_ZIGBEE = "DNK_MUSIC_ZIGBEE";

    public static final String DNK_PAD_902 = "DNK_PAD_902"; // 拓展器902
    public static final String DNK_PAD_280 = "DNK_PAD_280"; // 拓展器280
    /**
     * Shares its name with DeviceType.DNK_PAD_SECURITY_MODULE but not its value: here it is the
     * name text, there it is the type code 0480, so the two cannot stand in for each other.
     */
    public static final String DNK_PAD_SECURITY_MODULE = "DNK_PAD_SECURITY_MODULE"; //安防模块
    public static final String DNK_IR = "DNK_IR"; //红外图标

    //智慧面板
    public static final String DNK_PANEL_Q = "DNK_PANEL_Q"; // 场景面板
    /**
     * The slot keys A to H, Z, PA and PB all start with DNK_PANEL_, which is DeviceType.DNK_PANEL
     * plus an underscore.
     */
    public static final String DNK_PANEL_A = "DNK_PANEL_A"; //主卡位
    public static final String DNK_PANEL_B = "DNK_PANEL_B"; // B卡位
    public static final String DNK_PANEL_C = "DNK_PANEL_C"; // C卡位
    public static final String DNK_PANEL_D = "DNK_PANEL_D"; // D卡位
    public static final String DNK_PANEL_E = "DNK_PANEL_E"; // E卡位
    public static final String DNK_PANEL_F = "DNK_PANEL_F"; // F卡位
    public static final String DNK_PANEL_G = "DNK_PANEL_G"; // G卡位
    public static final String DNK_PANEL_H = "DNK_PANEL_H"; // H卡位
    public static final String DNK_PANEL_Z = "DNK_PANEL_Z"; // Z卡位
    public static final String DNK_PANEL_PA = "DNK_PANEL_PA"; //PA卡位
    public static final String DNK_PANEL_PB = "DNK_PANEL_PB"; //PB卡位
    public static final String DNK_PANEL_FRESH = "DNK_PANEL_FRESH"; //四恒面板
    /**
     * The next three keys extend this one with _AIR, _FRESH and _HEAT, so a check that a key
     * starts with DNK_PANEL_THERMOSTAT matches all four.
     */
    public static final String DNK_PANEL_THERMOSTAT = "DNK_PANEL_THERMOSTAT"; //智联温控器
    public static final String DNK_PANEL_THERMOSTAT_AIR = "DNK_PANEL_THERMOSTAT_AIR"; //空调智联温控器
    public static final String DNK_PANEL_THERMOSTAT_FRESH = "DNK_PANEL_THERMOSTAT_FRESH"; //新风智联温控器
    public static final String DNK_PANEL_THERMOSTAT_HEAT = "DNK_PANEL_THERMOSTAT_HEAT"; //地暖智联温控器

    // 网关
    public static final String DNK_GATEWAY = "DNK_GATEWAY"; //网关
    /**
     * Every gateway key here is DNK_GATEWAY plus an underscore and then a link type or a key
     * count.
     */
    public static final String DNK_GATEWAY_WIFI = "DNK_GATEWAY_WIFI"; //WIFI网关
    public static final String DNK_GATEWAY_CAN = "DNK_GATEWAY_CAN"; //CAN网关
    public static final String DNK_GATEWAY_4 = "DNK_GATEWAY_4"; //4键网关
    public static final String DNK_GATEWAY_6 = "DNK_GATEWAY_6"; //6键网关
    public static final String DNK_GATEWAY_7 = "DNK_GATEWAY_7"; //7键网关
    public static final String DNK_GATEWAY_7_8 = "DNK_GATEWAY_7_8"; //7,8键可级联网关
    public static final String DNK_GATEWAY_10 = "DNK_GATEWAY_10"; //10键网关
    public static final String DNK_GATEWAY_12 = "DNK_GATEWAY_12"; //12键网关

    // 传感器
    public static final String DNK_SEN_BODY_RADAR = "DNK_SEN_BODY_RADAR";//人体探测器
    public static final String DNK_SEN_TEMP_HUM = "DNK_SEN_TEMP_HUM"; //温湿度传感器
    public static final String DNK_SEN_IR_LIGHT = "DNK_SEN_IR_LIGHT"; //红外智能小夜灯
    public static final String DNK_SEN_SMOKE = "DNK_SEN_SMOKE";//烟感探测器
    public static final String DNK_SEN_GAS = "DNK_SEN_GAS";//可燃气体探测器
    public static final String DNK_SEN_IR = "DNK_SEN_IR";//光电红外传感器
    public static final String DNK_SEN_WATER = "DNK_SEN_WATER";//水浸传感器
    public static final String DNK_SEN_KEY = "DNK_SEN_KEY";//紧急按钮
    public static final String DNK_SEN_DOOR = "DNK_SEN_DOOR";//复位按钮

    public static final String DNK_SMART_SIREN = "DNK_SMART_SIREN"; //智能警号


    public static final String DNK_SEN_IR_CURTAIN = "DNK_SEN_IR_CURTAIN"; //幕帘探测器

    public static final String DNK_PLUG = "DNK_PLUG"; //插座
    public static final String DNK_PLUG_86 = "DNK_PLUG_86"; //86插座

    public static final String DNK_CEILING_LIGHT = "DNK_CEILING_LIGHT"; //吸顶灯
    public static final String DNK_LOCK = "DNK_LOCK"; //智能门锁
    public static final String DNK_LOCK_HAN = "DNK_LOCK_HAN";
    public static final String DNK_LOCK_WIFI = "DNK_LOCK_WIFI"; //WIFI门锁
    public static final String DNK_SWITCH_MODULE = "DNK_SWITCH_MODULE"; //开关模块
    public static final String DNK_LEVEL_MODULE = "DNK_LEVEL_MODULE"; //强弱电模块
    public static final String DNK_RGB_MODULE = "DNK_RGB_MODULE"; //RGB灯模块
    public static final String DNK_COLOR_TEMP_MODULE = "DNK_COLOR_TEMP_MODULE"; //色温灯模块
    public static final String DNK_TUBE_LIGHT = "DNK_TUBE_LIGHT"; //灯管
    public static final String DNK_SPOT_LIGHT = "DNK_SPOT_LIGHT"; //射灯
    public static final String DNK_COLOR_LIGHT = "DNK_COLOR_LIGHT"; //彩色灯
    public static final String DNK_MAGNETIC_LIGHT = "DNK_MAGNETIC_LIGHT"; // 展示灯
    public static final String DNK_KEY_SWITCH = "DNK_KEY_SWITCH"; //干节点输入开关
    public static final String DNK_COLOR_SWITCH_PANEL = "DNK_COLOR_SWITCH_PANEL"; //彩屏开关面板

    public static final String DNK_RTU_MODULE = "DNK_RTU_MODULE"; //RTU模块

    /**
     * Extends DNK_RTU_MODULE; DeviceType.RTU_EXPAND (0303) and Product.RTU_MOUDLE_EXPAND (4906)
     * carry the same name.
     */
    public static final String DNK_RTU_MODULE_EXPAND = "DNK_RTU_MODULE_EXPAND"; //RTU模块拓展

    //自带图标
    public static final String YS_CAMERA = "YS_CAMERA"; //萤石视频网关
    /**
     * Every camera key begins with YS_CAMERA, whose text equals DeviceType.YS_CAMERA, so the base
     * key is the same string in both classes.
     */
    public static final String YS_CAMERA_EYS = "YS_CAMERA_EYS"; //工程宝萤石视频网关
    public static final String YS_CAMERA_CARD = "YS_CAMERA_CARD"; //萤石视频门口机
    public static final String YS_CAMERA_HEMISPHERE = "YS_CAMERA_HEMISPHERE"; //萤石视频半球摄像机
    public static final String YS_CAMERA_CARTRIDGE = "YS_CAMERA_CARTRIDGE"; //萤石视频枪球摄像机
    public static final String YS_CAMERA_PTZ = "YS_CAMERA_PTZ"; //萤石视频云台摄像机

    //布防
    public static final String DNK_SECURITY_ALL = "DNK_SECURITY_ALL";

    //语音主机
    public static final String XB_SPEAKER = "XB_SPEAKER";

    //可燃气体控制器
    public static final String DNK_GAS_MANIPULATOR = "DNK_GAS_MANIPULATOR";

}
