/*
 * A CompoundButton drawn entirely in onDraw: a rounded track whose colour blends from backColor to
 * tintColor, and a rounded thumb, both placed by progress from 0 to 1. The checked state lives in
 * the base class; progress is only the drawn position, moved by animateTo's ValueAnimator or
 * directly by drags in onTouchEvent. The NoEvent setters take the listener held in
 * onCheckedChangeListener off the base class around a call and then put it back. onMeasure sizes
 * the view from the thumb, range ratio and margin, and onSizeChanged sets the track rectangle that
 * thumbTravel and onDraw read.
 */
package com.ixdavo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

import com.ixdavo.base.R;

/**
 * 开关按钮
 * A tap toggles it; dragging the thumb past the middle and letting go sets that side. Every
 * change from a tap, a drag or setChecked reports to the OnCheckedChangeListener; the NoEvent
 * setters change the state silently. Changes slide the thumb unless made "Immediately".
 */
public class SwitchButton extends CompoundButton {

    /**
     * Milliseconds for a full 0 to 1 slide; animateTo scales it by the distance left.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 250;

    /**
     * One paint serves both the track and the thumb; its colour and alpha are set again on every
     * draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF backRect = new RectF();

    private int backColor;
    private int tintColor;
    private int thumbColor;
    private int thumbWidth;
    private int thumbHeight;
    private int thumbMargin;
    /**
     * Track width as a multiple of thumbWidth. With the defaults (20 dp thumb, ratio 1.8), the
     * thumb travels 20 × 0.8 = 16 dp.
     */
    private float thumbRangeRatio;
    private int animationDuration;

    /**
     * 滑块位置，0为关，1为开
     */
    private float progress;
    private ValueAnimator animator;
    /**
     * The same listener handed to the base class, kept so that the NoEvent setters can put it back
     * after taking it off.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    private final int touchSlop;
    private float startX;
    /**
     * Progress at DOWN; a drag adds its offset to this value rather than to the live one.
     */
    private float startProgress;
    private boolean dragging;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Defaults in pixels, converted with dp(); any matching attribute below replaces them.
        backColor = 0xFFE3E3E3;
        tintColor = 0xFF1E88E5;
        thumbColor = Color.WHITE;
        thumbWidth = dp(20);
        thumbHeight = dp(20);
        thumbMargin = dp(2);
        thumbRangeRatio = 1.8f;
        animationDuration = DEFAULT_ANIMATION_DURATION;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            backColor = ta.getColor(R.styleable.SwitchButton_sb_back_color, backColor);
            tintColor = ta.getColor(R.styleable.SwitchButton_sb_tint_color, tintColor);
            thumbColor = ta.getColor(R.styleable.SwitchButton_sb_thumb_color, thumbColor);
            thumbWidth = ta.getDimensionPixelSize(R.styleable.SwitchButton_sb_thumb_width, thumbWidth);
            thumbHeight = ta.getDimensionPixelSize(R.styleable.SwitchButton_sb_thumb_height, thumbHeight);
            thumbMargin = ta.getDimensionPixelSize(R.styleable.SwitchButton_sb_thumb_margin, thumbMargin);
            thumbRangeRatio = ta.getFloat(R.styleable.SwitchButton_sb_thumb_range_ratio, thumbRangeRatio);
            animationDuration = ta.getInteger(R.styleable.SwitchButton_sb_animation_duration, animationDuration);
            ta.recycle();
        }
        // The base class may have read android:checked before this class was ready.
        progress = isChecked() ? 1 : 0;
        // Being clickable lets onTouchEvent run and lets performClick toggle through the base
        // class, which lands in setChecked.
        setClickable(true);
        setFocusable(true);
        // onDraw does all the drawing, so the background and button drawable are removed.
        setBackground(null);
        setButtonDrawable(null);
    }

    /**
     * 数据绑定：带动画地设置状态，不回调监听
     */
    @BindingAdapter("switchAnimChecked")
    public static void setSwitchAnimChecked(SwitchButton switchButton, boolean checked) {
        // Only a differing value reaches setCheckedNoEvent, so binding the current value again
        // changes nothing.
        if (switchButton.isChecked() != checked) {
            switchButton.setCheckedNoEvent(checked);
        }
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
        onCheckedChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // changed is read before super.setChecked, which reports to the listener; the slide starts
        // only on a real change.
        boolean changed = isChecked() != checked;
        super.setChecked(checked);
        if (changed) {
            animateTo(checked ? 1 : 0);
        }
    }

    public void setCheckedImmediately(boolean checked) {
        // Still reports through the base class's listener; only the slide is skipped, and progress
        // jumps to 0 or 1.
        super.setChecked(checked);
        cancelAnimation();
        progress = checked ? 1 : 0;
        invalidate();
    }

    public void setCheckedNoEvent(boolean checked) {
        // The base class has no listener while setChecked runs, so the thumb still slides but no
        // one is told; the listener is restored afterwards.
        OnCheckedChangeListener listener = onCheckedChangeListener;
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        OnCheckedChangeListener listener = onCheckedChangeListener;
        super.setOnCheckedChangeListener(null);
        setCheckedImmediately(checked);
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sizes are in pixels; the view is measured again because its width and height depend on them.
     */
    public void setThumbSize(int width, int height) {
        thumbWidth = width;
        thumbHeight = height;
        requestLayout();
        invalidate();
    }

    private void animateTo(float target) {
        cancelAnimation();
        // Before the view is attached or first laid out, or when the duration is 0 or less,
        // progress jumps straight to the target.
        if (!isAttachedToWindow() || !isLaidOut() || animationDuration <= 0) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        // Duration is scaled by the distance left: from 0.7 to 0 at 250 ms gives 175 ms.
        animator.setDuration((long) (animationDuration * Math.abs(target - progress)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Cancelling leaves progress wherever the animation had reached.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults give a width of 36 + 4 = 40 dp and a height of 20 + 4 = 24 dp, each plus
        // padding, before resolveSize applies the parent's spec.
        int width = (int) (thumbWidth * thumbRangeRatio) + thumbMargin * 2 + getPaddingLeft() + getPaddingRight();
        int height = thumbHeight + thumbMargin * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * 滑块可移动的距离
     */
    private float thumbTravel() {
        // Free track width after the margins and the thumb; the floor of 1 keeps the division in
        // onTouchEvent away from 0 or a negative width. At the default size it is 40 − 4 − 20 = 16
        // dp.
        return Math.max(backRect.width() - thumbMargin * 2 - thumbWidth, 1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track fills the area inside the padding; thumbTravel and onDraw both read it.
        backRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives the track round ends.
        float radius = backRect.height() / 2;
        paint.setAlpha(255);
        paint.setColor(blend(backColor, tintColor, progress));
        // setColor also replaces the alpha with the colour's own, so the half alpha for a disabled
        // view has to come after it.
        if (!isEnabled()) {
            paint.setAlpha(127);
        }
        canvas.drawRoundRect(backRect, radius, radius, paint);

        // The thumb starts one margin in and moves travel × progress; at progress 0.5 with 16 dp
        // of travel it sits 8 dp past its start.
        float left = backRect.left + thumbMargin + thumbTravel() * progress;
        float top = backRect.centerY() - thumbHeight / 2f;
        RectF thumb = new RectF(left, top, left + thumbWidth, top + thumbHeight);
        paint.setColor(thumbColor);
        if (!isEnabled()) {
            paint.setAlpha(127);
        }
        canvas.drawRoundRect(thumb, thumbHeight / 2f, thumbHeight / 2f, paint);
    }

    private static int blend(int from, int to, float fraction) {
        // Each channel is interpolated linearly and truncated: red going from 227 to 30 at
        // progress 0.5 gives 227 + (30 − 227) × 0.5 = 128.5, stored as 128.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or unclickable switch ignores touches entirely.
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any slide, so the drag starts from where the thumb is drawn.
                cancelAnimation();
                startX = event.getX();
                startProgress = progress;
                dragging = false;
                if (getParent() != null) {
                    // Requested at DOWN, before any move, so a scrolling parent cannot take even a
                    // vertical gesture that starts on the switch.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - startX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // dx counts from the down point, slop included. With start 0, 48 px of travel
                    // and dx 30, progress is 0.625, held within 0..1.
                    progress = Math.max(0, Math.min(1, startProgress + dx / thumbTravel()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Exactly 0.5 counts as off.
                    boolean checked = progress > 0.5f;
                    if (checked == isChecked()) {
                        // Dropped on the side it started from: slide back.
                        animateTo(checked ? 1 : 0);
                    } else {
                        // Reports to the listener and slides on from where the finger left the
                        // thumb.
                        setChecked(checked);
                    }
                } else {
                    // A touch that never passed the slop is a tap; performClick toggles through
                    // the base class.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancelled gesture returns the thumb to the side that matches the checked
                // state.
                animateTo(isChecked() ? 1 : 0);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
        // The thumb is reset to its end position so that a reattached switch draws no
        // half-finished slide.
        progress = isChecked() ? 1 : 0;
    }

    private int dp(float value) {
        // Converts density-independent pixels to whole pixels for this display, truncating any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
