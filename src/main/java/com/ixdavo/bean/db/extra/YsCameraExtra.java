/*
 * Holds camera identifiers and capabilities (verification code, serial, camera number, PTZ, talk
 * support, video quality options, defence and mirror/center-crop support) as plain fields with
 * accessors. Nothing is validated; unset booleans are false, and lists and strings are null.
 */
package com.ixdavo.bean.db.extra;

import java.util.List;

public class YsCameraExtra {

    private String verifyCode;
    private String deviceSerial;

    /**
     * Starts at -1 rather than 0, so an unassigned number can be told apart from 0.
     */
    private int cameraNo = -1;
    private boolean supportPTZ;

    /**
     * 支持对讲
     * 0:不支持对讲
     * and 0x01 室内机对讲
     * and 0x02:非室内机对讲的其他设备对讲
     */
    private int supportTalk;
    /**
     * Stored and returned by reference; the entries are not interpreted here.
     */
    private List<Integer> videoQualityList;


    /**
     *  360度全景摄像头专属
     *  是否支持布放撤防。
     */
    private boolean supportDefence;

    /**
     * 是否支持独立开关镜像和中心裁剪功能。
     */
    private boolean supportMirrorCenter;

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public boolean isSupportPTZ() {
        return supportPTZ;
    }

    public void setSupportPTZ(boolean supportPTZ) {
        this.supportPTZ = supportPTZ;
    }

    /**
     * A bit mask: 0 means no talk, bit 0x01 means indoor-unit talk and bit 0x02 means talk with
     * other devices. For example, 3 has both bits set, so test each with a bitwise and.
     */
    public int getSupportTalk() {
        return supportTalk;
    }

    public void setSupportTalk(int supportTalk) {
        this.supportTalk = supportTalk;
    }

    public List<Integer> getVideoQualityList() {
        return videoQualityList;
    }

    public void setVideoQualityList(List<Integer> videoQualityList) {
        this.videoQualityList = videoQualityList;
    }

    public boolean isSupportDefence() {
        return supportDefence;
    }

    public void setSupportDefence(boolean supportDefence) {
        this.supportDefence = supportDefence;
    }

    public boolean isSupportMirrorCenter() {
        return supportMirrorCenter;
    }

    public void setSupportMirrorCenter(boolean supportMirrorCenter) {
        this.supportMirrorCenter = supportMirrorCenter;
    }
}
