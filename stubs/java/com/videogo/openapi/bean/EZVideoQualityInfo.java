/*
 * Stand-in for com.videogo.openapi.bean.EZVideoQualityInfo of the EZVIZ camera SDK (not served):
 * one picture quality a camera channel offers.
 */
package com.videogo.openapi.bean;

public class EZVideoQualityInfo {
    private final int videoLevel;

    public EZVideoQualityInfo(int videoLevel) {
        this.videoLevel = videoLevel;
    }

    public int getVideoLevel() {
        return videoLevel;
    }
}
