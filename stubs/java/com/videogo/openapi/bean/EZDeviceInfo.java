/*
 * Stand-in for com.videogo.openapi.bean.EZDeviceInfo of the EZVIZ camera SDK (not served): a
 * camera added to the account: serial, name, online state, channels, abilities and defence state.
 */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final String deviceName;
    private final String deviceType;
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();
    private int status = 1;
    private int defence;

    public EZDeviceInfo(String deviceSerial, String deviceName, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        cameraInfoList.add(new EZCameraInfo(deviceSerial, 1));
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /** 1 online, 2 offline. */
    public int getStatus() {
        return status;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    public EZConstants.EZTalkbackCapability isSupportTalk() {
        return EZConstants.EZTalkbackCapability.EZTalkbackFullDuplex;
    }

    public boolean isSupportPTZ() {
        return true;
    }

    public boolean isSupportMirrorCenter() {
        return true;
    }

    public boolean isSupportDefence() {
        return true;
    }

    public int getDefence() {
        return defence;
    }

    public void setDefence(int defence) {
        this.defence = defence;
    }
}
