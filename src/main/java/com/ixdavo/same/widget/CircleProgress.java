/*
 * Draws a circular progress ring: a gray full-circle track, a blue arc starting at 12 o'clock for
 * _current/_max of a turn, and a centered percentage label. Every coordinate comes from the
 * measured width, so the drawing is square with that width as its side.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.iot.utils.logger.ILogger;

import java.text.NumberFormat;

public class CircleProgress extends View {
    private static final String TAG = "CircleProgress";

    private Paint _paint;
    private float _width;
    /**
     * Starts at 0.01, which with the default max of 1 draws a 3.6 degree arc and the label "1%".
     */
    private float _current = 1f / 100f;
    private float _max = 1f;
    private float _arcWidth = 12f;
    private RectF _rectF;
    private Rect _rect;


    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();
    }

    public void SetCurrent(float current) {
        ILogger.i(TAG, "当前值：" + current + "，最大值：" + _max);
        _current = current;
        invalidate();
    }

    /**
     * Unlike SetCurrent, this does not invalidate, so the new max shows on the next redraw.
     */
    public void SetMax(int max) {
        _max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        _width = this.getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth);
        _paint.setColor(Color.parseColor("#FFD0D0D0"));
        // The track radius is half the width minus the stroke width; the stroke is centered on
        // that radius.
        canvas.drawCircle(_width / 2, _width / 2, _width / 2 - _arcWidth, _paint);

        _paint.setColor(Color.parseColor("#798BFD"));
        _rectF.set(_arcWidth, _arcWidth, _width - _arcWidth, _width - _arcWidth);
        // Sweep is 360 times current/max, e.g. current 0.25 with max 1 gives 90 degrees clockwise.
        canvas.drawArc(_rectF, -90f, 360f * _current / _max, false, _paint);

        // Formats _current itself as a fraction in the default locale, so 0.25 becomes "25%"
        // however _max is set.
        String text = NumberFormat.getPercentInstance().format(_current);
        _paint.setStrokeWidth(0);
        _paint.setTextSize(40);
        _paint.getTextBounds(text, 0, text.length(), _rect);
        _paint.setColor(Color.parseColor("#798BFD"));
        // The text bounds center the label on both axes around the middle of the ring.
        canvas.drawText(text, _width / 2 - _rect.width() / 2, _width / 2 + _rect.height() / 2, _paint);
    }
}
