/*
 * Draws a fan of maxSignal concentric arcs centered at the bottom middle of the content area.
 * onMeasure works out the content size, the sweep angle, the arc center and the per-ring segment
 * width. onDraw reads those fields, so each frame uses the values from the last measure pass.
 * Every ring is drawn in the base color, and the first currentSignal rings are drawn over in the
 * signal color, or in the low color when only one ring is lit.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.same.R;

public class WifiSignalView extends View {
    private static final String TAG = "WifiSignalView";
    private final float maxAngle = 180;
    private final float minAngle = 15;
    private int baseColor = 0xffeef1f4;
    private int signalColor = 0xff466ff7;
    private int lowSignalColor = 0xffd92d2d;
    private int maxSignal = 4;
    private int currentSignal;
    private float sweepAngle = 90;
    private boolean roundEdge;
    private float signalBarRate = 0.6f;
    private float signalAngle;
    private int msignalWidth;
    private int msignalHeight;
    private Paint basePaint;
    private Paint paint;
    private int mCircleX;
    private int mCircleY;
    private float mSignalBarWidth;
    private RectF signalRect;


    public WifiSignalView(Context context) {
        this(context, null);
    }

    public WifiSignalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WifiSignalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WifiSignalView);
        baseColor = ta.getColor(R.styleable.WifiSignalView_wsv_color_base, baseColor);
        signalColor = ta.getColor(R.styleable.WifiSignalView_wsv_color_signal, signalColor);
        lowSignalColor = ta.getColor(R.styleable.WifiSignalView_wsv_color_low, lowSignalColor);
        // getColor returns 0 here only when the attribute resolves to a fully transparent color,
        // and that case falls back to the signal color.
        if (lowSignalColor == 0) {
            lowSignalColor = signalColor;
        }
        maxSignal = ta.getInt(R.styleable.WifiSignalView_wsv_max_signal, maxSignal);
        currentSignal = ta.getInt(R.styleable.WifiSignalView_wsv_current_signal, 0);
        // signalAngle starts at 0, so without this attribute onMeasure derives the sweep from the
        // view's proportions.
        signalAngle = ta.getFloat(R.styleable.WifiSignalView_wsv_signal_angle, signalAngle);
        roundEdge = ta.getBoolean(R.styleable.WifiSignalView_wsv_round_edge, roundEdge);
        signalBarRate = ta.getFloat(R.styleable.WifiSignalView_wsv_signal_rate, signalBarRate);
        ta.recycle();
        init();
    }

    private void init() {
        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(baseColor);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setAntiAlias(true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(signalColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        if (roundEdge) {
            basePaint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        signalRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Any mode other than EXACTLY ignores the spec's size and uses an 80px content box plus
        // padding.
        int minW = 80 + getPaddingStart() + getPaddingEnd();
        int width = minW;
        int defaultW = 80;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            msignalWidth = width - getPaddingStart() - getPaddingEnd();
        } else {
            width = minW;
            msignalWidth = defaultW;
        }

        int minH = 80 + getPaddingTop() + getPaddingBottom();
        int height = minH;
        int defaultH = 80;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            msignalHeight = height - getPaddingTop() - getPaddingBottom();
        } else {
            height = minH;
            msignalHeight = defaultH;
        }

        int dW = 0;
        if (signalAngle <= 0) {
            // sin(PI/2) is 1, so the width is capped at twice the height, which is the widest
            // chord at radius msignalHeight. The surplus dW is used later to keep the fan
            // centered.
            int maxW = (int) (msignalHeight * Math.sin(Math.PI / 2)) * 2;
            if (msignalWidth > maxW) {
                dW = msignalWidth - maxW;
            }
            msignalWidth = Math.min(msignalWidth, maxW);
            // The sweep is the angle that a chord of that width subtends at radius msignalHeight.
            // A width of 80 and a height of 80 give 2·asin(0.5) = 60 degrees, and a width of 160
            // gives 180. The result is kept between 15 and 180.
            sweepAngle = (float) (Math.asin((msignalWidth / 2f) / msignalHeight) * (180 / Math.PI)) * 2;
            sweepAngle = Math.min(sweepAngle, maxAngle);
            sweepAngle = Math.max(sweepAngle, minAngle);
        } else {
            sweepAngle = signalAngle;
        }

        // Adding half of dW centers the fan within the full width. The center sits on the
        // content's bottom edge, so the arcs open upward.
        mCircleX = msignalWidth / 2 + getPaddingLeft() + dW / 2;
        mCircleY = msignalHeight + getPaddingTop();
        // Each ring gets an equal radial segment, so a height of 80 with 4 rings gives 20px
        // segments.
        mSignalBarWidth = msignalHeight / (maxSignal * 1.0f);

        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 270 degrees points straight up in the canvas's clockwise angles, so starting half the
        // sweep before it makes the arc symmetric. A 60-degree sweep runs from 240 to 300.
        float arcStartAngle = 270f - sweepAngle / 2f;

        for (int i = 0; i < maxSignal; i++) {

            float strokeW, radius;

            // The innermost ring is a stroke as wide as its segment on a radius of half that
            // width. It covers everything from the center out to mSignalBarWidth, so it looks like a
            // filled wedge.
            if (i == 0) {
                strokeW = mSignalBarWidth;
                radius = strokeW / 2;
            } else {
                strokeW = mSignalBarWidth * signalBarRate;
                // The outer edge of ring i sits at mSignalBarWidth*(i+1). With a 20px segment and
                // rate 0.6, ring 1 has a 12px stroke at radius 34 and spans 28–40.
                radius = mSignalBarWidth * (i + 1) - strokeW / 2;
            }

            signalRect.top = mCircleY - radius;
            signalRect.bottom = mCircleY + radius;
            signalRect.left = mCircleX - radius;
            signalRect.right = mCircleX + radius;

            paint.setStrokeWidth(strokeW);
            basePaint.setStrokeWidth(strokeW);

            // The base arc is drawn for every ring so that unlit rings stay visible, and lit rings
            // are then painted over it with the same geometry.
            canvas.drawArc(signalRect, arcStartAngle, sweepAngle, false, basePaint);
            if (i < currentSignal) {
                // A single lit ring uses the low color, and any higher count uses the signal color
                // for every lit ring.
                if (currentSignal == 1) {
                    paint.setColor(lowSignalColor);
                } else {
                    paint.setColor(signalColor);
                }
                canvas.drawArc(signalRect, arcStartAngle, sweepAngle, false, paint);
            }


        }

    }

    public void setMaxSignal(int maxSignal) {
        this.maxSignal = maxSignal;
        invalidate();
    }

    /**
     * Values of 0 or less light no ring, and values of maxSignal or more light all of them.
     */
    public void setCurrentSignal(int currentSignal) {
        this.currentSignal = currentSignal;
        invalidate();
    }

    /**
     * Static forms that forward to the instance setters, for callers that pass the view as an
     * argument.
     */
    public static void setMaxSignal(WifiSignalView view, int maxSignal) {
        view.setMaxSignal(maxSignal);
    }

    public static void setCurrentSignal(WifiSignalView view, int currentSignal) {
        view.setCurrentSignal(currentSignal);
    }
}
