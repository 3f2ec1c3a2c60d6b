/*
 * Wraps a TimePickerView built from a context and title. Its Builder edits that view and the
 * view's TimePickLayout directly, and the pick listener is handed to the view, which calls it with
 * the chosen Date in onSubmit.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.view.View;

import java.util.Date;

/**
 * 时间选择对话框
 */
public class TimePickerDialog {

    private final TimePickerView picker;
    /**
     * One builder per dialog; getBuilder() returns the same instance each time.
     */
    private final Builder builder = new Builder();

    public TimePickerDialog(Context context, String title) {
        picker = new TimePickerView(context, title);
    }

    public Builder getBuilder() {
        return builder;
    }

    public TimePickerView getPicker() {
        return picker;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        picker.setOnTimePickListener(listener);
    }

    public void show() {
        picker.show();
    }

    public interface OnTimePickListener {
        void onTimePick(Date date);
    }

    public class Builder {

        /**
         * 显示的列：年、月、日、时、分、秒
         */
        public Builder setType(boolean[] type) {
            // Index i of type controls column i, year first; a false hides that column.
            picker.getTimePickLayout().setType(type);
            return this;
        }

        public Builder setCancelText(String text) {
            picker.setCancelText(text);
            return this;
        }

        public Builder addOnCancelClickListener(View.OnClickListener listener) {
            picker.addOnCancelClickListener(listener);
            return this;
        }

        /**
         * The layout's build() only requests a layout pass; the returned view is the one made in
         * the constructor.
         */
        public TimePickerView build() {
            picker.getTimePickLayout().build();
            return picker;
        }
    }
}
