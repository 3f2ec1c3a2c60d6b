/*
 * Adds two float readings, currentSum and activePower, to ReportStateInfo, each stored as set and
 * defaulting to 0.0.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportPlugInfo extends ReportStateInfo{

    private float currentSum;//当前用电量
    private float activePower;//当前功率

    public float getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(float currentSum) {
        this.currentSum = currentSum;
    }

    public float getActivePower() {
        return activePower;
    }

    public void setActivePower(float activePower) {
        this.activePower = activePower;
    }
}
