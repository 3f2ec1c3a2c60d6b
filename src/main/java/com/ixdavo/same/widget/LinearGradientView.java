/*
 * Draws a horizontal or vertical gradient bar with a white rounded marker placed by progress
 * between min and max, and can map a progress value back to the gradient colour at that point. The
 * constructor reads orientation, colours, range, progress and flip from attributes, then init
 * builds both paints. onMeasure computes the content box, bar ends and stroke width. onSizeChanged
 * builds the shader from those coordinates, and onDraw clamps progress and places the marker. The
 * setters request a redraw, but only setGradientColors rebuilds the shader.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import com.ixdavo.same.R;
import com.ixdavo.utils.TextLayoutHelper;

/**
 * Lets data binding call the float setters for these attribute names. An int progress goes through
 * the static adapter at the end of the class.
 */
@BindingMethods({
        @BindingMethod(type = LinearGradientView.class, attribute = "setProgress", method = "setProgress"),
        @BindingMethod(type = LinearGradientView.class, attribute = "setMin", method = "setMin"),
        @BindingMethod(type = LinearGradientView.class, attribute = "setMax", method = "setMax"),
})
public class LinearGradientView extends View {
    private static final String TAG = "LinearGradientView";
    //横向
    private final int HORIZONTAL = 0;
    //纵向
    private final int VERTICAL = 1;
    // Compared only with HORIZONTAL, so any lgv_orientation value other than 0 draws vertically.
    private int orientation = HORIZONTAL;
    //背景颜色
    private int color = 0xFF9A9A9A;
    //渐变颜色
    private int[] gradientColors = {0xFF6BFF3E, 0xFFFFB93E, 0xFFFF3E3E, 0xFF78008E};
    // onDraw clamps progress into [min + 1, max - 1] and writes the clamped value back into this
    // field.
    private float progress = 25, min = 0F, max = 100f;

    private Paint indexPaint;
    //绘制背景
    private Paint bgPaint;

    //起止坐标
    private int startX, startY, endX, endY;

    //中心点
    private int centerX, centerY;

    // bgPaintWidth is the bar's size across its axis. offset is half of that, which is how far a
    // round cap extends past a line end. Insetting the line ends by offset keeps the caps inside
    // the content box.
    private int bgPaintWidth, offset;
    //实际展示长度
    private int mActualWidth, mActualHeight;
    //默认值
    private int defaultThickness = 20, defaultLength = 200;

    // The marker's width along the bar, and also its inset from the bar's long edges.
    private float indexThickness = 10;

    private int indexRound = 5;

    //是否翻转（默认从左至右，顺序和颜色数组顺序一致）
    private boolean isFlip;

    //是否为从右向左
    private boolean isRtl;

    public LinearGradientView(Context context) {
        this(context, null);
    }

    public LinearGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearGradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LinearGradientView);
        orientation = array.getInt(R.styleable.LinearGradientView_lgv_orientation, orientation);
        color = array.getColor(R.styleable.LinearGradientView_lgv_color, color);
        // Without lgv_colors the resource id is 0, which replaces the default four colours with
        // null. The bar is then drawn in the plain background colour, and getColor returns -1.
        gradientColors = getColorsByArrayResId(context, array.getResourceId(R.styleable.LinearGradientView_lgv_colors, 0));
        max = array.getFloat(R.styleable.LinearGradientView_lgv_max, max);
        min = array.getFloat(R.styleable.LinearGradientView_lgv_min, min);
        progress = array.getFloat(R.styleable.LinearGradientView_lgv_progress, progress);
        isFlip = array.getBoolean(R.styleable.LinearGradientView_lgv_flip, isFlip);
        // Read once here and never refreshed. It reverses both the gradient direction and the
        // marker direction.
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        array.recycle();
        init();
    }

    // Reads every entry of an array resource as a colour. An entry with no value becomes 0, which
    // is transparent black.
    private int[] getColorsByArrayResId(Context context, int resid) {
        if (resid == 0) return null;
        TypedArray ta = context.getResources().obtainTypedArray(resid);
        int colors[] = new int[ta.length()];// 初始化数组的大小
        for (int i = 0; i < ta.length(); i++) {
            colors[i] = ta.getColor(i, 0);
        }
        ta.recycle();
        return colors;
    }

    /**
     * 初始化画笔
     */
    private void init() {
        //背景画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(color);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // This width is only a starting value: onDraw replaces it with bgPaintWidth before every
        // draw.
        bgPaint.setStrokeWidth(30);

        //进度画笔
        indexPaint = new Paint();
        indexPaint.setAntiAlias(true);
        indexPaint.setDither(true);
        indexPaint.setStyle(Paint.Style.STROKE);
        indexPaint.setColor(Color.WHITE);
        indexPaint.setStrokeCap(Paint.Cap.ROUND);
        indexPaint.setStrokeWidth(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY takes the spec size minus padding. AT_MOST and UNSPECIFIED both fall back to 200
        // along the axis and 20 across it. Example: a horizontal bar with 10 padding on every
        // side, not exact in either dimension, measures 220 by 40 with a 200 by 20 content box.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int width, height;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            mActualWidth = width - (getPaddingStart() + getPaddingEnd());
        } else {
            if (orientation == HORIZONTAL) {
                width = getPaddingStart() + getPaddingEnd() + defaultLength;
                mActualWidth = defaultLength;
            } else {
                width = getPaddingStart() + getPaddingEnd() + defaultThickness;
                mActualWidth = defaultThickness;
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            mActualHeight = height - (getPaddingTop() + getPaddingBottom());
        } else {
            if (orientation == HORIZONTAL) {
                height = getPaddingTop() + getPaddingBottom() + defaultThickness;
                mActualHeight = defaultThickness;
            } else {
                height = getPaddingTop() + getPaddingBottom() + defaultLength;
                mActualHeight = defaultLength;
            }
        }
        // startY is the bottom and endY the top, so a vertical bar runs from the bottom to the
        // top.
        startX = getPaddingStart();
        endX = mActualWidth + getPaddingStart();
        startY = mActualHeight + getPaddingTop();
        endY = getPaddingTop();
        centerX = mActualWidth / 2 + getPaddingStart();
        centerY = mActualHeight / 2 + getPaddingTop();
        if (orientation == HORIZONTAL) {
            bgPaintWidth = mActualHeight;
        } else {
            bgPaintWidth = mActualWidth;
        }
        // Example: a horizontal content box 20 high gives a 20-wide stroke and an offset of 10.
        // The line then spans from startX + 10 to endX - 10, and its round caps reach exactly to
        // startX and endX.
        offset = bgPaintWidth / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader is built only here, from the colours and coordinates present at this point.
        // setGradientColors calls this again to rebuild it.
        if (gradientColors == null) {
            bgPaint.setShader(null);
            return;
        }
        if (orientation == HORIZONTAL) {
            // The first colour sits at the start edge, which is the right edge under RTL. MIRROR
            // only matters outside the two end points.
            LinearGradient mGradient = new LinearGradient(isRtl ? endX : startX, centerY, isRtl ? startX : endX, centerY, gradientColors, null, Shader.TileMode.MIRROR);
            bgPaint.setShader(mGradient);
        } else {
            // In left-to-right layout the first colour sits at the bottom. Under RTL it sits at
            // the top.
            LinearGradient mGradient = new LinearGradient(centerX, isRtl ? endY : startY, centerX, isRtl ? startY : endY, gradientColors, null, Shader.TileMode.MIRROR);
            bgPaint.setShader(mGradient);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bgPaint.setStrokeWidth(bgPaintWidth);
        // The max clamp runs before the min clamp, so if max - min is below 2 the result is min +
        // 1. Example: with a 0..100 range, 100 becomes 99 and 0 becomes 1.
        progress = Math.min(max - 1, progress);
        progress = Math.max(min + 1, progress);
        float percent = (progress - min) / (max - min);
        int dotx, doty;
        // Without flip, the marker moves left to right (right to left under RTL) and bottom to top
        // as progress grows. Flip reverses both directions. Example: a 200-wide box with 10 start
        // padding and percent 0.25 gives dotx 60 with no flip in left-to-right layout.
        if (isFlip) {
            dotx = isRtl ? (int) (mActualWidth * percent + getPaddingStart())
                    : (int) (mActualWidth * (1 - percent) + getPaddingStart());
            doty = (int) (mActualHeight * percent + getPaddingTop());
        } else {
            dotx = isRtl ? (int) (mActualWidth * (1 - percent) + getPaddingStart())
                    : (int) (mActualWidth * percent + getPaddingStart());
            doty = (int) (mActualHeight * (1 - percent) + getPaddingTop());
        }
        if (orientation == HORIZONTAL) {
            canvas.drawLine(startX + offset, centerY, endX - offset, centerY, bgPaint);
            // The marker is indexThickness wide, centred on dotx, and inset by indexThickness from
            // the top and bottom of the content box.
            canvas.drawRoundRect(dotx - indexThickness / 2, indexThickness + getPaddingTop(), dotx + indexThickness / 2, mActualHeight - indexThickness + getPaddingTop(), indexRound, indexRound, indexPaint);

        } else {
            canvas.drawLine(centerX, startY - offset, centerX, endY + offset, bgPaint);
            canvas.drawRoundRect(indexThickness + getPaddingStart(), doty - indexThickness / 2, mActualWidth - indexThickness + getPaddingStart(), doty + indexThickness / 2, indexRound, indexRound, indexPaint);

        }

    }

    /**
     * 设置渐变色
     *
     * @param colors 渐变色
     */
    public void setGradientColors(int[] colors) {
        this.gradientColors = colors;
        // Reuses the shader-building path with the current size. The coordinates come from the
        // last measure pass, so they are stale until the view has been measured.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        postInvalidate();
    }

    public void setProgressRange(int min, int max) {
        this.max = max;
        this.min = min;
        postInvalidate();
    }

    public void setMax(float max) {
        this.max = max;
        postInvalidate();
    }

    public void setMin(float min) {
        this.min = min;
        postInvalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // invalidate must be called on the UI thread. The other setters use postInvalidate, which
        // may be called from any thread.
        invalidate();
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        postInvalidate();
    }

    // The direction mapping matches onDraw so the colour matches the marker position. Progress is
    // clamped to [min, max], so a value past either end takes that end's colour. The -1 returned
    // without colours is the same int as opaque white.
    public int getColorByProgress(float progress) {
        if (gradientColors == null) return -1;
        // Example: range 0..100 and progress 25, with no flip in left-to-right layout, gives
        // getColor(0.25).
        float percent = (Math.max(min, Math.min(max, progress)) - min) / (max - min);
        return getColor(isFlip ? (isRtl ? percent : (1 - percent)) : (isRtl ? (1 - percent) : percent));
    }

    // Blends each RGB channel linearly and rounds half up with + 0.5. Alpha is always 0xFF, so any
    // transparency in the colours is dropped. Example: red 0 to 255 at 0.5 gives 128.
    private int getColor(float fraction, int startValue, int endValue) {
        int sR = Color.red(startValue);
        int eR = Color.red(endValue);
        int sG = Color.green(startValue);
        int eG = Color.green(endValue);
        int sB = Color.blue(startValue);
        int eB = Color.blue(endValue);

        return Color.argb(0xFF, (int) (sR + (eR - sR) * fraction + 0.5), (int) (sG + (eG - sG) * fraction + 0.5), (int) (sB + (eB - sB) * fraction + 0.5));
    }

    /**
     * 根据距离获取指定的颜色(通用)
     *
     * @param fraction(0~1) 滑动距离与总距离的比值
     */
    public int getColor(float fraction) {
        if (null == gradientColors || gradientColors.length == 0) return -1;
        // A single colour, or a fraction of exactly 0, returns the first colour without any
        // blending.
        if (gradientColors.length == 1 || fraction == 0) return gradientColors[0];
        int colorCount = gradientColors.length;
        float[] stops = new float[colorCount];
        for (int i = 0; i < stops.length; i++) {
            // Stops are evenly spaced, so 4 colours give stops at 0, 0.333, 0.667 and 1.
            stops[i] = i * (1.f / (colorCount - 1));
        }
        int nextIndex = 0;
        // Picks the first stop at or beyond the fraction. That stop's colour and the one before it
        // bound the blend.
        for (int i = 1; i < stops.length; i++) {
            if (fraction <= stops[i]) {
                nextIndex = i;
                break;
            }
        }
        // The fraction is measured within the found segment. With 4 colours, 0.5
        // selects stop 2 (0.667) and blends colours 1 and 2 at 0.5. Fraction must stay within
        // 0..1: above 1 no stop matches, nextIndex stays 0 and index -1 throws
        // ArrayIndexOutOfBoundsException.
        float fractionAvg = (fraction - stops[nextIndex - 1]) / (stops[nextIndex] - stops[nextIndex - 1]);
        int startValue = gradientColors[nextIndex - 1];
        int endValue = gradientColors[nextIndex];
        return getColor(fractionAvg, startValue, endValue);
    }

    // Applies the same stop search and blend as getColor(float), but to the supplied array instead
    // of the view's own colours.
    public int getColor(float fraction, int[] colors) {
        if (null == colors || colors.length == 0) return -1;
        if (colors.length == 1 || fraction == 0) return colors[0];
        int colorCount = colors.length;
        float[] stops = new float[colorCount];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = i * (1.f / (colorCount - 1));
        }
        int nextIndex = 0;
        for (int i = 1; i < stops.length; i++) {
            if (fraction <= stops[i]) {
                nextIndex = i;
                break;
            }
        }
        float fractionAvg = (fraction - stops[nextIndex - 1]) / (stops[nextIndex] - stops[nextIndex - 1]);
        int startValue = colors[nextIndex - 1];
        int endValue = colors[nextIndex];
        return getColor(fractionAvg, startValue, endValue);
    }

    // Lets binding expressions pass an int progress. The value is widened to float for the
    // instance setter.
    @BindingAdapter({"setProgress"})
    public static void setProgress(LinearGradientView gradientView, int progress) {
        gradientView.setProgress(progress);
    }

}
