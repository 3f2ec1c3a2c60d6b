/*
 * Abstract custom View that holds a curtain opening distance, currentSpace, between minSpace and
 * maxSpace and converts it to and from a 0–100 level. Subclasses set minSpace and maxSpace during
 * measurement. The constructor calls init and then loadImage, and onMeasure, onTouchEvent and
 * onDraw hand off to measureCurtain, touchEvent and drawView. setLevel jumps to a position and
 * setLevelAnimal animates there over 600 ms, and both apply it through changeState. isTouch blocks
 * programmatic level changes while a drag is in progress, and OnChangeListener reports the drag's
 * start, progress and end.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseCurtainView extends View {
    private static final String TAG = "BaseCurtainView";

    /**
     * Opening distance in pixels; getLevel maps it linearly onto the range between minSpace and
     * maxSpace.
     */
    protected float currentSpace = 0;
    /**
     * True while the user drags a handle; setLevel and setOpen return early while it is set.
     */
    protected boolean isTouch;
    public float minSpace;
    public float maxSpace;
    private ValueAnimator animator;
    private boolean isAnimPlaying = false;
    protected boolean isCanDraw = true;//是否可操作
    protected OnChangeListener onChangeListener;
    private int screenWidth;

    public BaseCurtainView(Context context) {
        this(context, null);
    }

    public BaseCurtainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // Both hooks run inside this constructor, before any subclass field initializers execute,
        // so a subclass field that also has an initializer is reassigned afterwards, while one
        // without keeps what these hooks stored.
        init(context);
        loadImage(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        // Height follows the spec only in EXACTLY mode; otherwise it is width / 1.27, so a width
        // of 1000 gives a height of 787 after truncation.
        if (heightMeasureMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = (int) (width / 1.27F);
        }

        // Subclasses lay out their rects and the min/max spaces from the final size before it is
        // committed.
        measureCurtain(width, height);

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not operable, touches get default View handling instead of the drag
        // logic.
        if (!isCanDraw) return super.onTouchEvent(event);
        return touchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawView(canvas);
    }

    /**
     * 获取百分比，-1为无法获取
     */
    public int getLevel() {
        // An empty range, as before measurement when both are 0, yields -1, which setLevelAnimal
        // skips.
        if (maxSpace == minSpace) return -1;

        // The ratio is clamped and then truncated: min 2, max 202 and current 102 give 0.5, which
        // becomes 50; a ratio of 0.999 gives 99, so only currentSpace at maxSpace reports 100.
        final float rate = Math.max(0, Math.min(1, (currentSpace - minSpace) / (maxSpace - minSpace)));
        return (int) (rate * 100);
    }

    /**
     * 设置百分比
     */
    public void setLevel(int level) {
        if (isTouch) return;
        Log.i(TAG, "setLevel: level=" + level);
        // The level is clamped to 0–100 first, so 150 becomes 1.0.
        final float percent = Math.max(0, Math.min(100, level)) * 1.0F / 100F;
        // The position is computed in the posted runnable, so minSpace and maxSpace are read when
        // it runs on the UI thread rather than at call time; the change is immediate, with no
        // animation.
        post(new Runnable() {
            @Override
            public void run() {
                currentSpace = minSpace + (maxSpace - minSpace) * percent;
                changeState(currentSpace);
            }
        });
    }

    /**
     * 直接设置开关状态
     */
    public void setOpen(boolean open) {
        // The call acts only when no drag is active and the view is not operable.
        if (isTouch || isCanDraw) return;
        Log.i(TAG, "setOpen: isOpen=" + open);

        if (open) {
            setLevelAnimal(100);
        } else {
            setLevelAnimal(0);
        }
    }

    /**
     * 动画设置百分比
     */
    public synchronized void setLevelAnimal(int level) {
        // -1 is what getLevel returns for an empty range; other values are not clamped here,
        // though ClothCurtainView's changeState clamps each animated position.
        if (level == -1) return;
        final float percent = level * 1F / 100F;

        // Cancelling first keeps two animators from driving changeState at once; the new one
        // starts from wherever the old one stopped.
        if (isAnimPlaying && animator != null) {
            animator.cancel();
            animator = null;
        }

        Log.i(TAG, "setLevelAnim: level=" + level);

        post(new Runnable() {
            @Override
            public void run() {
                final float targetSpace = minSpace + (maxSpace - minSpace) * percent;
                Log.i(TAG, "setLevelAnim: " + targetSpace);

                // The comparison is an exact float check; no animator is created when the view is
                // already at the target.
                if (currentSpace == targetSpace) return;

                animator = ValueAnimator.ofFloat(currentSpace, targetSpace);
                animator.setDuration(600);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        changeState(value);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Clearing the flag and the reference lets the next call skip cancelling;
                        // cancel() also ends an animator, so this listener runs in that case too.
                        isAnimPlaying = false;
                        animator = null;
                    }
                });

                isAnimPlaying = true;
                animator.start();
            }
        });
    }

    public void setCanDraw(boolean canDraw) {
        this.isCanDraw = canDraw;
        // ClothCurtainView draws its handles only while isCanDraw is true, so a redraw is needed.
        invalidate();
    }

    public void setOnChangeListener(BaseCurtainView.OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    protected abstract boolean touchEvent(MotionEvent event);

    protected abstract void loadImage(Context context);

    protected abstract void drawView(Canvas canvas);

    protected abstract void measureCurtain(int width, int height);

    protected abstract void init(Context context);

    protected abstract void changeState(float state);

    /**
     * Each callback receives getLevel(); ClothCurtainView calls start when a handle is pressed,
     * progress on each move and stop on release or cancel.
     */
    public interface OnChangeListener {
        void onStartChange(int level);

        void onStopChange(int level);

        void onProgressChange(int level);
    }
}
