/*
 * Converts between dp, sp and pixels with the context's display metrics and reports the display
 * size in pixels; the rounded variants add 0.5 and then cast to int.
 */
package com.ixdavo.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class PixelUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // E.g. 11 dp at density 2.625: 28.875 + 0.5 = 29.375, cast to 29.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp to pixels, unrounded.
     */
    public static float dp2px(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp to whole pixels, rounded.
     */
    public static int sip2px(Context context, float spValue) {
        // scaledDensity also carries the user's font size setting, so sp results change with it
        // while dp results don't.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * sp to pixels, unrounded.
     */
    public static float sp2px(Context context, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Pixels to whole sp, rounded.
     */
    public static int px2sip(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Inverse of sip2px: 45 px at scaledDensity 2.625 is 17.14 sp, and adding 0.5 before the
        // cast gives 17.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Pixels to sp, unrounded.
     */
    public static float px2sp(Context context, float pxValue) {
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        // Width and height come from the resources' display metrics, in pixels, so they follow the
        // current orientation.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
