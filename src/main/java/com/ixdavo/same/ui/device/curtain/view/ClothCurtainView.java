/*
 * Draws a curtain from a background bitmap, a left and a right cloth and a grab handle for each,
 * scaled into rects sized as fractions of the padded size. measureCurtain builds the closed layout
 * and sets an opening range from 0.6 dp up to two thirds of one cloth's width. Dragging either
 * handle outward widens the gap symmetrically. touchEvent turns horizontal movement into a change
 * of currentSpace, and changeState clamps that value and moves the handle rects and the inner
 * edges of the cloths. The bitmaps are decoded once, in loadImage, during construction.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

public class ClothCurtainView extends BaseCurtainView {

    /**
     * Decoded in loadImage, which the base constructor calls.
     */
    private Bitmap baseMap, clothL, clothR, handleL, handleR;
    private final RectF baseRectF = new RectF();
    private RectF clothLRectF = new RectF();
    private RectF clothRRectF = new RectF();
    private RectF handleLRectF = new RectF();
    private RectF handleRRectF = new RectF();

    private float centerX;
    private float centerY;

    private float mHandW;//抓手的宽
    private float mHandH;//抓手的高

    /**
     * These starting values are replaced in measureCurtain by fractions of the measured size.
     */
    private float lrEdge = 20F;//窗帘到左右边距离
    private float tEdge = 20F;//窗帘到上边距离
    private float bEdge = 100F;//窗帘到底边距离

    /**
     * Gap on each side of the centre line, 0.6 dp in pixels, which is also the minimum opening; it
     * is set in loadImage during the base constructor and keeps that value because it has no
     * initializer.
     */
    private float clothSpace;
    /**
     * Last touch x; each move uses the difference from it and then stores the new x.
     */
    private float dx = 0;
    /**
     * Records which handle the drag started on, which decides the sign of the movement.
     */
    boolean isLeft;

    private float curtainW;//单侧窗帘宽度

    public ClothCurtainView(Context context) {
        super(context);
    }

    public ClothCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClothCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
    }

    @Override
    protected void measureCurtain(int width, int height) {
        // mWidth、mHeight是处理padding后的宽高
        int mWidth = width - getPaddingStart() - getPaddingEnd();
        int mHeight = height - getPaddingTop() - getPaddingBottom();

        baseRectF.set(0, 0, mWidth, mHeight);

        // Handle size scales with the padded width: a width of 1000 gives a handle 93.65 wide and
        // about 226.5 tall.
        mHandW = 0.09365f * mWidth;
        mHandH = mHandW * 2.419F;

        // For a padded size of 1000 x 787 these margins come to about 20.2, 25.4 and 94.4.
        lrEdge = 0.0202f * mWidth;
        tEdge = 0.0323F * mHeight;
        bEdge = 0.12f * mHeight;

        float left = lrEdge + getPaddingStart();
        float top = tEdge + getPaddingTop();
        float right = width - lrEdge - getPaddingEnd();
        float bottom = height - bEdge - getPaddingBottom();
        // The centre uses the full width, so the split sits at the view's middle even when start
        // and end padding differ.
        centerX = width / 2F;

        clothLRectF.set(left, top, centerX - clothSpace, bottom);
        clothRRectF.set(centerX + clothSpace, top, right, bottom);

        // Vertical centre of the cloth; both handles are centred on it.
        centerY = getPaddingTop() + tEdge + (clothLRectF.bottom - clothLRectF.top) / 2;

        // The handles start in the closed position, each right beside the centre gap.
        handleLRectF.set(centerX - mHandW - clothSpace, centerY - mHandH / 2, centerX - clothSpace, centerY + mHandH / 2);
        handleRRectF.set(centerX + clothSpace, centerY - mHandH / 2, centerX + mHandW + clothSpace, centerY + mHandH / 2);

        curtainW = clothLRectF.right - clothLRectF.left;
        minSpace = clothSpace;
        // In the example above curtainW is 479.8 - clothSpace, so maxSpace comes to roughly 320.
        maxSpace = curtainW * 2F / 3F;
        // Every measure pass puts the curtain back at minSpace, replacing any earlier level.
        currentSpace = minSpace;
    }

    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                dx = event.getX();
                final float y = event.getY();
                isTouch = false;

                // The hit test uses strict bounds on the current handle rects, so a press exactly
                // on an edge misses; the left handle is checked first.
                if (dx > handleLRectF.left && dx < handleLRectF.right && y > handleLRectF.top && y < handleLRectF.bottom) {
                    isTouch = true;
                    isLeft = true;
                } else if (dx > handleRRectF.left && dx < handleRRectF.right && y > handleRRectF.top && y < handleRRectF.bottom) {
                    isTouch = true;
                    isLeft = false;
                }

                if (isTouch) {
                    // Keeps scrolling parents from taking the gesture while a handle is being
                    // dragged.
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

                // A positive change opens the curtain: the left handle moving from x 400 to 380
                // gives +20, and the right handle moving from 600 to 620 also gives +20.
                float change = isLeft ? dx - x : x - dx;
                dx = x;

                // Overshoot does not build up, because changeState writes the clamped value back
                // into the field, so reversing past a limit responds at once.
                currentSpace += change;
                changeState(currentSpace);

                if (onChangeListener != null) {
                    onChangeListener.onProgressChange(getLevel());
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // The parent is released on every up or cancel, even when no handle was hit.
                getParent().requestDisallowInterceptTouchEvent(false);

                if (isTouch) {
                    isTouch = false;
                    if (onChangeListener != null) {
                        final int level = getLevel();
                        onChangeListener.onStopChange(level);
                    }
                }
                break;
            }
        }

        // Consumed during a handle drag so move and up events keep arriving; a press that missed
        // both handles is left to the parent.
        return isTouch;
    }

    @Override
    protected void drawView(Canvas canvas) {
        canvas.save();
        // A null source rect draws the whole bitmap scaled into the destination rect.
        canvas.drawBitmap(baseMap, null, baseRectF, null);//绘制底图

        canvas.drawBitmap(clothL, null, clothLRectF, null);//绘制左边窗帘
        canvas.drawBitmap(clothR, null, clothRRectF, null);//绘制右边窗帘
        if (isCanDraw) {
            canvas.drawBitmap(handleL, null, handleLRectF, null);//绘制左边抓手
            canvas.drawBitmap(handleR, null, handleRRectF, null);//绘制右边抓手
        }
        canvas.restore();
    }

    @Override
    protected void changeState(float currentSpace) {
        // The parameter shadows the field. The field stores the clamped value so later drags start
        // from it, and the parameter is updated so the rect math below uses the clamped value too.
        float spaceTmp = currentSpace;
        spaceTmp = Math.min(maxSpace, spaceTmp);
        spaceTmp = Math.max(minSpace, spaceTmp);
        this.currentSpace = spaceTmp;
        currentSpace = spaceTmp;

        handleLRectF.left = centerX - currentSpace - mHandW;
        handleLRectF.right = centerX - currentSpace;

        handleRRectF.left = centerX + currentSpace;
        handleRRectF.right = centerX + currentSpace + mHandW;

        // Only the inner cloth edges move, so each cloth bitmap is squeezed toward its side; with
        // centerX 500 and currentSpace 100, the left handle ends at 400 and the left cloth at 400
        // - clothSpace.
        clothLRectF.right = centerX - clothSpace - currentSpace;
        clothRRectF.left = centerX + clothSpace + currentSpace;

        invalidate();
    }

    @Override
    protected void loadImage(Context context) {
        // This runs from the base constructor, after View's constructor has already stored the
        // context.
        clothSpace = PixelUtils.dip2px(getContext(), 0.6f);

        baseMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);

        clothL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_left);
        clothR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_right);

        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);
    }
}
