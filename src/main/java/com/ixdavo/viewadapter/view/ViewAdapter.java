/*
 * Static helpers that pass a value straight to a View or ImageView setter for selection, enabled
 * state, image level and image resource; an image resource id of 0 leaves the current image in
 * place.
 */
package com.ixdavo.viewadapter.view;

import android.view.View;
import android.widget.ImageView;

public class ViewAdapter {

    public static void isSelect(View v, boolean select) {
        v.setSelected(select);
    }

    public static void setImageSrc(ImageView view, int drawableRes) {
        if (drawableRes!=0)
            view.setImageResource(drawableRes);
    }

    public static void setImageLevel(ImageView view, int level) {
        view.setImageLevel(level);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
