/*
 * Models the decoded extra payload of a push message. The integer msgType selects the kind of
 * message, and alarmMsg or iotNotify carries the body for the alarm and terminal pass-through
 * kinds. The is* predicates and getMessage all branch on msgType, so a payload that never sets it
 * keeps -1, matches none of them and gets the undefined text. getAlarmDevice reads the current
 * house id from AppPref_ and searches that house's local devices for a gateway device with a given
 * device and channel number.
 */
package com.ixdavo.same.push.bean;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;

import java.util.List;

/**
 * Push服务 消息类
 */
public class PushMessageExtra {
    // msg_type
    public static final int TYPE_ALARM = 0;//告警消息
    public static final int TYPE_LOGOUT = 1;//强制登出
    public static final int TYPE_FIND_PHONE = 2;//找电话
    public static final int TYPE_DELETE_DEFAULT_HOUSE = 3;//删除默认房屋
    public static final int TYPE_HOUSE_INVITE = 4;//房屋邀请
    public static final int TYPE_APP_IOT_MSG = 99;// 终端-APP透传消息

    private int msgType = -1;// 消息类型，0-告警，1-强制登出，2-找电话
    private PushAlarmBean alarmMsg;// 告警
    private PushIotBean iotNotify;// 终端透传

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public PushAlarmBean getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(PushAlarmBean alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public PushIotBean getIotNotify() {
        return iotNotify;
    }

    public void setIotNotify(PushIotBean iotNotify) {
        this.iotNotify = iotNotify;
    }

    public boolean isAlarm() {
        return msgType == TYPE_ALARM;
    }

    public boolean isLogout() {
        return msgType == TYPE_LOGOUT;
    }

    public boolean isFindPhone() {
        return msgType == TYPE_FIND_PHONE;
    }

    public boolean isDelDefaultHouse() {
        return msgType == TYPE_DELETE_DEFAULT_HOUSE;
    }

    public boolean isHouseInvited() {
        return msgType == TYPE_HOUSE_INVITE;
    }

    public boolean isAppIotMsg() {
        return msgType == TYPE_APP_IOT_MSG;
    }

    /**
     * The undefined string is chosen first and only replaced on a match. Any value outside the six
     * TYPE_ constants, for example 5 or the initial -1, falls through to default and returns that
     * undefined string.
     */
    public String getMessage() {
        String msg = getString(R.string.undefined);
        switch (msgType) {
            case TYPE_APP_IOT_MSG:
                msg = getString(R.string.iot_message);
                break;
            case TYPE_ALARM:
                msg = getString(R.string.device_alarm);
                break;
            case TYPE_HOUSE_INVITE:
                msg = getString(R.string.house_invite);
                break;
            case TYPE_LOGOUT:
                msg = getString(R.string.account_force_to_offline);
                break;
            case TYPE_FIND_PHONE:
                msg = getString(R.string.find_phone);
                break;
            case TYPE_DELETE_DEFAULT_HOUSE:
                msg = getString(R.string.delete_default_house);
                break;
            default:
                break;
        }
        return msg;
    }

    /**
     * Walks alarmMsg and then its data, returning null if either is absent. Callers must therefore
     * check for null rather than expect an empty list.
     */
    public List<PushAlarmBean.DevListBean> getAlarmList() {
        if (alarmMsg == null) return null;
        PushAlarmBean.DataBean data = alarmMsg.getData();
        return data != null ? data.getDevList() : null;
    }

    /**
     * A null alarmMsg only gates the call; the match itself uses the arguments alone. A new
     * LocalRepository is created per call, devices without gateway info are skipped, and the first
     * device whose devNo and devCh both equal the arguments is returned. If none match, the result
     * is null.
     */
    public DeviceBean getAlarmDevice(int devNo, int devCh) {
        if (alarmMsg == null) return null;
        LocalRepository model = new LocalRepository();
        long houseId = AppPref_.getInstance().getHouseId();
        // The house id is read from AppPref_ at call time, so the search follows whichever house
        // is current then.
        List<DeviceBean> devices = model.getDeviceListByZone(houseId, null, -1, -1);
        for (DeviceBean device : devices) {
            GatewayDeviceInfo gatewayDevice = device.getGatewayDeviceInfo();
            if (gatewayDevice == null) continue;
            if (devNo == gatewayDevice.getDevNo() && devCh == gatewayDevice.getDevCh()) {
                return device;
            }
        }
        return null;
    }

    /**
     * Delegates to ResourceUtil with optional format arguments; getMessage passes none.
     */
    public String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }
}
