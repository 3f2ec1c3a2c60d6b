/*
 * Part of the cloud stand-in: the device type menu that the cloud serves when none is given.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Stands in for the platform's device type menu (deviceTypeList): the kinds of device that the
 * app's adding code knows, in categories, with Chinese or English names. A kind has its key
 * (devType), which picks how the app adds it: a gateway (DNK_GATEWAY) is found on the LAN, a camera
 * (YS_CAMERA_...) and the cat eye lock (TUYA_LOCK) pair over Wi-Fi, the Wi-Fi lock (DNK_LOCK_WIFI)
 * by QR code and the security module (DNK_PAD_SECURITY_MODULE) by its gateway; the others join the
 * gateway's Zigbee network (addWay 1), only the device types it lists (typeLimitList), or are found
 * on a 485 bus (addWay 2) by the product ids it lists (productIds).
 */
final class DeviceCatalogue {

    private static final String SEPARATOR = ";@;";

    /**
     * Each category: {Chinese name, English name}, then its kinds: {devType, Chinese name, English
     * name, addWay, the device types (addWay 1) or product ids (addWay 2), comma separated}.
     */
    private static final String[][][] MENU = {
            {{"网关", "Gateways"},
                    {"DNK_GATEWAY", "网关", "Gateway", "0", ""}},
            {{"灯光", "Lighting"},
                    {"DNK_SWITCH_MODULE", "开关模块", "Switch module", "1", "0100,0101"},
                    {"DNK_LEVEL_MODULE", "调光灯", "Dimmer light", "1", "0102"},
                    {"DNK_RGB_MODULE", "彩色灯", "Colour light", "1", "0103"},
                    {"DNK_COLOR_TEMP_MODULE", "色温灯", "Colour temperature light", "1", "0106"}},
            {{"窗帘", "Curtains"},
                    {"DNK_CURTAIN_MOTOR", "窗帘", "Curtain", "1", "0202"}},
            {{"开关插座", "Switches and plugs"},
                    {"DNK_KEY_SWITCH", "一键开关", "One-key switch", "1", "0900"},
                    {"DNK_GAS_MANIPULATOR", "可燃气体控制器", "Gas valve controller", "1", "0901"},
                    {"DNK_PLUG", "插座", "Plug", "1", "0A00,0A01"}},
            {{"传感器", "Sensors"},
                    {"DNK_SEN_TEMP_HUM", "温湿度传感器", "Temperature and humidity sensor", "1", "0C00"},
                    {"DNK_SEN_BODY_RADAR", "人体探测器", "Presence detector", "1", "0C04"}},
            {{"安防", "Security"},
                    {"DNK_SEN_DOOR", "门磁", "Door contact", "1", "0D03,0D0A"},
                    {"DNK_SEN_IR", "光电红外传感器", "Infrared motion sensor", "1", "0D02"},
                    {"DNK_SEN_IR_CURTAIN", "幕帘探测器", "Curtain detector", "1", "0D04"},
                    {"DNK_SEN_SMOKE", "烟感探测器", "Smoke detector", "1", "0D06"},
                    {"DNK_SEN_GAS", "可燃气体探测器", "Gas detector", "1", "0D01"},
                    {"DNK_SEN_WATER", "水浸传感器", "Water leak sensor", "1", "0D05"},
                    {"DNK_SEN_KEY", "紧急按钮", "Emergency button", "1", "0D07,0D08,0D09"},
                    {"DNK_SMART_SIREN", "智能警号", "Siren", "1", "0B00"},
                    {"DNK_PAD_SECURITY_MODULE", "安防模块", "Security module", "1", "0480"},
                    {"DNK_SECURITY_ALL", "安防主机", "Security alarm host", "2",
                            "4D01,4D02,4D03,4D04,4D05,4D06,4D07,4D08,4D09,4D0A,4D0B"}},
            {{"门锁", "Door locks"},
                    {"DNK_LOCK", "智能门锁", "Door lock", "1", "0E00,0E02,0E04,0E05"},
                    {"DNK_LOCK_WIFI", "WIFI门锁", "Wi-Fi lock", "1", "0E06"},
                    {"TUYA_LOCK", "猫眼门锁", "Cat eye lock", "0", ""}},
            {{"红外", "Infrared"},
                    {"DNK_IR", "红外遥控", "IR remote control", "1", "0500"}},
            {{"摄像机", "Cameras"},
                    {"YS_CAMERA_HEMISPHERE", "半球摄像机", "Dome camera", "0", ""},
                    {"YS_CAMERA_CARTRIDGE", "枪球摄像机", "Bullet camera", "0", ""},
                    {"YS_CAMERA_PTZ", "云台摄像机", "Pan-tilt camera", "0", ""},
                    {"YS_CAMERA_CARD", "视频门口机", "Video door station", "0", ""}},
            {{"暖通", "Climate"},
                    {"DNK_AIR_4104", "空调(MODBUS)", "Air conditioner(Modbus)", "2", "4104"},
                    {"DNK_FRESH_4200", "新风", "Fresh air", "2", "4200"},
                    {"DNK_HEAT_4300", "地暖", "Floor heating", "2", "4300"},
                    {"DNK_PANEL_THERMOSTAT_4113", "智联温控器", "Thermostat", "2", "4113"},
                    {"DNK_WUHENG", "五恒模块", "Five-constant climate module", "2", "4907"}},
            {{"其他", "Others"},
                    {"DNK_MUSIC_4704", "背景音乐", "Background music", "2", "4704"},
                    {"DNK_RTU_MODULE_EXPAND", "RTU模块拓展", "RTU expansion module", "2", "4906"}}};

    private DeviceCatalogue() {
    }

    /** The menu as the deviceTypeList endpoints answer it, with English or Chinese names. */
    static JSONArray menu(boolean english) {
        JSONArray menu = new JSONArray();
        int id = 0;
        for (String[][] category : MENU) {
            JSONObject parent = new JSONObject(true);
            parent.put("id", ++id);
            parent.put("typeName", category[0][english ? 1 : 0]);
            JSONArray children = new JSONArray();
            for (int i = 1; i < category.length; i++) {
                String[] kind = category[i];
                JSONObject child = new JSONObject(true);
                child.put("id", ++id);
                child.put("devType", kind[0]);
                child.put("typeName", kind[english ? 2 : 1]);
                child.put("addWay", Integer.parseInt(kind[3]));
                child.put("2".equals(kind[3]) ? "productIds" : "typeLimitList", String.join(SEPARATOR, kind[4].split(",")));
                children.add(child);
            }
            parent.put("children", children);
            menu.add(parent);
        }
        return menu;
    }
}
