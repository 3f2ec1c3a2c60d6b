/*
 * Custom view that draws one month as a seven-column grid of day numbers, starting with Sunday,
 * and puts a filled circle behind the selected day. loadCalendar fixes the year, month, month
 * length, first weekday and row count, and onMeasure sizes the height from that row count. Until
 * loadCalendar runs, mRowCount is 0 and the view measures 0 tall. On touch move and release,
 * getDayFromLocation maps the pointer to a day; a different valid day is reported to the listener
 * and redrawn as selected.
 */
package com.ixdavo.ihome.build.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.utils.PixelUtils;

import java.util.Calendar;

public class MonthView extends View {

    private Paint mGregorianPaint;//画笔
    private Paint mCirclePaint;

    private int mGregorianTextSize;//格里高利历字符尺寸
    private int mLunarTextSize;//阴历字符尺寸

    private int mGregorianTextColor;//格里高利历字符颜色
    private int mCircleColor;

    private int mGregorianSelectedTextColor;//格里高利历字选中颜色

    private int mWidth;//View宽度
    private int mRowHeight; // 每行高度
    private int mRowCount; // 月有多少行

    /**
     * Horizontal inset on both sides of the grid; hit-testing and drawing subtract it twice from
     * mWidth.
     */
    private int mPadding = 0; //内边距

    private int mWeekNum = 7;
    private int mDaysOfMonth;//该月总天数
    private int mFirstDayOfWeek;//第一天是星期几
    private int mSeparatorSize = 1;
    /**
     * Touch replaces this reference rather than changing it, while CalendarView may change the
     * same object's fields.
     */
    private DayInfo mSelectDay;
    private int mYear;
    private int mMonth;
    private boolean isLeapYear = false;
    private OnCalendarClickListener onCalendarClickListener;

    // XML文件中声明View时会调用这个构造函数
    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    /**
     * 初始化数据
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
        // The 48dp row height also sets the circle radius and the measured height.
        mRowHeight = PixelUtils.dip2px(context, 48);
        mGregorianTextSize = PixelUtils.sip2px(context, 16);
        mLunarTextSize = PixelUtils.sip2px(context, 9);
        mGregorianTextColor = Color.argb(255, 51, 51, 51);
        mGregorianSelectedTextColor = 0xFFFFFFFF;
        mCircleColor = Color.parseColor("#3A94FA");

        //初始化画笔
        mGregorianPaint = new Paint();
        mGregorianPaint.setTextSize(mGregorianTextSize);
        mGregorianPaint.setColor(mGregorianTextColor);
        mGregorianPaint.setTextAlign(Paint.Align.CENTER);
        mGregorianPaint.setStyle(Paint.Style.FILL);
        mGregorianPaint.setAntiAlias(true);

        //选中圆圈画笔
        mCirclePaint = new Paint();
        mCirclePaint.setTextSize(mLunarTextSize);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setTextAlign(Paint.Align.CENTER);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setAntiAlias(true);
    }

    /**
     * 加载日历
     *
     * @param year      年
     * @param month     月
     */

    public void loadCalendar(int year, int month, DayInfo selectDay) {
        // A null selection defaults to today, which is only highlighted if today lies in the
        // loaded year and month.
        if(selectDay==null){
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int todayYear = calendar.get(Calendar.YEAR);
            int todayMonth = calendar.get(Calendar.MONTH) + 1;
            int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
            selectDay = new DayInfo(todayYear,todayMonth,todayDay);
        }
        mYear = year;
        mMonth = month;
        isLeapYear = CalendarHelper.isLeapYear(mYear);

        mDaysOfMonth = CalendarHelper.getDaysOfMonth(isLeapYear, mMonth);
        // 0-based column of day 1, with Sunday as 0.
        mFirstDayOfWeek = CalendarHelper.getWeekdayOfMonth(mYear, mMonth);
        // mRowCount sets the measured height in onMeasure, so a new count needs a new layout.
        mRowCount = calculateRowCount();

        mSelectDay = selectDay;
        requestLayout();
        invalidate();
    }

    private int calculateRowCount() {
        // Ceiling of cells divided by 7, e.g. a month starting on Friday (5) with 31 days needs 36
        // cells: 5 full rows plus 1 partial row gives 6 rows.
        return (mFirstDayOfWeek + mDaysOfMonth) / mWeekNum
                + ((mFirstDayOfWeek + mDaysOfMonth) % mWeekNum > 0 ? 1 : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //填充父容器
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, so the parent cannot shrink or stretch the grid.
        setMeasuredDimension(width, mRowHeight * mRowCount);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width used by hit-testing and drawing; it stays 0 until the first size change.
        mWidth = w;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN is not handled, so a tap selects on release and a drag selects along the
        // way.
        if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            DayInfo selectDay = getDayFromLocation(event.getX(), event.getY());
            // Without a listener nothing gets selected. Repeating the already selected day is
            // ignored, so dragging within one cell fires once.
            if (selectDay != null && onCalendarClickListener != null && !isTheSameDay(selectDay, mSelectDay)) {
                onCalendarClickListener.onCalendarClick(selectDay);
                mSelectDay = selectDay;
                invalidate();
            }
        }
        // Consuming every event keeps the later move and up events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * 由位置得到日历信息
     *
     * @param x 横坐标
     * @param y 纵坐标
     * @return 日历信息Day
     */
    private DayInfo getDayFromLocation(float x, float y) {
        // Only x is bounded; a y below the last row gives a day past the month length, which the
        // range check below rejects.
        if (x < mPadding || x > mWidth - mPadding) {
            return null;
        }
        int row = (int) (y / mRowHeight);
        // The fraction of the inner width times 7 gives the column, e.g. with a width of 1080 and
        // no padding, x=500 gives 500/1080*7 = 3.24, so column 3.
        int xPosition = (int) ((x - mPadding) / (mWidth - mPadding * 2) * mWeekNum);
        // The cell index minus the blank cells before day 1, plus 1. For example, row 1, column 3
        // and first weekday 5 give 7 - 5 + 3 + 1 = 6.
        int day = row * mWeekNum - mFirstDayOfWeek + xPosition + 1;
        // Blank cells before day 1 or after the last day give a day outside 1..length and return
        // null.
        if (mMonth <= 12 && mMonth >= 1
                && CalendarHelper.getDaysOfMonth(isLeapYear, mMonth) >= day && day >= 1) {
            return new DayInfo(mYear, mMonth, day);
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawDays(canvas);
    }

    /**
     * 绘制日期
     *
     * @param canvas 视图画布
     */
    private void drawDays(Canvas canvas) {
        // Vertical centre of the first row; each wrap adds one row height.
        int currentY = mRowHeight >> 1;
        // Half a column width: each column spans two of these, so the centre of column c is at
        // (2c+1) units.
        int dayWidth = (mWidth - mPadding * 2) / (mWeekNum * 2);

        int dayColumn = mFirstDayOfWeek;
        DayInfo calendarDay = new DayInfo(mYear, mMonth, 1);
        for (int day = 1; day <= mDaysOfMonth; day++) {
            calendarDay.setDay(day);
            // Reset for every day because the selected day switches the paint to white.
            mGregorianPaint.setColor(mGregorianTextColor);//日期为深灰色
            boolean isTheSameDay = isTheSameDay(calendarDay, mSelectDay);
            int x = (2 * dayColumn + 1) * dayWidth + mPadding;
            if (isTheSameDay) {
                mGregorianPaint.setColor(mGregorianSelectedTextColor);
                // A radius of row/2.5 gives a circle 38.4dp wide for the 48dp row.
                canvas.drawCircle(x, currentY, (mRowHeight / 2.5f), mCirclePaint);
            }

            Paint.FontMetrics fontMetrics = mGregorianPaint.getFontMetrics();
            // fontMetrics.top is negative, so subtracting the average of top and bottom centres
            // the glyphs vertically on currentY.
            int baseLine = (int) (currentY - fontMetrics.top / 2 - fontMetrics.bottom / 2);
            canvas.drawText(String.format("%d", day), (float) x, baseLine, mGregorianPaint);

            dayColumn++;
            // Wraps to the next row after the Saturday column.
            if (dayColumn == mWeekNum) {
                dayColumn = 0;
                currentY += mRowHeight;
            }
        }
    }

    /**
     * 是否是同一天
     *
     * @param calendarDay 需要绘制的日历Day
     * @param select      选中的日历Day
     * @return true:同一天 false:非同一天
     */
    private boolean isTheSameDay(DayInfo calendarDay, DayInfo select) {
        // Compares year, month and day one field at a time; a null on either side counts as
        // different.
        return calendarDay != null && select != null
                && calendarDay.getYear() == select.getYear()
                && calendarDay.getMonth() == select.getMonth()
                && calendarDay.getDay() == select.getDay();
    }
}
