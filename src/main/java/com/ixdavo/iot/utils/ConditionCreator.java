/*
 * Builds fastjson objects that describe scene conditions and device state. Time conditions carry
 * type 1 and times formatted as HH:mm:ss in the Asia/Shanghai zone. Device conditions carry type 0
 * with devNo and devCh, with the sensor values in a nested reports object. The per-sensor methods
 * each fill a small reports object and hand it to devInfoReports, which wraps it.
 */
package com.ixdavo.iot.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.response.ResponseValue;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class ConditionCreator {
    /**
     * Fixed zone used for every formatted time, whatever the device's own zone setting is.
     */
    private static final String TIME_ZONE = "Asia/Shanghai";

    /**
     * Formats an epoch millisecond value with the given pattern in the fixed zone, using a new
     * formatter on each call. For example, 0 with HH:mm:ss gives 08:00:00, because that zone is
     * eight hours ahead of UTC.
     */
    public static String format(long milliseconds, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return sdf.format(milliseconds);
    }

    /**
     * Only the time of day is kept from startTime and endTime, because the HH:mm:ss pattern drops
     * the date part.
     */
    public static JSONObject timeCond(int mode, String[] daysMask, long startTime, long endTime) {
        JSONObject cond = new JSONObject();
        cond.put("type", 1);
        cond.put("mode", mode);
        cond.put("daysMask", daysMask);
        cond.put("startTime", format(startTime, "HH:mm:ss"));
        // Mode 2 takes only a start time, so endTime is left out for that mode. Every other mode
        // gets both times.
        if (mode != 2) {
            cond.put("endTime", format(endTime, "HH:mm:ss"));
        }
        return cond;
    }

    /**
     * 设备上报信息。
     *
     * @param devNo   设备号
     * @param devCh   设备通道
     * @param reports 设备状态
     */
    public static JSONObject devInfoReports(int devNo, int devCh, JSONObject reports) {
        JSONObject obj = new JSONObject();
        obj.put("devNo", devNo);
        obj.put("devCh", devCh);
        // Type 0 marks a device condition; timeCond uses type 1 instead.
        obj.put("type", 0);
        obj.put("reports", reports);
        return obj;
    }

    /**
     * 设备配置。
     *
     * @param devNo   设备号
     * @param devCh   设备通道
     * @param configs 设备配置信息
     */
    public static JSONObject devInfoConfigs(int devNo, int devCh, JSONObject configs) {
        // Same shape as devInfoReports, but the nested object goes under configs instead of
        // reports.
        JSONObject obj = new JSONObject();
        obj.put("devNo", devNo);
        obj.put("devCh", devCh);
        obj.put("type", 0);
        obj.put("configs", configs);
        return obj;
    }

    /**
     * 设备信息
     *
     * @param devNo   设备号
     * @param devCh   设备通道
     * @param reports 设备上报信息
     * @param configs 设备配置信息
     */
    public static JSONObject devInfo(int devNo, int devCh, JSONObject reports, JSONObject configs) {
        // Carries both reports and configs, and neither is checked for null before it is put.
        JSONObject obj = new JSONObject();
        obj.put("devNo", devNo);
        obj.put("devCh", devCh);
        obj.put("type", 0);
        obj.put("reports", reports);
        obj.put("configs", configs);
        return obj;
    }

    /**
     * 组装条件对象参数。
     *
     * @param devNo 设备号
     * @param devCh 设备通道
     * @param state 设备状态
     */
    public static JSONObject stateCond(int devNo, int devCh, int state) {
        // Wraps a single state value. For example, stateCond(3, 1, 1) gives devNo 3, devCh 1, type
        // 0 and reports {state:1}.
        JSONObject obj = new JSONObject();
        obj.put("state", state);
        return ConditionCreator.devInfoReports(devNo, devCh, obj);
    }

    /**
     * 组装条件对象参数。
     *
     * @param devNo 设备号
     * @param devCh 设备通道
     * @param power 设备电源
     */
    public static JSONObject powerCond(int devNo, int devCh, int power) {
        // The power argument is stored in reports under the key powerOn.
        JSONObject obj = new JSONObject();
        obj.put("powerOn", power);
        return ConditionCreator.devInfoReports(devNo, devCh, obj);
    }

    /**
     * 组装条件对象参数。
     *
     * @param devNo     设备号
     * @param devCh     设备通道
     * @param occupancy 有人无人
     */
    public static JSONObject bodyPresenceSenCond(int devNo, int devCh, int occupancy, int[] illum) {
        JSONObject obj = new JSONObject();
        obj.put("occupancy", occupancy);

        // Illuminance is optional: a null array leaves the illum key out, while occupancy is
        // always set.
        if (illum != null) {
            obj.put("illum", illum);
        }

        return devInfoReports(devNo, devCh, obj);
    }

    /**
     * 组装条件对象参数。
     *
     * @param devNo        设备号
     * @param devCh        设备通道
     * @param defenceOnOff 安防布撤防:1--布防，0--撤防
     * @param value        报警值
     */
    public static JSONObject securityCond(int devNo, int devCh, int defenceOnOff, int value) {
        JSONObject obj = new JSONObject();
        // alarmType is fixed at 1. After wrapping, the action key is set to the security alarm
        // value, so it sits at the top level beside devNo and devCh.
        obj.put("alarmType", 1);
        obj.put("value", value);
        obj.put("defenceOnOff", defenceOnOff);

        JSONObject cond = ConditionCreator.devInfoReports(devNo, devCh, obj);
        cond.put("action", ResponseValue.CMT_ALARM);

        return cond;
    }

    /**
     * Each array argument is optional and is left out when null; for voise, -1 means absent. Some
     * keys are renamed: humi becomes relativeHumid and voise becomes noiseLevel.
     */
    public static JSONObject airQualityCond(int devNo, int devCh, int[] temp, int[] humi, int[] pm25, int[] co2,
                                            int[] tvoc, int[] hcho, int voise, int[] light) {
        JSONObject obj = new JSONObject();
        if (temp != null) {
            for (int i = 0; i < temp.length; i++) {
                // Temperature is scaled by 100 in place, so the caller's array changes too. For
                // example, {25, 30} becomes {2500, 3000}.
                temp[i] *= 100;
            }
            obj.put("temp", temp);
        }

        if (humi != null) {
            for (int i = 0; i < humi.length; i++) {
                // Humidity gets the same in-place scaling by 100.
                humi[i] *= 100;
            }
            obj.put("relativeHumid", humi);
        }

        if (pm25 != null) {
            obj.put("concnPM2Dot5", pm25);
        }

        if (co2 != null) {
            obj.put("concnCO2", co2);
        }

        if (tvoc != null) {
            obj.put("concnTVOC", tvoc);
        }

        if (hcho != null) {
            obj.put("concnHCHO", hcho);
        }

        if (voise != -1) {
            obj.put("noiseLevel", voise);
        }

        if (light != null) {
            obj.put("illum", light);
        }

        return devInfoReports(devNo, devCh, obj);
    }

    public static JSONObject lockCond(int devNo, int devCh, int lockState, int batterySurplus, int userId) {
        JSONObject obj = new JSONObject();
        // A negative userId leaves the userId key out.
        if (userId >= 0) {
            obj.put("userId", userId);
        }
        obj.put("lockState", 2);

        return devInfoReports(devNo, devCh, obj);
    }
}
