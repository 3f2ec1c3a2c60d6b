/*
 * Converts epoch milliseconds and strings to formatted date and time text, parses strings back to
 * dates, splits second counts into duration text, sorts time strings and builds localized weekday,
 * week-index and month label lists. format(long) delegates to format(long, String), which fixes a
 * Chinese locale and the Shanghai time zone. The three-argument overload uses the given locale and
 * the default zone, and formatWeek and formatMonth build on it, with getWeekList and getMonthList
 * calling those per entry. Localized duration and label text comes from ResourceUtil format
 * strings. Every call creates its own SimpleDateFormat, so nothing mutable is shared between
 * calls.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.ixdavo.base.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    private final static String TAG = "DateUtils";

    //秒的单位
    private static final long MINUTE_TO_SECOND = 60;         // ( 60 * 1 )
    private static final long HOUR_TO_SECOND = 3600;         // ( 60 * 60 * 1 )
    private static final long DAY_TO_SECOND = 86400;         // ( 60 * 60 * 24 * 1 )
    /**
     * A month is a flat 30 days, so formatSecondToString treats 2592000 seconds as one month
     * whatever the calendar month length.
     */
    private static final long MONTH_TO_SECOND = 2592000;     // ( 60 * 60 * 24 * 30 * 1 )
    /**
     * A year is a flat 365 days with no leap day, so 31536000 seconds is exactly one year.
     */
    private static final long YEAR_TO_SECOND = 31536000;     // ( 60 * 60 * 24 * 365 * 1 )


    private static final String PATTERN_YEAR = "yyyy";
    private static final String PATTERN_HM = "HH:mm";
    private static final String PATTERN_HMS = "HH:mm:ss";
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Only format(long, String), and format(long) through it, apply this zone; every other
     * formatter here uses the default zone.
     */
    private static final String TIME_ZONE = "Asia/Shanghai";

    /**
     * 根据毫秒数转化为年月日格式
     *
     * @param milliseconds 时间（毫秒）
     * @return 格式："yyyy-MM-dd HH:mm:ss"
     */
    public static String format(long milliseconds) {
        return format(milliseconds, PATTERN);
    }

    /**
     * 根据毫秒数转化为对应的时间格式
     *
     * @param milliseconds 时间（毫秒）
     * @param pattern      指定的格式
     * @return 对应的格式
     */
    public static String format(long milliseconds, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        // Setting the zone makes output independent of the device zone, e.g. 0 ms formats as
        // 1970-01-01 08:00:00 because Shanghai is UTC+8.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return simpleDateFormat.format(milliseconds);
    }

    /**
     * 根据毫秒数转化为对应的时间格式
     *
     * @param milliseconds 时间（毫秒）
     * @param pattern      指定的格式
     * @param locale       默认语言
     * @return 对应的格式
     */
    public static String format(long milliseconds, String pattern, Locale locale) {
        // No zone is set here, so the result follows the default zone, unlike the two-argument
        // overload.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        return simpleDateFormat.format(milliseconds);
    }

    /**
     * 字符串转时间
     *
     * @param timeStr 时间字符串
     * @param pattern 格式
     * @return 如果转换失败则返回当前时间
     */
    public static Date parser(String timeStr, String pattern) {

        // Null or empty input yields the current time rather than null, so callers cannot tell it
        // apart from a real parse.
        if (TextUtils.isEmpty(timeStr)) {
            return new Date();
        }

        // Parsing uses the default zone, not the Shanghai zone that format(long, String) uses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);
        try {
            return simpleDateFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Date();
    }

    //秒数转为 时:分:秒
    public static String formatSecondToString2(long duration) {
        long hour;
        long minute;
        long second;
        //秒数不大于0
        if (duration <= 0) {
            return "00:00:00";
        }
        //计算分钟
        minute = duration / MINUTE_TO_SECOND;
        // Under one hour, e.g. 125 seconds gives minute 2 and second 5, so the result is
        // "00:02:05".
        if (minute < 60) {
            hour = 0;
            second = duration % MINUTE_TO_SECOND;
        } else {
            //计算分钟的小时
            hour = minute / MINUTE_TO_SECOND;
            //超过99小时
            if (hour > 99) {
                return "99:59:59";
            }
            //分钟数
            minute = minute % MINUTE_TO_SECOND;
            // Worked example: 3725 seconds gives 62 minutes, hour 1, minute 2, second 3725 - 3600
            // - 120 = 5, so the result is "01:02:05".
            second = duration - hour * HOUR_TO_SECOND - minute * MINUTE_TO_SECOND;
        }
        return String.format("%1$02d:%2$02d:%3$02d", hour, minute, second);
    }

    /**
     * 将秒数格式化为年、月、日、时、分、秒
     *
     * @param duration 秒数
     * @return 根据秒数返回相应的字符串
     */
    public static String formatSecondToString(long duration) {

        // The start time only feeds the elapsed-millisecond printouts below and does not affect
        // the result.
        long currentTimeMillis = System.currentTimeMillis();

        StringBuilder stringBuilder = new StringBuilder();

        //秒数不能少于0
        if (duration <= 0) {
            System.out.println(System.currentTimeMillis() - currentTimeMillis);
            return stringBuilder.toString();
        }

        // Each unit divides what is left after the larger unit, e.g. 90061 seconds gives 0 years,
        // 0 months, 1 day, then 3661 seconds gives 1 hour, 1 minute, 1 second.
        long year = duration / YEAR_TO_SECOND;
        if (year > 0) {
            // The modulo only matters when the quotient is nonzero; otherwise duration is already
            // below one unit.
            duration = duration % YEAR_TO_SECOND;
        }

        long month = duration / MONTH_TO_SECOND;
        if (month > 0) {
            duration = duration % MONTH_TO_SECOND;
        }

        long day = duration / DAY_TO_SECOND;
        if (day > 0) {
            duration = duration % DAY_TO_SECOND;
        }

        long hour = duration / HOUR_TO_SECOND;
        if (hour > 0) {
            duration = duration % HOUR_TO_SECOND;
        }

        long minute = duration / MINUTE_TO_SECOND;
        if (minute > 0) {
            duration = duration % MINUTE_TO_SECOND;
        }

        long second = duration;

        // Zero units are skipped, so 3601 seconds produces only the hour and second parts, with no
        // minute part.
        if (year > 0) {
            stringBuilder.append(ResourceUtil.getString(R.string.format_year_d, year));
        }

        if (month > 0) {
            stringBuilder.append(ResourceUtil.getString(R.string.format_month_d, month));
        }

        if (day > 0) {
            stringBuilder.append(ResourceUtil.getString(R.string.format_day_d, day));
        }

        if (hour > 0) {
            stringBuilder.append(ResourceUtil.getString(R.string.format_hours_d, hour));
        }

        if (minute > 0) {
            stringBuilder.append((ResourceUtil.getString(R.string.format_minute_d, minute)));
        }

        if (second > 0) {
            stringBuilder.append(ResourceUtil.getString(R.string.format_second_d, second));
        }

        System.out.println(System.currentTimeMillis() - currentTimeMillis);

        return stringBuilder.toString();
    }

    /**
     * 时间转换方法 例：2017-02-13 11:11:11 - 2017-02-13
     *
     * @param sourceDateString 源日期字符串
     * @param sourceFormat     源日期格式
     * @param targetFormat     目标日期格式
     * @return 转化后的字符串
     */

    public static String transFormat(String sourceDateString, String sourceFormat, String targetFormat) {
        Date date = null;
        SimpleDateFormat sourceSdf, targetSdf;

        String targetString = "";

        // Empty input returns an empty string, not the source.
        if (TextUtils.isEmpty(sourceDateString)) return targetString;

        //获取系统默认语言环境的SimpleDateFormat
        sourceSdf = new SimpleDateFormat(sourceFormat, Locale.getDefault());
        // Both formatters are built outside the try, so an invalid pattern throws to the caller
        // instead of returning the source.
        targetSdf = new SimpleDateFormat(targetFormat, Locale.getDefault());
        try {
            date = sourceSdf.parse(sourceDateString);
            if (date != null) {
                //时间转化格式
                targetString = targetSdf.format(date);
            } else {
                targetString = sourceDateString;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure returns the input unchanged, e.g. "2017-02-13" with source format
            // "yyyy-MM-dd HH:mm:ss" comes back as "2017-02-13".
            targetString = sourceDateString;
        }

        return targetString;
    }

    /**
     * 将一天时间内的时分升序/降序排列
     *
     * @param list   包含时分的列表
     * @param format 源日期格式
     * @param isAsc  true/false : 升序/降序
     * @return 升序/降序排列的列表
     */
    public static List<String> sortInDay(List<String> list, final String format, final boolean isAsc) {

        // A null list returns null; otherwise the same list is sorted in place and returned.
        if (null != list) {

            try {
                // One formatter serves every comparison in this sort.
                final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String lhs, String rhs) {
                        // The times are assigned only after both parses succeed, so if either
                        // string fails to parse both stay 0 and the pair compares as equal.
                        long lTime = 0;
                        long rTime = 0;
                        try {
                            Date lDate = sdf.parse(lhs);
                            Date rDate = sdf.parse(rhs);
                            if (null != lDate) {
                                lTime = lDate.getTime();
                            }
                            if (null != rDate) {
                                rTime = rDate.getTime();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (isAsc) {
                            // For times within one day the difference is under 86400000 ms and
                            // fits in an int; its sign decides the order.
                            return (int) (lTime - rTime);
                        } else {
                            // Swapping the operands reverses the order for descending sorts.
                            return (int) (rTime - lTime);
                        }
                    }
                });

            } catch (Exception e) {
                // Any exception from the sort, such as a list that cannot be modified, returns
                // null instead of the list.
                e.printStackTrace();
                return null;
            }

            return list;

        } else {
            return null;
        }
    }

    /**
     * 格式化指定的周
     *
     * @param milliseconds 时间的毫秒
     * @param isShort      是否以简写的形式显示
     * @return 格式化后的周
     */
    public static String formatWeek(long milliseconds, boolean isShort) {

        if (isShort) {
            // "E" gives the abbreviated weekday name and "EEEE" the full name, in the default
            // locale.
            return format(milliseconds, "E", Locale.getDefault());
        } else {
            return format(milliseconds, "EEEE", Locale.getDefault());
        }
    }

    /**
     * 获取周数组
     *
     * @param isShort 是否以简写的形式显示
     * @return 格式化后的周数组
     */
    public static List<String> getWeekList(boolean isShort) {

        List<String> list = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Calendar values 2 to 7 are MONDAY to SATURDAY, so the list starts on Monday.
        for (int i = 2; i <= 7; i++) {

            // Only the weekday name is used, so it does not matter which week the calendar lands
            // in.
            calendar.set(Calendar.DAY_OF_WEEK, i);
            list.add(formatWeek(calendar.getTime().getTime(), isShort));
        }

        // SUNDAY is 1, so it is appended last to give seven entries from Monday to Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        list.add(formatWeek(calendar.getTime().getTime(), isShort));

        return list;
    }

    /**
     * 格式化月中的序号
     *
     * @param weekIndex 月的序号
     * @return 格式化后的
     */
    public static String formatWeekIndex(int weekIndex) {
        return ResourceUtil.getString(R.string.format_month_no, weekIndex);
    }

    /**
     * 获取月中的序号集合
     *
     * @return 月中序号集合
     */
    public static List<String> getWeekOfMonthList() {
        List<String> list = new ArrayList<>();
        // The list always has exactly five entries, for indexes 1 to 5.
        int maxWeekIndex = 5;
        for (int i = 1; i <= maxWeekIndex; i++) {
            list.add(formatWeekIndex(i));
        }

        return list;
    }

    /**
     * 格式化指定的月
     *
     * @param milliseconds 时间的毫秒
     * @param isShort      是否以简写的形式显示
     * @return 格式化后的月
     */
    public static String formatMonth(long milliseconds, boolean isShort) {

        if (isShort) {
            return format(milliseconds, "MMM", Locale.getDefault());
        } else {
            return format(milliseconds, "MMMM", Locale.getDefault());
        }
    }

    /**
     * 获取月份数组
     *
     * @param isShort 是否以缩写的形式展示
     * @return 格式化后的月份数组
     */
    public static List<String> getMonthList(boolean isShort) {

        List<String> list = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        // Setting day 1 before changing the month stops lenient rollover, e.g. on the 31st,
        // setting February would otherwise land in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++) {

            calendar.set(Calendar.MONTH, i);
            list.add(formatMonth(calendar.getTime().getTime(), isShort));
        }

        return list;
    }

    /**
     * 格式化年
     */
    public static String formatYear(long milliseconds) {
        // The four-digit year is inserted into a resource template.
        return ResourceUtil.getString(R.string.format_year_s
                , new SimpleDateFormat(PATTERN_YEAR, Locale.getDefault()).format(new Date(milliseconds)));
    }

    /**
     * 格式化 日 然后返回类似：8月5日
     */
    public static String formatDate(long milliseconds) {
        // The resource template receives "MMM" and "d", and the string it returns is then used as
        // the date pattern.
        return new SimpleDateFormat(ResourceUtil.getString(R.string.format_locale_month_day_s, "MMM", "d"), Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * 格式化：时分秒
     *
     * @param milliseconds 毫秒数
     * @return 格式化后的时分秒
     */
    public static String formatHms(long milliseconds) {

        // "HH" is the 24-hour clock, formatted in the default zone.
        return new SimpleDateFormat(PATTERN_HMS, Locale.getDefault()).format(milliseconds);
    }

    /**
     * 格式化：时分
     *
     * @param milliseconds 毫秒数
     * @return 格式： 12:10
     */
    public static String formatHM(long milliseconds) {
        return new SimpleDateFormat(PATTERN_HM, Locale.getDefault()).format(new Date(milliseconds));
    }
}
