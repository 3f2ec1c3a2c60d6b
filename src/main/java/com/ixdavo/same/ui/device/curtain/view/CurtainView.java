/*
 * Standalone curtain view, independent of BaseCurtainView, using the same bitmaps and the same
 * drag behaviour. Its geometry comes from fixed ratios of the measured width. Two offsets move
 * together at the same progress: cMargin places the handles within [minMargin, maxMargin], and
 * cClothMargin places the inner cloth edges within a wider range. XML attributes supply the
 * initial level, operability and open state, and levelPercent remembers the level so onMeasure can
 * rebuild the layout and restore it. Drags, setLevel and the 600 ms setLevelAnim all go through
 * change, which clamps the offset, updates the rects and redraws.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

public class CurtainView extends View {
    private Bitmap baseMap, clothL, clothR, handleL, handleR;
    private RectF baseMapRectF = new RectF();
    private RectF clothLRectF = new RectF();
    private RectF clothRRectF = new RectF();
    private RectF handleLRectF = new RectF();
    private RectF handleRRectF = new RectF();

    /**
     * rate is the view's width over its height. The other ratios are fractions of the measured
     * width or height, except clothSelfRate and handleSelfRate, which are width over height of the
     * cloth and handle bitmaps.
     */
    private float rate = 1.27F;
    private float clothTopRate = 0.02F;
    private float maxClothWidthRate = 0.478F;
    private float clothSelfRate = 0.698F;

    private float handleWidthRate = 0.19F;
    private float handleSelfRate = 0.413F;
    private float handleTopRate = 0.296F;

    /**
     * The cloth range (0.327 of the width) is wider than the handle range (0.281), so the cloths
     * open further than the handles move.
     */
    private float maxClothMarginRate = 0.327F;
    private float maxMarginRate = 0.281F;

    private float centerX;
    private float handleW;

    private float cClothMargin;//当前的间距margin
    private float minClothMargin;//最小化大小的间距margin
    private float maxClothMargin;//最大化大小的间距margin

    private float cMargin;//当前的间距margin
    private float minMargin;//最小化大小的间距margin
    private float maxMargin;//最大化大小的间距margin

    private float clothSpace;
    private float levelPercent;//当前进度 0~1

    private Paint paint = new Paint();
    private float dx = 0;
    private boolean isTouch;
    private boolean isLeft;

    private ValueAnimator animator;
    private boolean isAnimPlaying = false;

    private OnChangeListener onChangeListener;
    private boolean isCanDraw;// 是否可操作
    private boolean isOpen;//是否开窗

    public CurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The level is applied before any measurement; onMeasure keeps it and lays the margins
        // out from it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CurtainView);
        // Defaults when the attributes are absent: level 0, operable, not open.
        final int level = typedArray.getInteger(R.styleable.CurtainView_cv_level, 0);
        isCanDraw = typedArray.getBoolean(R.styleable.CurtainView_cv_is_can_draw, true);
        isOpen = typedArray.getBoolean(R.styleable.CurtainView_cv_is_open, false);
        typedArray.recycle();

        clothSpace = PixelUtils.dip2px(getContext(), 0.6f);

        baseMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);
        clothL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_left);
        clothR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_right);
        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);

        // Before measurement both margins are 0, so setLevel only records levelPercent. When the
        // view is not operable, setOpen reaches setLevel through setLevelAnim's empty-range branch
        // and replaces cv_level with 0 or 100.
        setCanDraw(isCanDraw);
        setLevel(level);
        setOpen(isOpen);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is used, and the height is always width / 1.27, so 1270 wide gives
        // 1000 high; super.onMeasure is not called, so the setMeasuredDimension call below is
        // required.
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = (int) (measuredWidth / rate);

        centerX = measuredWidth / 2F;
        baseMapRectF.set(0, 0, measuredWidth, measuredHeight);

        // For a width of 1270 the cloth is 607.06 wide, about 869.7 tall and starts at y 20.
        final float clothW = measuredWidth * maxClothWidthRate;
        final float clothH = clothW / clothSelfRate;
        final float clothTop = clothTopRate * measuredHeight;
        final float clothBottom = clothTop + clothH;

        clothLRectF.set(centerX - clothSpace - clothW, clothTop, centerX - clothSpace, clothBottom);
        clothRRectF.set(centerX + clothSpace, clothTop, centerX + clothSpace + clothW, clothBottom);

        // Handle width is 607.06 * 0.19 ≈ 115.3, with a height of about 279.3 and a top at 296 for
        // a height of 1000.
        handleW = clothW * handleWidthRate;
        final float handH = handleW / handleSelfRate;
        final float handTop = measuredHeight * handleTopRate;
        final float handBottom = handTop + handH;
        handleLRectF.set(centerX - clothSpace - handleW, handTop, centerX - clothSpace, handBottom);
        handleRRectF.set(centerX + clothSpace, handTop, centerX + clothSpace + handleW, handBottom);

        // For a width of 1270 the handle range is clothSpace to 356.87, and the cloth range is
        // clothSpace to clothSpace + 415.29.
        minClothMargin = clothSpace;
        maxClothMargin = minClothMargin + maxClothMarginRate * measuredWidth;
        cClothMargin = minClothMargin;

        minMargin = clothSpace;
        maxMargin = maxMarginRate * measuredWidth;
        cMargin = minClothMargin;
        // Reapplies levelPercent so a level set before or between measure passes survives; at 0.5
        // the handles sit (clothSpace + 356.87) / 2 from the centre.
        change(minMargin + (maxMargin - minMargin) * levelPercent);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.drawBitmap(baseMap, null, baseMapRectF, paint);

        canvas.drawBitmap(clothL, null, clothLRectF, paint);
        canvas.drawBitmap(clothR, null, clothRRectF, paint);

        // Handles are hidden when the view is not operable.
        if (isCanDraw) {
            canvas.drawBitmap(handleL, null, handleLRectF, paint);
            canvas.drawBitmap(handleR, null, handleRRectF, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not operable, touches get only default View handling.
        if (!isCanDraw) return super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                dx = event.getX();
                final float y = event.getY();
                isTouch = false;

                // Strict hit test against the current handle rects; the left handle wins if both
                // contain the point.
                if (dx > handleLRectF.left && dx < handleLRectF.right && y > handleLRectF.top && y < handleLRectF.bottom) {
                    isTouch = true;
                    isLeft = true;
                } else if (dx > handleRRectF.left && dx < handleRRectF.right && y > handleRRectF.top && y < handleRRectF.bottom) {
                    isTouch = true;
                    isLeft = false;
                }

                if (isTouch) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (isTouch && onChangeListener != null) {
                    onChangeListener.onStartChange(getLevel());
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!isTouch) break;
                final float x = event.getX();

                // Moving the left handle left or the right handle right gives a positive change.
                // change clamps and stores cMargin, so overshoot past a limit is not accumulated.
                float change = isLeft ? dx - x : x - dx;
                dx = x;
                change(cMargin + change);

                if (onChangeListener != null) {
                    onChangeListener.onProgressChange(getLevel());
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);

                if (isTouch) {
                    isTouch = false;
                    // On release the last movement is applied before the final level is reported;
                    // cancel, below, only ends the drag.
                    final float x = event.getX();
                    float change = isLeft ? dx - x : x - dx;
                    dx = x;
                    change(cMargin + change);

                    if (onChangeListener != null) {
                        final int level = getLevel();
                        onChangeListener.onStopChange(level);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);

                if (isTouch) {
                    isTouch = false;
                    if (onChangeListener != null) {
                        onChangeListener.onStopChange(getLevel());
                    }
                }
                break;
            }
        }

        // Consumed during a handle drag so later events of the gesture keep arriving; otherwise
        // default handling applies.
        return isTouch || super.onTouchEvent(event);
    }

    /**
     * Clamps toMargin into the handle range, places the handles, then places the cloth edges at
     * the same fraction of the cloth range. For example, with a width of 1270, toMargin 500 clamps
     * to 356.87, giving progress 1 and a cloth offset of clothSpace + 415.29.
     */
    private void change(float toMargin) {
        float tempMargin = toMargin;

        tempMargin = Math.min(maxMargin, tempMargin);
        tempMargin = Math.max(minMargin, tempMargin);

        cMargin = tempMargin;
        handleLRectF.left = centerX - cMargin - handleW;
        handleLRectF.right = centerX - cMargin;
        handleRRectF.left = centerX + cMargin;
        handleRRectF.right = centerX + cMargin + handleW;

        final float progress = (tempMargin - minMargin) / (maxMargin - minMargin);
        // Before measurement min and max are both 0, so progress is 0/0 = NaN; the guard keeps the
        // recorded levelPercent for onMeasure in that case.
        if (maxMargin > minMargin) levelPercent = progress;
        cClothMargin = minClothMargin + (maxClothMargin - minClothMargin) * progress;

        cClothMargin = Math.min(maxClothMargin, cClothMargin);
        cClothMargin = Math.max(minClothMargin, cClothMargin);

        clothLRectF.right = centerX - clothSpace - cClothMargin;
        clothRRectF.left = centerX + clothSpace + cClothMargin;
        invalidate();
    }

    /**
     * 获取百分比
     */
    public int getLevel() {
        // The value is truncated to an int; with an empty range the ratio is NaN, the clamps pass
        // NaN through, and the int cast turns it into 0.
        final float rate = Math.max(0, Math.min(1, (cMargin - minMargin) / (maxMargin - minMargin)));
        return (int) (rate * 100);
    }

    /**
     * 设置百分比
     */
    public void setLevel(int level) {
        // Jumps without animation; the clamped level is stored in levelPercent first so onMeasure
        // can reapply it.
        final float percent = Math.max(0, Math.min(100, level)) * 1.0F / 100F;
        levelPercent = percent;
        cMargin = minMargin + (maxMargin - minMargin) * percent;
        change(cMargin);
    }

    private synchronized void setLevelAnim(int level) {
        // -1 is ignored; other levels are not clamped here, but change clamps every animated
        // margin.
        if (level == -1) return;

        final float percent = level * 1F / 100F;
        // A running animation is cancelled first; the new one starts from the current cMargin, so
        // an interrupted animation continues from where it stopped.
        if (isAnimPlaying && animator != null) {
            animator.cancel();
            animator = null;
        }

        // The range is empty before measurement, so the level is applied directly and onMeasure
        // restores it from levelPercent.
        if (maxMargin <= minMargin) {
            setLevel(level);
            return;
        }

        final float targetMargin = minMargin + (maxMargin - minMargin) * percent;

        // The comparison is an exact float check; there is no animation when the view is already
        // at the target.
        if (cMargin == targetMargin) return;

        animator = ValueAnimator.ofFloat(cMargin, targetMargin);
        animator.setDuration(600);
        // Each frame goes through change, which also updates levelPercent, so a measure pass
        // during the animation keeps the latest frame's level.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                change(value);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimPlaying = false;
                animator = null;
            }
        });

        isAnimPlaying = true;
        animator.start();
    }

    public void setOpen(boolean isOpen) {
        // Acts only when the view is not operable, animating to 100 when open and to 0 otherwise.
        if (isCanDraw) return;

        if (isOpen) {
            setLevelAnim(100);
        } else {
            setLevelAnim(0);
        }
    }

    public void setCanDraw(boolean canDraw) {
        this.isCanDraw = canDraw;
        invalidate();
    }

    /**
     * Despite the parameter name, each callback receives getLevel(), a value from 0 to 100.
     */
    public interface OnChangeListener {
        void onStartChange(int margin);

        void onStopChange(int margin);

        void onProgressChange(int margin);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * 动画设置百分比
     */
    public static void setLevel(CurtainView curtainView, int level) {
        curtainView.setLevelAnim(level);
    }

    public static void setCanDraw(CurtainView curtainView, boolean isCanDraw) {
        curtainView.setCanDraw(isCanDraw);
    }

    public static void setOpen(CurtainView curtainView, boolean isOpen) {
        curtainView.setOpen(isOpen);
    }

}
