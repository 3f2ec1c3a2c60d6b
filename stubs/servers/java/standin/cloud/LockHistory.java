/*
 * Part of the cloud stand-in: the lock history that the cloud keeps.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the cloud's lock history: the lock events the gateways and the device cloud
 * report (unlocks, locking, by whom and how) and the snapshots of third-party locks with a cat eye.
 * Queries by time range or by page, newest first, for one lock (devUid, or ieeeAddr for the
 * snapshots).
 */
public final class LockHistory {

    static final String UNLOCK = "smarthome/app/deviceStatus/v1/getUnlockHistory";
    static final String UNLOCK_PAGE = "smarthome/app/deviceStatus/v1/getUnlockHistoryByPage";
    static final String CAT_EYE_PAGE = "smarthome/app/deviceStatus/v1/getThirdLockHistory";
    static final String CLOUD_UNLOCK = "smarthome/app/tuya/v1/getUnlockHistory";
    static final String CLOUD_UNLOCK_PAGE = "smarthome/app/tuya/v1/getUnlockHistoryByPage";

    private final List<JSONObject> events = new ArrayList<>();
    private final List<JSONObject> snapshots = new ArrayList<>();

    /**
     * A lock event the lock devUid reported: lockState 1 locked, 2 unlocked; evtSrc how (0
     * keypad, 1 remote, 4 fingerprint ...), userId the lock user.
     */
    public synchronized LockHistory event(String devUid, long time, int lockState, int evtSrc, int evtCode, int userId) {
        JSONObject event = new JSONObject(true);
        event.put("devUid", devUid);
        event.put("time", time);
        event.put("lockState", lockState);
        event.put("evtSrc", evtSrc);
        event.put("evtCode", evtCode);
        event.put("userId", userId);
        events.add(event);
        return this;
    }

    /**
     * A snapshot the cat eye of lock ieeeAddr took, with its image url and what it saw.
     */
    public synchronized LockHistory snapshot(long houseId, String ieeeAddr, String deviceName, long createTime,
                                            String img, String info) {
        JSONObject snapshot = new JSONObject(true);
        snapshot.put("houseId", String.valueOf(houseId));
        snapshot.put("ieeeAddr", ieeeAddr);
        snapshot.put("deviceName", deviceName);
        snapshot.put("createTime", createTime);
        snapshot.put("img", img);
        snapshot.put("info", info);
        snapshots.add(snapshot);
        return this;
    }

    static boolean handles(String path) {
        return path.equals(UNLOCK) || path.equals(UNLOCK_PAGE) || path.equals(CAT_EYE_PAGE)
                || path.equals(CLOUD_UNLOCK) || path.equals(CLOUD_UNLOCK_PAGE);
    }

    synchronized Object answer(String path, JSONObject body) {
        if (path.equals(CAT_EYE_PAGE)) {
            return page(newest(snapshots, "ieeeAddr", body.getString("ieeeAddr"), "createTime", 0, Long.MAX_VALUE), body);
        }
        if (path.equals(UNLOCK) || path.equals(CLOUD_UNLOCK)) {
            return newest(events, "devUid", body.getString("devUid"), "time",
                    body.getLongValue("startTime"), body.getLongValue("endTime"));
        }
        return page(newest(events, "devUid", body.getString("devUid"), "time", 0, Long.MAX_VALUE), body);
    }

    private static JSONArray newest(List<JSONObject> records, String key, String value, String timeKey, long start, long end) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : records) {
            long time = record.getLongValue(timeKey);
            if (record.getString(key).equals(value) && time >= start && time <= end) {
                found.add(record);
            }
        }
        found.sort((a, b) -> Long.compare(b.getLongValue(timeKey), a.getLongValue(timeKey)));
        return new JSONArray(new ArrayList<Object>(found));
    }

    /** pageNum counts from 1. */
    private static JSONArray page(JSONArray all, JSONObject body) {
        int size = Math.max(body.getIntValue("pageSize"), 1);
        int from = (Math.max(body.getIntValue("pageNum"), 1) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
