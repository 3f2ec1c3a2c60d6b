/*
 * Shrinks a TextView's text in steps of offset until its measured width fits maxWidth, measuring
 * after layout in a posted Runnable and recursing. Once the next size would fall below
 * minTextSize, it fixes the width and keeps the last size tried.
 */
package com.ixdavo.same.utils;

import android.widget.TextView;

public class TextHelper {
    public static void adjustTextSize(final TextView textView, final String content, final float textSize, final float minTextSize, final int maxWidth, final int offset) {
        textView.setText(content);
        // Example: size 20, offset 2, min 15 tries 18, then 16, and since 14 is below 15 it stops
        // at 16 if the text is still too wide.
        final float finalTextSize = textSize - offset;
        textView.post(new Runnable() {
            @Override
            public void run() {
                int measuredWidth = textView.getMeasuredWidth();
                if (measuredWidth > maxWidth) {
                    if (finalTextSize < minTextSize) {
                        textView.setWidth(maxWidth);
                        textView.setTextSize(finalTextSize + offset);
                    } else {
                        textView.setTextSize(finalTextSize);
                        adjustTextSize(textView, content, finalTextSize, minTextSize, maxWidth, offset);
                    }
                }
            }
        });
    }
}
