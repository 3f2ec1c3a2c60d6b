/*
 * Builds the JSON commands the app sends to a gateway. Every public static method creates a fresh
 * fastjson JSONObject, fills in the keys for one command and returns it without sending it. Many
 * integer arguments follow a shared rule: a negative value, tested as "> -1", means the key is
 * left out, so callers set only what they want to change. Some builders return per-device entries,
 * such as getDeviceType, setBind and delDev by number. Other builders loop over lists and wrap
 * such entries in a cmdList or devList. The only shared state is the static commandFilter, and the
 * calls need no particular order.
 */
package com.ixdavo.iot.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPanelInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GroupInfo;
import com.ixdavo.iot.constant.Action;
import com.ixdavo.iot.constant.IotConstant;

import java.util.List;
import java.util.Map;

/**
 * All members are static and none keeps state between calls, so each builder can be called on its
 * own from any thread that owns the result.
 */
public class CommandCreator {

    /**
     * Serialization filter for fastjson. When apply returns false, that property is dropped. So a
     * bean serialized with this filter loses null or zero-length strings, Integer values of
     * exactly -1 and null fields. Within this class only readDev(List) passes it.
     */
    public static PropertyFilter commandFilter = new PropertyFilter() {
        @Override
        public boolean apply(Object o, String key, Object value) {
            if (value instanceof String) {
                return !TextUtils.isEmpty(((String) value));
            }
            // Only a boxed Integer of exactly -1 is dropped here. A field holding -2 is still
            // written, unlike the builders below, which skip every negative value. A Long or Short
            // holding -1 falls through to the null check and is kept.
            if (value instanceof Integer) {
                return ((Integer) value) != -1;
            }
            // Any other type, including nested objects, lists and booleans, is kept as long as it
            // is non-null.
            return value != null;
        }
    };

    public static JSONObject restart() {
        JSONObject data = new JSONObject();
        data.put("action", "restartGw");
        return data;
    }

    public static JSONObject reboot() {
        JSONObject data = new JSONObject();
        data.put("action", "reboot");
        return data;
    }

    public static JSONObject resetFactory() {
        JSONObject data = new JSONObject();
        data.put("action", "resetFactory");
        return data;
    }

    /**
     * devType is always 1. When isDeviceType is false, fields "gateway" is added. So false narrows
     * the request, and true sends it with no fields key at all.
     */
    public static JSONObject discover(boolean isDeviceType) {
        JSONObject data = new JSONObject();
        data.put("action", "discover");
        data.put("devType", 1);
        if (!isDeviceType) {
            data.put("fields", "gateway");
        }
        return data;
    }

    /**
     * All four values are written as given. Nothing here checks the strings for null or emptiness,
     * or the port for range.
     */
    public static JSONObject match(String iotUrl, int iotPort, String devIotName, String udid) {
        JSONObject data = new JSONObject();
        data.put("action", "match");
        data.put("iotUrl", iotUrl);
        data.put("iotPort", iotPort);
        data.put("devIotName", devIotName);
        data.put("udid", udid);
        return data;
    }

    /**
     * Sends the same addAcntLst action as addAccountList, but for one user name wrapped in a
     * one-element array. It also adds the product key from IotConstant under devIotKey, which
     * addAccountList does not send.
     */
    public static JSONObject matchBuilder(String userName) {
        JSONObject data = new JSONObject();
        data.put("devIotKey", IotConstant.APP_IOT_PRODUCT_KEY);
        data.put("action", "addAcntLst");
        JSONArray accountList = new JSONArray();
        accountList.add(userName);
        data.put("accountList", accountList);
        return data;
    }

    public static JSONObject readAcntLst() {
        JSONObject data = new JSONObject();
        data.put("action", "readAcntLst");
        return data;
    }

    /**
     * The caller's list is placed as the accountList value without checks, so an empty list
     * produces an empty accountList.
     */
    public static JSONObject addAccountList(List<String> list) {
        JSONObject data = new JSONObject();
        data.put("action", "addAcntLst");
        data.put("accountList", list);
        return data;
    }

    /**
     * Uses the delRemoteDev action with a fixed iotProductkey literal. delAcntList below sends
     * delAcntLst with the list alone, although both take the same list of strings.
     */
    public static JSONObject delAccountList(List<String> list) {
        JSONObject data = new JSONObject();
        data.put("action", "delRemoteDev");
        data.put("iotProductkey", "YOUR_IOT_PRODUCT_KEY");
        data.put("accountList", list);
        return data;
    }

    public static JSONObject delAcntList(List<String> list) {
        JSONObject data = new JSONObject();
        data.put("action", "delAcntLst");
        data.put("accountList", list);
        return data;
    }

    public static JSONObject getWifi(String udid) {
        JSONObject data = new JSONObject();
        data.put("action", "readWifi");
        data.put("udid", udid);
        return data;
    }

    /**
     * The network name goes under essid and the password under psk, both unchanged. en is always
     * 1, so this builder never produces a disable request.
     */
    public static JSONObject setWifi(String name, String password) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgWifi");
        data.put("essid", name);
        data.put("psk", password);
        data.put("en", 1);
        return data;
    }

    /**
     * time is taken in seconds and sent in thousandths: 60 becomes 60000. The int product wraps to
     * a negative value for inputs above 2147483. udid, the sn list (sent under the key type) and
     * devTypeList are each added only when non-empty. So permitJoinOn(null, 30, null, null) yields
     * just action, cmd On and time 30000.
     */
    public static JSONObject permitJoinOn(String udid, int time, List<Integer> devTypeList, List<String> sn) {
        JSONObject data = new JSONObject();
        data.put("action", "permitJoin");
        data.put("cmd", "On");
        data.put("time", time * 1000);
        if (!TextUtils.isEmpty(udid)) {
            data.put("udid", udid);
        }
        if (sn != null && sn.size() > 0) {
            data.put("type", sn);
        }
        if (devTypeList != null && devTypeList.size() > 0) {
            data.put("devType", devTypeList);
        }
        return data;
    }

    /**
     * Carries no time, udid or type filters; cmd Off alone ends the join window opened by
     * permitJoinOn.
     */
    public static JSONObject permitJoinOff() {
        JSONObject data = new JSONObject();
        data.put("action", "permitJoin");
        data.put("cmd", "Off");
        return data;
    }

    public static JSONObject readSdkInfo() {
        JSONObject data = new JSONObject();
        data.put("action", "readSdkInfo");
        return data;
    }

    /**
     * Holds only devNo and devCh, with no action key, so on its own it names no command.
     */
    public static JSONObject readDev(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    /**
     * Each DevInfo is serialized through commandFilter and parsed back into a JSONArray of plain
     * JSON objects. Empty strings, -1 integers and null fields of the beans are therefore dropped
     * before they reach the command. For example, a bean whose devCh is -1 yields an entry without
     * devCh.
     */
    public static JSONObject readDev(List<DevInfo> devList) {
        JSONObject data = new JSONObject();
        data.put("action", "readDev");
        data.put("devList", JSON.parseArray(JSON.toJSONString(devList, commandFilter)));
        return data;
    }

    /**
     * scope all asks for every device instead of naming a devNo. fields profile selects the same
     * profile data that readProfile asks for per device.
     */
    public static JSONObject readAllDev() {
        JSONObject data = new JSONObject();
        data.put("action", "readDev");
        data.put("fields", "profile");
        data.put("scope", "all");
        return data;
    }

    /**
     * Produces exactly the same keys and values as readProfile for the same devNo.
     */
    public static JSONObject readChildDevList(int devNo) {
        JSONObject data = new JSONObject();
        data.put("action", "readDev");
        data.put("fields", "profile");
        data.put("devNo", devNo);
        return data;
    }

    public static JSONObject readProfile(int devNo) {
        JSONObject data = new JSONObject();
        data.put("action", "readDev");
        data.put("fields", "profile");
        data.put("devNo", devNo);
        return data;
    }

    /**
     * Each object carries both action cfgDev and cmd ReadAttr, so it is complete on its own. The
     * list overload below also reuses it for every cmdList entry, where the inner action is
     * repeated. configList is stored as given.
     */
    public static JSONObject readConfig(int devNo, int devCh, List<String> configList) {
        JSONObject data = new JSONObject();
        data.put("cmd", "ReadAttr");
        data.put("action", "cfgDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("configs", configList);
        return data;
    }

    /**
     * Calls the single-device overload once per DevInfo, so the cmdList entries match devList in
     * order. Every entry shares the same configList. An empty devList gives an empty cmdList, and
     * a null one throws NullPointerException in the loop.
     */
    public static JSONObject readConfig(List<DevInfo> devList, List<String> configList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        JSONArray cmdList = new JSONArray();
        for (DevInfo devInfo : devList) {
            cmdList.add(readConfig(devInfo.getDevNo(), devInfo.getDevCh(), configList));
        }
        data.put("cmdList", cmdList);
        return data;
    }

    /**
     * The channel is written under the key index, not devCh. The entry has no action of its own;
     * getDeviceType(List) wraps such entries under cfgDev.
     */
    public static JSONObject getDeviceType(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("cmd", "GetDeviceType");
        data.put("devNo", devNo);
        data.put("index", devCh);
        return data;
    }

    /**
     * Every entry asks for index 0 whatever the DevInfo's channel, because 0 is passed in place of
     * devCh. For example, devices 3 and 7 give two GetDeviceType entries, both with index 0.
     */
    public static JSONObject getDeviceType(List<DevInfo> devList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        JSONArray cmdList = new JSONArray();
        for (DevInfo devInfo : devList) {
            cmdList.add(getDeviceType(devInfo.getDevNo(), 0));
        }
        data.put("cmdList", cmdList);
        return data;
    }

    /**
     * The ChannelBean list goes through a fastjson round trip without commandFilter. So -1 values
     * and empty strings stay in devList, unlike readDev(List).
     */
    public static JSONObject setDeviceType(int devNo, List<ChannelBean> channelWifiDevList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        data.put("cmd", "SetDeviceType");
        data.put("devNo", devNo);
        data.put("devList", JSON.parseArray(JSON.toJSONString(channelWifiDevList)));
        return data;
    }

    /**
     * Base for most single-device controls. The wrappers below call it and then add their own
     * keys, so a change to these four keys reaches all of them.
     */
    public static JSONObject ctrlDev(int devNo, int devCh, String cmd) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("cmd", cmd);
        return data;
    }

    /**
     * powerOn is written unconditionally here, negative values included, unlike the builders that
     * treat -1 as absent.
     */
    public static JSONObject ctrlDev485(int devNo, int devCh, String cmd, int powerOn) {
        JSONObject data = ctrlDev(devNo, devCh, cmd);
        data.put("powerOn", powerOn);
        return data;
    }

    /**
     * Each mode passed as -1 is left out. For example, ctrlAirScene(4, 1, -1, 1, -1) sends only
     * ecoMode 1 besides the ctrlDev keys.
     */
    public static JSONObject ctrlAirScene(int devNo, int devCh, int offlineMode, int ecoMode, int comfortMode) {
        JSONObject data = ctrlDev(devNo, devCh, "AirCondition");
        if (offlineMode > -1) {
            data.put("offlineMode", offlineMode);
        }
        if (ecoMode > -1) {
            data.put("ecoMode", ecoMode);
        }
        if (comfortMode > -1) {
            data.put("comfortMode", comfortMode);
        }
        return data;
    }

    /**
     * When powerOn is 0, the method returns right after writing it. A power-off therefore never
     * carries mode, temperature, fan or swing values, even if they were passed. powerOn -1 leaves
     * power out but still adds the others. For example, (1, 2, 0, 3, 26, 1, 0) yields only powerOn
     * 0 with the ctrlDev keys.
     */
    public static JSONObject ctrlAir(int devNo, int devCh, int powerOn, int airMode, int temp, int windSpeed, int airSwing) {
        JSONObject data = ctrlDev(devNo, devCh, "AirCondition");
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (airMode > -1) {
            data.put("airMode", airMode);
        }
        if (temp > -1) {
            data.put("temp", temp);
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        if (airSwing > -1) {
            data.put("airSwing", airSwing);
        }
        return data;
    }

    /**
     * Uses the same early return as ctrlAir: powerOn 0 sends power alone and drops windSpeed.
     */
    public static JSONObject ctrlFresh(int devNo, int devCh, int powerOn, int windSpeed) {
        JSONObject data = ctrlDev(devNo, devCh, "AirFresh");
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        return data;
    }

    /**
     * powerOn 0 returns before temp, so a heater power-off never carries a temperature.
     */
    public static JSONObject ctrlHeat(int devNo, int devCh, int powerOn, int temp) {
        JSONObject data = ctrlDev(devNo, devCh, "AirHeater");
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (temp > -1) {
            data.put("temp", temp);
        }
        return data;
    }

    /**
     * Each timed feature writes its time only when its flag is exactly 1. airDryer 1 with a time
     * of 30 adds airDryTime 30, while airDryer 0 sends the flag alone and ignores the time. Times
     * are not range-checked. motor and illumination have no time and follow the plain -1 rule.
     */
    public static JSONObject ctrlClotheshorse(int devNo, int devCh, int motor, int airDryer, int airDyTime, int dryer, int dryTime,
                                              int illumination, int disinfect, int disinfectTime) {
        JSONObject data = ctrlDev(devNo, devCh, "ElecMotor");
        if (motor > -1) {
            data.put("motor", motor);
        }
        if (airDryer > -1) {
            data.put("airDryer", airDryer);
            if (airDryer == 1) {
                data.put("airDryTime", airDyTime);
            }
        }
        if (dryer > -1) {
            data.put("dryer", dryer);
            if (dryer == 1) {
                data.put("dryTime", dryTime);
            }
        }
        if (illumination > -1) {
            data.put("illumination", illumination);
        }
        if (disinfect > -1) {
            data.put("disinfect", disinfect);
            if (disinfect == 1) {
                data.put("disinfectTime", disinfectTime);
            }
        }
        return data;
    }

    /**
     * Delegates with mute -1, so the full overload derives mute from volume.
     */
    public static JSONObject ctrlMusic(int devNo, int devCh, int powerOn, int playMode, int musicSrc,
                                       int isPlay, int isNext, int volume) {
        return ctrlMusic(devNo, devCh, powerOn, playMode, musicSrc, isPlay, isNext, volume, -1);
    }


    /**
     * Keys are written in a fixed order, and later writes override earlier ones for powerOn and
     * mute. Callers that change the order of these blocks change the result.
     */
    public static JSONObject ctrlMusic(int devNo, int devCh, int powerOn, int playMode, int musicSrc,
                                       int isPlay, int isNext, int volume, int mute) {
        JSONObject data = ctrlDev(devNo, devCh, "MusicPlay");
        // powerOn 0 also writes play 0 and returns at once, so a power-off never carries playMode,
        // source, volume or mute.
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                data.put("play", 0);
                return data;
            }
        }
        if (playMode > -1) {
            data.put("playMode", playMode);
        }
        if (musicSrc > -1) {
            data.put("musicSrc", musicSrc);
        }
        // isPlay 1 forces powerOn 1, overwriting a powerOn of -1 or 1 written above. isPlay 0
        // sends play 0 without touching power.
        if (isPlay > -1) {
            if (isPlay == 1) {
                data.put("powerOn", 1);
            }
            data.put("play", isPlay);
        }
        if (isNext > -1) {
            data.put("next", isNext);
        }
        // When mute is negative, it is derived from volume: volume 0 gives mute 1, and volume 20
        // gives mute 0. A non-negative mute skips this and is written below.
        if (volume > -1) {
            data.put("volume", volume);
            if (mute < 0) {
                if (volume == 0) {
                    data.put("mute", 1);
                } else {
                    data.put("mute", 0);
                }
            }
        }
        // An explicit mute is applied last, so (volume 0, mute 0) sends mute 0 rather than the
        // derived 1.
        if (mute > -1) {
            data.put("mute", mute);
        }
        return data;
    }


    public static JSONObject ctrlLightLevel(int devNo, int devCh, int level) {
        JSONObject data = ctrlDev(devNo, devCh, "MoveToLevel");
        data.put("level", level);
        return data;
    }

    /**
     * colorX and colorY are placed as floats, unscaled and unchecked.
     */
    public static JSONObject ctrlLightColor(int devNo, int devCh, float colorX, float colorY) {
        JSONObject data = ctrlDev(devNo, devCh, "MoveToColor");
        data.put("colorX", colorX);
        data.put("colorY", colorY);
        return data;
    }

    public static JSONObject ctrlLightColorTemp(int devNo, int devCh, int colorTemperature) {
        JSONObject data = ctrlDev(devNo, devCh, "MoveToColorTemperature");
        data.put("colorTemperature", colorTemperature);
        return data;
    }

    /**
     * liftPercent is sent as given, with no clamp to 0–100 and no -1 check.
     */
    public static JSONObject ctrlCurtainLevel(int devNo, int devCh, int liftPercent) {
        JSONObject data = ctrlDev(devNo, devCh, "GotoLiftPercent");
        data.put("liftPercent", liftPercent);
        return data;
    }

    /**
     * tiltPercent is always sent; tiltAngle only when it is 0 or more.
     */
    public static JSONObject ctrlCurtainTilt(int devNo, int devCh, int tiltPercent, int tilAngle) {
        JSONObject data = ctrlDev(devNo, devCh, "GotoTiltPercent");
        data.put("tiltPercent", tiltPercent);
        if (tilAngle > -1) {
            data.put("tiltAngle", tilAngle);
        }
        return data;
    }

    /**
     * Holds only a devNo and no action. delDev(List) collects these as its devList entries.
     */
    public static JSONObject delDev(int devNo) {
        JSONObject data = new JSONObject();
        data.put("devNo", devNo);
        return data;
    }

    /**
     * A null devNoList leaves devList out, giving a bare delDev action, while an empty list sends
     * an empty devList. A null element in the list throws NullPointerException on intValue().
     */
    public static JSONObject delDev(List<Integer> devNoList) {
        JSONObject data = new JSONObject();
        data.put("action", "delDev");
        if (devNoList != null) {
            JSONArray devList = new JSONArray();
            for (Integer i : devNoList) {
                devList.add(delDev(i.intValue()));
            }
            data.put("devList", devList);
        }
        return data;
    }

    /**
     * Differs from the bare delDev produced by a null list only by scope all.
     */
    public static JSONObject delDevAll() {
        JSONObject data = new JSONObject();
        data.put("action", "delDev");
        data.put("scope", "all");
        return data;
    }

    /**
     * bindType 2 pairs a source channel (sdev) with a destination channel (ddev). bindGroup uses
     * bindType 3 with a groupNo instead. This entry has no action key.
     */
    public static JSONObject setBind(int sDevNo, int sDevCh, int dDevNo, int dDevCh) {
        JSONObject data = new JSONObject();
        data.put("cmd", "SetBind");
        data.put("bindType", 2);
        data.put("sdevNo", sDevNo);
        data.put("sdevCh", sDevCh);
        data.put("ddevNo", dDevNo);
        data.put("ddevCh", dDevCh);
        return data;
    }

    /**
     * Wraps a caller-built array under action cfgDev. The array is not inspected, so entries from
     * setBind, setUnBind or getBind all fit it alike.
     */
    public static JSONObject setBindList(JSONArray bindList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        data.put("cmdList", bindList);
        return data;
    }

    public static JSONObject setUnBind(int sDevNo, int sDevCh, int dDevNo, int dDevCh) {
        JSONObject data = new JSONObject();
        data.put("cmd", "SetUnBind");
        data.put("bindType", 2);
        data.put("sdevNo", sDevNo);
        data.put("sdevCh", sDevCh);
        data.put("ddevNo", dDevNo);
        data.put("ddevCh", dDevCh);
        return data;
    }

    public static JSONObject setUnBindList(JSONArray unBindList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        data.put("cmdList", unBindList);
        return data;
    }

    /**
     * Carries no bindType and no destination; the source pair alone selects what is read.
     */
    public static JSONObject getBind(int sDevNo, int sDevCh) {
        JSONObject data = new JSONObject();
        data.put("cmd", "GetBind");
        data.put("sdevNo", sDevNo);
        data.put("sdevCh", sDevCh);
        return data;
    }

    /**
     * configs may be any object and is placed as given, so its shape is up to the caller.
     * setConfigSingle instead builds it from a ConfigPanelInfo.
     */
    public static JSONObject setConfig(int devNo, int devCh, Object configs) {
        JSONObject data = new JSONObject();
        data.put("cmd", "CfgAttr");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("configs", configs);
        return data;
    }

    /**
     * Only ConfigPanelInfo values of 0 or more are copied into configs. A panel with irDistance 3
     * and all else -1 yields configs holding irDistance 3 alone. If all four are negative, an
     * empty configs object is still sent. A null configPanelInfo throws NullPointerException, and
     * the result has no action key.
     */
    public static JSONObject setConfigSingle(int devNo, int devCh, ConfigPanelInfo configPanelInfo) {
        JSONObject data = new JSONObject();
        data.put("cmd", "CfgAttr");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        JSONObject configs = new JSONObject();
        if (configPanelInfo.getExternalKeyType() > -1) {
            configs.put("externalKeyType", configPanelInfo.getExternalKeyType());
        }
        if (configPanelInfo.getIrDistance() > -1) {
            configs.put("irDistance", configPanelInfo.getIrDistance());
        }
        if (configPanelInfo.getBacklightBright() > -1) {
            configs.put("backlightBright", configPanelInfo.getBacklightBright());
        }
        if (configPanelInfo.getRadioPower() > -1) {
            configs.put("radioPower", configPanelInfo.getRadioPower());
        }
        data.put("configs", configs);
        return data;
    }

    public static JSONObject setConfigComplex(List<DevInfo> dataList, Map<Integer, Integer> signMap) {
        JSONObject data = new JSONObject();
        JSONArray cmdList = new JSONArray();
        // One CfgAttr entry is built per DevInfo, in list order. A null dataList throws
        // NullPointerException.
        for (DevInfo dev : dataList) {
            JSONObject command = new JSONObject();
            command.put("cmd", "CfgAttr");
            command.put("devNo", dev.getDevNo());
            command.put("devCh", dev.getDevCh());
            JSONObject configs = new JSONObject();
            // signMap is keyed by channel number, not device number, so two devices on devCh 2 get
            // the same zoneAlarmSignal. A channel missing from the map gets 0: with a map holding
            // 1 for channel 1, a device on channel 1 sends 1, and one on channel 3 sends 0.
            Integer magneticLockValue = signMap.get(dev.getDevCh());
            configs.put("zoneAlarmSignal", magneticLockValue != null ? magneticLockValue : 0);
            command.put("configs", configs);
            cmdList.add(command);
        }
        data.put("action", "cfgDev");
        data.put("cmdList", cmdList);

        return data;
    }

    /**
     * Adds codes with action addDev and fields code485. updateCode485 below sends the same devList
     * shape as a ctrlDev command with cmd UpdateDev.
     */
    public static JSONObject addCode485(int devNo, int devCh, List<CodeConfigBean> devList) {
        JSONObject data = new JSONObject();
        data.put("fields", "code485");
        data.put("action", "addDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("devList", devList);
        return data;
    }

    public static JSONObject updateCode485(int devNo, int devCh, List<CodeConfigBean> devList) {
        JSONObject data = new JSONObject();
        data.put("cmd", "UpdateDev");
        data.put("action", "ctrlDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("devList", devList);
        return data;
    }

    /**
     * This overload fixes pageNo at 0 and delaySave at 1. The three-argument form takes pageNo
     * from the caller and sets delaySave 0.
     */
    public static JSONObject saveScene(int sceneId, JSONArray keyList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgScene");
        data.put("sceneNo", sceneId);
        data.put("enable", 1);
        data.put("pageNo", 0);
        data.put("delaySave", 1);
        data.put("linkage", keyList);
        return data;
    }

    /**
     * Paged form: pageNo comes from the caller and delaySave is 0; keyList is placed under linkage
     * as in the other overload.
     */
    public static JSONObject saveScene(int pageNo, int sceneId, JSONArray keyList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgScene");
        data.put("sceneNo", sceneId);
        data.put("enable", 1);
        data.put("pageNo", pageNo);
        data.put("delaySave", 0);
        data.put("linkage", keyList);
        return data;
    }

    /**
     * trigger is left out when null, and triggerMode when negative. linkage is put without any
     * check. Like the two-argument saveScene, this form fixes pageNo 0 and delaySave 1.
     */
    public static JSONObject saveLinkage(int sceneId, JSONArray trigger, JSONArray linkage, int triggerMode) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgScene");
        data.put("sceneNo", sceneId);
        data.put("enable", 1);
        data.put("pageNo", 0);
        data.put("delaySave", 1);
        if (trigger != null) {
            data.put("trigger", trigger);
        }
        if (triggerMode > -1) {
            data.put("triggerMode", triggerMode);
        }
        data.put("linkage", linkage);
        return data;
    }

    /**
     * Paged counterpart of saveLinkage: pageNo comes from the caller and delaySave is 0, with the
     * same null and -1 rules for trigger and triggerMode.
     */
    public static JSONObject saveLinkage(int pageNo, int sceneId, JSONArray trigger, JSONArray linkage, int triggerMode) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgScene");
        data.put("sceneNo", sceneId);
        data.put("enable", 1);
        data.put("pageNo", pageNo);
        data.put("delaySave", 0);
        if (trigger != null) {
            data.put("trigger", trigger);
        }
        if (triggerMode > -1) {
            data.put("triggerMode", triggerMode);
        }
        data.put("linkage", linkage);
        return data;
    }


    /**
     * The action comes from Action.CTRL_SCENE instead of a literal. The two-argument overload adds
     * a cmd to this same object.
     */
    public static JSONObject ctrlScene(int sceneId) {
        JSONObject data = new JSONObject();
        data.put("action", Action.CTRL_SCENE);
        data.put("sceneNo", sceneId);
        return data;
    }

    public static JSONObject ctrlScene(int sceneId, String cmd) {
        JSONObject data = ctrlScene(sceneId);
        data.put("cmd", cmd);
        return data;
    }

    public static JSONObject delScene(int sceneId) {
        JSONObject data = new JSONObject();
        data.put("action", "delScene");
        data.put("sceneNo", sceneId);
        return data;
    }

    /**
     * fields enable is fixed, and the scene id list is placed as given, with no check for null or
     * empty.
     */
    public static JSONObject readScene(List<Integer> sceneIdList) {
        JSONObject data = new JSONObject();
        data.put("action", "readScene");
        data.put("fields", "enable");
        data.put("sceneList", sceneIdList);
        return data;
    }

    /**
     * udid is added only when non-empty; devType and productId are always sent, negative values
     * included.
     */
    public static JSONObject add485Dev(int busNo, int busCh, int devType, int productId, String udid) {
        JSONObject data = new JSONObject();
        data.put("action", "addDev");
        data.put("fields", "485Dev");
        data.put("busNo", busNo);
        data.put("busCh", busCh);
        data.put("devType", devType);
        data.put("productId", productId);
        if (!TextUtils.isEmpty(udid)) {
            data.put("udid", udid);
        }
        return data;
    }

    /**
     * devType is omitted unless above 0, a stricter test than the -1 rule elsewhere. Each entry's
     * devCh is likewise omitted unless above 0, while productId is always written. For example,
     * devices on channels 0 and 2 give one entry with productId only and one with devCh 2 and
     * productId. A null busDevList throws NullPointerException.
     */
    public static JSONObject add485DevList(int busNo, int busCh, int devType, List<DevInfo> busDevList, String udid) {
        JSONObject data = new JSONObject();
        data.put("action", "addDev");
        data.put("fields", "485Dev");
        data.put("busNo", busNo);
        data.put("busCh", busCh);
        if (devType > 0) {
            data.put("devType", devType);
        }

        JSONArray devList = new JSONArray();
        for (DevInfo devInfo : busDevList) {
            JSONObject dev = new JSONObject();
            if (devInfo.getDevCh() > 0) {
                dev.put("devCh", devInfo.getDevCh());
            }
            dev.put("productId", devInfo.getProductId());
            devList.add(dev);
        }
        data.put("devList", devList);
        if (!TextUtils.isEmpty(udid)) {
            data.put("udid", udid);
        }
        return data;
    }

    /**
     * The arguments go under keys with other names: productId is sent as devType and udid as cmd,
     * while uid keeps its own key.
     */
    public static JSONObject addWifiDev(String udid, int productId, String uid) {
        JSONObject data = new JSONObject();
        data.put("action", "addDev");
        data.put("fields", "wifiDev");
        data.put("devType", productId);
        data.put("uid", uid);
        data.put("cmd", udid);
        return data;
    }

    public static JSONObject discover485DevList(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "Discover");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    /**
     * fileSize and offset are longs, so they are not limited to the int range. data is this call's
     * payload string, placed as given. The object is named res because data is taken by that
     * parameter.
     */
    public static JSONObject upload(String fields, String suffix, String fileName, String md5, long fileSize, long offset, String data) {
        JSONObject res = new JSONObject();
        res.put("action", "uploadFile");
        res.put("fields", fields);
        res.put("suffix", suffix);
        res.put("fileName", fileName);
        res.put("md5", md5);
        res.put("fileSize", fileSize);
        res.put("offset", offset);
        res.put("data", data);
        return res;
    }

    /**
     * irMatch, irStudy and irCancel differ only in their cmd string, each aimed at the given devNo
     * and devCh.
     */
    public static JSONObject irMatch(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "IrMatch");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    public static JSONObject irStudy(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "IrStudy");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    public static JSONObject irCancel(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "IrCancel");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    /**
     * dataType is passed through unchanged as irDataType, the same key that addRemote fills with 1
     * or 2.
     */
    public static JSONObject ctrlIrKey(int devNo, int devCh, String irData, int dataType) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "IrSend");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("irData", irData);
        data.put("irDataType", dataType);
        return data;
    }

    /**
     * isStudy sets both flags: true sends isStudy 1 and irDataType 2, and false sends 0 and 1.
     * kfid is included only for a non-empty hex string.
     */
    public static JSONObject addRemote(int devType, int devNo, String hex, boolean isStudy) {
        JSONObject data = new JSONObject();
        data.put("action", "addDev");
        data.put("fields", "irDev");
        data.put("devType", devType);
        data.put("devNo", devNo);
        if (!TextUtils.isEmpty(hex)) {
            data.put("kfid", hex);
        }
        data.put("isStudy", isStudy ? 1 : 0);
        data.put("irDataType", isStudy ? 2 : 1);
        return data;
    }

    /**
     * Wraps caller-built entries, such as those from addKey, under action ctrlDev, whereas the
     * bind lists use cfgDev.
     */
    public static JSONObject addKeyList(JSONArray keyCreateList) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmdList", keyCreateList);
        return data;
    }

    /**
     * Besides the key fields, powerOn 1 and zeros for airMode, temp, windSpeed and airSwing are
     * always added, whatever key is being created. kfType is sent as irDataType, keyName as irData
     * and keyId as keyFun.
     */
    public static JSONObject addKey(int devNo, int devCh, int kfType, int keyId, String keyName) {
        JSONObject data = new JSONObject();
        data.put("cmd", "AddIrKey");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("irDataType", kfType);
        data.put("irData", keyName);
        data.put("keyFun", keyId);
        data.put("powerOn", 1);
        data.put("airMode", 0);
        data.put("temp", 0);
        data.put("windSpeed", 0);
        data.put("airSwing", 0);
        return data;
    }

    public static JSONObject delRemote(int devNo, int devCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "DelIrDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        return data;
    }

    //红外：空调控制
    public static JSONObject ctrlIrAir(int devNo, int devCh, int powerOn, int airMode, int temp, int windSpeed, int airSwing) {
        // Unlike ctrlAir, every value is sent as given, including -1, and powerOn 0 does not cut
        // off the other keys.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("cmd", "IrCtrl");
        data.put("powerOn", powerOn);
        data.put("airMode", airMode);
        data.put("temp", temp);
        data.put("windSpeed", windSpeed);
        data.put("airSwing", airSwing);
        return data;
    }

    //红外：-1用来控制电源开，1用来控制风模式，2用来控制风速，3用来调节温度，4用来控制扫风，5用来控制电源状态
    public static JSONObject ctrlIr(int devNo, int devCh, int keyFun) {
        // keyFun is sent as given, with no other state keys beside it.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "IrCtrl");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("keyFun", keyFun);
        return data;
    }

    /**
     * fields selects which extra-info set is synced. readAppData is the same request with fields
     * appData plus paging.
     */
    public static JSONObject readExtraInfo(String fields) {
        JSONObject data = new JSONObject();
        data.put("cmd", "Sync");
        data.put("action", "readExtraInfo");
        data.put("fields", fields);
        return data;
    }

    public static JSONObject readAppData(int pageNo, int pageSize) {
        JSONObject data = new JSONObject();
        data.put("cmd", "Sync");
        data.put("action", "readExtraInfo");
        data.put("fields", "appData");
        data.put("pageNo", pageNo);
        data.put("pageSize", pageSize);
        return data;
    }

    /**
     * All paging values are always sent: pageNo, totalPage, offset and this page's appData string,
     * none of them checked.
     */
    public static JSONObject sendAppDataToGw(int pageNo, int totalPage, int offset, String appData) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "appData");
        data.put("cmd", "Sync");
        data.put("pageNo", pageNo);
        data.put("totalPage", totalPage);
        data.put("offset", offset);
        data.put("appData", appData);
        return data;
    }

    /**
     * Paging keys are sent only when totalPage is above 0, so totalPage 0 sends the whole
     * floorList as one unpaged message. A null cmd becomes Sync.
     */
    public static JSONObject sendFloorToGw(String cmd, int pageNo, int totalPage, List<FloorSyncBean> floorList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "floor");
        if (totalPage > 0) {
            data.put("pageNo", pageNo);
            data.put("totalPage", totalPage);
        }
        data.put("cmd", cmd == null ? "Sync" : cmd);
        data.put("floorList", floorList);
        return data;
    }

    /**
     * Same paging and null-cmd rules as sendFloorToGw, applied to zones.
     */
    public static JSONObject sendZoneToGw(String cmd, int pageNo, int totalPage, List<ZoneSyncBean> zoneList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "zone");
        if (totalPage > 0) {
            data.put("pageNo", pageNo);
            data.put("totalPage", totalPage);
        }
        data.put("cmd", cmd == null ? "Sync" : cmd);
        data.put("zoneList", zoneList);
        return data;
    }

    /**
     * This overload always sends pageNo and totalPage and fixes cmd to Sync. The two-argument form
     * below sends no paging and passes cmd through unchanged, even when null.
     */
    public static JSONObject sendDevToGw(int pageNo, int totalPage, List<DeviceSyncBean> devList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "device");
        data.put("pageNo", pageNo);
        data.put("totalPage", totalPage);
        data.put("cmd", "Sync");
        data.put("devList", devList);
        return data;
    }

    public static JSONObject sendDevToGw(String cmd, List<DeviceSyncBean> devList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "device");
        data.put("cmd", cmd);
        data.put("devList", devList);
        return data;
    }

    /**
     * Same paging and null-cmd rules as sendFloorToGw, applied to scenes.
     */
    public static JSONObject sendSceneToGw(String cmd, int pageNo, int totalPage, List<SceneSyncBean> sceneList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgExtraInfo");
        data.put("fields", "scene");
        if (totalPage > 0) {
            data.put("pageNo", pageNo);
            data.put("totalPage", totalPage);
        }
        data.put("cmd", cmd == null ? "Sync" : cmd);
        data.put("sceneList", sceneList);
        return data;
    }


    //    门锁控制协议
    public static JSONObject setLockTempPin(int devNo, int devCh, int userId, int userStatus, String pin, int timeOut) {
        // userType is fixed at 1. pin, the user fields and timeOut (written under timeout) pass
        // through unchecked.
        JSONObject data = ctrlDev(devNo, devCh, "SetTempPin");
        data.put("userId", userId);
        data.put("userStatus", userStatus);
        data.put("userType", 1);
        data.put("timeout", timeOut);
        data.put("pin", pin);
        return data;
    }

    //    门锁控制协议
    public static JSONObject setLockUserStatus(int devNo, int devCh, int userId, int userStatus) {
        JSONObject data = ctrlDev(devNo, devCh, "SetUserStatus");
        data.put("userId", userId);
        data.put("userStatus", userStatus);
        return data;
    }

    //    门锁控制协议
    public static JSONObject getLockUser(int devNo, int devCh, int nextUserId) {
        // nextUserId is written under the key devType.
        JSONObject data = ctrlDev(devNo, devCh, "GetUser");
        data.put("devType", nextUserId);
        return data;
    }

    //    门锁控制协议
    public static JSONObject lockGetWeekday(int devNo, int devCh, int userId) {
        // scheduleId is fixed at 1 in GetWeekday, SetWeekday and ClearWeekday, so these builders
        // only ever address schedule 1.
        JSONObject data = ctrlDev(devNo, devCh, "GetWeekday");
        data.put("userId", userId);
        data.put("scheduleId", 1);
        return data;
    }

    //    门锁控制协议
    public static JSONObject lockSetWeekday(int devNo, int devCh, int userId, List<String> daysMask,
                                            int startHour, int startMinute, int endHour, int endMinute) {
        // daysMask is a list of strings stored as given; hours and minutes are not range-checked.
        JSONObject data = ctrlDev(devNo, devCh, "SetWeekday");
        data.put("userId", userId);
        data.put("scheduleId", 1);
        data.put("daysMask", daysMask);
        data.put("startHour", startHour);
        data.put("startMinute", startMinute);
        data.put("endHour", endHour);
        data.put("endMinute", endMinute);
        return data;
    }

    //    门锁控制协议
    public static JSONObject lockClearWeekday(int devNo, int devCh, int userId) {
        JSONObject data = ctrlDev(devNo, devCh, "ClearWeekday");
        data.put("userId", userId);
        data.put("scheduleId", 1);
        return data;
    }

    //网关升级协议
    public static JSONObject upgradeGateway(List<String> udidList, String md5, String suffix) {
        // Each udid becomes a one-key object in gwList, while md5 and suffix apply to the whole
        // request. A null udidList throws NullPointerException.
        JSONObject data = new JSONObject();
        data.put("action", "upgrade");
        data.put("fields", "gwFirmware");
        data.put("md5", md5);
        data.put("suffix", suffix);
        JSONArray gwList = new JSONArray();
        for (String udid : udidList) {
            JSONObject item = new JSONObject();
            item.put("udid", udid);
            gwList.add(item);
        }
        data.put("gwList", gwList);
        return data;
    }

    //协调器升级
    public static JSONObject upgradeCoor(List<Integer> devNoList, String md5, String suffix) {
        // Same shape as upgradeGateway but keyed by devNo. The for-each unboxes each Integer, so a
        // null element throws NullPointerException.
        JSONObject data = new JSONObject();
        data.put("action", "upgrade");
        data.put("fields", "coordFirmware");
        data.put("md5", md5);
        data.put("suffix", suffix);
        JSONArray devList = new JSONArray();
        for (int devNo : devNoList) {
            JSONObject item = new JSONObject();
            item.put("devNo", devNo);
            devList.add(item);
        }
        data.put("devList", devList);
        return data;
    }

    //设备升级
    public static JSONObject upgradeDevice(List<Integer> devNoList, String md5, int concurrent) {
        // concurrent is sent only when above 0, so 0 or a negative value leaves the key out.
        // Unlike the coordinator upgrade, no suffix is sent.
        JSONObject data = new JSONObject();
        data.put("action", "upgrade");
        data.put("fields", "devFirmware");
        data.put("md5", md5);
        if (concurrent > 0) {
            data.put("concurrent", concurrent);
        }
        JSONArray devList = new JSONArray();
        for (int devNo : devNoList) {
            JSONObject item = new JSONObject();
            item.put("devNo", devNo);
            devList.add(item);
        }
        data.put("devList", devList);
        return data;
    }

    //取消设备升级
    public static JSONObject cancelUpgradeDevice(List<Integer> devNoList) {
        // Uses the same fields devFirmware as upgradeDevice, but with cmd Cancel and no md5.
        // getUpgradeList uses cmd GetStatus and no devList.
        JSONObject data = new JSONObject();
        data.put("action", "upgrade");
        data.put("fields", "devFirmware");
        data.put("cmd", "Cancel");
        JSONArray devList = new JSONArray();
        for (int devNo : devNoList) {
            JSONObject item = new JSONObject();
            item.put("devNo", devNo);
            devList.add(item);
        }
        data.put("devList", devList);
        return data;
    }

    public static JSONObject getUpgradeList() {
        JSONObject data = new JSONObject();
        data.put("action", "upgrade");
        data.put("fields", "devFirmware");
        data.put("cmd", "GetStatus");
        return data;
    }

    public static JSONObject cancelAlarm() {
        JSONObject data = new JSONObject();
        data.put("action", "cancelAlarm");
        return data;
    }

    public static JSONObject ctrlAirSwitchDev(int devNo, int devCh, int devType, int powerOn, int electricalClean,
                                              int alarmFlagClean, int iOper, int hvOper, int lvOper, int liOper, int tOper, int pOper) {
        // devType is always sent here, unlike most ctrlDev builders, and every flag below follows
        // the -1 rule. There is no early return on powerOn 0, so a power-off can still carry clean
        // or operation flags.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("devType", devType);
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("cmd", "CirtBreaker");
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
        }
        if (electricalClean > -1) {
            data.put("electricalClean", electricalClean);
        }
        if (alarmFlagClean > -1) {
            data.put("alarmFlagClean", alarmFlagClean);
        }
        if (iOper > -1) {
            data.put("iOper", iOper);
        }
        if (hvOper > -1) {
            data.put("hvOper", hvOper);
        }
        if (lvOper > -1) {
            data.put("lvOper", lvOper);
        }
        if (liOper > -1) {
            data.put("liOper", liOper);
        }
        if (tOper > -1) {
            data.put("tOper", tOper);
        }
        if (pOper > -1) {
            data.put("pOper", pOper);
        }
        return data;
    }

    public static JSONObject setNoDisturbing(int sDevNo, int sDevCh) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("devNo", sDevNo);
        data.put("devCh", sDevCh);
        data.put("cmd", "SetNodisturbing");
        return data;
    }

    public static JSONObject ctrlAirCondition(int devNo, int devCh, int powerOn, int temp, int airMode, int windSpeed) {
        // Builds its own object instead of calling ctrlDev, with the same base keys. temp comes
        // before airMode in the parameter list, the reverse of ctrlAir, so arguments must be
        // passed in this order.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "AirCondition");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (temp > -1) {
            data.put("temp", temp);
        }
        if (airMode > -1) {
            data.put("airMode", airMode);
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        return data;
    }

    public static JSONObject ctrlAirFresh(int devNo, int devCh, int powerOn, int freshMode, int freshLoop, int ptcHeat, int windSpeed) {
        // powerOn 0 returns early. freshMode, freshLoop, ptcHeat and windSpeed each follow the -1
        // rule.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "AirFresh");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (freshMode > -1) {
            data.put("freshMode", freshMode);
        }
        if (freshLoop > -1) {
            data.put("freshLoop", freshLoop);
        }
        if (ptcHeat > -1) {
            data.put("ptcHeat", ptcHeat);
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        return data;
    }

    public static JSONObject ctrlAirFactory(int devNo, int devCh, int powerOn, int calTemp, int concnCO2Scale, int germLight) {
        // The cmd is the literal airFactory. powerOn 0 returns before calTemp, concnCO2Scale and
        // germLight, as in the other air builders.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "airFactory");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (calTemp > -1) {
            data.put("calTemp", calTemp);
        }
        if (concnCO2Scale > -1) {
            data.put("concnCO2Scale", concnCO2Scale);
        }
        if (germLight > -1) {
            data.put("germLight", germLight);
        }
        return data;
    }

    public static JSONObject ctrlValve(int devNo, int devCh, int powerOn, int windMode, int windSpeed) {
        // powerOn 0 returns early, and windMode and windSpeed are each added only when 0 or more.
        JSONObject data = new JSONObject();
        data.put("action", "ctrlDev");
        data.put("cmd", "airValve");
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                return data;
            }
        }
        if (windMode > -1) {
            data.put("windMode", windMode);
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        return data;
    }

    public static JSONObject addGroup(int groupNo, List<DevInfo> deviceNodeList) {
        // Each DevInfo is serialized without commandFilter, so every bean property, -1 values
        // included, reaches devList. This form fixes pageNo 0; the three-argument form takes it
        // from the caller.
        JSONObject data = new JSONObject();
        data.put("action", "cfgGroup");
        data.put("groupNo", groupNo);
        data.put("pageNo", 0);
        data.put("devList", JSON.parseArray(JSON.toJSONString(deviceNodeList)));
        return data;
    }

    public static JSONObject addGroup(int groupNo, int pageNo, List<DevInfo> deviceNodeList) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgGroup");
        data.put("groupNo", groupNo);
        data.put("pageNo", pageNo);
        data.put("devList", JSON.parseArray(JSON.toJSONString(deviceNodeList)));
        return data;
    }

    public static JSONObject deleteGroup(int groupNo) {
        JSONObject data = new JSONObject();
        data.put("action", "delGroup");
        data.put("groupNo", groupNo);
        return data;
    }

    /**
     * Places the GroupInfo list itself, rather than converting it through a JSON round trip as
     * addGroup does.
     */
    public static JSONObject deleteGroups(List<GroupInfo> groupList) {
        JSONObject data = new JSONObject();
        data.put("action", "delGroup");
        data.put("groupList", groupList);
        return data;
    }

    /**
     * A groupNo of 0 or below switches to scope all: readGroup(0) reads every group, and
     * readGroup(4) reads only group 4.
     */
    public static JSONObject readGroup(int groupNo) {
        JSONObject data = new JSONObject();
        data.put("action", "readGroup");
        data.put("fields", "state");
        if (groupNo > 0) {
            data.put("groupNo", groupNo);
        } else {
            data.put("scope", "all");
        }
        return data;
    }

    /**
     * bindType 3 with a groupNo ties the source channel to a group. Unlike setBind, this object
     * carries its own action cfgDev, so it is a complete command.
     */
    public static JSONObject bindGroup(int groupNo, int sDevNo, int sDevCh) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        data.put("cmd", "SetBind");
        data.put("groupNo", groupNo);
        data.put("bindType", 3);
        data.put("sdevNo", sDevNo);
        data.put("sdevCh", sDevCh);
        return data;
    }


    /**
     * Parameter order differs from bindGroup: the source pair comes first and groupNo last, though
     * the keys written are the same.
     */
    public static JSONObject unbindGroup(int sDevNo, int sDevCh, int groupNo) {
        JSONObject data = new JSONObject();
        data.put("action", "cfgDev");
        data.put("cmd", "SetUnBind");
        data.put("groupNo", groupNo);
        data.put("bindType", 3);
        data.put("sdevNo", sDevNo);
        data.put("sdevCh", sDevCh);
        return data;
    }

    public static JSONObject ctrlGroup(int groupNo, String cmd) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlGroup");
        data.put("cmd", cmd);
        data.put("groupNo", groupNo);
        return data;
    }

    /**
     * powerOn is always sent as given, with no -1 check.
     */
    public static JSONObject ctrlGroupPower(int groupNo, String cmd, int powerOn) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlGroup");
        data.put("cmd", cmd);
        data.put("groupNo", groupNo);
        data.put("powerOn", powerOn);
        return data;
    }

    /**
     * powerOn 0 returns before temp, airMode and windSpeed. Writing powerOn 0 a second time leaves
     * the value unchanged.
     */
    public static JSONObject ctrlAirGroup(int groupNo, int powerOn, int temp, int airMode, int windSpeed) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlGroup");
        data.put("cmd", "AirCondition");
        data.put("groupNo", groupNo);
        if (powerOn > -1) {
            data.put("powerOn", powerOn);
            if (powerOn == 0) {
                data.put("powerOn", 0);
                return data;
            }
        }
        if (temp > -1) {
            data.put("temp", temp);
        }
        if (airMode > -1) {
            data.put("airMode", airMode);
        }
        if (windSpeed > -1) {
            data.put("windSpeed", windSpeed);
        }
        return data;
    }

    /**
     * Unlike ctrlFresh, powerOn is written even when negative. Only exactly 0 stops windSpeed from
     * being added, so powerOn -1 sends powerOn -1 plus windSpeed.
     */
    public static JSONObject ctrlFreshGroup(int groupNo, int powerOn, int windSpeed) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlGroup");
        data.put("cmd", "AirFresh");
        data.put("powerOn", powerOn);
        data.put("groupNo", groupNo);
        if (powerOn == 0) {
            return data;
        }
        data.put("windSpeed", windSpeed);
        return data;
    }

    /**
     * powerOn is always written, and only exactly 0 suppresses temp, as in ctrlFreshGroup.
     */
    public static JSONObject ctrlHeatGroup(int groupNo, int powerOn, int temp) {
        JSONObject data = new JSONObject();
        data.put("action", "ctrlGroup");
        data.put("cmd", "AirHeater");
        data.put("powerOn", powerOn);
        data.put("groupNo", groupNo);
        if (powerOn == 0) {
            return data;
        }
        data.put("temp", temp);
        return data;
    }

    /**
     * The group light and curtain builders reuse ctrlGroup the way the device builders reuse
     * ctrlDev, adding the same value keys under the same cmd names.
     */
    public static JSONObject ctrlGroupLightLevel(int groupNo, int level) {
        JSONObject data = ctrlGroup(groupNo, "MoveToLevel");
        data.put("level", level);
        return data;
    }

    public static JSONObject ctrlGroupLightColor(int groupNo, float x, float y) {
        JSONObject data = ctrlGroup(groupNo, "MoveToColor");
        data.put("colorX", x);
        data.put("colorY", y);
        return data;
    }

    public static JSONObject ctrlGroupLightColorTemp(int groupNo, int colorTemperature) {
        JSONObject data = ctrlGroup(groupNo, "MoveToColorTemperature");
        data.put("colorTemperature", colorTemperature);
        return data;
    }

    public static JSONObject ctrlCurtainGroupLevel(int groupNo, int level) {
        JSONObject data = ctrlGroup(groupNo, "GotoLiftPercent");
        data.put("liftPercent", level);
        return data;
    }

    /**
     * tiltPercent is always sent; tiltAngle only when it is 0 or more, as in ctrlCurtainTilt.
     */
    public static JSONObject ctrlCurtainGroupTilt(int groupNo, int tiltPercent, int tiltAngle) {
        JSONObject data = ctrlGroup(groupNo, "GotoTiltPercent");
        data.put("tiltPercent", tiltPercent);
        if (tiltAngle > -1) {
            data.put("tiltAngle", tiltAngle);
        }
        return data;
    }

    /**
     * unbindData is nested whole under data, and route is placed as given.
     */
    public static JSONObject notifyCentralPadUnbind(String route, JSONObject unbindData) {
        JSONObject data = new JSONObject();
        data.put("action", "cmtExtraInfo");
        data.put("fields", "cmd");
        data.put("route", route);
        data.put("data", unbindData);
        return data;
    }

    /**
     * Only isStart 1 sends StartWarning; 0, -1 or any other value sends StopWarning.
     */
    public static JSONObject soundLightTask(int devNo, int devCh, int isStart) {
        JSONObject data = new JSONObject();
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("action", "ctrlDev");
        if (isStart == 1) {
            data.put("cmd", "StartWarning");
        } else {
            data.put("cmd", "StopWarning");
        }
        return data;
    }

    /**
     * genericDeviceClass is always sent; the other three only when 0 or more. The group argument
     * is written under the key sceneId. For example, (9, 1, 2, -1, 5, -1) gives configs holding
     * genericDeviceClass 2 and physicalEnvironment 5.
     */
    public static JSONObject cfgColorScreen(int devNo, int devCh, int genericDeviceClass, int genericDeviceType, int physicalEnvironment, int group) {
        JSONObject data = new JSONObject();
        data.put("devNo", devNo);
        data.put("devCh", devCh);
        data.put("action", "cfgDev");
        data.put("cmd", "CfgAttr");
        JSONObject config = new JSONObject();
        config.put("genericDeviceClass", genericDeviceClass);
        if (genericDeviceType > -1) {
            config.put("genericDeviceType", genericDeviceType);
        }
        if (physicalEnvironment > -1) {
            config.put("physicalEnvironment", physicalEnvironment);
        }
        if (group > -1) {
            config.put("sceneId", group);
        }
        data.put("configs", config);
        return data;
    }

}
