/*
 * Wraps one options picker, created from a context and title, and forwards settings, the pick
 * listener and show() to it. The inner Builder belongs to this dialog and changes that same picker
 * directly, so build() only hands back the picker already in use.
 */
package com.ixdavo.widget.picker;

import android.content.Context;
import android.view.View;

/**
 * 条件选择对话框
 * The builder settings and the picker data may be given in any order before show().
 */
public class PickerDialog<T> {

    private final OptionsPickerView<T> picker;
    /**
     * Created once per dialog, so each getBuilder() call returns this same instance.
     */
    private final Builder builder = new Builder();

    public PickerDialog(Context context, String title) {
        picker = new OptionsPickerView<>(context, title);
    }

    public Builder getBuilder() {
        return builder;
    }

    public OptionsPickerView<T> getPicker() {
        return picker;
    }

    public PickerDialog<T> setOnOptionPickListener(OnOptionPickListener listener) {
        picker.setOnOptionPickListener(listener);
        return this;
    }

    public void show() {
        picker.show();
    }

    public interface OnOptionPickListener {
        void onOptionPick(int options1, int options2, int options3);
    }

    /**
     * Non-static inner class, so it exists only through a dialog and reaches that dialog's picker
     * field.
     */
    public class Builder {

        public Builder setItemVisibleCount(int count) {
            picker.setItemVisibleCount(count);
            return this;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            picker.setCyclic(cyclic1, cyclic2, cyclic3);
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
         * Returns the picker made in the constructor; calling it again gives the same object.
         */
        public OptionsPickerView<T> build() {
            return picker;
        }
    }
}
