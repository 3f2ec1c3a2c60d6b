/*
 * Stand-in for com.videogo.openapi.bean.EZCameraInfo of the EZVIZ camera SDK (not served): one
 * channel of a camera, its picture qualities and the one in use.
 */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.List;

public class EZCameraInfo {
    private final int cameraNo;
    private final List<EZVideoQualityInfo> videoQualityInfos = new ArrayList<>();
    private EZConstants.EZVideoLevel videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED;

    public EZCameraInfo(int cameraNo) {
        this.cameraNo = cameraNo;
        for (EZConstants.EZVideoLevel level : EZConstants.EZVideoLevel.values()) {
            videoQualityInfos.add(new EZVideoQualityInfo(level.getVideoLevel()));
        }
    }

    public int getCameraNo() {
        return cameraNo;
    }

    public List<EZVideoQualityInfo> getVideoQualityInfos() {
        return videoQualityInfos;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(EZConstants.EZVideoLevel videoLevel) {
        this.videoLevel = videoLevel;
    }
}
