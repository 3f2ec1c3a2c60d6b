/*
 * Carries a light's reported values as plain int fields with getters and setters, on top of the
 * common fields inherited from ReportStateInfo; nothing is checked or converted, so each value
 * reads back exactly as set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportLightInfo extends ReportStateInfo {

    private int level;//灯亮度

    /**
     * colorX and colorY are separate fields with separate setters, so setting one leaves the other
     * unchanged.
     */
    private int colorX;

    private int colorY;

    /**
     * These fields start at 0 rather than the -1 used in the base class, so a 0 here cannot be
     * told apart from a value never set.
     */
    private int colorTemperature;
    /**
     *启动开关
     *
     */
    private int startupOnOff;
    /**
     * 开关过渡时间
     */
    private int onOffTransitionTime;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getColorX() {
        return colorX;
    }

    public void setColorX(int colorX) {
        this.colorX = colorX;
    }

    public int getColorY() {
        return colorY;
    }

    public void setColorY(int colorY) {
        this.colorY = colorY;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public int getStartupOnOff() {
        return startupOnOff;
    }

    public void setStartupOnOff(int startupOnOff) {
        this.startupOnOff = startupOnOff;
    }

    public int getOnOffTransitionTime() {
        return onOffTransitionTime;
    }

    public void setOnOffTransitionTime(int onOffTransitionTime) {
        this.onOffTransitionTime = onOffTransitionTime;
    }
}
