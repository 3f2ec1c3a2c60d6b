/*
 * Compound date picker with three parts: a header text that shows the chosen date as yyyy-MM-dd, a
 * wheel that chooses year and month, and a MonthView grid that chooses the day. Tapping the header
 * row toggles between the wheel and the grid and rotates an arrow. mYear, mMonth and mDay,
 * together with the DayInfo mSelectDay shared with the grid, hold the current choice. updateDate
 * keeps these fields and the header in step, and the grid is reloaded from them whenever it is
 * shown again. getTime returns the selection.
 */
package com.ixdavo.ihome.build.widget.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.LayoutCalendarBBinding;
import com.ixdavo.widget.picker.TimePickLayout;

import java.util.Calendar;
import java.util.Date;

public class CalendarView extends LinearLayout {

    private LayoutCalendarBBinding binding;
    private boolean isShowYear = false;
    /**
     * This is the object passed to monthView.loadCalendar; after it is first created, updateDate
     * changes its fields in place instead of replacing it.
     */
    private DayInfo mSelectDay;
    /**
     * mMonth is 1-based; mDay stays 0 until the first updateDate fills it from the calendar.
     */
    private int mYear, mMonth, mDay;

    // XML文件中声明View时会调用这个构造函数
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_calendar_b, this, true);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Runs before the wheel and the grid are set up, so mYear, mMonth and mSelectDay already
        // exist for loadCalendar below. mDay is still 0 here, so today's day is taken.
        updateDate(calendar);
        binding.tpYearMonth.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.6f)
                .isCyclic(true)
                .setContentTextSize(24)
                .setTextColorCenter(0xFFFFFFFF)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setDate(calendar)
                .setTimeChangeListener(new TimePickLayout.TimeChangeListener() {
                    @Override
                    public void onTimeChange(Date date) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(date.getTime());
                        // A wheel change keeps mDay, clamped to the new month by updateDate, e.g.
                        // 31 becomes 30 when moving to April. The grid is not reloaded until it is
                        // shown again.
                        updateDate(calendar);
                    }
                })
                .build();


        binding.monthView.loadCalendar(mYear, mMonth, mSelectDay);
        binding.monthView.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onCalendarClick(DayInfo selectDay) {
                // Keeping the grid's own DayInfo as the selection means later updateDate calls
                // change the object the grid holds.
                mSelectDay = selectDay;
                mYear = mSelectDay.getYear();
                mMonth = mSelectDay.getMonth();
                mDay = mSelectDay.getDay();

                // Pads month and day to two digits, e.g. 2024, 3, 7 gives 2024-03-07.
                String date = mYear + "-" + (mMonth > 9 ? mMonth : "0" + mMonth) + "-" + (mDay > 9 ? mDay : "0" + mDay);
                binding.tvDate.setText(date);
            }
        });

        binding.llDate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE rather than GONE keeps the space of both panels in the layout while
                // one is hidden.
                isShowYear = !isShowYear;
                binding.rlYearMonth.setVisibility(isShowYear ? View.VISIBLE : View.INVISIBLE);
                binding.rlYearMonth.setEnabled(isShowYear);
                binding.llDay.setVisibility(isShowYear ? View.INVISIBLE : View.VISIBLE);
                binding.llDay.setEnabled(!isShowYear);

                // The grid is reloaded only when returning to it, so it shows the month picked on
                // the wheel.
                if (!isShowYear)
                    binding.monthView.loadCalendar(mYear, mMonth,mSelectDay);

                arrowRotate();
            }
        });
    }

    public void setTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The given day replaces the one kept from the last update, and the grid moves to its
        // month.
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDate(calendar);
        // Moves the wheel as well, so the wheel, header and grid all agree.
        binding.tpYearMonth.setDate(calendar);
        binding.monthView.loadCalendar(mYear, mMonth, mSelectDay);
    }

    private void updateDate(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        // Zero means no day has been set yet; after that, the previous day is carried across month
        // changes.
        if (mDay == 0) {
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Clamps the carried day to the new month's length.
        mDay = CalendarHelper.getDay(mYear, mMonth, mDay);

        String date = mYear + "-" + (mMonth > 9 ? mMonth : "0" + mMonth) + "-" + (mDay > 9 ? mDay : "0" + mDay);
        binding.tvDate.setText(date);

        // The first call creates the selection; later calls change the same object so the grid's
        // reference stays valid.
        if (mSelectDay == null) {
            mSelectDay = new DayInfo(mYear, mMonth, mDay);
        } else {
            mSelectDay.setYear(mYear);
            mSelectDay.setMonth(mMonth);
            mSelectDay.setDay(mDay);
        }
    }

    private void arrowRotate() {
        ValueAnimator animator;
        // Opening the wheel rotates the arrow from 0 to 180 degrees, and closing it rotates it
        // back, using the animator's default duration.
        if (isShowYear) {
            animator = ValueAnimator.ofInt(0, 180);
        } else {
            animator = ValueAnimator.ofInt(180, 0);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                binding.ivArrow.setRotation(value);
            }
        });
        animator.start();
    }

    public long getTime(){
        if (null != mSelectDay){
            return mSelectDay.getTime();
        }

        // The constructor's updateDate always sets mSelectDay and clicks only pass non-null days,
        // so this fallback to the current time is not reached after construction.
        return System.currentTimeMillis();
    }
}
