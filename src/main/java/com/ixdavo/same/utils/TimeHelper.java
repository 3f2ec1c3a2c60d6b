/*
 * Turns an array of the weekday abbreviations defined here into a display label or a cycle type
 * code, and formats a delay in seconds as minutes and seconds. getDaysMask and getCycleType run
 * the same checks in the same order: null or empty means one time, a lone Cur means today, seven
 * entries mean every day, two entries containing Sat and Sun mean weekend, and five containing Mon
 * through Fri mean workdays. Labels come from string resources through ResourceUtil, except in
 * getTimeText, which uses the given Context.
 */
package com.ixdavo.same.utils;

import android.content.Context;

import com.ixdavo.base.R;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TimeHelper {

    public static final int CYCLE_TYPE_ONLY = 1;//当次
    public static final int CYCLE_TYPE_EVERYDAY = 2;//每天
    public static final int CYCLE_TYPE_WORKDAY = 3;//工作日
    public static final int CYCLE_TYPE_WEEKEND = 4;//周末
    public static final int CYCLE_TYPE_OTHER = 5;//其他

    public static final int CYCLE_TYPE_TODAY = 6;//当天

    public static final String SUN = "Sun";
    public static final String MON = "Mon";
    public static final String TUES = "Tues";
    public static final String WED = "Wed";
    public static final String THUR = "Thur";
    public static final String FRI = "Fri";
    public static final String SAT = "Sat";

    public static final String CUR = "Cur";

    public static String getString(int resId, Object... args) {
        return ResourceUtil.getString(resId, args);
    }

    public static String getDaysMask(String[] days) {
        return getDaysMask(days, true);
    }

    /**
     * Any other day set is listed by weekday name in array order, joined by a full-width comma, or
     * shown as the custom label when showName is false. Example: {Wed, Mon} gives the Wednesday
     * name, the comma, then the Monday name.
     */
    public static String getDaysMask(String[] days, boolean showName) {
        if (days == null || days.length == 0) {
            return getString(R.string.only_onetime);
        } else if (days.length == 1 && CUR.equals(days[0])) {
            return getString(R.string.today);
        } else if (days.length == 7) {
            return getString(R.string.everyday);
        }
        if (days.length == 2) {
            List<String> dayList = Arrays.asList(days);
            List<String> weekendList = new ArrayList<>();
            weekendList.add(SAT);
            weekendList.add(SUN);
            // With exactly two entries, containing both means the array is those two in any order,
            // so {Sun, Sat} is also weekend.
            if (dayList.containsAll(weekendList)) {
                return getString(R.string.weekend);
            }
        }
        if (days.length == 5) {
            List<String> dayList = Arrays.asList(days);
            List<String> workdayList = new ArrayList<>();
            workdayList.add(MON);
            workdayList.add(TUES);
            workdayList.add(WED);
            workdayList.add(THUR);
            workdayList.add(FRI);
            if (dayList.containsAll(workdayList)) {
                return getString(R.string.weekday);
            }
        }
        String result = "";
        if (showName) {
            StringBuilder builder = new StringBuilder();
            String sep = "，";
            String value;
            for (int i = 0; i < days.length; i++) {
                value = "";
                switch (days[i]) {
                    // Unrecognized values, Cur included, add an empty name yet still get a
                    // separator before them.
                    default:
                        break;
                    case MON:
                        value = getString(R.string.week_one);
                        break;
                    case TUES:
                        value = getString(R.string.week_two);
                        break;
                    case WED:
                        value = getString(R.string.week_three);
                        break;
                    case THUR:
                        value = getString(R.string.week_four);
                        break;
                    case FRI:
                        value = getString(R.string.week_five);
                        break;
                    case SAT:
                        value = getString(R.string.week_six);
                        break;
                    case SUN:
                        value = getString(R.string.week_day);
                        break;
                }
                if (i == 0) {
                    builder.append(value);
                } else {
                    builder.append(sep);
                    builder.append(value);
                }
            }
            result = builder.toString();
        } else {
            result = getString(R.string.custom);
        }
        return result;
    }

    /**
     * Returns at once only for null or empty input. Each later check can set the code only when
     * its length matches, and a code still 0 at the end becomes CYCLE_TYPE_OTHER. Example: {Mon,
     * Wed, Fri} matches no rule and gives OTHER; {Sat, Mon} has length 2 but lacks Sun, so it also
     * gives OTHER.
     */
    public static int getCycleType(String[] days) {
        int cycleType = 0;
        if (days == null || days.length == 0) {
            return TimeHelper.CYCLE_TYPE_ONLY;
        } else if (days.length == 1 && CUR.equals(days[0])) {
            cycleType = TimeHelper.CYCLE_TYPE_TODAY;
        } else if (days.length == 7) {
            cycleType = TimeHelper.CYCLE_TYPE_EVERYDAY;
        }
        if (days.length == 2) {
            List<String> dayList = Arrays.asList(days);
            List<String> weekendList = new ArrayList<>();
            weekendList.add(SAT);
            weekendList.add(SUN);
            if (dayList.containsAll(weekendList)) {
                cycleType = TimeHelper.CYCLE_TYPE_WEEKEND;
            }
        }
        if (days.length == 5) {
            List<String> dayList = Arrays.asList(days);
            List<String> workdayList = new ArrayList<>();
            workdayList.add(MON);
            workdayList.add(TUES);
            workdayList.add(WED);
            workdayList.add(THUR);
            workdayList.add(FRI);
            if (dayList.containsAll(workdayList)) {
                cycleType = TimeHelper.CYCLE_TYPE_WORKDAY;
            }
        }
        if (cycleType == 0) {
            cycleType = TimeHelper.CYCLE_TYPE_OTHER;
        }
        return cycleType;
    }

    /**
     * delay is in seconds: 125 gives minute 2 and second 5, passed as "02" and "05" to the format
     * string. Minutes are not capped, so 6000 gives "100". A zero or negative delay uses the
     * no-delay label.
     */
    public static String getTimeText(Context context, int delay) {
        if (delay > 0) {
            int minute = delay / 60;
            int second = delay % 60;
            return context.getString(
                    R.string.format_delay_minute_second,
                    String.format(Locale.getDefault(), "%02d", minute),
                    String.format(Locale.getDefault(), "%02d", second));
        } else {
            return context.getString(R.string.in_no_time);
        }
    }
}
