/*
 * Draws a roller blind as three stretched images (backdrop, blind and rope) and lets a vertical
 * drag raise or lower the blind. measureCurtain sizes every rectangle from the padded view size
 * and sets the travel limits. touchEvent turns finger movement into a change of currentSpace and
 * reports start, progress and stop levels to the listener. changeState clamps that distance, moves
 * the blind's bottom edge and requests the redraw that drawView paints. dy and isTouch carry drag
 * state from one touch event to the next.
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

/**
 * 卷帘
 */
public class RollingCurtainView extends BaseCurtainView {

    //底图
    private Bitmap baseBitmap;
    /**
     * Covers the content area with its origin at 0,0; changeState lifts the blind's bottom edge
     * upward from this rectangle's bottom.
     */
    private final RectF baseRectF = new RectF();

    //主绳
    private Bitmap ropeBitmap;
    private final RectF ropeRectF = new RectF();

    //卷帘
    private Bitmap curtainBitmap;
    private final RectF curtainRectF = new RectF();

    //触摸区域
    private final RectF handleRectF = new RectF();

    /**
     * Overwritten by measureCurtain, which sets the sides to 0.5% of the content width and the top
     * and bottom to 0.
     */
    private float lrEdge = 20;
    private float tEdge = 20;
    private float bEdge = 100;

    /**
     * Height of the blind when fully lowered, recomputed in measureCurtain, where maxSpace becomes
     * four fifths of it.
     */
    private float curtainH = 500;

    //上一次触摸的 Y 坐标
    private float dy = 0;

    public RollingCurtainView(Context context) {
        super(context);
    }

    public RollingCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void loadImage(Context context) {
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_basemap);
        ropeBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_rope);
        curtainBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_roller);
    }

    @Override
    protected void init(Context context) {

    }

    @Override
    protected void measureCurtain(int width, int height) {
        int canvasXSize = width - getPaddingStart() - getPaddingEnd();
        int canvasYSize = height - getPaddingTop() - getPaddingBottom();
        baseRectF.set(0, 0, canvasXSize, canvasYSize);

        // A content width of 1000px gives a 5px inset on each side.
        lrEdge = canvasXSize * 0.005f;
        tEdge = 0;
        bEdge = 0;

        float left = getPaddingStart() + lrEdge;
        float top = getPaddingTop() + tEdge;
        float right = width - lrEdge - getPaddingEnd();
        float bottom = height - bEdge - getPaddingBottom();
        ropeRectF.set(left, top, right, bottom);

        //卷帘
        curtainRectF.set(left, top, right, bottom);

        //触摸区域
        handleRectF.set(left, top, right, bottom);

        // With a 1000px-tall content area and no padding, curtainH is 1000 and the blind can rise
        // at most 800px, so a fifth of it always stays down.
        curtainH = bottom - top;
        minSpace = 0;
        maxSpace = curtainH * 4 / 5;
    }

    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Claims the gesture from scrolling parents on every press, even one outside the
                // handle area; the up/cancel branch releases it.
                getParent().requestDisallowInterceptTouchEvent(true);
                float touchX = event.getX();
                float touchY = event.getY();
                // Remembered so that each move adds only the distance travelled since the previous
                // event.
                dy = touchY;
                isTouch = false;
                // Strict comparisons, so a press exactly on the area's border does not start a
                // drag.
                if (touchX > handleRectF.left && touchX < handleRectF.right) {
                    if (touchY > handleRectF.top && touchY < handleRectF.bottom) {
                        isTouch = true;
                    }
                }

                if (isTouch) {
                    if (null != onChangeListener) {
                        int level = getLevel();
                        onChangeListener.onStartChange(level);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isTouch) {
                    float y = event.getY();
                    // Moving up gives a positive delta that raises the blind: going from y=300 to
                    // y=250 adds 50 to currentSpace.
                    float ddy = dy - y;
                    dy = y;

                    currentSpace += ddy;
                    changeState(currentSpace);

                    if (null != onChangeListener) {
                        int level = getLevel();
                        onChangeListener.onProgressChange(level);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouch) {
                    isTouch = false;
                    if (null != onChangeListener) {
                        int level = getLevel();
                        onChangeListener.onStopChange(level);
                    }
                }
                break;
            }
        }
        // Always reports the event as handled, whether or not the press landed in the handle area.
        return true;
    }

    @Override
    protected void drawView(Canvas canvas) {
        // Paint order matters: the blind covers the backdrop and the rope is drawn over the blind.
        canvas.save();
        canvas.drawBitmap(baseBitmap, null, baseRectF, null);
        canvas.drawBitmap(curtainBitmap, null, curtainRectF, null);
        canvas.drawBitmap(ropeBitmap, null, ropeRectF, null);
        canvas.restore();
    }

    /**
     * 状态改变
     *
     * @param space 移动距离  px
     */
    @Override
    protected void changeState(float space) {
        // Keeps the distance in [minSpace, maxSpace]. With maxSpace 800, a request of -10 becomes
        // 0 and a request of 900 becomes 800.
        currentSpace = Math.min(Math.max(space, minSpace), maxSpace);
        // Raising the blind by 50 on a 1000px backdrop puts its bottom edge at 950; the image is
        // stretched into the shorter rectangle.
        curtainRectF.bottom = baseRectF.bottom - currentSpace;

        invalidate();
    }

}
