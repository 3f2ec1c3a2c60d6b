/*
 * Names device type codes and builds a labelled grouping of them for listing devices by category.
 * Most constants are four-character hexadecimal strings whose first two characters give the
 * family, such as 01xx for lights, 05xx for infrared and 0Dxx for security sensors. A few, such as
 * YS_CAMERA or DNK_PANEL_0407, are named keys instead. updateDevTypeList fills one shared static
 * list with labels read from string resources, and getDevTypeList hands that list out, building it
 * first whenever it is empty.
 */
package com.ixdavo.constant;

import com.ixdavo.base.R;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Values are case-sensitive strings written with uppercase hex letters, e.g. PLUG is 0A00, so a
 * code spelled 0a00 would not be equal to it under String.equals.
 */
public class DeviceType {

    /**
     * 开始监控
     */
    public static final String MONITOR_START = "0401";

    /**
     * 情景面板
     */
    public static final String SCENE_PANEL = "0400";

    /**
     * 萤石摄像机
     */
    public static final String YS_CAMERA = "YS_CAMERA";

    /**
     * TP-LINK摄像机
     */
    public static final String TP_LINK_CAMERA = "TP_LINK_CAMERA";

    /**
     * 语音主机
     */
    public static final String XB_SPEAKER = "XB_SPEAKER";

    /**
     * 拓展器902
     */
    public static final String EXTENSION_902 = "0402";
    /**
     * 拓展器280
     */
    public static final String EXTENSION_280 = "0403";
    /**
     * 智联温控器
     */
    public static final String THERMOSTAT = "0404";

    /**
     * 温湿度显示面板
     */
    public static final String TEMP_HUM_DISPLAY = "0405";

    /**
     * 智联衣架控制器
     */
    public static final String DEV_CLOTHESHORSE = "0406";

    /**
     * 智联空调开关
     */
    public static final String DEV_AIR_SWITCH = "0407";
    /**
     * Built from DNK_PANEL, an underscore and the DEV_AIR_SWITCH code 0407; DEV_GW_AIR below
     * follows the same pattern with AIR's code 0600.
     */
    public static final String DEV_GW_AIR_SWITCH = "DNK_PANEL_0407";

    /**
     * 开关输入模块
     */
    public static final String SWITCH_INPUT = "0408";

    /**
     * 空调面板
     */
    public static final String DEV_GW_AIR = "DNK_PANEL_0600";

    /**
     * 网关
     */
    public static final String DNK_GATEWAY = "DNK_GATEWAY";

    /**
     * 面板
     */
    public static final String DNK_PANEL = "DNK_PANEL";

    /**
     * 安防模块
     */
    public static final String DNK_PAD_SECURITY_MODULE = "0480";

    /**
     * 五恒模块
     */
    public static final String DEV_WUHENG = "0481";

    /**
     * 五恒过滤器
     */
    public static final String DEV_WUHENG_FILTER = "0482";

    /**
     * 五恒变风量阀
     */
    public static final String DEV_WUHENG_VALVE = "0483";

    /**
     * 六恒模块
     */
    public static final String DEV_LIUHENG = "0486";

    /**
     * 六恒模块
     */
    public static final String DEV_LIUHENG_0488 = "0488";

    /**
     * 三恒模块
     */
    public static final String DEV_SANHENG = "0487";

    /**
     * 三恒模块
     */
    public static final String DEV_SANHENG_LANDSEA = "04F0";

    //------------------------ 协调器 ------------------------
    // 协调器
    public static final String COORDINATOR_ZIGBEE = "0300";
    // 协调器CAN
    public static final String COORDINATOR_CAN = "0301";
    // 协调器RTU
    public static final String RTU = "0302";
    // RTU扩展
    public static final String RTU_EXPAND = "0303";
    // 单片机
    public static final String COORDINATOR_MCU = "0304";
    //语音主机
    public static final String VOICE_CHANNEL = "0306";

    //KNX模块
    public static final String COORDINATOR_KNX = "0307";

    // 灯光
    public static final String LIGHT = "0100";
    /* 灯光开关 */
    public static final String LIGHT_ON_OFF = "0101";
    /* 调光灯 */
    public static final String LIGHT_DIMMER = "0102";
    /* 彩色灯 */
    public static final String LIGHT_COLOR = "0103";
    /* 灯光联动 */
    public static final String LIGHT_LINKAGE = "0104";
    /* 调光灯联动 */
    public static final String LIGHT_LINKAGE_DIMMER = "0105";
    /* 色温灯 */
    public static final String LIGHT_COLOR_TEMP = "0106";
    /* 色温灯联动 */
    public static final String LIGHT_LINKAGE_COLOR_TEMP = "0107";

    // 窗帘
    /* 窗帘设备 */
    public static final String CURTAIN = "0202";
    /* 窗帘联动 */
    public static final String CURTAIN_LINKAGE = "0203";

    // 空调
    /* 空调设备 */
    public static final String AIR = "0600";
    /* 空调联动 */
    public static final String AIR_LINKAGE = "0601";

    // 新风
    /* 新风设备 */
    public static final String FRESH = "0700";
    /* 新风联动 */
    public static final String FRESH_LINKAGE = "0701";

    /* 地暖设备 */
    public static final String HEAT = "0800";
    /* 地暖联动 */
    public static final String HEAT_LINKAGE = "0801";

    /* 一键开关 */
    public static final String SWITCH = "0900";
    /* 燃气放散器 */
    public static final String GAS_MANIPULATOR = "0901";

    /* 插座 */
    public static final String PLUG = "0A00";
    /* 插座计量 */
    public static final String PLUG_MEASURE = "0A01";

    /* 声光报警器 */
    public static final String ALARM_SOUND_LIGHT = "0B00";

    /* 人体探测器 */
    public static final String SEN_BODY_PRESENCE = "0C04";
    /* 温湿度传感器 */
    public static final String SEN_TEMP_HUM = "0C00";
    /* 温度选择器 */
    public static final String SEN_TEMP_SELECTOR = "0C03";

    //引出模块
    public static final String AIR_BOX = "0C05";


    /**
     * Security sensor codes share the 0D prefix but are not listed in numeric order, and 0D00 is
     * SEN_ALL further down. Product's 485 variants swap the leading 0 for 4, e.g. SEN_GAS 0D01
     * becomes Product.SEN_GAS_485 4D01.
     */
    public static final String SEN_DOORBELL = "0D0B";
    /* 紧急按钮 */
    public static final String SEN_KEY = "0D07";
    /* 解除按钮 */
    public static final String SEN_DOOR = "0D03";
    /* 床头报警器 */
    public static final String SEN_ROPE = "0D08";
    /* 床边紧急按钮 */
    public static final String SEN_KEY_BEDSIDE = "0D09";
    /* 门磁 */
    public static final String SEN_WINDOW = "0D0A";
    /* 烟感探测器 */
    public static final String SEN_SMOKE = "0D06";
    /* 可燃气探测器 */
    public static final String SEN_GAS = "0D01";
    /* 光电红外传感器 */
    public static final String SEN_IR = "0D02";
    /* 幕帘探测器 */
    public static final String SEN_IR_CURTAIN = "0D04";
    /* 水浸传感器 */
    public static final String SEN_WATER = "0D05";

    // 锁
    /* 门锁 */
    public static final String LOCK_TAI_XI = "0E02";
    /* 寒希门锁 */
    public static final String LOCK_HAN_XI = "0E04";
    /* 门锁 */
    public static final String LOCK_MI_XI = "0E05";
    /* 门锁 */
    public static final String LOCK = "0E00";
    /* WIFI门锁*/
    public static final String LOCK_WIFI_DD = "0E06";

    // 音乐
    /* 音乐 */
    public static final String MUSIC = "0F00";

    /* alldevice*/
    public static final String SEN_ALL = "0D00";

    // 红外
    /* 红外*/
    public static final String IR = "0500";
    /* 空调*/
    public static final String IR_AIR = "0501";
    /* 电视*/
    public static final String IR_TV = "0502";
    /* 机顶盒*/
    public static final String IR_BOX = "0503";
    /* DVD*/
    public static final String IR_DVD = "0504";
    /* 风扇*/
    public static final String IR_FAN = "0505";
    /* 清洁器*/
    public static final String IR_CLEANER = "0506";
    /* IPTV*/
    public static final String IR_IPTV = "0507";
    /* 投影仪*/
    public static final String IR_PROJECTOR = "0508";
    /* 功放*/
    public static final String IR_AMPLIFIER = "0509";
    /* 热水器*/
    public static final String IR_WATER_HEATER = "050A";
    /* 灯*/
    public static final String IR_LIGHT = "050B";
    /* 插座*/
    public static final String IR_PLUG = "050C";
    /* 扫地机*/
    public static final String IR_SWEEPER = "050D";
    /* 自定义*/
    public static final String IR_STUDY = "05FF";

    //-------------------------设备类型列表----------------------------

    private static final List<DeviceTypeBean> DEV_TYPE_LIST = new ArrayList<>();

    /**
     * 更新设备类型列表
     */
    public static void updateDevTypeList() {
        // Clearing first makes repeated calls rebuild the list rather than append to it, so it
        // keeps exactly the nineteen entries below instead of collecting duplicates.
        DEV_TYPE_LIST.clear();
        // Each entry pairs an array of codes with a label from resources and an integer.
        // Two-character codes such as 01 are the family prefix of the constants above, e.g.
        // LIGHT_ON_OFF 0101 starts with 01. Some entries pass an extra true before the integer.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"01"}, getString(R.string.dev_light), true, 1));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"02"}, getString(R.string.dev_curtain), 2));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"05"}, getString(R.string.dev_ir), true, 3));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0404"}, getString(R.string.dev_thermostat), 4));
        // Groups three codes under one label: the 06 family, IR_AIR 0501, and DNK_PANEL_06, which
        // is the start of DEV_GW_AIR (DNK_PANEL_0600). 0501 also begins with 05, the code given to
        // the infrared entry above.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"06", "0501", "DNK_PANEL_06"}, getString(R.string.dev_air_conditioner), true, 5));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"07"}, getString(R.string.dev_fresh_air), 6));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"08"}, getString(R.string.dev_heating), 7));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"09"}, getString(R.string.dev_one_key_switch), true, 8));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0A"}, getString(R.string.dev_plug), 9));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0C"}, getString(R.string.dev_sensor), true, 10));
        // Puts the 0D sensor family, ALARM_SOUND_LIGHT 0B00 and DNK_PAD_SECURITY_MODULE 0480 under
        // one security label.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0D", "0B00", "0480"}, getString(R.string.dev_security), true, 11));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0E"}, getString(R.string.dev_door_lock), 12));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0F"}, getString(R.string.dev_music), 13));
        // Uses the named key YS_CAMERA rather than a hex code; TP_LINK_CAMERA appears in no entry.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"YS_CAMERA"}, getString(R.string.dev_camera), 14));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"DNK_PANEL"}, getString(R.string.dev_panel_control), true, 15));
        // The integers run from 1 to 15, then 17, 18, 99 and 100; no entry uses 16.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0406"}, getString(R.string.dev_clotheshorse), 17));
        // Lists both the plain code 0407 and its panel form DEV_GW_AIR_SWITCH, so both spellings
        // sit in this one entry.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"0407", "DNK_PANEL_0407"}, getString(R.string.dev_air_switch), true, 18));
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"DNK_GATEWAY"}, getString(R.string.dev_gateway), true, 99));
        // The only entry built with two arrays. The first holds the 03 and 04 families; the second
        // repeats 0404, 0480, 0406, 0407 and DNK_PANEL_0407, the codes that the thermostat,
        // security, clothes-horse and air-switch entries above already list.
        DEV_TYPE_LIST.add(new DeviceTypeBean(new String[]{"03", "04"}, new String[]{"0404", "0480", "0406", "0407", "DNK_PANEL_0407"}, getString(R.string.dev_other), true, 100));
    }

    /**
     * 获取设备类型列表
     *
     * @return 返回设备类型列表
     */
    public static List<DeviceTypeBean> getDevTypeList() {
        // The list is built here if it is empty, whether it was never filled or was emptied
        // through the returned reference.
        if (DEV_TYPE_LIST.size() == 0) {
            updateDevTypeList();
        }
        // Returns the shared static list itself, not a copy, so changes made through it are seen
        // by every later caller and by the size check above.
        return DEV_TYPE_LIST;
    }

    /**
     * Hands the resource id and any format arguments straight to ResourceUtil.getString; every
     * call in this class passes no format arguments.
     */
    public static String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }

}
