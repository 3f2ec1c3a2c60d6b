package com.ixdavo.ihome.build.widget.calendar;

/**
 * Receives a new DayInfo when a touch lands on a different day from the current selection.
 */
public interface OnCalendarClickListener {
    /**
     * 点击引发的回调
     *
     * @param calendarDay   点击的日历日期
     */
    void onCalendarClick(DayInfo calendarDay);
}
