/*
 * Adds the occupancy flag and the light level to the fields inherited from ReportStateInfo, so one
 * object carries the sensor's report.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * State report of an occupancy (radar) sensor.
 */
public class ReportOccupancySensorInfo extends ReportStateInfo {
    /**
     * 1: 有人 0: 无人
     */
    private int occupancy;
    /**
     * 光照度
     */
    private int illum;

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public int getIllum() {
        return illum;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }
}
