/*
 * Draws a slide-to-unlock control: a pill-shaped track with chevron arrows, a centred label, an
 * optional coloured trail and a round white thumb with a shadow. onMeasure derives all track and
 * thumb geometry from the measured size, and onDraw paints the layers from that geometry.
 * onTouchEvent lets the user drag the thumb between startX and endX. Releasing it at endX calls
 * OnUnlockListener; otherwise the thumb animates back to the start. open and reset move the thumb
 * by animation and switch touch off or on, and touch is ignored while any animation is running.
 */
package com.ixdavo.same.ui.device.lock.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.ixdavo.same.R;

public class UnlockView extends View {

    /**
     * bar绘制坐标
     */
    private int barL, barT, barR, barB;
    /**
     * 中心点纵坐标
     */
    private float centerY;
    /**
     * 滑动块padding
     */
    private float ballEdge;
    /**
     * 滑动块半径
     */
    private float ballRadius;
    /**
     * 开始、结束x坐标
     */
    private float startX, endX;
    /**
     * 箭头指示符开始x坐标
     */
    private float arrowStartX;
    /**
     * 文字内容开始x坐标
     */
    float textStartX = 0;
    /**
     * 滑动块中心点
     */
    private PointF ballPoint;
    /**
     * 是否拖动滑动块
     */
    private boolean isTouchBall;
    /**
     * 画笔
     */
    private Paint bgPaint, ballPaint,arrowPaint,proPaint,bgTextPaint;
    /**
     * 背景图资源
     */
    private Bitmap bgBitmap;
    /**
     * 按下时的x坐标
     */
    private float dx;
    /**
     * 判定为滑动的最小距离
     */
    private int touchSlop;
    /**
     * 动画是否进行中
     */
    private boolean isAnimPlaying;
    /**
     * 触摸开关
     */
    private boolean isTouchEnable = true;
    /**
     * 解锁回调
     */
    private OnUnlockListener onUnlockListener;
    /**
     * The default is replaced in init by a string resource; an empty text makes drawText draw
     * nothing.
     */
    private String unlockText = "滑动解锁";
    /**
     * Number of chevrons drawArrow paints; textStartX is only updated when this is at least 2.
     */
    private int arrowCount = 2;
    /**
     * 滑动块拖动背景颜色
     */
    private int dragColor;
    public UnlockView(Context context) {
        this(context, null);
    }

    public UnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    /**
     * The software layer is set because shadow layers on shapes, as used for the thumb, are not
     * drawn by hardware acceleration on older Android versions.
     */
    private void init(Context context) {
        //初始化画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.color_unlock_bg));

        proPaint = new Paint();
        proPaint.setAntiAlias(true);
        proPaint.setStyle(Paint.Style.FILL);
        proPaint.setColor(ContextCompat.getColor(context, R.color.color_unlock_pro));

        bgTextPaint = new Paint();
        bgTextPaint.setAntiAlias(true);
        bgTextPaint.setStyle(Paint.Style.FILL);
        bgTextPaint.setColor(ContextCompat.getColor(context, R.color.color_unlock_text));
        bgTextPaint.setStrokeWidth(2);
        bgTextPaint.setTextSize(sp2px(getContext(), 14));
        bgTextPaint.setTextAlign(Paint.Align.CENTER);

        arrowPaint = new Paint();
        arrowPaint.setAntiAlias(true);
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStrokeWidth(2);
        arrowPaint.setColor(ContextCompat.getColor(context, R.color.color_unlock_text));

        ballPaint = new Paint();
        ballPaint.setAntiAlias(true);
        ballPaint.setDither(true);
        ballPaint.setStyle(Paint.Style.FILL);
        ballPaint.setColor(Color.WHITE);
        ballPaint.setShadowLayer(dp2px(context, 5), 0, 0, ContextCompat.getColor(context, R.color.color_gray_66B1B1B1));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Used in ACTION_MOVE so the thumb ignores small finger jitter.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        unlockText = getContext().getString(com.ixdavo.base.R.string.slide_to_unlock);
    }

    private float dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    /**
     * Uses scaledDensity so the label follows the user's font-size setting.
     */
    private float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
    /**
     * 测量宽度和高度，未指定确切尺寸时按固定宽高比计算
     * @param widthMeasureSpec  宽度测量规格
     * @param heightMeasureSpec 高度测量规格
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int mWidth;
        int mHeight;
        if (specModeWidth == MeasureSpec.EXACTLY && specModeHeight == MeasureSpec.EXACTLY) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (specModeWidth == MeasureSpec.EXACTLY) {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Width to height is kept at 5.4666667:1, so an exact width of 328 px gives a height
            // of 60 px.
            mHeight = (int) (mWidth / 5.4666667f);
        } else if (specModeHeight == MeasureSpec.EXACTLY) {
            mHeight = MeasureSpec.getSize(heightMeasureSpec);
            mWidth = (int) (mHeight * 5.4666667f);
        } else {
            // With neither side exact, the width is 200 dp; at density 2 that is 400 px, and the
            // height is 400 / 5.4666667, truncated to 73 px.
            mWidth = (int) dp2px(getContext(), 200);
            mHeight = (int) (mWidth / 5.4666667f);
        }

        barL = getPaddingStart();
        barT = getPaddingTop();
        barR = mWidth - getPaddingEnd();
        barB = mHeight - getPaddingBottom();

        // Example with no padding and a height of 54: ballEdge is 6, centerY is 27 and ballRadius
        // is 21. startX is then 27 and endX is the width minus 27, so the thumb sits 6 px inside
        // the track at either end. arrowStartX is 27 + 21 + 10.5 = 58.5.
        ballEdge = (barB - barT) / 9f;
        centerY = (barB - barT) / 2f + barT;
        ballRadius = centerY - ballEdge;
        startX = barL + ballRadius + ballEdge;
        endX = barR - ballRadius - ballEdge;
        arrowStartX = startX + ballRadius + ballRadius / 2f;
        // The first measure pass puts the thumb at startX; later passes keep it within the track.
        if (ballPoint == null) {
            ballPoint = new PointF();
            ballPoint.x = startX;
        }
        // Clamping keeps the current thumb position inside the track when a later measure changes
        // its size.
        ballPoint.x = Math.min(Math.max(ballPoint.x, startX), endX);
        ballPoint.y = centerY;

        setMeasuredDimension(mWidth, mHeight);
    }


    private void initBgBitmap(int mWidth, int mHeight) {
        Bitmap tempBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unlock_bg);
        bgBitmap = Bitmap.createScaledBitmap(tempBg, mWidth, mHeight, true);
        tempBg.recycle();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawArrow sets textStartX, which drawText reads, and the thumb is drawn
        // last so it covers the trail.
        drawBg(canvas);
        drawArrow(canvas);
        drawText(canvas);
        drawDrag(canvas);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        canvas.drawCircle(ballPoint.x, ballPoint.y, ballRadius, ballPaint);
    }

    private void drawBg(Canvas canvas) {
        // A left half circle (starting at 90° with a 180° sweep), a rectangle from startX to endX
        // and a right half circle together form the pill. With no padding, each half circle's box
        // is as wide as the bar is tall.
        canvas.drawArc(new RectF(barL, barT, barL + (ballRadius + ballEdge  )* 2, barB), 90, 180, true, bgPaint);
        canvas.drawRect(startX, barT, endX, barB, bgPaint);
        canvas.drawArc(new RectF(barR - (ballRadius + ballEdge  )* 2, barT, barR, barB), -90, 180, true, bgPaint);
    }

    private void drawArrow(Canvas canvas) {
        float arrowStartX = this.arrowStartX;
        float arrowLength = ballRadius / 2;
        for (int i = 0; i < arrowCount; i++) {
            // Each chevron is two lines running from points inset from the top and bottom to a tip
            // at centerY. With ballRadius 21, arrowLength is 10.5, the chevrons start 21 px apart,
            // and after the second one textStartX is arrowStartX + 42.
            canvas.drawLine(arrowStartX, barT + ballRadius / 2, arrowStartX + arrowLength, centerY, arrowPaint);
            canvas.drawLine(arrowStartX, barB - ballRadius / 2, arrowStartX + arrowLength, centerY, arrowPaint);
            arrowStartX += 2 * arrowLength;

            if (i == 1) {
                textStartX = arrowStartX;
            }
        }
    }
    private void drawText(Canvas canvas) {
        if (TextUtils.isEmpty(unlockText)) {
            return;
        }
        Paint.FontMetrics fontMetrics = bgTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // fontMetrics.top is negative, so this centres the glyphs on centerY. With a top of -15
        // and a bottom of 4, the baseline is centerY + 5.5, truncated to an int.
        int baseLineY = (int) (centerY - top / 2 - bottom / 2);
        // With Align.CENTER, the label is centred in the space between the last chevron and the
        // right edge of the bar.
        canvas.drawText(unlockText, textStartX + (barR - textStartX) / 2, baseLineY, bgTextPaint);
    }
    private void drawDrag(Canvas canvas) {
        // The trail is drawn only after setDragColor gives a non-zero colour; a colour value of 0
        // counts as unset.
        if (dragColor == 0) {
            return;
        }
        // A half circle around startX plus a rectangle up to the thumb centre make a trail that
        // ends under the thumb.
        canvas.drawArc(new RectF(startX - ballRadius, centerY - ballRadius, startX + ballRadius, centerY + ballRadius), 90, 180, true, proPaint);
        canvas.drawRect(startX, centerY - ballRadius, ballPoint.x, centerY + ballRadius, proPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while touch is disabled or an animation is running leaves the gesture
        // unconsumed.
        if (!isTouchEnable) {
            return false;
        }
        if (isAnimPlaying) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dx = event.getX();
                // A drag starts only when the down point lies inside the thumb circle. DOWN is
                // still consumed either way, so the rest of the gesture keeps coming here.
                isTouchBall = isTouchBall(event.getX(), event.getY());
                //拖动期间禁止父控件拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isTouchBall) {
                    float moveX = event.getX();
                    // The thumb stays put until the finger has moved touchSlop from the down
                    // point. After that, the thumb centre jumps to the finger's x, clamped to the
                    // track.
                    if (Math.abs(moveX - dx) < touchSlop) {
                        break;
                    }
                    float ballX = Math.max(moveX, startX);
                    ballX = Math.min(ballX, endX);
                    ballPoint.x = ballX;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouchBall) {
                    stopDrag();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouchBall) {
                    isTouchBall = false;
                    // A cancelled gesture always sends the thumb back and never unlocks.
                    playGoBackAnim();
                }
                break;
        }
        return true;
    }

    /**
     * Only animates to endX; the listener is not called on this path.
     */
    public void open() {
        setTouchEnable(false);
        playOpenAnim();
    }

    public void reset() {
        setTouchEnable(true);
        playGoBackAnim();
    }

    public void setTouchEnable(boolean enable) {
        isTouchEnable = enable;
    }

    public void setUnlockText(String text) {
        unlockText = text;
        invalidate();
    }

    /**
     * There is no invalidate here, so the new count shows on the next redraw.
     */
    public void setArrowCount(int count) {
        arrowCount = count;
    }

    /**
     * The colour also goes to proPaint, which drawDrag uses; the view is not redrawn here.
     */
    public void setDragColor(int color) {
        dragColor = color;
        proPaint.setColor(dragColor);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (bgBitmap != null) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }
    /**
     * 停止拖动
     */
    private void stopDrag() {
        isTouchBall = false;
        // Because ACTION_MOVE clamps the thumb to endX, dragging to or past the end leaves
        // ballPoint.x equal to endX, which counts as unlocked.
        if (ballPoint.x < endX) {
            playGoBackAnim();
        } else if (onUnlockListener != null) {
            onUnlockListener.onUnlock();
        }
    }
    /**
     * 触摸是否在滑块里面：半径计算
     */
    private boolean isTouchBall(float x, float y) {
        return getDistance(x, y, ballPoint.x, ballPoint.y) <= ballRadius;
    }
    /**
     * 勾股定理
     */
    private float getDistance(float x1, float y1, float x2, float y2) {
        return ((float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2)));
    }
    /**
     * 播放打开动画
     */
    private void playOpenAnim() {
        // The duration scales with the remaining distance, with a full track taking 500 ms. On a
        // 200 px track with the thumb 150 px from the end, that is 375 ms, and 0 ms if the thumb
        // is already at the end.
        long duration = (long) ((endX - ballPoint.x) / (endX - startX) * 500);
        ValueAnimator dragAnim = ValueAnimator.ofFloat(ballPoint.x, endX);
        dragAnim.setDuration(duration);
        dragAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animX = (float) animation.getAnimatedValue();
                ballPoint.x = animX;
                invalidate();
            }
        });
        dragAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // This flag is set on start and cleared on end, and onTouchEvent refuses events
                // while it is set.
                isAnimPlaying = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimPlaying = false;
            }
        });
        dragAnim.start();
    }
    /**
     * 播放弹回动画
     */
    private void playGoBackAnim() {
        // The duration again scales with distance: a thumb 50 px past the start of a 200 px track
        // returns in 125 ms.
        long duration = (long) ((ballPoint.x - startX) / (endX - startX) * 500);
        ValueAnimator dragAnim = ValueAnimator.ofFloat(ballPoint.x, startX);
        dragAnim.setDuration(duration);
        dragAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animX = (float) animation.getAnimatedValue();
                ballPoint.x = animX;
                invalidate();
            }
        });
        dragAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAnimPlaying = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimPlaying = false;
            }
        });
        dragAnim.start();
    }
    public void setOnUnlockListener(OnUnlockListener onUnlockListener) {
        this.onUnlockListener = onUnlockListener;
    }
    /**
     * onUnlock fires only from stopDrag, when the user releases the thumb at endX.
     */
    public interface OnUnlockListener {

        void onUnlock();
    }
}
