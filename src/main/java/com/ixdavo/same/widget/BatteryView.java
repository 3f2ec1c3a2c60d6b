/*
 * Draws a horizontal battery icon: a rounded body with a smaller terminal nub on its right, both
 * in the base color, then a fill whose width follows the charge. onMeasure places the two
 * rectangles inside the padding. drawBattery works out the charge from current/max (fixed type) or
 * from a direct percent (percent type), then picks the fill color from the low and high
 * thresholds. A value of -1 passed to a setter means charging: a repeating animator sweeps the
 * fill from 0 to 100. It is cancelled when a value other than -1 is set or the view is detached.
 */
package com.ixdavo.same.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;

public class BatteryView extends View {
    private static final String TAG = "BatteryView";

    // 电池显示类型 0-固定比例；1-按照百分比
    private final int TYPE_FIXED = 0;
    private final int TYPE_PERCENT = 1;

    // 电池视图宽度
    private float batteryWidth;
    // 电池视图高度
    private float batteryHeight;
    // 电池显示类型
    private int batteryType;
    // 最大电量与当前电量
    private float maxBattery = 100;
    private float currentBattery = 50;
    // 电池电量
    private float batteryPercent = 50;
    // 电池预警电量
    private float lowBatteryPercent = 30;
    /**
     * A fill above this percent uses highBatteryColor. Between the low threshold (exclusive) and
     * this one (inclusive) it uses batteryColor.
     */
    private float highBatteryPercent = 70;
    // 主体区域比例
    private float batteryRate = 0.96f;

    // 圆角大小
    private int cornerRadius = 0;
    // 底色
    private int baseColor = 0xFFCEDDC1;
    // 电量颜色
    private int batteryColor = 0xFFD92D2D;
    // 低电量颜色
    private int lowBatteryColor = 0xFFD92D2D;
    // 高电量颜色
    private int highBatteryColor = 0xFF75CA42;

    private Paint edgePaint;
    private Paint basePaint;
    private Paint batteryPaint;

    private RectF batteryRect;
    private RectF batteryTopRect;
    // 是否充电中
    private boolean isCharging;
    // 充电动画
    private ValueAnimator animator;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ILogger.i(TAG, "BatteryView: ");
        // XML attributes override the field defaults above; any attribute that is absent keeps its
        // default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
        batteryType = array.getInt(R.styleable.BatteryView_bv_battery_type, TYPE_FIXED);
        maxBattery = array.getFloat(R.styleable.BatteryView_bv_max_battery, maxBattery);
        currentBattery = array.getFloat(R.styleable.BatteryView_bv_cur_battery, currentBattery);
        batteryPercent = array.getFloat(R.styleable.BatteryView_bv_battery_percent, batteryPercent);
        lowBatteryPercent = array.getFloat(R.styleable.BatteryView_bv_battery_low, lowBatteryPercent);
        highBatteryPercent = array.getFloat(R.styleable.BatteryView_bv_battery_high, highBatteryPercent);
        baseColor = array.getColor(R.styleable.BatteryView_bv_color_base, baseColor);
        batteryColor = array.getColor(R.styleable.BatteryView_bv_battery_color, batteryColor);
        lowBatteryColor = array.getColor(R.styleable.BatteryView_bv_battery_color_low, lowBatteryColor);
        highBatteryColor = array.getColor(R.styleable.BatteryView_bv_battery_color_high, highBatteryColor);
        // A cur-battery of -1 from XML only sets the charging flag. The animation is started only
        // by the setters.
        isCharging = currentBattery == -1 ? true : false;
        array.recycle();
        init();
    }

    private void init() {
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setColor(highBatteryColor);

        basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setColor(baseColor);
        basePaint.setStyle(Paint.Style.FILL);

        batteryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        batteryPaint.setColor(highBatteryColor);
        batteryPaint.setStyle(Paint.Style.FILL);

        batteryRect = new RectF();
        batteryTopRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY takes the given size minus padding. Any other mode falls back to a 120 by 40
        // body plus padding. Example: wrap_content width with 8 padding on each side gives 136.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            batteryWidth = width - (getPaddingStart() + getPaddingEnd());
        } else {
            width = 120 + (getPaddingStart() + getPaddingEnd());
            batteryWidth = 120;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            batteryHeight = height - (getPaddingTop() + getPaddingBottom());
        } else {
            height = 40 + (getPaddingTop() + getPaddingBottom());
            batteryHeight = 40;
        }

        ILogger.i(TAG, "onMeasure: batteryWidth=" + batteryWidth + "; batteryHeight=" + batteryHeight);
        batteryRect.left = getPaddingStart();
        batteryRect.top = getPaddingTop();
        // The body takes 96% of the battery width and the nub the rest. Example: width 120 puts
        // the body's right edge at paddingStart + 115.2 and the nub from there to paddingStart +
        // 120.
        batteryRect.right = getPaddingStart() + batteryWidth * batteryRate;
        batteryRect.bottom = getPaddingTop() + batteryHeight;

        batteryTopRect.left = batteryRect.right;
        // The nub spans the middle three sevenths of the height. With height 40 it runs from about
        // 11.43 to 28.57 below paddingTop.
        batteryTopRect.top = getPaddingTop() + batteryHeight * (2f / 7);
        batteryTopRect.right = getPaddingStart() + batteryWidth;
        batteryTopRect.bottom = getPaddingTop() + batteryHeight * (5f / 7);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ILogger.i(TAG, "onSizeChanged: ");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base shapes are drawn first so the fill paints over them.
        canvas.drawRoundRect(batteryRect, cornerRadius, cornerRadius, basePaint);
        canvas.drawRoundRect(batteryTopRect, cornerRadius, cornerRadius, basePaint);
        drawBattery(canvas);
    }

    private void drawBattery(Canvas canvas) {
        if (batteryType == TYPE_FIXED) {
            // Fixed type derives the percent, e.g. current 30 with max 60 gives 50.
            batteryPercent = (currentBattery / maxBattery) * 100;
        } else {
            // Percent type overwrites max and current, so the width formula below serves both
            // types.
            maxBattery = 100;
            currentBattery = batteryPercent;
        }
        // While charging, the fill is always the high color, whatever the percent.
        if (isCharging) {
            batteryPaint.setColor(highBatteryColor);
        } else {
            // Thresholds are inclusive: with defaults, 30 gives the low color, 70 gives
            // batteryColor and 71 gives the high color.
            if (batteryPercent <= lowBatteryPercent) {
                batteryPaint.setColor(lowBatteryColor);
            } else if (batteryPercent <= highBatteryPercent) {
                batteryPaint.setColor(batteryColor);
            } else {
                batteryPaint.setColor(highBatteryColor);
            }
        }
        // 当前电量区域
        float right = batteryWidth * (currentBattery / maxBattery);
        // The fill is a fraction of the full width, body plus nub. Past the body's width the body
        // is filled whole and the nub is filled from its left edge. Example: width 120 at 98%
        // gives 117.6, beyond the body's 115.2, so the nub fills to 117.6. At 50% only the body is
        // filled, to 60.
        if (right > batteryRect.right - getPaddingStart()) {
            canvas.drawRoundRect(batteryRect, cornerRadius, cornerRadius, batteryPaint);
            canvas.drawRoundRect(batteryTopRect.left, batteryTopRect.top, right + getPaddingStart(), batteryTopRect.bottom, cornerRadius, cornerRadius, batteryPaint);
        } else {
            canvas.drawRoundRect(batteryRect.left, batteryRect.top, right + getPaddingStart(), batteryRect.bottom, cornerRadius, cornerRadius, batteryPaint);
        }
    }

    private void startChargingAnimation() {
        // A running animator is left alone, so repeated charging calls don't stack animators.
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Sweeps 0 to 100 every 2 seconds without end. Each frame sets current and percent and
        // redraws, so the fill grows in a loop.
        animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentBattery = (float) animation.getAnimatedValue();
                batteryPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    private void stopChargingAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the endless animator, which would otherwise keep invalidating a view that is no
        // longer shown.
        stopChargingAnimation();
    }

    // 设置当前电量
    public void setCurrentBattery(float currentBattery) {
        // A value of -1 is stored as is; the charging animator then overwrites it on every frame.
        this.currentBattery = currentBattery;
        isCharging = (currentBattery == -1);
        if (isCharging) {
            startChargingAnimation();
        } else {
            stopChargingAnimation();
        }
        invalidate();
    }

    // 设置最大电量，默认100
    public void setMaxBattery(float maxBattery) {
        // Has no effect on the percent type, since drawBattery resets max to 100 there.
        this.maxBattery = maxBattery;
        invalidate();
    }

    public void setBatteryPercent(float percent) {
        this.maxBattery = 100;
        this.currentBattery = percent;
        this.batteryPercent = percent;
        isCharging = (percent == -1);
        if (isCharging) {
            startChargingAnimation();
        } else {
            stopChargingAnimation();
        }
        invalidate();
    }

    public float getCurrentBattery() {
        return currentBattery;
    }

    public float getBatteryPercent() {
        return batteryPercent;
    }

    public static void setBatteryPercent(BatteryView view, float percent) {
        view.setBatteryPercent(percent);
    }
}
