/*
 * Draws a gray open ring with its gap facing down, then one short dark tick per whole value from
 * min to max, spread evenly along the ring. Data binding sets min and max through static adapters
 * that each ask for a redraw. All sizes come from the view's width and height at draw time.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Arc scale of a value range (an air conditioner's settable temperatures): an open ring with one
 * tick per whole step from min to max.
 */
public class CProgressView extends View {

    // 圆弧开口角度，开口朝下
    private static final float OPEN_ANGLE = 90f;

    /**
     * The range is inclusive, so there are max - min + 1 ticks.
     */
    private int min = 0;
    private int max = 100;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CProgressView(Context context) {
        this(context, null);
    }

    public CProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.LTGRAY);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(Color.DKGRAY);
    }

    @BindingAdapter("max")
    public static void setMax(CProgressView view, int max) {
        view.max = max;
        view.invalidate();
    }

    @BindingAdapter("min")
    public static void setMin(CProgressView view, int min) {
        view.min = min;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twentieth of the shorter side, e.g. 10 px on a 200 × 300 view, and the
        // arc rect is inset by it.
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        arcPaint.setStrokeWidth(stroke);
        tickPaint.setStrokeWidth(stroke);
        arcRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float sweep = 360f - OPEN_ANGLE;
        // Canvas angles run clockwise from 3 o'clock, so sweeping 270° from 135° leaves the 45° to
        // 135° gap at the bottom open.
        float start = 90f + OPEN_ANGLE / 2;
        canvas.drawArc(arcRect, start, sweep, false, arcPaint);
        int steps = max - min;
        // With no range there are no ticks, and steps stays a nonzero divisor in the loop.
        if (steps <= 0) {
            return;
        }
        // 刻度：每个整数值一个
        for (int i = 0; i <= steps; i++) {
            // Each tick is a 1° arc centred on its value; e.g. min 16 and max 30 give 14 steps, a
            // tick every 270/14 ≈ 19.3°, the first at 134.5°.
            canvas.drawArc(arcRect, start + sweep * i / steps - 0.5f, 1f, false, tickPaint);
        }
    }
}
