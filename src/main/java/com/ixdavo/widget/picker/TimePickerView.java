/*
 * Picker dialog whose content layout holds a TimePickLayout; on submit it reads that layout's time
 * and passes it as a Date to the pick listener, if one is set.
 */
package com.ixdavo.widget.picker;

import android.content.Context;

import com.ixdavo.base.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器对话框
 */
public class TimePickerView extends BasePickerView {

    private final TimePickLayout timePickLayout;
    private TimePickerDialog.OnTimePickListener onTimePickListener;

    public TimePickerView(Context context, String title) {
        super(context, title, R.layout.dialog_time_picker_layout);
        // Looked up in contentView right after super(), which received this layout id.
        timePickLayout = contentView.findViewById(R.id.timepicker);
    }

    /**
     * Package-private, so only this package, such as the dialog's builder, reaches the layout.
     */
    TimePickLayout getTimePickLayout() {
        return timePickLayout;
    }

    void setOnTimePickListener(TimePickerDialog.OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    public void setDate(Calendar date) {
        timePickLayout.setDate(date);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            // getTime writes the wheels into the layout's Calendar, with milliseconds zero.
            onTimePickListener.onTimePick(new Date(timePickLayout.getTime()));
        }
    }
}
