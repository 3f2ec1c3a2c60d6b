/*
 * Turns numeric fault codes from energy devices into display text. The ten TYPE_FAULT constants
 * each pick one of ten lookup enums, and each enum pairs a code id with a description. getFault
 * switches on the group and calls a private helper. The helper scans that table for the first
 * constant whose id equals the code, and falls back to the table's first constant when none
 * matches. The only shared state is the enum constants themselves: seven tables have setters, so
 * changes made through them show up in every later lookup.
 */
package com.ixdavo.same.ui.device.energy.utils;

/**
 * Has only static members and nested enums; getFault is the single public lookup method, though
 * the public enums can also be read directly.
 */
public class WuHengFaultParam {

    /**
     * Each constant selects one lookup table in getFault and carries a label that ends in a colon;
     * getFault switches on the constant itself and never reads the label.
     */
    public enum TYPE_FAULT {
        TYPE_FAULT1("故障单元1:"),
        TYPE_FAULT2("空调内机故障单元(1-2):"),
        TYPE_FAULT3("空调外机故障单元(1-2):"), TYPE_FAULT4("空调外机故障单元(3-4):"),
        TYPE_ERROR_CODE1("主控设备故障："), TYPE_ERROR_CODE2("温控器故障："),
        TYPE_LIU_HENG_FAULT1("停机故障1："), TYPE_LIU_HENG_FAULT2("停机故障2："),
        TYPE_LIU_HENG_FAULT3("停机故障3："), TYPE_LIU_HENG_FAULT4("停机故障4：");
        /**
         * Set once by the constructor and returned as is by getFaultType.
         */
        String faultType;

        public String getFaultType() {
            return faultType;
        }

        TYPE_FAULT(String faultType) {
            this.faultType = faultType;
        }
    }

    /**
     * Ids run from 0x0000 to 0x000F, sixteen in a row, so every code from 0 to 15 has its own
     * entry; E0, EA to ED and EF carry only their short code with no description.
     */
    public enum AirInFault {
        E0(0x0000, "E0"), E1(0x0001, "E1（室内外机通讯故障）"),
        E2(0x0002, "E2（T1环境温度传感器故障）"),
        E3(0x0003, "E3（T2盘管传感器故障）"),
        E4(0x0004, "E4（T2B传感器故障）"),
        E5(0x0005, "E5（室外机故障）"),
        E6(0x0006, "E6（过零保护）"),
        E7(0x0007, "E7（EEPROM故障）"),
        E8(0x0008, "E8（风机失速故障）"),
        E9(0x0009, "E9（线控器通讯故障）"),
        EA(0x000A, "EA"),
        EB(0x000B, "EB"),
        EC(0x000C, "EC"),
        ED(0x000D, "ED"),
        EE(0x000E, "EE（水位报警故障）"),
        EF(0x000F, "EF");
        /**
         * Compared by getIn12ById against the incoming code; the ids are unique within this enum,
         * so at most one constant matches.
         */
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        /**
         * Ids are written in hex but compared as plain ints, so 0x000A is the same as 10.
         */
        AirInFault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Same 0 to 15 layout as AirInFault; the H names continue after F9 from id 0x000A, so a
     * constant's name is not the hex digit of its id, e.g. id 11 maps to H1.
     */
    public enum AirOut12Fault {
        F0(0x0000, "F0（E方参数错误）"),
        F1(0x0001, "F1（压缩机失速故障）"),
        F2(0x0002, "F2（排气温度传感器故障）"),
        F3(0x0003, "F3（过电流保护）"),
        F4(0x0004, "F4（T4环境温度传感器故障）"),
        F5(0x0005, "F5（PFC过流保护）"),
        F6(0x0006, "F6（T3热交换器传感器故障）"),
        F7(0x0007, "F7（IPM过流保护）"),
        F8(0x0008, "F8（制热T2高温保护）"),
        F9(0x0009, "F9（交流过压/欠压保护）"),
        H0(0x000A, "H0（外机主板与驱动板通讯故障）"),
        H1(0x000B, "H1"),
        H2(0x000C, "H2"),
        H3(0x000D, "H3"),
        H4(0x000E, "H4（30分钟内出现3次P6保护）"),
        H5(0x000F, "H5（30分钟内出现3次P2保护）");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        AirOut12Fault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Ids 0 to 15 again, starting with H6 at id 0; P10 and P11 share the same text, so codes 14
     * and 15 give the same string.
     */
    public enum AirOut34Fault {
        H6(0x0000, "H6（100分钟内出现3次P4保护）"),
        H7(0x0001, "H7"),
        H8(0x0002, "H8"),
        H9(0x0003, "H9（10分钟内出现2次P9保护）"),
        P0(0x0004, "P0"),
        P1(0x0005, "P1"),
        P2(0x0006, "P2"),
        P3(0x0007, "P3（一次侧过流保护）"),
        P4(0x0008, "P4（排气温度过高保护）"),
        P5(0x0009, "P5（T3高温保护）"),
        P6(0x000A, "P6"),
        P7(0x000B, "P7"),
        P8(0x000C, "P8"),
        P9(0x000D, "P9（直流风机故障）"),
        P10(0x000E, "未知错误"),
        P11(0x000F, "未知错误");

        int id;
        String grade;

        public int getId() {
            return id;
        }

        public String getGrade() {
            return grade;
        }

        AirOut34Fault(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Returns the description of the fault code for the given fault group;
     * unknown codes fall back to the group's first entry.
     */
    public static String getFault(TYPE_FAULT fault, int id) {
        // A null fault makes this switch throw NullPointerException before any lookup runs.
        switch (fault) {
            case TYPE_FAULT1:
                return getAirFault1ById(id);
            case TYPE_FAULT2:
                return getIn12ById(id);
            case TYPE_FAULT3:
                return getOut12ById(id);
            case TYPE_FAULT4:
                return getOut34ById(id);
            case TYPE_ERROR_CODE1:
                return getErrorCode1ById(id);
            case TYPE_ERROR_CODE2:
                return getErrorCode2ById(id);
            case TYPE_LIU_HENG_FAULT1:
                return getLiuHengErrorCode1ById(id);
            case TYPE_LIU_HENG_FAULT2:
                return getLiuHengErrorCode2ById(id);
            case TYPE_LIU_HENG_FAULT3:
                return getLiuHengErrorCode3ById(id);
            case TYPE_LIU_HENG_FAULT4:
                return getLiuHengErrorCode4ById(id);
            // Every TYPE_FAULT constant has a case, so this empty string is returned only if a
            // constant is added without a matching case.
            default:
                return "";
        }

    }

    /**
     * Linear scan over sixteen entries, and values() builds a new array on each call; e.g. id 0x0E
     * returns the EE entry, while id 16 or -1 matches nothing and returns "E0", the same text as
     * code 0.
     */
    private static String getIn12ById(int id) {
        AirInFault[] values = AirInFault.values();
        for (AirInFault f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        // Reads the field directly, which gives the same value as getGrade().
        return AirInFault.E0.grade;
    }

    private static String getOut12ById(int id) {
        AirOut12Fault[] values = AirOut12Fault.values();
        for (AirOut12Fault f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return AirOut12Fault.F0.grade;
    }

    private static String getOut34ById(int id) {
        AirOut34Fault[] values = AirOut34Fault.values();
        for (AirOut34Fault f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        // The fallback is H6, the id-0 entry, so an unmatched code reads the same as code 0.
        return AirOut34Fault.H6.grade;
    }


    /**
     * Handles TYPE_FAULT1 codes; ids 2 to 15 have empty descriptions, so those codes match but
     * getFault returns "", while an unknown id returns A1's motor text.
     */
    private static String getAirFault1ById(int id) {
        AirFault1[] values = AirFault1.values();
        for (AirFault1 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return AirFault1.A1.getGrade();
    }

    private static String getErrorCode1ById(int id) {
        ErrorCode1[] values = ErrorCode1.values();
        for (ErrorCode1 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        // ErrorCode1 covers ids 0 to 12 only, so code 13 or higher returns E1's text, the same as
        // code 0.
        return ErrorCode1.E1.getGrade();
    }

    private static String getErrorCode2ById(int id) {
        ErrorCode2[] values = ErrorCode2.values();
        for (ErrorCode2 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        // ErrorCode2 covers ids 0 to 13; code 14 and above fall back to E1, the first thermostat's
        // text.
        return ErrorCode2.E1.getGrade();
    }


    /**
     * Unlike the air tables, this enum has setters; each constant exists once per process, so a
     * setGrade call changes the text getFault returns for that code everywhere from then on.
     */
    public enum AirFault1 {
        A1(0x0000, "（新风）电机1卡死"),
        A2(0x0001, "（回风）电机2卡死"),
        A3(0x0002, ""), A4(0x0003, ""),
        A5(0x0004, ""), A6(0x0005, ""),
        A7(0x0006, ""), A8(0x0007, ""),
        A9(0x0008, ""), A10(0x0009, ""),
        A11(0x000A, ""), A12(0x000B, ""),
        A13(0x000C, ""), A14(0x000D, ""),
        A15(0x000E, ""), A16(0x000F, "");

        int id;

        public int getId() {
            return id;
        }

        /**
         * Changing an id can give two constants the same id; the lookup returns the first one in
         * declaration order, so getFault can no longer reach the later one.
         */
        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        String grade;

        AirFault1(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Thirteen entries with ids 0 to 12, one per sensor, pump, pressure, relay or valve condition.
     */
    public enum ErrorCode1 {
        E1(0x0000, "一次供水温度传感器故障"),
        E2(0x0001, "一次回水温度传感器故障"),
        E3(0x0002, "二次供水温度传感器故障"),
        E4(0x0003, "二次回水温度传感器故障"),
        E5(0x0004, "水泵泵体温度传感器故障"),
        E6(0x0005, "水泵电机温度传感器故障"),
        E7(0x0006, "水泵电机温度过高"),
        E8(0x0007, "压力传感器故障"),
        E9(0x0008, "系统压力过高故障"),
        E10(0x0009, "系统压力过低故障"),
        E11(0x000A, "水泵电流过高"),
        E12(0x000B, "中间继电器故障"),
        E13(0x000C, "调节阀故障");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        ErrorCode1(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }


    /**
     * Code n maps to thermostat number n+1, e.g. code 0 gives thermostat 1 and code 13 gives
     * thermostat 14.
     */
    public enum ErrorCode2 {
        E1(0x0000, "1号温控器通信故障"),
        E2(0x0001, "2号温控器通信故障"),
        E3(0x0002, "3号温控器通信故障"),
        E4(0x0003, "4号温控器通信故障"),
        E5(0x0004, "5号温控器通信故障"),
        E6(0x0005, "6号温控器通信故障"),
        E7(0x0006, "7号温控器通信故障"),
        E8(0x0007, "8号温控器通信故障"),
        E9(0x0008, "9号温控器通信故障"),
        E10(0x0009, "10号温控器通信故障"),
        E11(0x000A, "11号温控器通信故障"),
        E12(0x000B, "12号温控器通信故障"),
        E13(0x000C, "13号温控器通信故障"),
        E14(0x000D, "14号温控器通信故障");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        ErrorCode2(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Nine entries with ids 0 to 8, written as decimal literals; several descriptions end in a
     * space, and getFault returns that space unchanged.
     */
    public enum LiuHengErrorCode1 {
        E1(0, "吸气过热度过低 "),
        E2(1, "吸气过热度过高"),
        E3(2, "排气过热度过低 "),
        E4(3, "吸气低压过低"),
        E5(4, "排气压力过高 "),
        E6(5, "排气温度过高 "),
        E7(6, "风机故障报警"),
        E8(7, "变频器故障"),
        E9(8, "除湿能力不足保护");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        LiuHengErrorCode1(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Nine entries with ids 0 to 8; codes 9 and above fall back to E1.
     */
    public enum LiuHengErrorCode2 {
        E1(0, "排气温度传感器故障"),
        E2(1, "吸气温度传感器故障"),
        E3(2, "高压压力传感器故障 "),
        E4(3, "低压压力传感器故障"),
        E5(4, "再热前温度传感器故障 "),
        E6(5, "主控器通讯故障 "),
        E7(6, "吸气温度保护故障"),
        E8(7, "防冻保护故障"),
        E9(8, "冷媒泄漏");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        LiuHengErrorCode2(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Sixteen entries with ids 0 to 15; E11 and E12 carry the same text, so codes 10 and 11
     * display alike.
     */
    public enum LiuHengErrorCode3 {
        E1(0, "水流量不足故障"),
        E2(1, "进出水温差过大故障"),
        E3(2, "防冻保护故障"),
        E4(3, "进水温度传感器故障"),
        E5(4, "出水温度传感器故障"),
        E6(5, "环境温度传感器故障 "),
        E7(6, "环境温度过高过低故障"),
        E8(7, "和主机通讯故障"),
        E9(8, "进出水温传感器接反"),
        E10(9, "EEPROM 存储故障"),
        E11(10, "压缩机驱动板产生的故障"),
        E12(11, "压缩机驱动板产生的故障"),
        E13(12, "水泵过载"),
        E14(13, "压缩机驱动匹配故障"),
        E15(14, "风机驱动板故障"),
        E16(15, "拨码故障");
        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        LiuHengErrorCode3(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Fifteen entries with ids 0 to 14, so code 15 falls back to E1; E13 to E15 begin with a space
     * that stays in the result.
     */
    public enum LiuHengErrorCode4 {
        E1(0, "吸气温度传感器故障"),
        E2(1, "出盘温度传感器故障"),
        E3(2, "中盘温度传感器故障"),
        E4(3, "排气温度传感器故障"),
        E5(4, "吸气过热度过小故障"),
        E6(5, "吸气温度过高故障"),
        E7(6, "环境温度过高排气温度过高故障过低故障"),
        E8(7, "制冷剂泄露故障"),
        E9(8, "低压故障"),
        E10(9, "高压故障"),
        E11(10, "风机过载故障"),
        E12(11, "压缩机1过载故障"),
        E13(12, " 压缩机2过载故障"),
        E14(13, " 低压传感器故障"),
        E15(14, " 排温异常");

        int id;
        String grade;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        LiuHengErrorCode4(int id, String grade) {
            this.id = id;
            this.grade = grade;
        }
    }

    /**
     * Same scan as the other helpers: the first constant whose id equals the code wins. An
     * unmatched code returns E1's text, which is also the text for code 0, so callers cannot tell
     * the two cases apart from the string alone.
     */
    private static String getLiuHengErrorCode1ById(int id) {
        LiuHengErrorCode1[] values = LiuHengErrorCode1.values();
        for (LiuHengErrorCode1 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return LiuHengErrorCode1.E1.getGrade();
    }

    private static String getLiuHengErrorCode2ById(int id) {
        LiuHengErrorCode2[] values = LiuHengErrorCode2.values();
        for (LiuHengErrorCode2 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return LiuHengErrorCode2.E1.getGrade();
    }

    private static String getLiuHengErrorCode3ById(int id) {
        LiuHengErrorCode3[] values = LiuHengErrorCode3.values();
        for (LiuHengErrorCode3 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return LiuHengErrorCode3.E1.getGrade();
    }

    private static String getLiuHengErrorCode4ById(int id) {
        LiuHengErrorCode4[] values = LiuHengErrorCode4.values();
        for (LiuHengErrorCode4 f : values) {
            if (f.getId() == id) {
                return f.getGrade();
            }
        }
        return LiuHengErrorCode4.E1.getGrade();
    }

}
