/*
 * Mutable holder for four panel configuration ints that start at -1 instead of Java's default 0. A
 * value of 0 set later can therefore be told apart from an untouched field.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigPanelInfo {

    // -1 means the value was not reported
    private int externalKeyType = -1;
    /**
     * irDistance, backlightBright and radioPower share the -1 start, so check for -1 before
     * treating any getter result as a real setting.
     */
    private int irDistance = -1;
    private int backlightBright = -1;
    private int radioPower = -1;

    public int getExternalKeyType() {
        return externalKeyType;
    }

    public void setExternalKeyType(int externalKeyType) {
        this.externalKeyType = externalKeyType;
    }

    public int getIrDistance() {
        return irDistance;
    }

    public void setIrDistance(int irDistance) {
        this.irDistance = irDistance;
    }

    public int getBacklightBright() {
        return backlightBright;
    }

    public void setBacklightBright(int backlightBright) {
        this.backlightBright = backlightBright;
    }

    public int getRadioPower() {
        return radioPower;
    }

    public void setRadioPower(int radioPower) {
        this.radioPower = radioPower;
    }
}
