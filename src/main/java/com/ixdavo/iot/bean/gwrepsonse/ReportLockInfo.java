/*
 * Adds a batteryPercent int to ReportStateInfo; it starts at 0, and its setter does not check the
 * range.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportLockInfo extends ReportStateInfo{
    /**
     * 电池电量 百分比
     */
    private int batteryPercent;

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }
}
