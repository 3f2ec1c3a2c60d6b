package com.ixdavo.same.ui.device.air.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * 温度调节圆环
 * An open ring (opening at the bottom) from min at its left end to max at its right end, filled
 * up to the progress. Dragging along the ring sets the progress while the bar is enabled; a
 * disabled bar still tells the listener that it was touched, so the screen can say why nothing
 * moves.
 */
public class TempProgressBar extends View {

    // 圆环开口角度
    private static final float OPEN_ANGLE = 90f;
    private static final float START_ANGLE = 90f + OPEN_ANGLE / 2;
    private static final float SWEEP_ANGLE = 360f - OPEN_ANGLE;

    private int min = 1600;
    private int max = 3000;
    private int progress = 2600;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private boolean isTouching;
    private OnProgressChangeListener onProgressChangeListener;

    public TempProgressBar(Context context) {
        this(context, null);
    }

    public TempProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0xFF, 0x8A, 0x3D));
    }

    @BindingAdapter("max")
    public static void setMax(TempProgressBar view, int max) {
        view.max = max;
        view.invalidate();
    }

    @BindingAdapter("min")
    public static void setMin(TempProgressBar view, int min) {
        view.min = min;
        view.invalidate();
    }

    /**
     * A value pushed in while the user drags is ignored, so the ring does not jump under the
     * finger.
     */
    @BindingAdapter("progress")
    public static void setProgress(TempProgressBar view, int progress) {
        if (view.isTouching) return;
        view.progress = progress;
        view.invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    /**
     * 是否可以拖动
     */
    public boolean isCanTouch() {
        return isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        progressPaint.setAlpha(enabled ? 255 : 96);
        invalidate();
    }

    private float fraction() {
        if (max <= min) return 0;
        return Math.max(0, Math.min(1, (progress - min) / (float) (max - min)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 16f;
        bgPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        arcRect.set(left, top, left + size - stroke * 2, top + size - stroke * 2);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * fraction(), false, progressPaint);
    }

    /**
     * The progress at a touched point, by its angle around the centre; a point in the opening
     * goes to the nearer end.
     */
    private int progressAt(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        // angle clockwise from the ring's start
        float fromStart = (float) ((angle - START_ANGLE + 720) % 360);
        if (fromStart > SWEEP_ANGLE) {
            fromStart = fromStart - SWEEP_ANGLE < OPEN_ANGLE / 2 ? SWEEP_ANGLE : 0;
        }
        return Math.round(min + (max - min) * fromStart / SWEEP_ANGLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.onStartTouch(this);
                }
                if (!isCanTouch()) {
                    return false;
                }
                isTouching = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched point is the first value
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) return false;
                int value = progressAt(event.getX(), event.getY());
                if (value != progress) {
                    progress = value;
                    invalidate();
                    if (onProgressChangeListener != null) {
                        onProgressChangeListener.onProgressChange(this, progress);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isTouching) return false;
                isTouching = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.onEndTouch(this, progress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnProgressChangeListener {
        void onStartTouch(TempProgressBar progressBar);

        void onProgressChange(TempProgressBar progressBar, int progress);

        void onEndTouch(TempProgressBar progressBar, int progress);
    }
}
