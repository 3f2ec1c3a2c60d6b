/*
 * Stand-in for androidx.databinding:databinding-adapters, which is not served here: the checked
 * setter that generated bindings call for android:checked.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
