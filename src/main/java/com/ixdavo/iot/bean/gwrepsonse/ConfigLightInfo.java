/*
 * Mutable holder for six light configuration ints with plain getters and setters, each starting at
 * 0. Nothing here checks ranges or that minLevel is at most maxLevel, so such rules must be
 * enforced by callers.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigLightInfo {
    private int minLevel;
    private int maxLevel;
    private int startupOnOff;
    private int onOffTransitionTime;
    /**
     * Colour temperature limits in mireds (one million divided by kelvin), so the larger mired
     * value is the warmer end. For example, 370 mireds is about 2700 K and 153 mireds is about
     * 6500 K.
     */
    private int colorTempPhysicalMaxMireds;
    private int colorTempPhysicalMinMireds;


    public int getMinLevel() {
        return minLevel;
    }

    public void setMinLevel(int minLevel) {
        this.minLevel = minLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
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

    public int getColorTempPhysicalMaxMireds() {
        return colorTempPhysicalMaxMireds;
    }

    public void setColorTempPhysicalMaxMireds(int colorTempPhysicalMaxMireds) {
        this.colorTempPhysicalMaxMireds = colorTempPhysicalMaxMireds;
    }

    public int getColorTempPhysicalMinMireds() {
        return colorTempPhysicalMinMireds;
    }

    public void setColorTempPhysicalMinMireds(int colorTempPhysicalMinMireds) {
        this.colorTempPhysicalMinMireds = colorTempPhysicalMinMireds;
    }

}
