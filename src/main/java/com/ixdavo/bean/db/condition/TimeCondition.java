package com.ixdavo.bean.db.condition;

/**
 * Time condition. mode 2 is a single time point (startTime only, endTime 0); the other modes use
 * the startTime to endTime period. daysMask holds the repeat days.
 */
public class TimeCondition extends BaseCondition {

    /**
     * 时间模式
     */
    private int mode;

    /**
     * 重复的星期
     */
    private String[] daysMask;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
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
