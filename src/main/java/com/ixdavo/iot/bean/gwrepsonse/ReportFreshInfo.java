/*
 * Adds the fresh-air fan speed (0 to 100, read in bands) to ReportStateInfo as one plain int.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportFreshInfo extends ReportStateInfo {
    /**
     * 0 新风风速档位
     * 1-33：低
     * 34-66：中
     * 67-100：高
     */
    private int windSpeed;

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
