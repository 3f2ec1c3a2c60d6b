/*
 * Lists four-character hexadecimal product codes for specific models of fresh air units,
 * thermostats, central air conditioners, floor heating, WUHENG and SANHENG systems, linkage
 * devices, 485 sensors, music devices and an RTU expansion. The first two characters mostly follow
 * the category: 42 for fresh air, 41 for air and thermostats, 43 for heating, 44 to 46 for
 * linkage, 4D for sensors and 47 for music. Some codes sit in another category's range. No two
 * constants share a value, and the class holds no methods or state.
 */
package com.ixdavo.constant;

public class Product {

    //四恒 -- 新风
    public static final String FRESH_XIMENG = "4200";
    public static final String FRESH_LANSE = "4201";
    public static final String FRESH_ALDES = "4202";
    public static final String FRESH_BAILANG = "4203";
    public static final String FRESH_HAIER = "4204";
    public static final String FRESH_BULANG = "4205";
    public static final String FRESH_OKONOFF = "4206";
    public static final String FRESH_IXDAVO = "4207";
    public static final String FRESH_LAFFEY = "4208";
    public static final String FRESH_MIDEA = "4209";
    public static final String FRESH_FRESHHDK = "420A";
    public static final String FRESH_LANGSIWEI = "420B";
    public static final String FRESH_SHUXIA = "420C";
    public static final String FRESH_SONGXIA = "420D";
    public static final String FRESH_RIXIN = "420E";
    public static final String FRESH_HUONIWEIER = "420F";
    public static final String FRESH_SONGJING = "4210";
    public static final String FRESH_HAIER2 = "4211";
    public static final String FRESH_LEELEN = "4212";
    public static final String FRESH_ALCATL = "4213"; //奥卡兰
    public static final String FRESH_KALUONI = "4214"; // 卡罗尼
    public static final String FRESH_NATHER2E = "4215"; // 新冠
    public static final String FRESH_WUKUANG_BAI_LANG = "4216"; // 伯览
    public static final String FRESH_GREE = "4217"; // 格力
    public static final String FRESH_NUOLIN = "4218"; // 诺林
    public static final String FRESH_QT_BAILANG = "4219"; //奇天 伯览
    public static final String FRESH_PANASONIC_SWG = "421A"; //松下新风
    public static final String FRESH_SIMON = "421B"; //凯西门
    /**
     * FRESH_VAILLANT jumps to 4227 after the run from 4200 to 421B, while 421C in between belongs
     * to WUHENG_AIR_FRESH in the WUHENG group.
     */
    public static final String FRESH_VAILLANT = "4227";//德国胜利友亨利

    //智联温控器
    public static final String THERMOSTAT_ALCATL = "4113"; //智联温控
    /**
     * Thermostat codes share the 41 range with the air conditioners, and the air list below uses
     * none of the values taken here: 4108 to 410A and 4113 to 4114.
     */
    public static final String THERMOSTAT_ALCATL_3IN1 = "4114"; //奥卡兰水、地暖智联温控
    public static final String THERMOSTAT_LAFFEY_3IN1 = "4109"; //拉菲3in1智联温控
    /**
     * Its value 4108 is also the suffix of DeviceCategoryIconType.DNK_AIR_4108.
     */
    public static final String THERMOSTAT_LAFFEY = "4108"; //拉菲智联四恒温控
    public static final String THERMOSTAT_LAFFEY_2IN1 = "410A";//拉菲水、地暖智联温控

    //中央空调 -- 空调
    public static final String AIR_RIL = "4100";
    /**
     * AIR_RIL 4100 and AIR_SUM 4101 reappear as the suffixes of
     * DeviceCategoryIconType.DNK_AIR_4100 and DNK_AIR_4101.
     */
    public static final String AIR_SUM = "4101";
    public static final String AIR_WUHENG = "4102";
    public static final String AIR_DAIKIN = "4103";
    public static final String AIR_MODBUS = "4104";  //MODBUS通用
    public static final String AIR_HAIER = "4105";
    public static final String AIR_PANASONIC = "4106";
    public static final String AIR_HISENSE = "4107";


    public static final String AIR_RIL_MODBUS = "410B";
    public static final String AIR_TOSHIBA = "410C";
    public static final String AIR_MIDEA = "410D";
    public static final String AIR_TRANG = "410E";
    public static final String AIR_MITSUBISHI = "410F";
    public static final String AIR_FUJITSU = "4110";
    public static final String AIR_GREE = "4111";
    public static final String AIR_HAIER_MODBUS = "4112";
    /**
     * Air linkage codes use 44xx rather than 41xx: 4400, 4401 and AIR_LINKAGE_KH 4402 below. 4400
     * is also the suffix of DeviceCategoryIconType.DNK_AIR_4400.
     */
    public static final String AIR_LINKAGE_LAFFEY = "4400";      // 拉菲联动
    public static final String AIR_LINKAGE_ALCATL = "4401";      // 奥卡兰联动
    /**
     * From here the air codes are out of numeric order, e.g. 4121 comes before 4120, so check the
     * whole group before choosing a new code.
     */
    public static final String AIR_RILI = "4121";                // 日立
    public static final String AIR_YUEKE = "4120";               // 越科空调
    public static final String AIR_FUNAIFUKONG = "411C";         // 孚纳登凯空调
    public static final String AIR_TIAN_JIA = "411A";           // 恬嘉
    public static final String AIR_WANGDEFU = "411B";           //  旺德福

    public static final String AIR_XIMENG = "4115";
    public static final String AIR_LINKAGE_KH = "4402";
    public static final String AIR_KELAIMENTE = "4123";         // 科莱蒙特
    public static final String AIR_SAIMUB = "4124";  //赛姆伯
    public static final String AIR_RILI_JIKONG = "4118"; //日立己控空调
    public static final String AIR_RILI_MINI = "4119"; //日立智能MINI空调
    public static final String AIR_RILI_MODBUS_RTU = "4117"; //日立MODBUS

    public static final String AIR_MIDEA_2 = "4122";
    public static final String AIR_MELLKIT = "4125"; //麦朗科技

    public static final String AIR_MELLKIT_H3 = "4126"; //麦朗科技

    //地暖
    public static final String HEATER_LAFFEY = "4305"; //拉菲
    /**
     * HEATER_LAFFEYG1 4307, HEATER_LAFFEY 4305 and HEATER_XIMENG 4300 are the suffixes of
     * DeviceCategoryIconType.DNK_HEAT_4307, DNK_HEAT_4305 and DNK_HEAT_4300.
     */
    public static final String HEATER_LAFFEYG1 = "4307"; //拉菲G1
    public static final String HEATER_TOMILAKE = "4309"; //多米

    public static final String HEATER_XIMENG = "4300";
    public static final String HEATER_YILIN = "4301"; // 伊琳
    public static final String HEATER_WEI_RUI_DE = "4302"; // 伟瑞德
    public static final String HEATER_HAILIN_HA808 = "4303"; // 海林
    /**
     * 4310 is the hex value after 430F, so the heating codes continue past the last single digit
     * F.
     */
    public static final String HEATER_HAILIN_HA8233 = "4310"; // 海林8233
    public static final String HEATER_MANRED = "4304";  //曼瑞德
    public static final String HEATER_XINYUAN = "4306";  //鑫元
    public static final String HEATER_LUDIAN = "430D";  //绿点
    public static final String HEATER_DERUI = "430B";  //德锐
    public static final String HEATER_ALCATL = "430A";  //奥卡兰地暖
    public static final String HEATER_DAJIN = "430E";  //大金
    public static final String HEATER_DAWEI = "4308";  //大为
    public static final String HEATER_TM801 = "430F";  // TM801

    //五恒
    public static final String WUHENG_AIR_CONDITION = "411D";  // 五恒空调1D
    /**
     * WUHENG codes span several ranges: 411D in the air range, 421C in the fresh range, 4804, and
     * 4907 to 4909.
     */
    public static final String WUHENG_FILTER = "4908";  // 过滤器
    public static final String WUHENG_VALVE = "4909";  // 变风量阀
    public static final String WUHENG = "4907"; // 五恒本身
    public static final String WUHENG_AIR_BOX = "4804"; // 五恒换气箱
    public static final String WUHENG_AIR_FRESH = "421C"; // 五恒新风

    //------------- 联动 -------------
    public static final String HEAT_LINKAGE_LAFFEY_G1 = "4600";
    /**
     * Heating linkage uses 46xx and fresh linkage 45xx, each counting up from 00.
     */
    public static final String HEAT_LINKAGE_LAFFEY_G8 = "4601";

    public static final String FRESH_LINKAGE_LAFFEY_G1 = "4500";
    public static final String FRESH_LINKAGE_LAFFEY_G8 = "4501";
    public static final String FRESH_LINKAGE_ALCATL = "4502";
    public static final String FRESH_LINKAGE_KH = "4503";

    //三恒
    public static final String SANHENG_AIR = "4911";

    //------------- 传感器485 -------------
    public static final String SEN_ALL_485 = "4D00";
    /**
     * Each 485 sensor code is the DeviceType sensor code with its leading 0 changed to 4, e.g.
     * DeviceType.SEN_WATER 0D05 becomes SEN_WATER_485 4D05, and SEN_ALL_485 4D00 pairs with
     * DeviceType.SEN_ALL 0D00.
     */
    public static final String SEN_GAS_485 = "4D01";
    public static final String SEN_IR_485 = "4D02";
    public static final String SEN_DOOR_485 = "4D03";
    public static final String SEN_IR_CURTAIN_485 = "4D04";
    public static final String SEN_WATER_485 = "4D05";
    public static final String SEN_SMOKE_485 = "4D06";
    public static final String SEN_KEY_485 = "4D07";
    public static final String SEN_ROPE_485 = "4D08";
    public static final String SEN_KEY_BEDSIDE_485 = "4D09";
    public static final String SEN_WINDOW_485 = "4D0A";
    public static final String SEN_DOORBELL_485 = "4D0B";

    //音乐
    public static final String MUSIC_TIANLAI = "4701";
    public static final String MUSIC_CLASSIC = "4702";
    public static final String MUSIC_YIJIAYIN = "4703";
    /**
     * Music codes count up from 4701; MUSIC_SHENGBIKE 4704 is also the suffix of
     * DeviceCategoryIconType.DNK_MUSIC_4704.
     */
    public static final String MUSIC_SHENGBIKE = "4704";
    public static final String MUSIC_ZHONGKONG = "4705";

    //RTU扩展
    public static final String RTU_MOUDLE_EXPAND = "4906";

}
