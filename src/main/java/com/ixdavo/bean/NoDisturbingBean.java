package com.ixdavo.bean;

/**
 * One do-not-disturb period of a sensor: its slot index, on/off flag (1 is on), the week days it
 * repeats on and its start and end times in milliseconds.
 */
public class NoDisturbingBean {

    private int index;
    private int enable;
    private String[] daysMask;
    private long startTime;
    private long endTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String[] getDaysMask() {
        return daysMask;
    }

    public void setDaysMask(String[] daysMask) {
        this.daysMask = daysMask;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
