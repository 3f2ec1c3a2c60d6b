/*
 * Part of the cloud stand-in: the human sensor history that the cloud keeps.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the cloud's human sensor history: the occupancy and illuminance samples the
 * gateways report for a sensor (devUid). Queries by time range, newest first.
 */
public final class SensorHistory {

    static final String HUMAN = "smarthome/app/deviceStatus/v1/getHumanSensorHistory";

    private final List<JSONObject> samples = new ArrayList<>();

    /** A sample the sensor devUid reported: occupancy 1 someone there, 0 no one; illum in lux. */
    public synchronized SensorHistory sample(String devUid, long time, int occupancy, int illum) {
        JSONObject sample = new JSONObject(true);
        sample.put("devUid", devUid);
        sample.put("time", time);
        sample.put("occupancy", occupancy);
        sample.put("illum", illum);
        samples.add(sample);
        return this;
    }

    static boolean handles(String path) {
        return path.equals(HUMAN);
    }

    synchronized Object answer(JSONObject body) {
        String devUid = body.getString("devUid");
        long start = body.getLongValue("startTime");
        long end = body.getLongValue("endTime");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sample : samples) {
            long time = sample.getLongValue("time");
            if (sample.getString("devUid").equals(devUid) && time >= start && time <= end) {
                found.add(sample);
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue("time"), a.getLongValue("time")));
        return new JSONArray(new ArrayList<Object>(found));
    }
}
