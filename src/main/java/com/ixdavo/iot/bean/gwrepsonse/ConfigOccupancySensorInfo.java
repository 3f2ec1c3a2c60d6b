/*
 * Mutable holder for seven occupancy sensor configuration ints, all starting at 0, with setters
 * that store whatever they are given.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigOccupancySensorInfo {

    private int ledflashEnable;
    private int detectionArea;
    /**
     * illumThreshold and differenceValue are plain ints with no range check in the setters, so any
     * value passes through unchanged.
     */
    private int illumThreshold;
    private int differenceValue;
    /**
     * Stored as a raw int, with no unit conversion in this class.
     */
    private int ultrasonicUnoccupiedDelay;
    /**
     * minMeasuredvalue and maxMeasuredvalue are stored independently, and nothing here keeps min
     * at or below max.
     */
    private int minMeasuredvalue;
    private int maxMeasuredvalue;

    public int getLedflashEnable() {
        return ledflashEnable;
    }

    public void setLedflashEnable(int ledflashEnable) {
        this.ledflashEnable = ledflashEnable;
    }

    public int getDetectionArea() {
        return detectionArea;
    }

    public void setDetectionArea(int detectionArea) {
        this.detectionArea = detectionArea;
    }

    public int getIllumThreshold() {
        return illumThreshold;
    }

    public void setIllumThreshold(int illumThreshold) {
        this.illumThreshold = illumThreshold;
    }

    public int getDifferenceValue() {
        return differenceValue;
    }

    public void setDifferenceValue(int differenceValue) {
        this.differenceValue = differenceValue;
    }

    public int getUltrasonicUnoccupiedDelay() {
        return ultrasonicUnoccupiedDelay;
    }

    public void setUltrasonicUnoccupiedDelay(int ultrasonicUnoccupiedDelay) {
        this.ultrasonicUnoccupiedDelay = ultrasonicUnoccupiedDelay;
    }

    public int getMinMeasuredvalue() {
        return minMeasuredvalue;
    }

    public void setMinMeasuredvalue(int minMeasuredvalue) {
        this.minMeasuredvalue = minMeasuredvalue;
    }

    public int getMaxMeasuredvalue() {
        return maxMeasuredvalue;
    }

    public void setMaxMeasuredvalue(int maxMeasuredvalue) {
        this.maxMeasuredvalue = maxMeasuredvalue;
    }
}
