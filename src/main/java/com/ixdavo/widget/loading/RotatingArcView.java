/*
 * Draws a faint full ring with a round-capped arc on top, which either spins or shows a fixed
 * progress sweep. A linear ValueAnimator repeats from 0 to 360 degrees, writes the arc's start
 * angle and redraws on every frame. startLoading and stopLoading run this animator, and detaching
 * from the window stops it. setProgress instead pins the start at 0 and sets the sweep, and the
 * setters update the paints or animator in place.
 */
package com.ixdavo.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class RotatingArcView extends View {

    private Paint ringPaint;
    private Paint arcPaint;
    private ValueAnimator animator;
    private float startAngle = 0;
    private float sweepAngle = 60;
    private final RectF ovalRectF = new RectF();

    private int bgColor = 0x33ffe401;
    private int loadColor = 0xffffe401;
    /**
     * Stroke width in pixels, shared by the ring and the arc.
     */
    private float ringWidth = 20;
    private int duration = 1000;
    private float arcAngle = 60;

    public RotatingArcView(Context context) {
        this(context, null);
    }

    public RotatingArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotatingArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(bgColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setColor(loadColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(ringWidth);

        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        sweepAngle = arcAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int realWidth = getWidth() - getPaddingStart() - getPaddingEnd();
        int realHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int wh = Math.min(realWidth, realHeight);
        float centerX = realWidth / 2f + getPaddingLeft();
        float centerY = realHeight / 2f + getPaddingTop();
        // Fits the ring in the smaller padded side and pulls it in by half the stroke so the
        // stroke stays inside: a 100 px square with a 20 px stroke gives a radius of 40.
        int outRadius = (int) (wh / 2 - ringPaint.getStrokeWidth() / 2f);

        canvas.drawCircle(centerX, centerY, outRadius, ringPaint);

        ovalRectF.left = centerX - outRadius;
        ovalRectF.top = centerY - outRadius;
        ovalRectF.right = centerX + outRadius;
        ovalRectF.bottom = centerY + outRadius;
        // Angles are in degrees clockwise from the positive x axis, so a start of 0 begins at
        // three o'clock.
        canvas.drawArc(ovalRectF, startAngle, sweepAngle, false, arcPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoading();
    }

    public void startLoading() {
        if (animator != null) {
            if (!animator.isRunning()) {
                // Sets the sweep back to the spinning arc length in case setProgress changed it;
                // an animator that is already running is left alone.
                sweepAngle = arcAngle;
                animator.start();
            }
        }
    }

    public void setProgress(float val) {
        startAngle = 0;
        // val is a percentage: 25 gives a 90 degree sweep. If the animator is running, its next
        // frame replaces the start angle again.
        sweepAngle = 360f * val / 100;
        invalidate();
    }

    public void stopLoading() {
        if (animator != null) {
            if (animator.isRunning()) {
                // cancel leaves the arc at its last start angle; onAttachedToWindow does not
                // restart it, so restarting needs another startLoading call.
                animator.cancel();
            }
        }
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        ringPaint.setColor(bgColor);
    }

    public void setLoadColor(int loadColor) {
        this.loadColor = loadColor;
        arcPaint.setColor(loadColor);
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
        ringPaint.setStrokeWidth(ringWidth);
        arcPaint.setStrokeWidth(ringWidth);
    }

    public void setArcAngle(float arcAngle) {
        this.arcAngle = arcAngle;
        // Also replaces the current sweep, including one set by setProgress.
        sweepAngle = arcAngle;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        animator.setDuration(duration);
    }
}
