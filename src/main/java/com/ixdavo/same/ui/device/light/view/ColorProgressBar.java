/*
 * Draws a horizontal rounded bar filled with a linear gradient, with a white circle whose place
 * along the bar stands for an int progress between min and max. setProgress jumps to a value
 * silently, and setProgressAnim animates to one over 300 ms and can report each step. A drag maps
 * the finger's x back to a value and reports it. getProgressColor reads the gradient at a value
 * from the same colours the bar draws.
 */
package com.ixdavo.same.ui.device.light.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

/**
 * 渐变色进度条
 * A horizontal bar from min (left) to max (right) filled with a colour gradient, with a round
 * indicator at the progress. Dragging sets the progress; the listener hears the touch start, each
 * change and the release.
 */
public class ColorProgressBar extends View {

    private int min = 0;
    private int max = 100;
    private int progress = 0;
    // 渐变色，从min到max
    private int[] colors = {Color.DKGRAY, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    /**
     * Only the latest animation is kept; setProgress, setProgressAnim and a touch down each cancel
     * it first.
     */
    private ValueAnimator animator;
    private OnProgressChangeListener onProgressChangeListener;

    public ColorProgressBar(Context context) {
        this(context, null);
    }

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the range the layout gives (android:max, android:min), 0-100 by default
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
        // The getInt indexes follow the order of the requested attribute array: 0 is max and 1 is
        // min.
        max = array.getInt(0, max);
        min = array.getInt(1, min);
        array.recycle();
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setShadowLayer(4, 0, 1, Color.GRAY);
    }

    @BindingAdapter("progress")
    public static void setProgress(ColorProgressBar view, int progress) {
        // Delegates to setProgress, so a bound value is clamped, cancels any animation and is not
        // reported to the listener.
        view.setProgress(progress);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        if (animator != null) {
            // Cancelling first stops a running animation from overwriting this value on its next
            // frame.
            animator.cancel();
        }
        // Values outside min..max are clamped, e.g. 120 becomes 100 on the default range; the
        // listener is not told.
        this.progress = clamp(progress);
        invalidate();
    }

    /**
     * Moves the indicator to progress over 300 ms; with notify the listener hears each step as a
     * change.
     */
    public void setProgressAnim(int progress, final boolean notify) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current progress, which a cancelled animation may have left part way.
        animator = ValueAnimator.ofInt(this.progress, clamp(progress));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ColorProgressBar.this.progress = (int) animation.getAnimatedValue();
                invalidate();
                // Every frame is reported, even one that repeats the last value, and no start or
                // end touch callback fires.
                if (notify && onProgressChangeListener != null) {
                    onProgressChangeListener.onProgressChange(ColorProgressBar.this, ColorProgressBar.this.progress);
                }
            }
        });
        animator.start();
    }

    /**
     * The gradient runs from startColor at min to endColor at max.
     */
    public void setProgressColors(@ColorInt int endColor, @ColorInt int startColor) {
        // The first argument is the colour at max and the second the colour at min, so they are
        // stored in reverse order.
        this.colors = new int[]{startColor, endColor};
        invalidate();
    }

    /**
     * Colours of a colour array resource, from min to max.
     */
    public void setProgressColors(@ArrayRes int colorsId) {
        TypedArray array = getResources().obtainTypedArray(colorsId);
        int[] result = new int[array.length()];
        for (int i = 0; i < result.length; i++) {
            // An undefined entry reads as white.
            result[i] = array.getColor(i, Color.WHITE);
        }
        array.recycle();
        // A gradient needs two colours.
        this.colors = result.length == 1 ? new int[]{result[0], result[0]} : result;
        invalidate();
    }

    /**
     * The gradient's colour at a progress value, e.g. the middle colour at the middle of the bar.
     */
    public int getProgressColor(int progress) {
        if (colors.length == 0) return Color.WHITE;
        // Example: colours {red, green, blue} on 0..100 at 75 give fraction 0.75 and pos 1.5, so
        // index 1, half way from green to blue. At 100, pos is 2 and the check below returns the
        // last colour.
        float fraction = max == min ? 0 : (clamp(progress) - min) / (float) (max - min);
        float pos = fraction * (colors.length - 1);
        int index = (int) Math.floor(pos);
        if (index >= colors.length - 1) return colors[colors.length - 1];
        return blend(colors[index], colors[index + 1], pos - index);
    }

    private static int blend(int from, int to, float f) {
        // Each channel, alpha included, is interpolated on its own and truncated, e.g. half way
        // from 0 to 255 gives 127.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private float radius() {
        // Half the full view height, with padding not subtracted; it is both the corner radius and
        // the inset of the indicator's track from each end.
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = radius();
        barRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // A new shader on each draw picks up colour or size changes; the gradient spans the padded
        // bar from left to right.
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(barRect, r, r, barPaint);
        float fraction = max == min ? 0 : (progress - min) / (float) (max - min);
        // The centre moves between left + r and right - r, so the circle stays inside the rounded
        // ends. Example: with width 300, height 40 and no padding, r is 20, and progress 50 of
        // 0..100 puts the centre at 20 + 260 * 0.5 = 150.
        float cx = barRect.left + r + (barRect.width() - 2 * r) * fraction;
        // The circle's radius is 80% of the half height, so a rim of the bar shows around it.
        canvas.drawCircle(cx, barRect.centerY(), r * 0.8f, indicatorPaint);
    }

    private int progressAt(float x) {
        float r = radius();
        // The same track width as barRect.width() - 2r in onDraw; when nothing is left, the
        // current value is kept.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        if (usable <= 0) return progress;
        float fraction = (x - getPaddingLeft() - r) / usable;
        fraction = Math.max(0, Math.min(1, fraction));
        // The inverse of the drawing formula: with the numbers above, x 150 gives (150 - 20) / 260
        // = 0.5 and so 50. A touch beyond either end is held at min or max.
        return Math.round(min + fraction * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar consumes nothing, so neither the drag nor the listener sees the
            // gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    animator.cancel();
                }
                // Stops a scrolling parent from taking over the gesture while the finger drags
                // along the bar.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onProgressChangeListener != null) {
                    onProgressChangeListener.onStartTouch(this);
                }
                // fall through: the touched point is the first value
            case MotionEvent.ACTION_MOVE:
                int value = progressAt(event.getX());
                // Only real changes are reported, so a finger resting in place triggers no calls.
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
                getParent().requestDisallowInterceptTouchEvent(false);
                if (onProgressChangeListener != null) {
                    // onEndTouch fires on every release or cancel with the final value, even if
                    // the drag changed nothing.
                    onProgressChangeListener.onEndTouch(this, progress);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnProgressChangeListener {
        void onStartTouch(ColorProgressBar progressBar);

        void onProgressChange(ColorProgressBar progressBar, int progress);

        void onEndTouch(ColorProgressBar progressBar, int progress);
    }
}
