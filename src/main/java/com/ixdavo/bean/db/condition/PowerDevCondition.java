/*
 * Adds an on/off criterion to a device condition; powerOn defaults to 0, meaning off.
 */
package com.ixdavo.bean.db.condition;

public class PowerDevCondition extends BaseDevCondition{

    /**
     * 是否打开 0:否 1:是
     */
    private int powerOn;

    public int getPowerOn() {
        return powerOn;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }
}
