/*
 * Describes one alarm event from a device, extending MessageBean with the device's identity, the
 * alarm kind, the time and the push text. There are two ways to construct it. The no-argument
 * constructor leaves every field at its default. The two-argument one sets only the time and the
 * push text, so the remaining fields must come through setters.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;

/**
 * 防区报警：
 * 门锁高压：
 * 门禁 --单元门口机
 * 防拆报警:
 */

public class AlarmMessageBean extends MessageBean {
    private int devNo;
    private int devCh;
    /**
     * devType is a String here, unlike the int devType in the switch bean, so the two cannot be
     * compared directly.
     */
    private String devType;
    private String deviceUid;
    private String gatewayUid;
    /**
     * Held alongside devNo, devCh and the UIDs without being derived from them, so whoever fills
     * the bean must keep both views of the device consistent.
     */
    private DeviceBean deviceBean;
    private String pushContent;
    //防区报警;门锁高压;门禁;防拆报警
    private int alarmType;
    //锁用户
    private String lockUser;
    private int value;
    private long alarmTime;

    public AlarmMessageBean(){};

    /**
     * Used when only the time and text are known; devNo, devCh, alarmType and value stay 0 and the
     * other references stay null.
     */
    public AlarmMessageBean(long alarmTime, String pushContent) {
        this.alarmTime = alarmTime;
        this.pushContent = pushContent;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }

    public void setGatewayUid(String gatewayUid) {
        this.gatewayUid = gatewayUid;
    }

    public String getLockUser() {
        return lockUser;
    }

    public void setLockUser(String lockUser) {
        this.lockUser = lockUser;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }
}
