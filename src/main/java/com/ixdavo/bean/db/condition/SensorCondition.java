package com.ixdavo.bean.db.condition;

/**
 * Body presence sensor condition. illum is the illuminance range, null when not limited.
 */
public class SensorCondition extends BaseDevCondition {

    /**
     * 是否有人 0:无人 1:有人
     */
    private int occupancy;

    /**
     * 照度范围
     */
    private int[] illum;

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public int[] getIllum() {
        return illum;
    }

    public void setIllum(int[] illum) {
        this.illum = illum;
    }
}
