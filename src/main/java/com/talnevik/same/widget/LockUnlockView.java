/*
 * Draws a horizontal slide-to-unlock bar with a draggable slide block, a fixed end block at the
 * right edge, and centered hint text flanked by arrows that fade as the block moves right. The
 * constructor reads XML attributes, then init() decodes and scales the bitmaps and builds the
 * paints. onMeasure sets the track bounds startX..endX, which onTouchEvent and the animator both
 * clamp to. Releasing the block at endX reports onUnlocked to the listener. Releasing it anywhere
 * short of that reports onCancel and animates the block back to startX, and touches are refused
 * while any slide animation runs.
 */
package com.talnevik.same.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;

/**
 * 解锁控件
 */
public class LockUnlockView extends View {
    private final static String TAG = "LockUnlockView";

    /**
     * Holds at most one slide animation at a time; startSlideAnimator cancels a running one before
     * replacing it.
     */
    private ValueAnimator mSlideAnimator;
    private Bitmap mSlideBlockIcon;
    private Bitmap mEndBlockIcon;
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint mArrowPaint;
    /**
     * These starting values are overwritten in the constructor by attribute values or by their
     * sp-based defaults.
     */
    private int mArrowWidth = 40;
    private int mArrowHeight = 40;
    private int mArrowSpacing = 20;
    /**
     * Horizontal shift in pixels applied to the center point shared by the hint text and both
     * arrow groups.
     */
    private int mTextOffset;
    private int mArrowCount = 5;
    /**
     * Added to half of mArrowCount to move arrows between the groups. With count 5 and offset 0
     * there are 2 arrows left of the text and 3 right; offset 1 gives 3 and 2.
     */
    private int mArrowCountOffset;
    /**
     * Reused on every onDraw so drawing allocates no rectangles.
     */
    private Rect mLockRect;
    private Rect mUnlockRect;

    /**
     * Minimum distance the finger must travel from downX before a move shifts the slider.
     */
    private int touchSlop;

    /**
     * Left and right limits for the slide block's left edge, set in onMeasure; reaching endX is
     * what counts as unlocked.
     */
    private float startX;
    private float endX;

    /**
     * X of the slide block's left edge in view pixels. It is both the drawing position and the
     * value compared with endX.
     */
    private float mSliderPosition;
    /**
     * True only while the current gesture began on the slide block; ACTION_UP and ACTION_CANCEL
     * act on the slider only then.
     */
    private boolean isClickSlideBlock;
    /**
     * Replaced by dragBlockWidth in init; used for hit testing, the endX bound and the hint fade.
     */
    private int sliderWidth = 100;

    /**
     * Set by the animator listener; while it is true, onTouchEvent returns false so no gesture can
     * start mid-animation.
     */
    private boolean isAnimPlaying;

    /**
     * A value of 0 means no image is decoded; for the arrow it means arrows are drawn as stroked
     * chevrons instead.
     */
    private int startLockImageRes;
    private int endLockImageRes;
    private int arrowImageRes;

    /**
     * 是否能够拖动
     */
    private boolean dragEnable;
    /**
     * 是否开启箭头绘制
     */
    private boolean drawArrowEnable;

    /**
     * 背景块宽度
     */
    private int dragBlockWidth;
    /**
     * 背景块高度
     */
    private int dragBlockHeight;

    /**
     * 提示文字
     */
    private String mHintText;
    /**
     * 提示文字颜色
     */
    private int mHintTextColor;
    /**
     * 提示文字大小
     */
    private int mHintTextSize;

    /**
     * 箭头颜色
     */
    private int mArrowColor;

    /**
     * Single path reused for each stroked arrow and reset before every arrow.
     */
    private Path mArrowPath;
    private Bitmap mArrowIcon;

    /**
     * X of the latest ACTION_DOWN, the reference point for the touch slop check on moves.
     */
    private float downX;

    /**
     * Opacity of the text and arrows, recomputed on each draw from the slider position: 1 at the
     * left, falling toward 0 at the right.
     */
    private float hintAlpha = 1.0F;

    private LockUnlockListener mListener;

    /**
     * Callbacks from touch handling. onDragEnable is asked at every ACTION_DOWN, and a false
     * answer makes the view ignore that whole gesture.
     */
    public interface LockUnlockListener {
        /**
         * 能否拖动滑块
         */
        boolean onDragEnable();

        /**
         * 解锁时回调
         */
        void onUnlocked();

        /**
         * 取消解锁
         */
        void onCancel();
    }

    public LockUnlockView(Context context) {
        this(context, null);
    }

    public LockUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Text and arrow sizes default through sp2px so they follow the font scale, while the
        // block size defaults through dp2px. The array is recycled once every value is copied into
        // a field.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LockUnlockView);
        startLockImageRes = typedArray.getResourceId(R.styleable.LockUnlockView_lock_start_image, R.mipmap.ic_detail_lock_lock);
        endLockImageRes = typedArray.getResourceId(R.styleable.LockUnlockView_lock_end_image, R.mipmap.ic_detail_lock_unlock_def);
        arrowImageRes = typedArray.getResourceId(R.styleable.LockUnlockView_lock_arrow_image, 0);
        dragEnable = typedArray.getBoolean(R.styleable.LockUnlockView_lock_drag_enable, true);
        drawArrowEnable = typedArray.getBoolean(R.styleable.LockUnlockView_lock_draw_arrow, true);
        dragBlockWidth = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_image_width, dp2px(50));
        dragBlockHeight = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_image_height, dp2px(55));
        mHintText = typedArray.getString(R.styleable.LockUnlockView_lock_text);
        mHintTextColor = typedArray.getColor(R.styleable.LockUnlockView_lock_text_color, ContextCompat.getColor(getContext(), R.color.text_level4));
        mHintTextSize = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_text_size, (int) sp2px(12));
        mTextOffset = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_text_offset, 0);
        mArrowCount = typedArray.getInteger(R.styleable.LockUnlockView_lock_arrow_count, 5);
        mArrowWidth = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_arrow_width, (int) sp2px(6));
        mArrowHeight = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_arrow_height, (int) sp2px(10));
        mArrowSpacing = typedArray.getDimensionPixelSize(R.styleable.LockUnlockView_lock_arrow_space, (int) sp2px(20));
        mArrowCountOffset = typedArray.getInteger(R.styleable.LockUnlockView_lock_arrow_offset, 0);
        mArrowColor = typedArray.getColor(R.styleable.LockUnlockView_lock_arrow_color, ContextCompat.getColor(getContext(), R.color.text_level4));
        typedArray.recycle();

        // Must run after the attributes are read, because it sizes the bitmaps and paints from
        // those fields.
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(mHintTextColor);
        mTextPaint.setTextSize(mHintTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mArrowPaint.setAlpha(255);

        mArrowPath = new Path();

        // A custom arrow image is scaled to the arrow width and height. Without one, the paint is
        // set up for stroked chevrons of width 4 with round caps.
        if (arrowImageRes != 0) {
            mArrowIcon = BitmapFactory.decodeResource(getResources(), arrowImageRes);
            if (mArrowIcon != null)
                mArrowIcon = Bitmap.createScaledBitmap(mArrowIcon, mArrowWidth, mArrowHeight, true);
        } else {
            mArrowPaint.setColor(mArrowColor);
            mArrowPaint.setStyle(Paint.Style.STROKE);
            mArrowPaint.setStrokeWidth(4);
            mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // Both block images are scaled to dragBlockWidth by dragBlockHeight, so sliderWidth, taken
        // from dragBlockWidth, matches the drawn slide block.
        if (startLockImageRes != 0) {
            mSlideBlockIcon = BitmapFactory.decodeResource(getResources(), startLockImageRes);
            if (mSlideBlockIcon != null)
                mSlideBlockIcon = Bitmap.createScaledBitmap(mSlideBlockIcon, dragBlockWidth, dragBlockHeight, true);
        }
        sliderWidth = dragBlockWidth;
        if (endLockImageRes != 0) {
            mEndBlockIcon = BitmapFactory.decodeResource(getResources(), endLockImageRes);
            if (mEndBlockIcon != null)
                mEndBlockIcon = Bitmap.createScaledBitmap(mEndBlockIcon, dragBlockWidth, dragBlockHeight, true);
        }
        mSliderPosition = 0;
        mLockRect = new Rect();
        mUnlockRect = new Rect();

        // Platform distance a finger may wander before the motion counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int defaultWidth;
        int defaultHeight;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Exact sizes are used as given. An open height becomes the block height plus vertical
        // padding, and an open width becomes four block heights, adding horizontal padding only
        // when the height is exact. With block height 55, no padding and neither side exact, the
        // view is 220 by 55.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
            defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
            defaultHeight = dragBlockHeight + getPaddingTop() + getPaddingBottom();
        } else if (heightMode == MeasureSpec.EXACTLY) {
            defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
            defaultWidth = dragBlockHeight * 4 + getPaddingStart() + getPaddingEnd();
        } else {
            defaultHeight = dragBlockHeight + getPaddingTop() + getPaddingBottom();
            defaultWidth = dragBlockHeight * 4;
        }

        // A measure pass keeps a slider at the end at the new end, and otherwise clamps its position
        // to the new bounds. With width 300, 10px padding on each side and sliderWidth 50, startX
        // is 10 and endX is 240.
        boolean atEnd = endX > startX && mSliderPosition >= endX;
        startX = getPaddingStart();
        endX = defaultWidth - getPaddingEnd() - sliderWidth;
        mSliderPosition = atEnd ? endX : Math.min(endX, Math.max(startX, mSliderPosition));
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Center of the content area shifted right by mTextOffset; it is the text's center and the
        // anchor for both arrow groups.
        float startX = getPaddingStart() + (float) (getWidth() - getPaddingStart() - getPaddingEnd()) / 2;
        float startY = getPaddingTop() + (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        startX += mTextOffset;

        // With width 300, sliderWidth 50 and position 125, this gives 1 - 125/250 = 0.5, which
        // becomes alpha 127. The value is clamped to 0..1 so positions outside the track don't
        // overflow.
        hintAlpha = 1 - mSliderPosition / (getWidth() - sliderWidth);
        hintAlpha = Math.min(1, hintAlpha);
        hintAlpha = Math.max(0, hintAlpha);
        int value = (int) (255 * hintAlpha);

        float textWidth = 0;

        if (mHintText != null) {
            mTextPaint.setAlpha(value);
            // The baseline sits half the text size below center so the text looks roughly
            // vertically centered.
            canvas.drawText(mHintText, startX, startY + mHintTextSize / 2F, mTextPaint);
            textWidth = mTextPaint.measureText(mHintText);
        }

        if (drawArrowEnable) {
            mArrowPaint.setAlpha(value);
            // The left group starts one spacing plus one arrow width left of the text's left edge
            // and steps further left. The right group starts one spacing right of the text's right
            // edge and steps right.
            float arrowStartX = startX - textWidth / 2 - mArrowSpacing - mArrowWidth;
            float arrowEndStartX = startX + textWidth / 2 + mArrowSpacing;
            // Clamped at 0, so a negative offset larger than half the count puts every arrow on
            // the right.
            int arrayHalfCount = Math.max(mArrowCount / 2 + mArrowCountOffset, 0);
            for (int i = 0; i < arrayHalfCount; i++) {
                float arrowX = arrowStartX - (mArrowSpacing + mArrowWidth) * i;
                if (mArrowIcon != null) {
                    canvas.drawBitmap(mArrowIcon, arrowX, startY - mArrowHeight / 2F, mArrowPaint);
                } else {
                    drawArrow(canvas, arrowX, startY);
                }
            }

            // The right group draws whatever arrows the left group did not.
            for (int i = 0; i < mArrowCount - arrayHalfCount; i++) {
                float arrowX = arrowEndStartX + (mArrowSpacing + mArrowWidth) * i;
                if (mArrowIcon != null) {
                    canvas.drawBitmap(mArrowIcon, arrowX, startY - mArrowHeight / 2F, mArrowPaint);
                } else {
                    drawArrow(canvas, arrowX, startY);
                }
            }
        }

        int totalHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // The end block is right-aligned inside the padding and centered vertically. If the image
        // is taller than the content area, the inset drops to 0 and it fills the space between the
        // paddings.
        if (mEndBlockIcon != null) {
            mUnlockRect.left = getWidth() - getPaddingEnd() - mEndBlockIcon.getWidth();
            mUnlockRect.top = getPaddingTop() + Math.max(0, (totalHeight - mEndBlockIcon.getHeight()) / 2);
            mUnlockRect.right = getWidth() - getPaddingEnd();
            mUnlockRect.bottom = getHeight() - getPaddingBottom() - Math.max(0, (totalHeight - mEndBlockIcon.getHeight()) / 2);
            canvas.drawBitmap(mEndBlockIcon, null, mUnlockRect, mPaint);
        }
        if (mSlideBlockIcon != null) {
            // The slide block is drawn at mSliderPosition, truncated to int, with the same
            // vertical centering as the end block.
            mLockRect.left = (int) mSliderPosition;
            mLockRect.top = getPaddingTop() + Math.max(0, (totalHeight - mSlideBlockIcon.getHeight()) / 2);
            mLockRect.right = (int) mSliderPosition + mSlideBlockIcon.getWidth();
            mLockRect.bottom = getHeight() - getPaddingBottom() - Math.max(0, (totalHeight - mSlideBlockIcon.getHeight()) / 2);
            canvas.drawBitmap(mSlideBlockIcon, null, mLockRect, mPaint);
        }
    }

    /**
     * Draws a right-pointing chevron with its tip at (x + mArrowWidth, y) and two strokes back to
     * the left edge, half the arrow height above and below. The second moveTo keeps the strokes as
     * separate segments rather than one joined line.
     */
    private void drawArrow(Canvas canvas, float x, float y) {
        mArrowPath.reset();
        x += mArrowWidth;
        int arrowHeight = mArrowHeight;
        mArrowPath.moveTo(x, y);
        mArrowPath.lineTo(x - mArrowWidth, y - arrowHeight / 2F);
        mArrowPath.moveTo(x, y);
        mArrowPath.lineTo(x - mArrowWidth, y + arrowHeight / 2F);
        canvas.drawPath(mArrowPath, mArrowPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off, plain View touch handling applies and the slider never moves.
        if (!dragEnable) {
            return super.onTouchEvent(event);
        }

        if (isAnimPlaying) return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Releases the interception lock taken at ACTION_DOWN so the parent can scroll
                // again.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isClickSlideBlock) {
                    slideResult();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isClickSlideBlock) {
                    isClickSlideBlock = false;
                    if (null != mListener) mListener.onCancel();
                    startSlideAnimator(true);
                }
                break;
            // A down on the block consumes the gesture by returning true; elsewhere it falls
            // through to super. A block already at endX is animated back to start instead of
            // starting a drag.
            case MotionEvent.ACTION_DOWN:
                if (mListener != null && !mListener.onDragEnable()) {
                    return false;
                }
                downX = event.getX();
                isClickSlideBlock = isClickSlideBlock(event);
                if (isClickSlideBlock) {
                    // Keeps a scrolling parent from taking over the horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (mSliderPosition >= endX) {
                        ILogger.i(TAG, "ACTION_DOWN onTouchEvent: 重置，滑块回到初始位置");
                        startSlideAnimator(true);
                        return super.onTouchEvent(event);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                // Once past the slop, the block's left edge jumps to the finger's x, clamped to
                // startX..endX, without keeping the offset where it was grabbed.
                if (Math.abs(currentX - downX) >= touchSlop) {
                    mSliderPosition = Math.min(endX, Math.max(startX, currentX));
                    invalidate();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Hit test: x lies within the block's span from mSliderPosition to mSliderPosition +
     * sliderWidth, and y lies within the content area inset by the end image's vertical centering.
     */
    private boolean isClickSlideBlock(MotionEvent event) {
        int totalHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int paddingVertical = Math.max(0, (totalHeight - mEndBlockIcon.getHeight()) / 2);
        return event.getX() >= mSliderPosition && event.getX() <= mSliderPosition + sliderWidth
                && event.getY() >= getPaddingTop() + paddingVertical
                && event.getY() <= getHeight() - getPaddingBottom() - paddingVertical;
    }

    /**
     * A release unlocks only when clamping has put the slider exactly at endX. Any shorter release
     * cancels and springs back. On success the slider stays at the end until reset.
     */
    private void slideResult() {
        isClickSlideBlock = false;
        if (mSliderPosition < endX) {
            ILogger.i(TAG, "slideResult: 取消开锁，滑块回到初始位置");
            if (null != mListener) mListener.onCancel();
            startSlideAnimator(true);
        } else {
            ILogger.i(TAG, "slideResult: 开锁成功");
            if (null != mListener) mListener.onUnlocked();
        }
    }

    /**
     * When isResult is true the block animates back to startX, otherwise forward to endX. The
     * duration scales with the remaining distance, at 500 ms for the full track: with startX 10,
     * endX 240 and position 125, a return takes 115/230 × 500 = 250 ms.
     */
    private void startSlideAnimator(boolean isResult) {
        if (mSlideAnimator != null && mSlideAnimator.isRunning()) {
            // The flag is cleared before cancelling so a replacement animation can start cleanly.
            isAnimPlaying = false;
            mSlideAnimator.cancel();
        }
        long duration;
        if (isResult) {
            duration = (long) ((mSliderPosition - startX) / (endX - startX) * 500);
            mSlideAnimator = ValueAnimator.ofFloat(mSliderPosition, startX);
        } else {
            duration = (long) ((endX - mSliderPosition) / (endX - startX) * 500);
            mSlideAnimator = ValueAnimator.ofFloat(mSliderPosition, endX);
        }
        mSlideAnimator.setDuration(duration);
        mSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated position and redraws, so onDraw alone positions
                // the block and fades the hint.
                mSliderPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        mSlideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Blocks touch input for as long as the animation runs.
                isAnimPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimPlaying = false;
            }
        });
        mSlideAnimator.start();
    }

    /**
     * 自动解锁
     */
    public void autoUnlock() {
        // Only animates the block to endX; it never calls onUnlocked itself.
        startSlideAnimator(false);
    }

    /**
     * 重置
     *
     * @param hasAnimator 是否有动画
     */
    public void reset(boolean hasAnimator) {
        ILogger.i(TAG, "reset: 重置滑块，回到初始位置");
        if (hasAnimator) {
            startSlideAnimator(true);
        } else {
            // Without animation the block jumps to startX immediately.
            mSliderPosition = startX;
            invalidate();
        }
    }

    public void setDragEnable(boolean enable) {
        this.dragEnable = enable;
    }

    public boolean isDragEnable() {
        return this.dragEnable;
    }

    /**
     * Replaces and rescales the slide block image to the block size; passing 0 keeps the current
     * bitmap.
     */
    public void setStartLockImageRes(int startLockImageRes) {
        this.startLockImageRes = startLockImageRes;
        if (startLockImageRes != 0) {
            mSlideBlockIcon = BitmapFactory.decodeResource(getResources(), startLockImageRes);
            if (mSlideBlockIcon != null)
                mSlideBlockIcon = Bitmap.createScaledBitmap(mSlideBlockIcon, dragBlockWidth, dragBlockHeight, true);
            invalidate();
        }
    }

    /**
     * Same as for the slide block, applied to the fixed end image; passing 0 keeps the current
     * bitmap.
     */
    public void setEndLockImageRes(int endLockImageRes) {
        this.endLockImageRes = endLockImageRes;
        if (endLockImageRes != 0) {
            mEndBlockIcon = BitmapFactory.decodeResource(getResources(), endLockImageRes);
            if (mEndBlockIcon != null)
                mEndBlockIcon = Bitmap.createScaledBitmap(mEndBlockIcon, dragBlockWidth, dragBlockHeight, true);
            invalidate();
        }
    }

    public void setUnlockText(String unlockText) {
        this.mHintText = unlockText;
        invalidate();
    }

    public void setLockUnlockListener(LockUnlockListener listener) {
        this.mListener = listener;
    }

    /**
     * Converts dp to pixels by screen density and truncates; sp2px below uses the font-scaled
     * density and returns a float.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    public float sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return fontScale * spValue;
    }
}
