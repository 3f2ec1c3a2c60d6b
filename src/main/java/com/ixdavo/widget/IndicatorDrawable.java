/*
 * Draws a TabLayout indicator as a pill of fixed width centred in its bounds, with ends rounded by
 * half its height; it paints black until a tint list supplies a colour.
 */
package com.ixdavo.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * TabLayout选中指示器：固定宽度、居中的圆角线，颜色取自着色
 */
public class IndicatorDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int width;

    public IndicatorDrawable(int width) {
        this.width = width;
        paint.setColor(Color.BLACK);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Narrow bounds clamp the width: width 40 in bounds 30 wide draws a 30-wide pill.
        float w = Math.min(width, bounds.width());
        rect.set(bounds.centerX() - w / 2, bounds.top, bounds.centerX() + w / 2, bounds.bottom);
        float radius = rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        if (tint != null) {
            // The colour is chosen for the drawable's state at the time of this call.
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the rounded ends and the area beside the pill are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
