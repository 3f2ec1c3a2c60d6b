/*
 * Tables of datapoint definitions for two device kinds, an air purifier and a lock. Each constant
 * holds a datapoint id, its string code, a description, an access mode, a data type and an
 * attribute. The two static methods turn a code or an id into the matching AirPurifier constant by
 * scanning values() in declaration order. They return null for empty input or no match.
 * HoneywellLock offers only its getters, and no lookup method is given for it.
 */
package com.ixdavo.same.tuya;

import android.text.TextUtils;

public class TuYaDP {

    /**
     * The match is exact and case-sensitive: "pm25" gives DP_PM25, while "PM25" or " pm25" gives
     * null. TextUtils.isEmpty catches both null and the empty string, so neither reaches equals.
     */
    public static AirPurifier getAirPurifierByDpStr(String dpStr) {
        if (TextUtils.isEmpty(dpStr)) {
            return null;
        }
        for (AirPurifier dp : AirPurifier.values()) {
            if (dpStr.equals(dp.getDpStr())) {
                return dp;
            }
        }
        return null;
    }

    /**
     * Ids are compared as strings, not numbers: "101" returns DP_QUIET, but "0101" returns null.
     * Each id in the table is distinct, so at most one constant can match.
     */
    public static AirPurifier getAirPurifierByDpId(String dpId) {
        if (TextUtils.isEmpty(dpId)) {
            return null;
        }
        for (AirPurifier dp : AirPurifier.values()) {
            if (dpId.equals(dp.getDpId())) {
                return dp;
            }
        }
        return null;
    }

    /**
     * Has no members, and every AirPurifier constant passes null for it, so getAttribute returns
     * null for each of them.
     */
    public static class FuncAttribute {
        /**
         * 不同dp的功能属性
         */
    }

    /**
     * Arguments follow the order in the comment below. transformType is "rw" for datapoints that
     * can be both read and written and "ro" for read-only ones.
     */
    public enum AirPurifier {
        //dpId, dpStr, describe, transformType(rw/ro), dataType, attribute
        DP_SWITCH("1", "switch", "电源", "rw", "bool", null),
        DP_PM25("2", "pm25", "PM2.5", "ro", "value", null),
        DP_FAN_SPEED_ENUM("4", "fan_speed_enum", "风速", "rw", "enum", null),
        DP_FILTER("5", "filter", "Hisiv复合滤网", "ro", "value", null),                  //无kvp属性
        DP_FAULT("22", "fault", "故障告警", "ro", "fault", null),
        DP_QUIET("101", "quiet", "静音", "rw", "bool", null),
        /**
         * Its code is spelled "Primary_filte" with a capital P, and getAirPurifierByDpStr matches
         * only that exact text.
         */
        DP_PRIMARY("102", "Primary_filte", "初效过滤网", "ro", "bool", null),
        DP_TURBO("103", "turbo", "快速", "rw", "bool", null),            //快速换气功能
        DP_SLEEP("104", "sleep", "睡眠", "rw", "bool", null),
        DP_AUTO("105", "auto", "自动", "rw", "bool", null);               //自动控制

        /**
         * Not final, but set only by the constructor and with no setters, so each constant keeps
         * the values it was declared with.
         */
        private String dpId;
        private String dpStr;
        private String describe;
        private String transformType;
        private String dataType;
        private FuncAttribute attribute;

        AirPurifier() {
        }

        AirPurifier(String dpId, String dpStr, String describe, String transformType, String dataType, FuncAttribute attribute) {
            this.dpId = dpId;
            this.dpStr = dpStr;
            this.describe = describe;
            this.transformType = transformType;
            this.dataType = dataType;
            this.attribute = attribute;
        }

        public String getDpId() {
            return dpId;
        }

        public String getDpStr() {
            return dpStr;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTransformType() {
            return transformType;
        }

        public String getDataType() {
            return dataType;
        }

        public FuncAttribute getAttribute() {
            return attribute;
        }
    }

    /**
     * Same layout as AirPurifier, except that attribute is a free-text String describing a value
     * range or the enum values instead of a FuncAttribute. Nothing in this file parses that text.
     */
    public enum HoneywellLock {

        DP_UNLOCK_FINGERPRINT("1", "unlock_fingerprint", "指纹解锁", "ro", "value", "数值范围: 0-999, 间距: 1, 倍数: 0, 单位: "),
        DP_UNLOCK_PASSWORD("2", "unlock_password", "普通密码解锁", "ro", "value", "数值范围: 0-999, 间距: 1, 倍数: 0, 单位: "),
        DP_UNLOCK_CARD("5", "unlock_card", "卡片解锁", "ro", "value", "数值范围: 0-999, 间距: 1, 倍数: 0, 单位: "),
        DP_UNLOCK_FACE("6", "unlock_face", "人脸识别解锁", "ro", "value", "数值范围: 0-999, 间距: 1, 倍数: 0, 单位: "),
        /**
         * The attribute text lists the enum value names and a numbered mapping. It is descriptive
         * only, and nothing here uses it to build a value.
         */
        DP_ALARM_LOCK("8", "alarm_lock", "告警", "ro", "enum", "枚举值: wrong_finger, wrong_password, wrong_card, wrong_face, tongue_bad, too_hot, unclosed_time, tongue_not_out, pry, key_in, low_battery, power_off, shock, extClose, interClose, interOpen\t【必选】0=指纹试错告警、1=密码试错告警、2=卡试错报告警、3=人脸试错告警、4=假锁（锁舌卡住）、5=高温告警、6=超时未关门、7=电子锁舌未弹出、8=防撬告警 、9=钥匙插入、10=低电告警、11=电量耗尽告警、12=震动告警"),
        DP_UNLOCK_REQUEST("9", "unlock_request", "远程开门请求倒计时", "ro", "value", "数值范围: 0-90, 间距: 1, 倍数: 0, 单位: "),
        DP_REPLY_UNLOCK_REQUEST("10", "reply_unlock_request", "远程开门请求回复", "wr", "bool", null),
        DP_BATTERY_STATE("11", "battery_state", "电池电量状态", "ro", "enum", "high, medium, low, poweroff"),
        DP_UNLOCK_APP("15", "unlock_app", "App远程解锁wifi门锁", "ro", "value", "数值范围: 0-999, 间距: 1, 倍数: 0, 单位: "),
        DP_CLOSED_OPENED("18", "closed_opened", "开合状态", "ro", "enum", "unknown, open, closed"),
        DP_DOORBELL("19", "doorbell", "门铃呼叫", "ro", "bool", null);

        private String dpId;
        private String dpStr;
        private String describe;
        private String transformType;
        private String dataType;
        private String attribute;

        HoneywellLock() {
        }

        HoneywellLock(String dpId, String dpStr, String describe, String transformType, String dataType, String attribute) {
            this.dpId = dpId;
            this.dpStr = dpStr;
            this.describe = describe;
            this.transformType = transformType;
            this.dataType = dataType;
            this.attribute = attribute;
        }

        public String getDpId() {
            return dpId;
        }

        public String getDpStr() {
            return dpStr;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTransformType() {
            return transformType;
        }

        public String getDataType() {
            return dataType;
        }

        public String getAttribute() {
            return attribute;
        }
    }
}
