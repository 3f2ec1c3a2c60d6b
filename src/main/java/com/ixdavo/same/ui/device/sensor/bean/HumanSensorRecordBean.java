/*
 * Holds one sensor reading: an illuminance value, an occupancy flag that the adapters read as 0
 * for none and 1 for detected, and a time in epoch milliseconds used for display and day grouping.
 */
package com.ixdavo.same.ui.device.sensor.bean;

public class HumanSensorRecordBean {

    private int illum;
    private int occupancy;
    private long time;

    public int getIllum() {
        return illum;
    }

    public HumanSensorRecordBean(int illum, int occupancy, long time) {
        this.illum = illum;
        this.occupancy = occupancy;
        this.time = time;
    }

    public void setIllum(int illum) {
        this.illum = illum;
    }

    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
