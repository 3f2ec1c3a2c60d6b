/*
 * Holds a calendar day with a 1-based month and converts it to epoch milliseconds at local
 * midnight.
 */
package com.ixdavo.ihome.build.widget.calendar;

import java.util.Calendar;

/**
 * 日历中的一天：年、月（1-12）、日
 */
public class DayInfo {
    private int year;
    /**
     * Kept 1 to 12 as set by the caller; the constructor and setters do no range check.
     */
    private int month;
    private int day;

    public DayInfo(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * 当天0点的时间戳（本地时区）
     */
    public long getTime() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight; month 1 becomes Calendar's
        // index 0.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
