/*
 * Adds five int state values to what ReportStateInfo carries, each behind a plain getter and
 * setter with no range check or conversion. Every value stays 0 until set, and what each number
 * means is left to the code that fills and reads it.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportAirInfo extends ReportStateInfo {
    private int airMode;//模式
    private int temp;//设置温度
    private int tempIndoor;//室内温度
    private int windSpeed;//风速
    private int airSwing;//风摆

    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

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

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public int getAirSwing() {
        return airSwing;
    }

    public void setAirSwing(int airSwing) {
        this.airSwing = airSwing;
    }
}
