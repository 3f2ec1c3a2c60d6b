package com.ixdavo.utils;

import android.view.View;

/**
 * Layout direction of the language chosen in the app, e.g. right to left for Arabic.
 */
public class TextLayoutHelper {

    public static boolean isRtlLayoutDirection() {
        return ResourceUtil.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Lays the view and its children out in the app language's direction. A null view is ignored.
     */
    public static void updateLayoutDirection(View view) {
        if (view == null) {
            return;
        }
        view.setLayoutDirection(isRtlLayoutDirection() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }
}
