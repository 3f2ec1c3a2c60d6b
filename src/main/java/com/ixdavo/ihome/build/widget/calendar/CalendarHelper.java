/*
 * Static date arithmetic for the calendar widgets: a leap-year test, the weekday of a month's
 * first day, month length, and clamping a day number to its month. getDay builds on isLeapYear and
 * getDaysOfMonth.
 */
package com.ixdavo.ihome.build.widget.calendar;

import java.util.Calendar;

public class CalendarHelper {
    /**
     * 判断是否是闰年
     *
     * @param year 年
     * @return 是否是闰年
     */
    public static boolean isLeapYear(int year) {
        // Century years are leap only when divisible by 400, e.g. 1900 is not but 2000 is; other
        // years are leap when divisible by 4.
        return year % 100 == 0 && year % 400 == 0 || year % 100 != 0 && year % 4 == 0;
    }

    /**
     * 返回指定年月1号是星期几
     *
     * @param year  年
     * @param month 月
     * @return 星期数(0-6)
     */
    public static int getWeekdayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is 1-based here, so it is shifted to Calendar's 0-based months before day 1 is
        // set.
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting 1 gives 0 for Sunday
        // through 6 for Saturday.
        return cal.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static int getDay(int year, int month, int day) {
        boolean isLeap = isLeapYear(year);
        int daysOfMonth = getDaysOfMonth(isLeap, month);
        // Clamps a day kept from another month, e.g. day 31 in month 2 of 2023 becomes 28.
        return Math.min(day, daysOfMonth);
    }

    /**
     * 返回指定月的天数
     *
     * @param isLeapYear 是否是闰年
     * @param month      月
     * @return 月的天数
     */
    public static int getDaysOfMonth(boolean isLeapYear, int month) {
        int daysOfMonth;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                daysOfMonth = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                daysOfMonth = 30;
                break;
            default:
                // Any month outside 1-12 also lands here, not only February.
                daysOfMonth = isLeapYear ? 29 : 28;
                break;
        }
        return daysOfMonth;
    }
}
