/*
 * Adds target and indoor temperatures to ReportStateInfo as plain ints, both 0 until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportHeatInfo extends ReportStateInfo {

    /**
     * Target temperature; the range note sits on getTemp below.
     */
    private int temp;

    private int tempIndoor;
    /**
     * int8, 1-40
     */
    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getTempIndoor() {
        return tempIndoor;
    }

    public void setTempIndoor(int tempIndoor) {
        this.tempIndoor = tempIndoor;
    }
}
