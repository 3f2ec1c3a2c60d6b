/*
 * Carries a single alarm total, which is 0 until set.
 */
package com.ixdavo.same.bean;

public class AlarmCountBean {
    private int alarmCount;

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }
}
