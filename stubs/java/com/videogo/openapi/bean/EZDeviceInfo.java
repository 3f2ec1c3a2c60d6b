/*
 * Stand-in for com.videogo.openapi.bean.EZDeviceInfo of the EZVIZ camera SDK (not served): a
 * camera added to the account: its channels, abilities and defence state.
 */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();
    private int defence;

    /** A camera with one channel, number 1. */
    public EZDeviceInfo() {
        cameraInfoList.add(new EZCameraInfo(1));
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
