/*
 * Stand-in for androidx.databinding:databinding-adapters, which is not served here: the
 * background setter that generated bindings call for android:background.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
