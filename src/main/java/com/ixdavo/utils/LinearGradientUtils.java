/*
 * Blends colours channel by channel into opaque ARGB ints, either between two colours or along an
 * evenly spaced list of stops.
 */
package com.ixdavo.utils;

import android.graphics.Color;

public class LinearGradientUtils {
    /**
     * Because ratio is an int, 0 yields start_color's RGB and 1 yields end_color's; alpha is
     * always 0xFF.
     */
    public static int getGradientColor(int start_color, int end_color, int ratio) {
        int sr, sg, sb, er, eg, eb;
        int cr, cg, cb;

        sr = Color.red(start_color);
        sg= Color.green(start_color);
        sb= Color.blue(start_color);
        er= Color.red(end_color);
        eg= Color.green(end_color);
        eb= Color.blue(end_color);
        cr = (int)(sr + (er - sr) * ratio + 0.5);
        cg = (int)(sg + (eg - sg) * ratio + 0.5);
        cb = (int)(sb + (eb - sb) * ratio + 0.5);
        return Color.argb(0xFF,cr,cg,cb);
    }

    /**
     * one is a position from 0 to 1 across the stops. With 3 colours and one = 0.75, one becomes
     * 1.5, offset 1 and temp 0.5, giving the midpoint of colors[1] and colors[2]. Capping offset
     * at length - 2 makes one = 1 use the last pair with temp 1. A null or empty array returns
     * opaque white; a single colour is returned unchanged.
     */
    public static int getGradientColor(int[] colors, float one) {
        int color = 0xFFFFFFFF;

        if (colors == null) {
            return color;
        }
        int length = colors.length;

        if (length == 1) {
            return colors[0];
        }
        one = one * (length - 1);
        int offset = Math.min(length - 2, (int)one);
        float temp = one - offset;

        for(int i = 0; i < length; i++) {
            if ((i == offset) && (i < length - 1)) {
                int sr, sg, sb, er, eg, eb;
                int cr, cg, cb;

                sr = Color.red(colors[i]);
                sg= Color.green(colors[i]);
                sb= Color.blue(colors[i]);
                er= Color.red(colors[i+1]);
                eg= Color.green(colors[i+1]);
                eb= Color.blue(colors[i+1]);
                // Adding 0.5 to the scaled difference before truncation rounds it for positive
                // differences.
                cr = (int)(sr + ((er - sr) * temp + 0.5));
                cg = (int)(sg + ((eg - sg) * temp + 0.5));
                cb = (int)(sb + ((eb - sb) * temp + 0.5));
                return Color.argb(0xFF,cr,cg,cb);
            }
        }

        return color;
    }

}
