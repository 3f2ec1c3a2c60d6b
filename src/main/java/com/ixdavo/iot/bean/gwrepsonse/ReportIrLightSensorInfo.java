/*
 * Adds an infrared light sensor's readings to ReportStateInfo: occupancy, indicator brightness,
 * sensitivity and light-difference threshold. They are stored as plain ints in uint8 ranges, with
 * no range checks.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportIrLightSensorInfo extends ReportStateInfo {
    /**
     * 人体状态 uint8
     * 0: 无人 !0: 有人离开
     */
    private int occupancy;
    /**
     * uint8 [0~3]
     * 亮度 0：关闭 1：弱 2：中 3：强
     */
    private int pilotLight;
    /**
     * 灵敏度 uint8 [0~3]
     * 0 - 禁用 1：弱 2：中 3：强
     */
    private int sensitivity;
    /**
     * 亮度差值 uint8 [10~100]
     * 天黑天亮的阈值
     */
    private int illuminationDiff;

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public int getPilotLight() {
        return pilotLight;
    }

    public void setPilotLight(int pilotLight) {
        this.pilotLight = pilotLight;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    /**
     * Stays 0 until set. That is below the documented 10 to 100 range, so a 0 here means no valid
     * threshold has been stored.
     */
    public int getIlluminationDiff() {
        return illuminationDiff;
    }

    public void setIlluminationDiff(int illuminationDiff) {
        this.illuminationDiff = illuminationDiff;
    }
}
