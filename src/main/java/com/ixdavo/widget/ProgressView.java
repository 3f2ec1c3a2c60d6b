/*
 * Draws a horizontal rounded track with a filled segment and an optional circular or bitmap thumb,
 * mapping an integer progress in [min, max] onto the x range from startX to endX. init reads
 * attributes and sets up three paints. onMeasure fixes the geometry and derives the thumb centre
 * cx from progress, and onSizeChanged then builds gradient shaders over that span and reapplies
 * progress. setProgress turns progress into cx, while touch moves turn cx back into progress
 * through calculationProgress; both paths update progressRect before invalidating. In
 * right-to-left layouts startX is the right end, so the fill grows leftward.
 */
package com.ixdavo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.utils.ColorUtils;
import com.ixdavo.utils.LinearGradientUtils;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.TextLayoutHelper;

public class ProgressView extends View {

    private static final String TAG = "ProgressView";

    private Paint bgPaint = new Paint();
    private Paint progressPaint = new Paint();
    private Paint thumbPaint = new Paint();
    private int bgColor;
    private int progressColor;
    /**
     * Track thickness in pixels; onDraw also uses it as the corner radius of both rectangles.
     */
    private int progressWidth;
    /**
     * Thumb radius in pixels; it is set to 0 when the thumb is disabled, which removes the side
     * inset and the vertical room it would take in onMeasure.
     */
    private int thumbRadius;
    /**
     * progress is clamped into [min, max] by setProgress and calculationProgress; a value read
     * from attributes is only clamped once onSizeChanged calls setProgress.
     */
    private int max = 100, min, progress;
    /**
     * startX is where progress equals min and endX where it equals max; cx is the thumb centre and
     * centerY the vertical middle of the view.
     */
    private float startX, endX, cx, centerY;
    /**
     * bgRect covers the whole track; progressRect covers only the part between startX and cx.
     */
    private RectF bgRect = new RectF(), progressRect = new RectF();
    /**
     * Gradient stops read from array resources; when null, the solid colors on the paints are used
     * instead.
     */
    private int[] progressColors, bgColors;

    /**
     * Defaults to false without attributes, but the attribute default is true, so an inflated view
     * shows a thumb unless told otherwise.
     */
    private boolean isThumb = false;
    /**
     * True from an ACTION_DOWN that lands on the thumb until UP or CANCEL; only then do MOVE
     * events change progress.
     */
    private boolean isTouchThumb = false;
    private boolean isDrag = false;
    /**
     * Read once at construction, so both the geometry and the gradients follow the direction in
     * effect at that time.
     */
    private boolean isRtl;

    private Bitmap thumbBitmap;
    /**
     * Allocated in onMeasure only when thumbBitmap is set; onDraw fills its bounds only on that
     * same bitmap path.
     */
    private RectF thumbRect;
    private OnProgressChangerListener onProgressChangerListener;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // These defaults apply when the view is created without an attribute set.
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        bgColor = Color.parseColor("#E5E5E5");
        progressColor = ContextCompat.getColor(context, R.color.color_submit);
        max = 100;
        progress = 0;
        progressWidth = (int) PixelUtils.dp2px(context, 5);
        thumbRadius = (int) PixelUtils.dp2px(context, 10);
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
            bgColor = mTypedArray.getColor(R.styleable.ProgressView_pv_bg_color, bgColor);
            progressColor = mTypedArray.getColor(R.styleable.ProgressView_pv_progress_color, progressColor);
            progressColors = getColorsByArrayResId(context, mTypedArray.getResourceId(R.styleable.ProgressView_pv_progress_colors, 0));
            bgColors = getColorsByArrayResId(context, mTypedArray.getResourceId(R.styleable.ProgressView_pv_bg_colors, 0));
            max = mTypedArray.getInteger(R.styleable.ProgressView_pv_max, max);
            min = mTypedArray.getInteger(R.styleable.ProgressView_pv_min, min);
            isThumb = mTypedArray.getBoolean(R.styleable.ProgressView_pv_is_thumb, true);
            isDrag = mTypedArray.getBoolean(R.styleable.ProgressView_pv_is_drag, true);
            progress = mTypedArray.getInteger(R.styleable.ProgressView_pv_progress, progress);
            progressWidth = mTypedArray.getDimensionPixelSize(R.styleable.ProgressView_pv_progress_width, progressWidth);
            thumbRadius = mTypedArray.getDimensionPixelSize(R.styleable.ProgressView_pv_thumb_size, thumbRadius);
            int thumbResId = mTypedArray.getResourceId(R.styleable.ProgressView_pv_thumb_src, 0);
            thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
            mTypedArray.recycle();
        }
        // A view without a thumb has nothing to grab, so dragging is switched off together with
        // the radius.
        if (!isThumb) {
            thumbRadius = 0;
            isDrag = false;
        }
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(progressColor);

        thumbPaint.setAntiAlias(true);
        thumbPaint.setDither(true);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(Color.WHITE);
        // Only the drawn circle gets a soft gray shadow; a bitmap thumb is drawn as-is.
        if (thumbBitmap == null) {
            thumbPaint.setShadowLayer(PixelUtils.dp2px(context, 5), 0, 0, ContextCompat.getColor(context, R.color.gray));
        }
        // Shadow layers on shapes are not drawn by hardware acceleration on older Android
        // versions, so the view renders through a software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Reads each entry of an array resource as a color, using 0 for entries that are not colors;
     * id 0 returns null so the caller keeps the solid color.
     */
    private int[] getColorsByArrayResId(Context context, int id) {
        if (id == 0) return null;
        TypedArray ta = context.getResources().obtainTypedArray(id);
        int[] colors = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int color = ta.getColor(i, 0);
            colors[i] = color;
        }
        ta.recycle();
        return colors;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes from the spec whatever its mode; the height is the thumb diameter plus
        // vertical padding, or the track thickness if that is larger. Example: thumbRadius 30, no
        // padding, progressWidth 15 and width 600 give height 60, centerY 30, and in LTR startX 30
        // and endX 570.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = Math.max(thumbRadius * 2 + getPaddingTop() + getPaddingBottom(), progressWidth);
        centerY = height / 2f;
        if (isRtl) {
            startX = width - thumbRadius - getPaddingEnd();
            endX = thumbRadius + getPaddingStart();
        } else {
            startX = thumbRadius + getPaddingStart();
            endX = width - thumbRadius - getPaddingEnd();
        }
        calculationX();
        // The clamp orders its bounds with min and max, so it works whether startX is left of endX
        // or right of it.
        cx = Math.max(Math.min(startX, endX), cx);
        cx = Math.min(Math.max(startX, endX), cx);
        // Half the thickness above and below centerY centres the track vertically.
        float offset = progressWidth / 2f;
        if (isRtl) {
            bgRect.left = endX;
            bgRect.top = centerY - offset;
            bgRect.right = startX;
            bgRect.bottom = centerY + offset;

            // In RTL the fill runs from the thumb rightward to startX, the min end.
            progressRect.left = cx;
            progressRect.top = centerY - offset;
            progressRect.right = startX;
            progressRect.bottom = centerY + offset;
        } else {
            bgRect.left = startX;
            bgRect.top = centerY - offset;
            bgRect.right = endX;
            bgRect.bottom = centerY + offset;

            progressRect.left = startX;
            progressRect.top = centerY - offset;
            progressRect.right = cx;
            progressRect.bottom = centerY + offset;
        }

        if (thumbBitmap != null) {
            thumbRect = new RectF();
            thumbRect.left = cx - thumbRadius;
            thumbRect.top = centerY - thumbRadius;
            thumbRect.right = cx + thumbRadius;
            thumbRect.bottom = centerY + thumbRadius;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from the left end of the track to the right in view coordinates, so
        // the fill shows only the part of the gradient beneath it instead of stretching the
        // gradient over its length.
        if (progressColors != null) {
            LinearGradient mLinearGradient = new LinearGradient(isRtl? endX: startX, centerY, isRtl? startX: endX, centerY, progressColors, null, Shader.TileMode.MIRROR);
            progressPaint.setShader(mLinearGradient);
        }
        if (bgColors != null) {
            LinearGradient mLinearGradient = new LinearGradient(isRtl? endX: startX, centerY, isRtl? startX: endX, centerY, bgColors, null, Shader.TileMode.MIRROR);
            bgPaint.setShader(mLinearGradient);
        }
        // Geometry is final at this point, so progress is reapplied to clamp it, recompute cx and
        // progressRect, and notify the listener.
        setProgress(progress);
    }

    /**
     * Always returns true, so the view consumes every gesture that starts on it, even when
     * dragging is off.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int actionType = event.getAction();
        switch (actionType) {
            case MotionEvent.ACTION_DOWN:
                if (isDrag) {
                    if (isTouchThumb(event.getX(), event.getY())) {
                        // Stops scrolling parents from taking over the horizontal drag once the
                        // thumb has been grabbed.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        isTouchThumb = true;
                        if (onProgressChangerListener != null) {
                            onProgressChangerListener.onTouchEnable(true);
                            onProgressChangerListener.onStartTouch(this);
                        }
                    }
                } else {
                    isTouchThumb = false;
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onTouchEnable(false);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouchThumb) {
                    // The thumb follows the raw x, clamped to the track, and progress is derived
                    // from it afterwards, so the thumb moves smoothly while progress steps in
                    // whole units.
                    cx = event.getX();
                    if (isRtl) {
                        cx = Math.max(endX, cx);
                        cx = Math.min(startX, cx);
                        progressRect.left = cx;
                        progressRect.right = startX;
                    } else {
                        cx = Math.max(startX, cx);
                        cx = Math.min(endX, cx);
                        progressRect.left = startX;
                        progressRect.right = cx;
                    }
                    calculationProgress();
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onProgressChange(this, progress);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Interception is released on every UP or CANCEL, but onStopTouch fires only if a
                // drag actually began.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isTouchThumb) {
                    isTouchThumb = false;
                    if (onProgressChangerListener != null) {
                        onProgressChangerListener.onStopTouch(this);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Track first, then the fill on top of it, then the thumb last so it sits above both.
        canvas.drawRoundRect(bgRect, progressWidth, progressWidth, bgPaint);
        canvas.drawRoundRect(progressRect, progressWidth, progressWidth, progressPaint);
        if (isThumb) {
            if (thumbBitmap == null) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
                canvas.drawCircle(cx, centerY, thumbRadius, thumbPaint);
            } else {
                // The bitmap is scaled into a square of side 2 × thumbRadius centred on (cx,
                // centerY).
                thumbRect.left = cx - thumbRadius;
                thumbRect.top = centerY - thumbRadius;
                thumbRect.right = cx + thumbRadius;
                thumbRect.bottom = centerY + thumbRadius;
                canvas.drawBitmap(thumbBitmap, null, thumbRect, thumbPaint);
            }
        }
    }

    /**
     * A gradient shader set in onSizeChanged takes precedence over this color on the paint.
     */
    public void setProgressColor(int mProgressColor) {
        this.progressColor = mProgressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    /**
     * setMin and setMax only store the value and redraw; cx and progressRect keep their old
     * positions until the next setProgress or measure.
     */
    public void setMin(int min) {
        this.min = min;
        postInvalidate();
    }

    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Programmatic changes notify the listener just as drags do. Example: min 0, max 100, startX
     * 30, endX 570 and progress 50 give cx = 50 × 540 / 100 + 30 = 300; in RTL, startX 570 and
     * endX 30 give 570 − 270 = 300.
     */
    public void setProgress(int progress) {
        this.progress = limitProgress(progress);
        ILogger.i(TAG, "setProgress: progress=" + this.progress);
        if (isRtl) {
            cx = startX - ((this.progress - min) * (startX - endX) * 1f / (max - min));
            cx = Math.max(endX, cx);
            cx = Math.min(startX, cx);
            progressRect.left = cx;
            progressRect.right = startX;
        } else {
            cx = (this.progress - min) * (endX - startX) * 1f / (max - min) + startX;
            cx = Math.max(startX, cx);
            cx = Math.min(endX, cx);
            progressRect.left = startX;
            progressRect.right = cx;
        }
        if (onProgressChangerListener != null) {
            onProgressChangerListener.onProgressChange(this, this.progress);
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        // Samples the gradient at the fraction of the range already covered, for example 0.25 for
        // progress 25 in 0..100.
        return LinearGradientUtils.getGradientColor(progressColors, (float) (1.0 * (progress - min) / (max - min)));
    }

    public String getProgressColorStr() {
        return ColorUtils.colorToHex(getProgressColor());
    }

    /**
     * Same mapping as setProgress but with no clamping, no rect update and no callback; onMeasure
     * clamps the result itself.
     */
    private void calculationX() {
        if (isRtl) {
            cx = startX - (progress - min) * (startX - endX) * 1f / (max - min);
        } else {
            cx = (progress - min) * (endX - startX) * 1f / (max - min) + startX;
        }
    }

    private void calculationProgress() {
        if (isRtl) {
            // Inverse of calculationX; the int cast truncates, so in LTR with the example geometry
            // cx 305 gives 50.9 and then progress 50.
            progress = (int) ((startX - cx) / (startX - endX) * (max - min)) + min;
        } else {
            progress = (int) ((cx - startX) / (endX - startX) * (max - min)) + min;
        }
        progress = limitProgress(progress);
    }

    private int limitProgress(int progress) {
        // If min is greater than max, the result is always min.
        return Math.max(Math.min(progress, max), min);
    }

    private boolean isTouchThumb(float x, float y) {
        // The grab area is a circle of twice the thumb radius around the thumb centre, which is
        // larger than the visible thumb.
        return getDistance(x, y, cx, centerY) <= thumbRadius * 2;
    }

    private float getDistance(float x, float y, float x1, float y1) {
        float dx = x - x1;
        float dy = y - y1;
        return (float) Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
    }

    /**
     * Takes effect at the next ACTION_DOWN, since that is the only place the flag is read.
     */
    public void setDrag(boolean drag) {
        isDrag = drag;
    }

    /**
     * These static forms take the view as their first argument and delegate to the instance
     * setters.
     */
    public static void setMin(ProgressView progressView, int min) {
        progressView.setMin(min);
    }

    public static void setMax(ProgressView progressView, int max) {
        progressView.setMax(max);
    }

    public static void setProgress(ProgressView progressView, int progress) {
        progressView.setProgress(progress);
    }

    public static void setDrag(ProgressView progressView, boolean drag) {
        progressView.setDrag(drag);
    }

    public void setOnProgressChangerListener(OnProgressChangerListener onProgressChangerListener) {
        this.onProgressChangerListener = onProgressChangerListener;
    }

    /**
     * onTouchEnable fires on ACTION_DOWN: true when a drag starts on the thumb and false when
     * dragging is off; a down that misses the thumb while dragging is on reports nothing.
     */
    public interface OnProgressChangerListener{

        void onTouchEnable(boolean enable);

        void onStartTouch(ProgressView progressView);

        void onProgressChange(ProgressView progressView, int progress);

        void onStopTouch(ProgressView progressView);
    }
}
