/*
 * Six wheels for year, month, day, hour, minute and second, backed by one Calendar. setPicker and
 * setDate write the Calendar and move the wheels to it through showTime; getTime writes the wheel
 * positions back into the Calendar and reads its millis. A year or month pick refills the day
 * wheel before the listener fires, so the day count matches the month, and every pick then reports
 * the whole time through TimeChangeListener. Style setters apply the same value to all six wheels
 * at once.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择控件：年、月、日、时、分、秒六列
 * setType chooses the shown columns; hidden columns keep the values of the time last set, so
 * getTime() returns that time with the shown fields changed. The day column follows the
 * length of the picked month.
 */
public class TimePickLayout extends LinearLayout {

    public interface TimeChangeListener {
        void onTimeChange(Date date);
    }

    /**
     * Year wheel covers 1900 to 2100 inclusive, 201 rows; index i stands for year START_YEAR + i.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;
    private final WheelView[] wheels;

    /**
     * Shared by showTime, which copies it into the wheels, and readWheels, which overwrites it
     * from them, so getTime also changes it. It starts at the current time.
     */
    private final Calendar calendar = Calendar.getInstance();
    private TimeChangeListener timeChangeListener;

    public TimePickLayout(Context context) {
        this(context, null);
    }

    public TimePickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The inflated layout must hold all six ids; each wheel is looked up under it.
        inflate(context, R.layout.layout_time_pick, this);
        wvYear = findViewById(R.id.year);
        wvMonth = findViewById(R.id.month);
        wvDay = findViewById(R.id.day);
        wvHour = findViewById(R.id.hour);
        wvMinute = findViewById(R.id.min);
        wvSecond = findViewById(R.id.second);
        // Array order is the column order used by setType and setLabel: index 0 is year, 5 is
        // second.
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimePickLayout);
            float lineSpace = a.getFloat(R.styleable.TimePickLayout_tpl_line_space, 0);
            a.recycle();
            // Only a positive value is passed on; with the default 0 each wheel keeps its own
            // multiplier.
            if (lineSpace > 0) {
                setLineSpacingMultiplier(lineSpace);
            }
        }

        // The day wheel is not filled here; showTime at the end calls refillDays, which fills it
        // from the shown year and month.
        wvYear.setItems(numbers(START_YEAR, END_YEAR, "%d"));
        wvMonth.setItems(numbers(1, 12, "%02d"));
        wvHour.setItems(numbers(0, 23, "%02d"));
        wvMinute.setItems(numbers(0, 59, "%02d"));
        wvSecond.setItems(numbers(0, 59, "%02d"));
        // A year or month change can change the month length, so days are refilled before
        // reporting. Example: moving from January to February 2023 turns 31 day rows into 28, and
        // a picked 31 drops to 28 because WheelView.setItems clamps the selection to the last row.
        WheelView.OnItemSelectedListener dateListener = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refillDays();
                onTimeChanged();
            }
        };
        WheelView.OnItemSelectedListener timeListener = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                onTimeChanged();
            }
        };
        wvYear.setOnItemSelectedListener(dateListener);
        wvMonth.setOnItemSelectedListener(dateListener);
        // The day wheel needs no refill because a day pick never changes the month length.
        wvDay.setOnItemSelectedListener(timeListener);
        wvHour.setOnItemSelectedListener(timeListener);
        wvMinute.setOnItemSelectedListener(timeListener);
        wvSecond.setOnItemSelectedListener(timeListener);
        showTime();
    }

    /**
     * Both ends are inclusive and the English locale keeps ASCII digits; numbers(1, 12, "%02d")
     * gives "01" to "12".
     */
    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.ENGLISH, format, i));
        }
        return list;
    }

    public TimePickLayout setItemVisibleCount(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
        return this;
    }

    public TimePickLayout setLineSpacingMultiplier(float multiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(multiplier);
        }
        return this;
    }

    public TimePickLayout isCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
        return this;
    }

    public TimePickLayout setCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(centerLabel);
        }
        return this;
    }

    public TimePickLayout setContentTextSize(float sp) {
        for (WheelView wheel : wheels) {
            wheel.setTextSize(sp);
        }
        return this;
    }

    public TimePickLayout setLabelTextSize(float sp) {
        for (WheelView wheel : wheels) {
            wheel.setLabelTextSize(sp);
        }
        return this;
    }

    public TimePickLayout setLabelSpace(float dp) {
        for (WheelView wheel : wheels) {
            wheel.setLabelSpace(dp);
        }
        return this;
    }

    public TimePickLayout setTextColorCenter(int color) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(color);
        }
        return this;
    }

    /**
     * 显示的列：年、月、日、时、分、秒
     */
    public TimePickLayout setType(boolean[] type) {
        // A column is hidden only where type has false at its index; a null or shorter array
        // leaves the rest shown, so {true, true, true, false} hides just the hour.
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(type != null && i < type.length && !type[i] ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public TimePickLayout setLabel(String year, String month, String day, String hour, String minute, String second) {
        // Labels go to wheels in the same year-to-second order as the wheels array.
        String[] labels = {year, month, day, hour, minute, second};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
        return this;
    }

    public TimePickLayout setDate(Calendar date) {
        if (date != null) {
            // A null date leaves the shown time unchanged.
            setPicker(date.getTimeInMillis());
        }
        return this;
    }

    public TimePickLayout setTimeChangeListener(TimeChangeListener listener) {
        this.timeChangeListener = listener;
        return this;
    }

    /**
     * Settings take effect as they are made; build() ends the chain.
     */
    public void build() {
        requestLayout();
    }

    /**
     * 设置显示的时间（毫秒）
     */
    public void setPicker(long timeMillis) {
        // Replaces the whole Calendar time, then moves every wheel, shown or hidden, to it.
        calendar.setTimeInMillis(timeMillis);
        showTime();
    }

    /**
     * 选中的时间（毫秒），毫秒位为0
     */
    public long getTime() {
        // Writes the wheels into the shared Calendar first, so the millis reflect the current
        // picks.
        readWheels();
        return calendar.getTimeInMillis();
    }

    private void showTime() {
        // Years outside 1900 to 2100 snap to the nearer end; 1850 shows as 1900, and a later
        // getTime then returns 1900.
        int year = Math.min(Math.max(calendar.get(Calendar.YEAR), START_YEAR), END_YEAR);
        wvYear.setCurrentItem(year - START_YEAR);
        // Calendar.MONTH is zero-based, matching the month wheel where index 0 is "01".
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // Days are refilled before the day is set so the index exists; setting day 31 while the
        // wheel still held 28 rows would clamp it to 28.
        refillDays();
        // DAY_OF_MONTH starts at 1 while wheel indexes start at 0.
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wvMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
        wvSecond.setCurrentItem(calendar.get(Calendar.SECOND));
    }

    /**
     * 按选中的年月设置天数，超出的日期落到月末
     */
    private void refillDays() {
        Calendar month = Calendar.getInstance();
        // clear() drops the current time so only the set fields count; using day 1 lets
        // getActualMaximum give the month length, e.g. year index 124 and month 1 mean February
        // 2024 with 29 days.
        month.clear();
        month.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Items are replaced only when the count differs, sparing a reset and relayout when the
        // month length stays the same.
        if (wvDay.getItemsCount() != days) {
            wvDay.setItems(numbers(1, days, "%02d"));
        }
    }

    private void readWheels() {
        // Milliseconds are zeroed so two reads of the same picks give equal millis.
        calendar.set(Calendar.MILLISECOND, 0);
        // The month index is passed as is because Calendar months are zero-based; the day index
        // gets 1 added.
        calendar.set(START_YEAR + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                wvHour.getCurrentItem(), wvMinute.getCurrentItem(), wvSecond.getCurrentItem());
    }

    private void onTimeChanged() {
        if (timeChangeListener != null) {
            // getTime rewrites the shared Calendar before the Date is made.
            timeChangeListener.onTimeChange(new Date(getTime()));
        }
    }
}
