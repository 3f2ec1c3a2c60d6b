/*
 * Draws a pair of window curtains that swing open in 3D around their outer edges as the user drags
 * either of two handles outward from the middle. measureCurtain places both panels and handles
 * from the padded view size and resets the opening to closed. touchEvent picks the handle under
 * the press and turns horizontal movement into a change of currentSpace. changeState clamps that
 * distance, slides both handles symmetrically and derives the swing angle. drawView renders the
 * backdrop, the two rotated panels and, when isCanDraw is set, the handles. isLeft, dx and isTouch
 * carry drag state across touch events.
 */
package com.ixdavo.same.ui.device.curtain.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixdavo.same.R;

/**
 * 窗帘
 */
public class WindowCurtainView extends BaseCurtainView {
    //底图
    private Bitmap baseBitmap;
    private final RectF baseRectF = new RectF();

    //左窗帘
    private Bitmap curtainL;
    private final RectF leftRectF = new RectF();
    /**
     * Each panel has its own Camera and Matrix, reused on every frame to build that panel's
     * perspective transform.
     */
    private final Camera mCameraLeft = new Camera();
    private final Matrix mMatrixLeft = new Matrix();
    //右窗帘
    private Bitmap curtainR;
    private final RectF rightRectF = new RectF();
    private final Camera mCameraRight = new Camera();
    private final Matrix mMatrixRight = new Matrix();

    //左触摸区域
    private final RectF handleLRectF = new RectF();
    private Bitmap handleL;

    //右触摸区域
    private final RectF handleRRectF = new RectF();
    private Bitmap handleR;

    private float lrEdge = 20;
    private float tEdge = 20;
    private float bEdge = 100;

    /**
     * Width of one panel; it serves as the swing radius in changeState and sets maxSpace.
     */
    private float curtainW;

    /**
     * Written by changeState and read by drawView; the left panel uses it as is and the right
     * panel uses its negation.
     */
    private float rotateDegree = 0;

    private float mHandW;
    private float mHandH;
    private float centerX;
    private float centerY;

    //是否拖动左侧把手
    boolean isLeft;
    //上一次触摸的 X 坐标
    private float dx = 0;

    public WindowCurtainView(Context context) {
        super(context);
    }

    public WindowCurtainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowCurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected void loadImage(Context context) {
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_base_window);
        curtainL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_window_left);
        curtainR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_window_left);
        handleL = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_left);
        handleR = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_curtain_handle_right);
    }

    @Override
    protected void init(Context context) {
    }

    @Override
    protected void measureCurtain(int width, int height) {
        int canvasXSize = width - getPaddingStart() - getPaddingEnd();
        int canvasYSize = height - getPaddingTop() - getPaddingBottom();
        baseRectF.set(0, 0, canvasXSize, canvasYSize);

        // For a 1000x800 content area, each handle is 120 wide and about 290.6 tall, and the
        // panels are inset 78.5 at the sides, 58.4 at the top and 158.4 at the bottom.
        mHandW = canvasXSize * 0.12f;
        mHandH = mHandW / 0.413f;
        lrEdge = canvasXSize * 0.0785f;
        tEdge = canvasYSize * 0.073f;
        bEdge = canvasYSize * 0.198f;

        float startX = getPaddingStart() + lrEdge;
        float startY = getPaddingTop() + tEdge;
        float endX = width - lrEdge - getPaddingEnd();
        float endY = height - bEdge - getPaddingBottom();
        // Measured on the full view width, padding included; both panels meet at this line.
        centerX = width / 2f;
        leftRectF.set(startX, startY, centerX, endY);
        rightRectF.set(centerX, startY, endX, endY);

        // Vertical middle of the panels: 58.4 + 583.2/2 = 350 in the 1000x800 example, so each
        // handle runs from about 204.7 to 495.3.
        centerY = getPaddingTop() + tEdge + (leftRectF.bottom - leftRectF.top) / 2f;
        // Both handles sit against centerX, each pushed outward by the current opening; the left
        // one extends leftwards and the right one extends rightwards.
        handleLRectF.set(centerX - mHandW - currentSpace, centerY - mHandH / 2f, centerX - currentSpace, centerY + mHandH / 2f);
        handleRRectF.set(centerX + currentSpace, centerY - mHandH / 2f, centerX + mHandW + currentSpace, centerY + mHandH / 2f);

        curtainW = leftRectF.right - leftRectF.left;
        minSpace = 0f;
        // In the example, curtainW is 421.5 and the maximum opening is 281. changeState(minSpace)
        // closes the curtains each time the view is measured.
        maxSpace = curtainW * 2 / 3;
        changeState(minSpace);
    }

    @Override
    protected boolean touchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                dx = event.getX();
                float dy = event.getY();
                isTouch = false;
                // A press inside neither handle leaves isTouch false, and later moves are then
                // ignored.
                if (dx > handleLRectF.left && dx < handleLRectF.right
                        && dy > handleLRectF.top && dy < handleLRectF.bottom) {
                    isLeft = true;
                    isTouch = true;
                } else if (dx > handleRRectF.left && dx < handleRRectF.right
                        && dy > handleRRectF.top && dy < handleRRectF.bottom) {
                    isLeft = false;
                    isTouch = true;
                }

                if (isTouch) {
                    // The gesture is claimed from scrolling parents only when a handle is hit, so
                    // presses elsewhere can still scroll a parent.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (null != onChangeListener) {
                        int level = getLevel();
                        onChangeListener.onStartChange(level);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isTouch) {
                    float x = event.getX();
                    float ddx;
                    // Dragging outward opens the curtains from either side: the left handle moving
                    // from x=400 to x=380 adds 20, and the right handle moving 20 to the right
                    // also adds 20.
                    if (isLeft) {
                        ddx = dx - x;
                    } else {
                        ddx = x - dx;
                    }
                    dx = x;

                    currentSpace += ddx;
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
                // Parent interception is restored on every up or cancel, whether or not a handle
                // was dragged.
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

        // True only while a handle drag is active; false after an up or cancel, or after a press
        // that missed both handles.
        return isTouch;
    }

    @Override
    protected void drawView(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(baseBitmap, null, baseRectF, null);

        // rotateLeft moves the canvas to the left panel and rotateRight adds a relative shift, so
        // the right panel is drawn from rightRectF.left. The opposite angles make the panels swing
        // as mirror images.
        rotateLeft(canvas, rotateDegree);
        rotateRight(canvas, -rotateDegree);
        // Undoes both translations so the handles are drawn in plain view coordinates.
        canvas.restore();

        if (isCanDraw) {
            canvas.drawBitmap(handleL, null, handleLRectF, null);
            canvas.drawBitmap(handleR, null, handleRRectF, null);
        }
    }

    /**
     * 状态改变
     *
     * @param space 移动距离  px
     */
    @Override
    protected void changeState(float space) {
        currentSpace = Math.min(Math.max(space, minSpace), maxSpace);

        // Each handle moves away from the centre by exactly currentSpace, keeping the two handles
        // mirror images of each other.
        handleLRectF.right = centerX - currentSpace;
        handleLRectF.left = handleLRectF.right - mHandW;
        handleRRectF.left = centerX + currentSpace;
        handleRRectF.right = handleRRectF.left + mHandW;

        // Picks the angle whose cosine is (W - s)/W, so that W times cos(angle), the panel's
        // foreshortened width ignoring perspective, shrinks by exactly the handle travel s. With W
        // = 300: s = 0 gives 0°, s = 150 gives 60°, and the maximum s = 200 gives about 70.5°.
        rotateDegree = (float) (Math.acos((curtainW - currentSpace) / curtainW) * 180.0d / Math.PI);

        invalidate();
    }

    private void rotateLeft(Canvas canvas, float degree) {
        canvas.translate(leftRectF.left, 0);

        // save and restore around the camera steps stop the translation and rotation from building
        // up across frames; the matrix keeps the result for this frame.
        mCameraLeft.save();
        mCameraLeft.translate(0, -tEdge, -8);
        mCameraLeft.rotateY(degree);
        mCameraLeft.getMatrix(mMatrixLeft);
        mCameraLeft.restore();

        // Shifts the image so its vertical middle lies on the camera axis during projection, then
        // shifts it back, keeping the top and bottom foreshortened alike. x stays 0, so the panel
        // hinges on its left, outer edge.
        mMatrixLeft.preTranslate(0, -(leftRectF.bottom - leftRectF.top) / 2f);
        mMatrixLeft.postTranslate(0, (leftRectF.bottom - leftRectF.top) / 2f);

        float scaleW = (leftRectF.right - leftRectF.left) / curtainL.getWidth();
        float scaleH = (leftRectF.bottom - leftRectF.top) / curtainL.getHeight();
        // Maps bitmap pixels onto the panel's size, pivoting on x 0 and the panel's top so the
        // hinge edge stays in place.
        mMatrixLeft.postScale(scaleW, scaleH, 0, leftRectF.top);

        canvas.drawBitmap(curtainL, mMatrixLeft, null);
    }

    private void rotateRight(Canvas canvas, float degree) {
        canvas.translate(rightRectF.left - leftRectF.left, 0);

        mCameraRight.save();
        mCameraRight.translate(0, -tEdge, -8);
        mCameraRight.rotateY(degree);
        mCameraRight.getMatrix(mMatrixRight);
        mCameraRight.restore();

        // Moving the image left by its own width puts its right edge at x 0, so this panel hinges
        // on its right, outer edge; postTranslate returns it afterwards.
        mMatrixRight.preTranslate(-curtainR.getWidth(), -(rightRectF.bottom - rightRectF.top) / 2f);
        mMatrixRight.postTranslate(curtainR.getWidth(), (rightRectF.bottom - rightRectF.top) / 2f);

        float scaleW = (rightRectF.right - rightRectF.left) / curtainR.getWidth();
        float scaleH = (rightRectF.bottom - rightRectF.top) / curtainR.getHeight();
        mMatrixRight.postScale(scaleW, scaleH, 0, rightRectF.top);

        canvas.drawBitmap(curtainR, mMatrixRight, null);
    }
}
