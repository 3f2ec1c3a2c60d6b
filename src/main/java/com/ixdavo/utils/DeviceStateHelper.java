/*
 * Turns gateway report JSON into report beans and derives a device's on, off or offline code and a
 * localized state label from them. It also writes an on/off change back into a DeviceBean's stored
 * report JSON. Lookup helpers scan the devList or groupList array of a report, parse each entry
 * with fastjson, and match by devNo/devCh or groupNo. Reading and writing state first branch on
 * DeviceUtils checks of the device type. They then fall back to probing ReportInfo fields in a
 * fixed order, treating -1 as a field that was not reported. getState combines getAlive with
 * isGroupOpen or isDevOpen into one of the STATE_ constants.
 */
package com.ixdavo.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirQualityInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportDevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateHelper {

    private static final String TAG = "DeviceStateHelper";

    // 关
    public static final int STATE_OFF = 0;

    // 开
    public static final int STATE_ON = 1;

    // 已停止
    public static final int STATE_STOP = 2;

    // 离线
    public static final int STATE_OFFLINE = -1;

    // 无状态
    public static final int STATE_NONE = -2;

    /**
     * Parses the whole report, not just devList, into a DevReportListInfo of ReportDevInfo by
     * round-tripping through a JSON string, then prints the elapsed parse time in milliseconds to
     * standard output.
     */
    @Nullable
    private static DevReportListInfo<ReportDevInfo> getReportInfoList3(JSONObject jsonObject) {
        long timeMillis1 = System.currentTimeMillis();
        // The anonymous TypeReference subclass keeps the generic type
        // DevReportListInfo<ReportDevInfo> at runtime, so fastjson can build ReportDevInfo
        // elements instead of generic maps.
        DevReportListInfo<ReportDevInfo> object = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportListInfo<ReportDevInfo>>() {
        });
        System.out.println("解析ReportInfoList3用时：" + (System.currentTimeMillis() - timeMillis1));
        return object;
    }

    /* 获取fastjson解析对象 */
    @NonNull
    private static List<ReportBaseInfo> getReportInfoList2(JSONObject jsonObject) {
        // Parses each devList entry separately into ReportBaseInfo, logging every parsed object
        // and then the total time. Entries keep their array order, and an empty devList yields an
        // empty list.
        long timeMillis2 = System.currentTimeMillis();
        List<ReportBaseInfo> reportInfoList = new ArrayList<>();
        JSONArray devList = jsonObject.getJSONArray("devList");
        if (devList.size() > 0) {
            for (int i = 0; i < devList.size(); i++) {
                ReportBaseInfo object = JSONObject.parseObject(devList.getJSONObject(i).toJSONString(), ReportBaseInfo.class);
                Log.i(TAG, "getReportInfoList: " + object.toString());
                reportInfoList.add(object);
            }
        }
        System.out.println("解析ReportInfoList2用时：" + (System.currentTimeMillis() - timeMillis2));
        return reportInfoList;
    }

    /* 获取fastjson解析对象 */
    @NonNull
    public static List<ReportBaseInfo> getReportInfoList(JSONObject jsonObject) {
        // Converts the whole devList array in one fastjson call. If parsing yields null the caller
        // still gets a new empty list, so a value that is returned is not null.
        JSONArray devList = jsonObject.getJSONArray("devList");
        List<ReportBaseInfo> reportInfoList = JSONObject.parseObject(devList.toJSONString(), new TypeReference<List<ReportBaseInfo>>() {
        });
        if (reportInfoList != null) {
            return reportInfoList;
        }
        return new ArrayList<>();
    }

    @NonNull
    public static List<ReportBaseInfo> getGroupReportInfoList(JSONObject jsonObject) {
        // Same conversion as getReportInfoList, but it reads the groupList array, so group entries
        // come back in the same ReportBaseInfo shape.
        JSONArray devList = jsonObject.getJSONArray("groupList");
        List<ReportBaseInfo> reportInfoList = JSONObject.parseObject(devList.toJSONString(), new TypeReference<List<ReportBaseInfo>>() {
        });
        if (reportInfoList != null) {
            return reportInfoList;
        }
        return new ArrayList<>();
    }

    /* 获取关键的设备状态信息 json */
    @Nullable
    public static JSONObject getReportJsonObject(JSONObject jsonObject, int devNo, int devCh) {
        // Returns the raw JSONObject of the first devList entry whose parsed devNo and devCh both
        // match, not the parsed bean, so callers see every field of that entry. Entries that parse
        // to null are skipped, and no match returns null. Each entry is serialized and reparsed,
        // so the cost grows with the list size.
        JSONArray devList = jsonObject.getJSONArray("devList");
        if (devList.size() > 0) {
            for (int i = 0; i < devList.size(); i++) {
                JSONObject object = devList.getJSONObject(i);
                ReportBaseInfo reportBaseInfo = JSONObject.parseObject(object.toJSONString(), ReportBaseInfo.class);
                if (reportBaseInfo != null) {
                    if (reportBaseInfo.getDevNo() == devNo && reportBaseInfo.getDevCh() == devCh) {
                        return object;
                    }
                }
            }
        }
        return null;
    }

    /* 获取关键的设备状态信息 json */
    public static JSONObject getGroupReportJsonObject(JSONObject jsonObject, int groupNo) {
        // Scans devList and returns the first entry whose groupNo equals groupNo, or null if none
        // does; devNo and devCh play no part in the match.
        JSONArray devList = jsonObject.getJSONArray("devList");
        if (devList.size() > 0) {
            for (int i = 0; i < devList.size(); i++) {
                JSONObject object = devList.getJSONObject(i);
                ReportBaseInfo reportBaseInfo = JSONObject.parseObject(object.toJSONString(), ReportBaseInfo.class);
                if (reportBaseInfo != null) {
                    if (reportBaseInfo.getGroupNo() == groupNo) {
                        return object;
                    }
                }
            }
        }
        return null;
    }

    /* 获取关键的设备状态信息 json */
    @NonNull
    public static List<JSONObject> getReportJsonObjectList(JSONObject jsonObject, int devNo, List<Integer> devChList) {
        // Collects every devList entry with the given devNo whose devCh is contained in devChList,
        // in array order. Each entry is tested once, so duplicates in devChList do not duplicate
        // results, and an empty devChList gives an empty list.
        List<JSONObject> objectList = new ArrayList<>();
        JSONArray devList = jsonObject.getJSONArray("devList");
        if (devList.size() > 0) {
            for (int i = 0; i < devList.size(); i++) {
                JSONObject object = devList.getJSONObject(i);
                ReportBaseInfo reportBaseInfo = JSONObject.parseObject(object.toJSONString(), ReportBaseInfo.class);
                if (reportBaseInfo != null) {
                    if (reportBaseInfo.getDevNo() == devNo && devChList.contains(reportBaseInfo.getDevCh())) {
                        objectList.add(object);
                    }
                }
            }
        }
        return objectList;
    }

    /* 获取关键的设备状态信息 */
    @Nullable
    public static ReportBaseInfo getReportInfo(JSONObject jsonObject, int devNo, int devCh) {
        // Unlike getReportJsonObject, this parses the whole devList at once through
        // getReportInfoList and returns the first bean matching devNo and devCh, or null when none
        // matches.
        for (ReportBaseInfo reportBaseInfo : getReportInfoList(jsonObject)) {
            if (reportBaseInfo.getDevNo() == devNo && reportBaseInfo.getDevCh() == devCh) {
                return reportBaseInfo;
            }
        }
        return null;
    }

    /* 获取fastjson解析对象 */
    public static ReportInfo getReportInfo(String jsonObject) {
        // Parses a full report JSON string into ReportInfo. The getStateName and setOpen callers
        // below replace a null result with a new ReportInfo.
        return JSONObject.parseObject(jsonObject, ReportInfo.class);
    }

    /**
     * Parses the report string into the air-quality form of the report bean.
     */
    public static ReportAirQualityInfo getReportAirQualityInfo(String jsonObject) {
        return JSONObject.parseObject(jsonObject, ReportAirQualityInfo.class);
    }

    /* 获取开关状态 */
    public static String getStateName(DeviceBean deviceBean, String json) {
        // Parses json and delegates to the ReportInfo overload, which substitutes a blank
        // ReportInfo when parsing yields null.
        return getStateName(deviceBean, getReportInfo(json));
    }

    /* 获取开关状态 */
    public static String getStateName(DeviceBean deviceBean, ReportInfo info) {
        // Chooses a label by device kind. isNoState devices and locks get an empty string. Music,
        // security, isClotheshorse and curtain-motor devices each read one dedicated field. For
        // the first three, -1 and 0 both map to the off-style label, and any value other than -1,
        // 0 or 1 gives an empty string. All other devices fall through to the field-probing
        // getStateName(ReportInfo).
        String modelId = deviceBean.getModelId();
        String devType = deviceBean.getDevType();
        if (isNoState(deviceBean, modelId)) {
            return "";
        }
        // A missing report becomes an empty ReportInfo so the field reads below do not dereference
        // null; the label then depends on that bean's default field values.
        if (info == null) {
            info = new ReportInfo();
        }

        if (DeviceUtils.isMusic(devType)) {
            int play = info.getPlay();
            switch (play) {
                case -1:
                case 0:
                    return getString(R.string.state_pause);
                case 1:
                    return getString(R.string.state_play);
                default:
                    return "";
            }
        } else if (DeviceUtils.isLock(devType)) {
            return "";
        } else if (DeviceUtils.isSecurity(devType)) {
            int defenceOnOff = info.getDefenceOnOff();
            switch (defenceOnOff) {
                case -1:
                case 0:
                    return getString(R.string.state_defense_off);
                case 1:
                    return getString(R.string.state_defense_on);
                default:
                    return "";
            }
        } else if (DeviceUtils.isClotheshorse(devType)) {
            int illumination = info.getIllumination();
            switch (illumination) {
                case 0:
                case -1:
                    return getString(R.string.state_close);
                case 1:
                    return getString(R.string.state_open);
                default:
                    return "";
            }
        } else if (DeviceUtils.isSupportCurtainMotor(deviceBean)) {
            // STATE_STOP takes priority and shows pause. Otherwise any positive lift percentage,
            // for example 30, reads as open, while 0 or a negative value such as -1 reads as
            // closed.
            int state = info.getState();
            int liftPercent = info.getLiftPercent();
            if (state == STATE_STOP) {
                return getString(R.string.state_pause);
            } else if (liftPercent > 0) {
                return getString(R.string.state_open);
            }
            return getString(R.string.state_close);
        } else {
            return getStateName(info);
        }
    }

    /**
     * Probes fields in the fixed order powerOn, play, lockState, defenceOnOff, illumination,
     * state, and the first one not equal to -1 decides the label. A deciding value outside 0/1
     * gives an empty string. For example, powerOn 1 returns the power-on label without looking at
     * play, and powerOn -1 with play 0 returns pause. A reported lockState ends the probe with an
     * empty label. If every field is -1, or state is another value such as 5, the result is empty.
     */
    private static String getStateName(ReportInfo info) {
        {
            int powerOn = info.getPowerOn();
            if (powerOn != -1) {
                switch (powerOn) {
                    case 0:
                        return getString(R.string.state_power_off);
                    case 1:
                        return getString(R.string.state_power_on);
                    default:
                        return "";
                }
            }
        }
        {
            int play = info.getPlay();
            if (play != -1) {
                switch (play) {
                    case 0:
                        return getString(R.string.state_pause);
                    case 1:
                        return getString(R.string.state_play);
                    default:
                        return "";
                }
            }
        }
        {
            int lockState = info.getLockState();
            if (lockState != -1) {
                return "";
            }
        }
        {
            int defenceOnOff = info.getDefenceOnOff();
            if (defenceOnOff != -1) {
                switch (defenceOnOff) {
                    case 0:
                        return getString(R.string.state_defense_off);
                    case 1:
                        return getString(R.string.state_defense_on);
                    default:
                        return "";
                }
            }
        }
        {
            int illumination = info.getIllumination();
            if (illumination != -1) {
                switch (illumination) {
                    case 0:
                        return getString(R.string.state_close);
                    case 1:
                        return getString(R.string.state_open);
                    default:
                        return "";
                }
            }
        }
        {
            int state = info.getState();
            if (state != -1) {
                switch (state) {
                    case STATE_OFF:
                        return getString(R.string.state_close);
                    case STATE_ON:
                        return getString(R.string.state_open);
                    case STATE_STOP:
                        return getString(R.string.state_pause);
                }
            }
        }
        return "";
    }

    /* 是否无状态设备 */
    public static boolean isNoState(DeviceBean deviceBean, String modelId) {
        // True when any of the listed DeviceUtils type checks matches. Only the occupancy-radar
        // check also uses modelId; the others use the bean's devType. getStateName calls this to
        // return an empty label before reading any report.
        String devType = deviceBean.getDevType();
        return DeviceUtils.isIr(devType) ||
                DeviceUtils.isYsCamera(devType) ||
                DeviceUtils.isAirSwitch(devType) ||
                DeviceUtils.isAirSwitchGWPanel(devType) ||
                DeviceUtils.isAirBox(devType) ||
                DeviceUtils.isTempHumSen(devType) ||
                DeviceUtils.isOccupancyRadarSen(devType, modelId) ||
                DeviceUtils.isBodyPresenceSen(devType);
    }

    // 判断设备是否开启
    public static boolean isDevOpen(String devType, ReportInfo info) {
        // Each device kind has its own meaning of open: music when play is 1, lock when lockState
        // is 2, isClotheshorse when illumination is 1, and the power-type group when powerOn is 1.
        // isIrAir devices instead treat powerOn 0 as open. A null report counts as closed, and a
        // type matching several checks takes the first branch in this order.
        if (info == null) {
            return false;
        }
        if (DeviceUtils.isMusic(devType)) {
            return info.getPlay() == 1;
        } else if (DeviceUtils.isLock(devType)) {
            return info.getLockState() == 2;
        } else if (DeviceUtils.isSecurity(devType)) {
            // A DefenceOn or DefenceOff command in the report overrides the stored defenceOnOff
            // value. With any other cmd, or none, defenceOnOff 1 means open.
            String cmd = info.getCmd();
            if ("DefenceOn".equals(cmd)) {
                return true;
            } else if ("DefenceOff".equals(cmd)) {
                return false;
            }
            return info.getDefenceOnOff() == 1;
        } else if (DeviceUtils.isClotheshorse(devType)) {
            return info.getIllumination() == 1;
        } else if (DeviceUtils.isAir(devType) ||
                DeviceUtils.isFresh(devType) ||
                DeviceUtils.isHeat(devType) ||
                DeviceUtils.isAirSwitch(devType) ||
                DeviceUtils.isSanHengDev(devType)) {
            return info.getPowerOn() == 1;
        } else if (DeviceUtils.isIrAir(devType)) {
            return info.getPowerOn() == 0;
        } else if (DeviceUtils.isCurtain(devType)) {
            // A liftPercent of -1 falls back to state, where any positive state, 1 or STATE_STOP's
            // 2, counts as open. Otherwise a lift percent of 1 or more is open and 0 is closed.
            int liftPercent = info.getLiftPercent();
            int state = info.getState();
            if (liftPercent == -1) {
                return state > 0;
            }
            return liftPercent > 0;
        } else {
            // The default branch applies the same cmd override as security devices before testing
            // state == 1.
            String cmd = info.getCmd();
            if ("DefenceOn".equals(cmd)) {
                return true;
            } else if ("DefenceOff".equals(cmd)) {
                return false;
            }
            return info.getState() == 1;
        }
    }

    public static boolean isGroupOpen(ReportInfo info) {
        // powerOn wins whenever it is 0 or more, so powerOn 0 returns false even if state is 1.
        // Only with a negative powerOn is state consulted, and then only state 1 is open.
        if (info == null) {
            return false;
        } else {
            if (info.getPowerOn() > -1) {
                return info.getPowerOn() == 1;
            }
        }
        return info.getState() > -1 && info.getState() == 1;
    }

    // 判断离线检测的设备
    public static boolean isNoCheckDev(String devType) {
        // True when any of the three DeviceUtils type checks matches devType; no report is read.
        return DeviceUtils.isLiuHengDev(devType) ||
                DeviceUtils.isAirBox(devType) ||
                DeviceUtils.isWuHengFilterDev(devType);
    }

    public static void setOpen(DeviceBean deviceBean, boolean open) {
        // Reads the bean's stored report, sets the field that matches its device kind, and
        // serializes the ReportInfo back into the bean. Lock open maps to lockState 2 and closed
        // to 1, which matches isDevOpen's lockState == 2 test.
        ReportInfo reportInfo = getReportInfo(deviceBean.getReportJson());
        if (reportInfo == null) {
            reportInfo = new ReportInfo();
        }
        if (DeviceUtils.isMusic(deviceBean.getDevType())) {
            reportInfo.setPlay(open ? 1 : 0);
        } else if (DeviceUtils.isLock(deviceBean.getDevType())) {
            reportInfo.setLockState(open ? 2 : 1);
        } else if (DeviceUtils.isSecurity(deviceBean.getDevType())) {
            reportInfo.setDefenceOnOff(open ? 1 : 0);
        } else if (DeviceUtils.isClotheshorse(deviceBean.getDevType())) {
            reportInfo.setIllumination(open ? 1 : 0);
        } else {
            // Other kinds use the field-probing setter. It mutates this same reportInfo instance,
            // so the serialization below captures the change.
            setOpen(reportInfo, open);
        }
        deviceBean.setReportJson(JSONObject.toJSONString(reportInfo));
    }

    public static void setOpenList(List<DeviceBean> deviceBeanList, boolean open) {
        // A null list is ignored; each bean's report JSON is rewritten in place, one bean at a
        // time.
        if (deviceBeanList != null) {
            for (DeviceBean deviceBean : deviceBeanList) {
                setOpen(deviceBean, open);
            }
        }
    }

    public static void setOpen(ReportInfo reportInfo, boolean open) {
        if (reportInfo == null) {
            reportInfo = new ReportInfo();
        }
        // When powerOn is reported, only powerOn is updated and the method returns. Otherwise
        // every later field that is not -1 is updated, so a report with both play and state set
        // has both changed, whereas getStateName(ReportInfo) stops at the first.
        if (reportInfo.getPowerOn() != -1) {
            reportInfo.setPowerOn(open ? 1 : 0);
            return;
        }

        {
            int play = reportInfo.getPlay();
            if (play != -1) {
                reportInfo.setPlay(open ? 1 : 0);
            }
        }
        {
            int lockState = reportInfo.getLockState();
            if (lockState != -1) {
                reportInfo.setLockState(open ? 2 : 1);
            }
        }
        {
            int defenceOnOff = reportInfo.getDefenceOnOff();
            if (defenceOnOff != -1) {
                reportInfo.setDefenceOnOff(open ? 1 : 0);
            }
        }
        {
            int illumination = reportInfo.getIllumination();
            if (illumination != -1) {
                reportInfo.setIllumination(open ? 1 : 0);
            }
        }
        {
            int state = reportInfo.getState();
            if (state != -1) {
                reportInfo.setState(open ? 1 : 0);
            }
        }
    }

    /**
     * A null report counts as alive 0, which getState treats as offline.
     */
    public static int getAlive(ReportInfo reportInfo) {
        return reportInfo != null ? reportInfo.getAlive() : 0;
    }

    // 离线返回 -1，否则返回开关状态
    public static int getState(DeviceBean deviceBean, ReportInfo reportInfo) {
        // Any alive value other than 0 counts as online. For example, alive 0 gives STATE_OFFLINE
        // (-1), while alive 1 on a group bean gives STATE_ON when isGroupOpen is true. Only
        // STATE_OFFLINE, STATE_ON or STATE_OFF come back from here.
        int alive = getAlive(reportInfo);
        if (alive == 0) {
            return STATE_OFFLINE;
        }
        if (DeviceUtils.isGroup(deviceBean)) {
            return isGroupOpen(reportInfo) ? STATE_ON : STATE_OFF;
        }
        return isDevOpen(deviceBean.getDevType(), reportInfo) ? STATE_ON : STATE_OFF;
    }

    /**
     * Every label above is resolved through this single delegation to ResourceUtil, which receives
     * formatArgs unchanged.
     */
    public static String getString(@StringRes int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }
}
