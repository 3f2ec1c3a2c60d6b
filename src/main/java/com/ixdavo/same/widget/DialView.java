/*
 * Draws a circular dial: dots for main and sub ticks on an outer ring with text labels just
 * outside it, a progress arc on an inner ring, and a round thumb at the arc's end. Progress is
 * kept as progressAngle, in degrees measured from startAngle; drawing turns it into points, touch
 * input turns a finger position back into it, and release snaps it to the nearest main tick. The
 * tick label list sets both the number of main ticks and the index range reported through
 * OnProgressChangeListener. Center and radii come from onSizeChanged, so geometry is valid only
 * after the view has been laid out.
 */
package com.ixdavo.same.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.same.R;

import java.util.ArrayList;
import java.util.List;

public class DialView extends View {

    private static final String TAG = "DialView";

    private Paint mainTickPaint;
    private Paint subTickPaint;
    private Paint textPaint;
    private Paint dragPaint;
    private Paint progressPaint;

    private int centerX; // 圆心 X 坐标
    private int centerY; // 圆心 Y 坐标
    private float tickRadius; // 表盘刻度半径
    private float progressRadius; // 进度条半径
    /**
     * Shadow tint of the thumb, applied once in init.
     */
    private int thumbShadowColor = 0x99CCFD8B; // 进度圆球阴影颜色
    /**
     * Written each time the thumb is drawn and read by the touch hit test, so hit testing uses the
     * last drawn position.
     */
    private float mDragX, mDragY; // 进度圆球圆心 X Y 坐标
    /**
     * Set on ACTION_DOWN when the press lands near the thumb; only then do MOVE events drag it;
     * cleared on ACTION_UP.
     */
    private boolean touchDrag; // 是否在进度圆球上
    /**
     * Refreshed from the listener on every touch event when a listener is set.
     */
    private boolean dragEnable = true; // 进度圆球是否可以用 默认可以用

    /**
     * Tick labels; the list size is also the main tick count used for snapping and indices.
     */
    private List<String> tickList = new ArrayList<>(); // 刻度显示内容列表
    /**
     * Overwritten with the tick list size in init and setTickList.
     */
    private int mainTickCount = 8; // 主刻度线数量
    /**
     * Canvas degrees: 0 points right (3 o'clock) and angles grow clockwise, so -90 is 12 o'clock.
     */
    private float startAngle = -90; // 刻度线起始角度
    private float sweepAngle = 360; // 刻度线分布的角度范围    
    /**
     * Relative to startAngle, not absolute; 0 puts the thumb at the first tick and sweepAngle puts
     * it at the last.
     */
    private float progressAngle = 200; // 当前进度角度
    /**
     * Number of parts each main interval is split into; subTickCount - 1 dots are drawn between
     * neighbouring main ticks.
     */
    private int subTickCount = 5; // 子刻度线数量

    private float dragRadius = 40; // 可拖拽圆形半径    
    /**
     * The size defaults here are replaced in the constructor by attribute values or sp-based
     * fallbacks.
     */
    private float tickPadding = 20; // 刻度线与表盘的间距     
    private float progressPadding = 60; // 进度条与表盘的间距     
    private float progressWidth = 30; // 进度条宽度 

    private int tickColor = 0xffC6C7C7; // 表盘刻度线颜色    
    private int dragColor = 0xff8BC34A; // 进度圆球颜色
    private int progressColor = 0xff8BC34A; // 进度条颜色
    /**
     * Gradient stops for the progress arc; the shader built from them decides the arc's colours.
     */
    private int[] progressColors = new int[]{0xff8BC34A, 0xff8BC34A}; // 进度渐变色

    private OnProgressChangeListener mOnProgressChangeListener;

    public DialView(Context context) {
        this(context, null);
    }

    public DialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes override the field defaults; sizes are read as pixel dimensions with
        // sp-scaled fallbacks, e.g. tickPadding defaults to 30 sp, which is 90 px at a scaled
        // density of 3.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DialView);

        startAngle = typedArray.getFloat(R.styleable.DialView_dial_start_angle, startAngle);
        sweepAngle = typedArray.getFloat(R.styleable.DialView_dial_sweep_angle, sweepAngle);
        progressAngle = typedArray.getFloat(R.styleable.DialView_dial_progress_angle, progressAngle);
        tickColor = typedArray.getColor(R.styleable.DialView_dial_tick_color, tickColor);
        dragColor = typedArray.getColor(R.styleable.DialView_dial_drag_color, dragColor);
        progressColor = typedArray.getColor(R.styleable.DialView_dial_progress_color, progressColor);
        tickPadding = typedArray.getDimensionPixelSize(R.styleable.DialView_dial_tick_padding, (int) sp2px(30));
        dragRadius = typedArray.getDimensionPixelSize(R.styleable.DialView_dial_drag_radius, (int) sp2px(15));
        progressWidth = typedArray.getDimensionPixelSize(R.styleable.DialView_dial_progress_width, (int) sp2px(15));
        progressPadding = typedArray.getDimensionPixelSize(R.styleable.DialView_dial_progress_padding, (int) sp2px(10));
        subTickCount = typedArray.getInt(R.styleable.DialView_dial_sub_tick_count, 5);

        typedArray.recycle();

        // init runs after the attributes are read because the paints take the colours and widths
        // read above.
        init();
    }

    /**
     * Scales by scaledDensity, so the fallback sizes also follow the user's font size setting.
     */
    public float sp2px(float value) {
        return value * getContext().getResources().getDisplayMetrics().scaledDensity;
    }


    /**
     * 设置进度变化监听器
     *
     * @param listener 监听器
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.mOnProgressChangeListener = listener;
    }

    private void init() {
        // 主刻度线画笔
        mainTickPaint = new Paint();
        mainTickPaint.setColor(tickColor);
        mainTickPaint.setStyle(Paint.Style.FILL);
        mainTickPaint.setAntiAlias(true);

        // 子刻度线画笔
        subTickPaint = new Paint();
        subTickPaint.setColor(tickColor);
        subTickPaint.setStyle(Paint.Style.FILL);
        subTickPaint.setAntiAlias(true);

        // 刻度文字画笔
        textPaint = new Paint();
        textPaint.setColor(tickColor);
        textPaint.setTextSize(30);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        // 拖拽手柄画笔
        dragPaint = new Paint();
        dragPaint.setColor(dragColor);
        dragPaint.setStyle(Paint.Style.FILL);
        dragPaint.setAntiAlias(true);
        // The shadow's blur radius is dragRadius + 4 px, offset 1 px right and down.
        dragPaint.setShadowLayer(dragRadius + 4, 1, 1, thumbShadowColor);

        // 进度条画笔
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);

        tickList = new ArrayList<>();
        // Default labels 0 through 12 give 13 main ticks; with the default 360-degree sweep they
        // sit 30 degrees apart.
        for (int i = 0; i <= 12; i++) {
            tickList.add(String.valueOf(i));
        }

        // 根据刻度数量设置主刻度数量
        mainTickCount = tickList.size();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingStart() - getPaddingEnd();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();

        centerX = getPaddingLeft() + contentWidth / 2;
        centerY = getPaddingTop() + contentHeight / 2;
        // The tick ring sits tickPadding inside the smaller half-dimension, and the progress ring
        // a thumb radius plus progressPadding inside that; at 600 by 600 px with no padding,
        // tickPadding 30, dragRadius 15 and progressPadding 10, the radii are 270 and 245.
        tickRadius = Math.min(contentWidth, contentHeight) / 2f - tickPadding;

        progressRadius = tickRadius - dragRadius - progressPadding;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the arc is painted over the ticks and the thumb over the arc's end.
        drawTicksAndValues(canvas);
        drawProgress(canvas);
        drawProgressCircle(canvas);
    }

    private void drawTicksAndValues(Canvas canvas) {
        // Main ticks split sweepAngle into mainTickCount - 1 equal steps, so the first and last
        // ticks lie at the two ends of the sweep.
        float angleStep = sweepAngle / (mainTickCount - 1);
        float subAngleStep = angleStep / subTickCount;
        // Labels sit half a tickPadding outside the tick ring.
        float textDistance = tickPadding / 2;

        // 绘制刻度
        float textRadius = tickRadius + textDistance;
        for (int i = 0; i < mainTickCount; i++) {
            // 主刻度线位置
            float tickAngle = this.startAngle + i * angleStep;
            canvas.drawCircle(centerX + tickRadius * (float) Math.cos(Math.toRadians(tickAngle)),
                    centerY + tickRadius * (float) Math.sin(Math.toRadians(tickAngle)), 10, mainTickPaint);

            // 刻度文字
            if (sweepAngle != 360 || i != 0) {
                float textX = centerX + (float) Math.cos(Math.toRadians(tickAngle)) * textRadius;
                float textY = centerY + (float) Math.sin(Math.toRadians(tickAngle)) * textRadius;
                canvas.drawText(String.valueOf(tickList.get(i)), textX, textY, textPaint);
            }
            // 确保最后一个刻度线不会被添加子刻度线
            if (i < mainTickCount - 1) {
                // 绘制子刻度线
                for (int j = 1; j < subTickCount; j++) {
                    // 子刻度线位置
                    float subTickAngle = tickAngle + j * subAngleStep;
                    // Sub ticks start at j = 1 so none lands on a main tick; with 30-degree steps
                    // and subTickCount 5 they fall every 6 degrees, four per gap.
                    canvas.drawCircle(centerX + tickRadius * (float) Math.cos(Math.toRadians(subTickAngle)),
                            centerY + tickRadius * (float) Math.sin(Math.toRadians(subTickAngle)), 5, subTickPaint);
                }
            }
        }
    }

    private void drawTickValues(Canvas canvas) {
        float angleStep = sweepAngle / (mainTickCount - 1);
        float textDistance = tickPadding / 2; // 刻度文字距离刻度线的距离
        // 绘制刻度
        float textRadius = tickRadius + textDistance;
        for (int i = 0; i < mainTickCount; i++) {
            // 主刻度线位置
            float tickAngle = this.startAngle + i * angleStep;

            // 刻度文字
            float textX = centerX + (float) Math.cos(Math.toRadians(tickAngle)) * textRadius;
            float textY = centerY + (float) Math.sin(Math.toRadians(tickAngle)) * textRadius;
            canvas.drawText(String.valueOf(tickList.get(i)), textX, textY, textPaint);
        }
    }

    /**
     * 绘制进度条
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        // The gradient runs along the straight chord from the arc's start point to its current end
        // point.
        float progressStartX = centerX + progressRadius * (float) Math.cos(Math.toRadians(startAngle));
        float progressStartY = centerY + progressRadius * (float) Math.sin(Math.toRadians(startAngle));
        // 当前进度位置的终止点坐标
        float progressEndX = centerX + progressRadius * (float) Math.cos(Math.toRadians(startAngle + progressAngle));
        float progressEndY = centerY + progressRadius * (float) Math.sin(Math.toRadians(startAngle + progressAngle));

        // 进度渐变色
        LinearGradient linearGradient = new LinearGradient(progressStartX, progressStartY,
                progressEndX, progressEndY, progressColors, null, Shader.TileMode.CLAMP);
        progressPaint.setShader(linearGradient);

        // The arc starts at startAngle and sweeps progressAngle degrees clockwise on the progress
        // ring; round caps extend each end by half the stroke width.
        canvas.drawArc(centerX - progressRadius, centerY - progressRadius,
                centerX + progressRadius, centerY + progressRadius, startAngle, progressAngle, false, progressPaint);
    }


    /**
     * 绘制进度条上的可拖拽圆形
     *
     * @param canvas
     */
    private void drawProgressCircle(Canvas canvas) {
        // 当前进度位置
        mDragX = centerX + progressRadius * (float) Math.cos(Math.toRadians(startAngle + progressAngle));
        mDragY = centerY + progressRadius * (float) Math.sin(Math.toRadians(startAngle + progressAngle));
        canvas.drawCircle(mDragX, mDragY, dragRadius, dragPaint);
    }


    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("all")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 每次触摸事件都重新获取是否可拖拽
        if (mOnProgressChangeListener != null) {
            // dragEnable follows the listener's answer on each event; when it is false the event
            // goes to View's default handling instead of being consumed.
            this.dragEnable = mOnProgressChangeListener.onDragEnable();
        }

        if (!dragEnable) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float tX = event.getX();
                float tY = event.getY();

                // The thumb hit test uses the thumb position from before this press moves it.
                touchDrag = isTouchDrag(tX, tY);
                // Stops parent views from intercepting the gesture until ACTION_UP releases it.
                getParent().requestDisallowInterceptTouchEvent(true);

                // 按下处于进度条区域则执行touchEvent
                Log.i(TAG, "onTouchEvent: startAngle=" + startAngle + "; sweepAngle=" + sweepAngle);
                // A press anywhere outside the inner circle of radius progressRadius - 1.5 ×
                // dragRadius jumps the progress there, but only a press on the thumb lets MOVE
                // events keep dragging.
                if (isTouchProgress(tX, tY)) {
                    touchEvent(tX, tY);
                    if (mOnProgressChangeListener != null) {
                        mOnProgressChangeListener.onStartTouch(this, getTickIndex(progressAngle));
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 是否按住滑块
                if (touchDrag) {
                    // Progress follows the finger unsnapped, and the listener gets the index of
                    // the nearest tick at each step.
                    touchEvent(event.getX(), event.getY());
                    if (mOnProgressChangeListener != null) {
                        mOnProgressChangeListener.onProgressChanged(this, getTickIndex(progressAngle));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touchDrag = false;
                // Release snaps progress to the nearest main tick before the final callback.
                progressAngle = adjustTick(progressAngle);
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mOnProgressChangeListener != null) {
                    mOnProgressChangeListener.onStopTouch(this, getTickIndex(progressAngle));
                }
                break;
        }
        // All events are consumed while dragging is enabled.
        return true;
    }


    @SuppressWarnings("all")
    private void touchEvent(float pointerX, float pointerY) {
        float calX = pointerX - centerX;
        float calY = pointerY - centerY;
        // atan2 gives the finger's angle around the center in -180 to 180 degrees, which is then
        // normalized to 0 to 360.
        float angle = (float) Math.toDegrees(Math.atan2(calY, calX));

        Log.i(TAG, "touchEvent: angle=" + angle);

        if (angle < 0f) {
            angle += 360f;
        }
        // First case: the angle lies directly within startAngle to startAngle + sweepAngle; with
        // the default start of -90, a touch at 3 o'clock (0) gives progress 90 and one at 12
        // o'clock (270) gives 360.
        if (angle >= startAngle && angle <= sweepAngle + startAngle) {
            progressAngle = angle - startAngle;
            invalidate();
            return;
        }
        // Handles ranges that reach below zero: with start -90 and sweep 180, a touch at 300
        // degrees maps to -60, giving progress 30.
        if (angle - 360f >= startAngle && angle - 360f <= sweepAngle + startAngle) {
            progressAngle = angle - 360f - startAngle;
            invalidate();
            return;
        }
        // Handles ranges that wrap past 360: with start 135 and sweep 270, a touch at 30 degrees
        // gives 360 - 135 + 30 = 255; an angle that fits no case, such as 60 in that dial's gap,
        // leaves progress unchanged.
        if (angle <= 180 - startAngle) {
            progressAngle = 360 - startAngle + angle;
            invalidate();
        }
    }

    /**
     * 获取点击坐标和进度手柄的距离
     *
     * @param x
     * @param y
     * @return
     */
    private float getDragCenterDistance(float x, float y) {
        return (float) Math.sqrt((x - mDragX) * (x - mDragX) + (y - mDragY) * (y - mDragY));
    }

    /**
     * 获取点击坐标和圆心的距离
     *
     * @param x
     * @param y
     * @return
     */
    private float getCenterDistance(float x, float y) {
        return (float) Math.sqrt((x - centerX) * (x - centerX) + (y - centerY) * (y - centerY));
    }

    /**
     * 点击坐标是否在进度圆球上
     *
     * @param x
     * @param y
     * @return
     */
    private boolean isTouchDrag(float x, float y) {
        float distance = getDragCenterDistance(x, y);
        // The thumb's touch target is 1.5 times its drawn radius.
        return distance <= dragRadius * 1.5;
    }

    /**
     * 点击坐标是否在进度条上
     *
     * @param x
     * @param y
     * @return
     */
    private boolean isTouchProgress(float x, float y) {
        float distance = getCenterDistance(x, y);
        // Only an inner limit is checked, so points beyond the tick ring also count.
        return distance > progressRadius - dragRadius * 1.5;
    }

    /**
     * 返回刻度角角度
     *
     * @param angle 旋转角
     * @return
     */
    private float adjustTick(float angle) {
        // With two or fewer labels, no snapping is done.
        if (tickList == null || tickList.size() <= 2) {
            return angle;
        }

        int tickCount = tickList.size();
        float tickAngleStep = sweepAngle / (tickCount - 1);
        // 计算每个刻度之间的角度范围的一半
        float tickAngleHalfStep = tickAngleStep / 2;

        // Snaps to the nearest tick by half-steps: with 13 ticks over 360 degrees (30-degree
        // steps), 40 becomes 30 and 50 becomes 60, and exactly 45 goes down to 30; angles below 0
        // or above sweepAngle come back unchanged.
        for (int i = 0; i < tickCount; i++) {
            // 计算每个刻度点的角度
            float currentTickAngle = i * tickAngleStep;

            // 如果角度在当前刻度点的范围内，直接返回当前刻度点的角度
            if (angle >= currentTickAngle && angle <= currentTickAngle + tickAngleHalfStep) {
                return currentTickAngle;
            }

            // 如果角度在下一个刻度点的范围内，返回下一个刻度点的角度
            if (angle > currentTickAngle + tickAngleHalfStep && angle <= (i + 1) * tickAngleStep) {
                return (i + 1) * tickAngleStep;
            }
        }

        // 如果角度不在任何刻度点的范围内，返回原始角度
        return angle;
    }

    /**
     * 返回刻度线索引
     *
     * @param angle 旋转角
     * @return
     */
    public int getTickIndex(float angle) {
        // Mirrors adjustTick but returns the tick position; out-of-range angles and lists of two
        // or fewer labels report 0.
        if (tickList == null || tickList.size() <= 2) {
            return 0;
        }

        int tickCount = tickList.size();
        float tickAngleStep = sweepAngle / (tickCount - 1);
        // 计算每个刻度之间的角度范围的一半
        float tickAngleHalfStep = tickAngleStep / 2;

        for (int i = 0; i < tickCount; i++) {
            // 计算每个刻度点的角度
            float currentTickAngle = i * tickAngleStep;

            // 如果角度在当前刻度点的范围内，返回当前刻度点的索引
            if (angle >= currentTickAngle && angle <= currentTickAngle + tickAngleHalfStep) {
                return i;
            }

            // 如果角度在下一个刻度点的范围内，返回下一个刻度点的索引
            if (angle > currentTickAngle + tickAngleHalfStep && angle <= (i + 1) * tickAngleStep) {
                return i + 1;
            }
        }

        return 0;
    }

    /**
     * 设置进度, 带有监听事件
     *
     * @param tick 刻度index
     */
    public void setTickProgress(int tick) {
        // Reports through onStopTouch, the same callback a finished drag uses.
        setTickProgressNoEvent(tick);
        if (mOnProgressChangeListener != null) {
            mOnProgressChangeListener.onStopTouch(this, getTickIndex(progressAngle));
        }
    }

    /**
     * 设置进度, 无事件
     *
     * @param tick 刻度index
     */
    public void setTickProgressNoEvent(int tick) {
        int tickCount = tickList.size();
        float tickAngleStep = sweepAngle / (tickCount - 1);
        // The tick index maps linearly to an angle; tick 3 of 13 over 360 degrees gives 90.
        progressAngle = tickAngleStep * tick;
        invalidate();
    }


    /**
     * Takes effect on the next draw; because progressAngle is relative, the thumb moves along with
     * the start.
     */
    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
        invalidate();
    }

    /**
     * The value is neither snapped nor reported to the listener.
     */
    public void setProgressAngle(float progressAngle) {
        this.progressAngle = progressAngle;
        invalidate();
    }

    public void setDragColor(int dragColor) {
        this.dragColor = dragColor;
        dragPaint.setColor(dragColor);
        invalidate();
    }

    public void setTickColor(int tickColor) {
        this.tickColor = tickColor;
        mainTickPaint.setColor(tickColor);
        subTickPaint.setColor(tickColor);
        textPaint.setColor(tickColor);
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * The new list sets the main tick count used for drawing, snapping and indices.
     */
    public void setTickList(List<String> tickList) {
        this.tickList = tickList;
        this.mainTickCount = tickList.size();

        invalidate();
    }

    public void setSubTickCount(int subTickCount) {
        this.subTickCount = subTickCount;
        invalidate();
    }

    /**
     * Order of callbacks during a touch: onDragEnable on every event, onStartTouch on a press
     * inside the ring area, onProgressChanged on each move while the thumb is held, and
     * onStopTouch on every release; setTickProgress also fires onStopTouch.
     */
    public interface OnProgressChangeListener {
        /**
         * 选项改变回调 (带有监听事件)
         *
         * @param index 刻度索引
         */
        void onProgressChanged(DialView dialView, int index);

        /**
         * 开始触摸回调
         *
         * @param index 刻度索引
         */
        void onStartTouch(DialView dialView, int index);

        /**
         * 停止触摸回调
         *
         * @param index 刻度索引
         */
        void onStopTouch(DialView dialView, int index);

        /**
         * 是否允许拖拽
         */
        boolean onDragEnable();
    }
}
