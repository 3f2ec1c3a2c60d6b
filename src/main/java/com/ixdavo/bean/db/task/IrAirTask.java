package com.ixdavo.bean.db.task;

/**
 * Air conditioner task for an IR unit that keeps state; mode and wind speed are the IR codes.
 * temp is the temperature x100 (2300 is 23℃).
 */
public class IrAirTask extends BaseDevTask {

    /**
     * 温度 x100
     */
    private int temp;

    /**
     * 模式
     */
    private int airMode;

    /**
     * 风速
     */
    private int windSpeed;

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }
}
