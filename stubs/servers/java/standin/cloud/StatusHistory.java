/*
 * Part of the cloud stand-in: the device status history that the cloud keeps.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stands in for the cloud's device status history: the readings (temperature, electricity used
 * ...) the gateways report for a device (devUid), averaged by hour of today (timeType 0), by day of
 * this week (1) or this month (2), or by month of this year (3).
 */
public final class StatusHistory {

    static final String AVG = "smarthome/app/deviceStatus/v1/getAvgHistoryList";

    /** the readings by the numbers the app asks for them with */
    private static final String[] KEYS = {null, "temp", "relativeHumid", "concnCO2", "concnHCHO",
            "concnPM2Dot5", "concnTVOC", "airQuality", "concnPM10", "concnPM1Dot0", "currentSum",
            "activePower", "illum"};

    private final List<JSONObject> samples = new ArrayList<>();

    /** A reading (key as the device reports it, e.g. currentSum) the device devUid reported. */
    public synchronized StatusHistory sample(String devUid, String key, long time, double value) {
        JSONObject sample = new JSONObject(true);
        sample.put("devUid", devUid);
        sample.put("key", key);
        sample.put("time", time);
        sample.put("value", value);
        samples.add(sample);
        return this;
    }

    static boolean handles(String path) {
        return path.equals(AVG);
    }

    synchronized Object answer(JSONObject body) {
        String devUid = body.getString("devUid");
        int timeType = body.getIntValue("timeType");
        int unit = timeType == 0 ? Calendar.HOUR_OF_DAY : timeType == 3 ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
        long start = start(System.currentTimeMillis(), timeType == 0 ? Calendar.DAY_OF_MONTH
                : timeType == 1 ? Calendar.DAY_OF_WEEK : timeType == 2 ? Calendar.MONTH : Calendar.YEAR);
        JSONObject history = new JSONObject(true);
        JSONArray attributes = body.getJSONArray("attributeList");
        for (int i = 0; attributes != null && i < attributes.size(); i++) {
            int number = attributes.getIntValue(i);
            if (number <= 0 || number >= KEYS.length) {
                continue;
            }
            String key = KEYS[number];
            // bucket start -> {sum, count}
            Map<Long, double[]> buckets = new TreeMap<>();
            for (JSONObject sample : samples) {
                long time = sample.getLongValue("time");
                if (sample.getString("devUid").equals(devUid) && sample.getString("key").equals(key) && time >= start) {
                    double[] bucket = buckets.computeIfAbsent(start(time, unit), t -> new double[2]);
                    bucket[0] += sample.getDoubleValue("value");
                    bucket[1]++;
                }
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<Long, double[]> bucket : buckets.entrySet()) {
                JSONObject point = new JSONObject(true);
                point.put("time", bucket.getKey());
                point.put("value", String.valueOf(bucket.getValue()[0] / bucket.getValue()[1]));
                list.add(point);
            }
            history.put(key, list);
        }
        return history;
    }

    /** The start of the hour, day, week, month or year (field) that time falls in. */
    private static long start(long time, int field) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        if (field != Calendar.HOUR_OF_DAY) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (field == Calendar.DAY_OF_WEEK) {
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        }
        if (field == Calendar.MONTH || field == Calendar.YEAR) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (field == Calendar.YEAR) {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
        }
        return calendar.getTimeInMillis();
    }
}
