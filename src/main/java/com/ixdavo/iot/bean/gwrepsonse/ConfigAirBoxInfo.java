/*
 * Holds the air box's temperature and relative humidity limits as four plain ints, set and read
 * through the accessors; values are kept exactly as set, and a min is not compared with its max.
 */
package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Air box measuring ranges from a readConfig reply. Fields default to 0 when not read.
 */
public class ConfigAirBoxInfo {
    private int tempMin;
    private int tempMax;
    /**
     * Humidity bounds, held the same way as the temperature pair above.
     */
    private int relativeHumidMin;
    private int relativeHumidMax;

    public int getTempMin() {
        return tempMin;
    }

    public void setTempMin(int tempMin) {
        this.tempMin = tempMin;
    }

    public int getTempMax() {
        return tempMax;
    }

    public void setTempMax(int tempMax) {
        this.tempMax = tempMax;
    }

    public int getRelativeHumidMin() {
        return relativeHumidMin;
    }

    public void setRelativeHumidMin(int relativeHumidMin) {
        this.relativeHumidMin = relativeHumidMin;
    }

    public int getRelativeHumidMax() {
        return relativeHumidMax;
    }

    public void setRelativeHumidMax(int relativeHumidMax) {
        this.relativeHumidMax = relativeHumidMax;
    }
}
