/*
 * Stand-in for com.videogo.openapi.bean.EZProbeDeviceInfo of the EZVIZ camera SDK (not served):
 * what the cloud knows of a camera: whether it is online (status 1) and the Wi-Fi
 * set-up modes it supports (supportWifi 3: smart config; supportSoundWave 1: sound wave).
 */
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
    private final int status;
    private final int supportWifi;
    private final int supportSoundWave;

    public EZProbeDeviceInfo(int status, int supportWifi, int supportSoundWave) {
        this.status = status;
        this.supportWifi = supportWifi;
        this.supportSoundWave = supportSoundWave;
    }

    public int getStatus() {
        return status;
    }

    public int getSupportWifi() {
        return supportWifi;
    }

    public int getSupportSoundWave() {
        return supportSoundWave;
    }
}
