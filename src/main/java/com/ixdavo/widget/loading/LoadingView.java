/*
 * Draws a loading indicator: a translucent dark rounded box centred in the view, eight white dots
 * on a ring and optional multi-line text below them. setLoadText measures the text to resize the
 * box and builds the StaticLayout that onDraw renders. startAnim builds a repeating radius
 * animator and alpha animator per dot. Each animator writes into the shared arrays that onDraw
 * reads and invalidates the view; stopAnim ends them. Sizes are dp and sp values converted to
 * pixels in the constructor.
 */
package com.ixdavo.widget.loading;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.utils.PixelUtils;

import java.util.ArrayList;

public class LoadingView extends View {
    private final float radius = 3f;
    private final int alpha = 255;
    private int circleCount = 8;
    /**
     * Per-dot radius and alpha, indexed like the dots in onDraw and overwritten by the animators;
     * both hold exactly circleCount entries.
     */
    private float[] radiuses = new float[]{radius, radius, radius, radius,
            radius, radius, radius, radius};
    private int[] alphas = new int[]{alpha, alpha, alpha, alpha, alpha,
            alpha, alpha, alpha};
    private ArrayList<ValueAnimator> animators = new ArrayList<>();
    private float min;
    private float max;

    private Paint circlePaint;
    /**
     * Radius of the dot ring in pixels, also the distance from the centre down to the text.
     */
    private int centerSpace;
    private Paint rectPaint;
    private RectF rectF;
    private float rectRadius;
    /**
     * Half of the width allowed for one text line when setLoadText counts lines.
     */
    private int halfSize;
    /**
     * Half of the box side in pixels; starts at 45 dp and is recomputed by setLoadText.
     */
    private int rectHalfSize;
    private TextPaint textPaint;
    private StaticLayout mStaticLayout;
    private String loadText;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rectPaint = new Paint();
        rectF = new RectF();
        textPaint = new TextPaint();
        circlePaint = new Paint();
        max = PixelUtils.dp2px(context, 4);
        min = PixelUtils.dp2px(context, 2);
        centerSpace = (int) PixelUtils.dp2px(context, 20);
        halfSize = (int) PixelUtils.dp2px(context, 48);
        rectHalfSize = (int) PixelUtils.dp2px(context, 45);
        rectRadius = PixelUtils.dp2px(context, 6);

        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setAntiAlias(true);
        rectPaint.setDither(true);

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(PixelUtils.sp2px(context, 11));

        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setDither(true);
    }

    public void setLoadText(String loadText) {
        this.loadText = loadText;
        if (!TextUtils.isEmpty(loadText)) {
            int centerIndex = 0;
            if (loadText.contains("\n")) {
                String[] centers = loadText.split("\n");
                centerIndex = centers.length - 1;
            }
            // Each newline adds a full line width, so the count below covers forced breaks as well
            // as wrapping.
            float width = textPaint.measureText(loadText) + (halfSize * 2) * centerIndex;
            // Rounds the line count up: with a 96 dp line budget, a 150 dp single-line text gives
            // 1 plus a remainder, so 2 lines and a box half-side of 42 + 2 * 8 = 58 dp.
            int line = (int) (width / (halfSize * 2));
            float mod = width % (halfSize * 2);
            if (mod > 0) {
                line++;
            }
            rectHalfSize = (int) PixelUtils.dp2px(getContext(), 42 + line * 8);
            // Wraps at 10 px less than the box width; empty text leaves the previous box size and
            // layout unchanged.
            mStaticLayout = new StaticLayout(loadText, textPaint, rectHalfSize * 2 - 10, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops the parent from intercepting the touch stream that reaches this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() / 2.0f;
        float h = getHeight() / 2.0f;
        rectF.left = w - rectHalfSize;
        rectF.top = h - rectHalfSize;
        rectF.right = w + rectHalfSize;
        rectF.bottom = h + rectHalfSize;
        rectPaint.setColor(Color.parseColor("#80000000"));
        canvas.drawRoundRect(rectF, rectRadius, rectRadius, rectPaint);
        if (!TextUtils.isEmpty(loadText)) {
            textPaint.measureText(loadText);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Distance from the vertical middle of the font box to its baseline, taken from the
            // font metrics.
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            // Shift the center up by a sixth of the text block height; the circles below use the shifted center too
            float shift = (centerSpace + h + textPaint.getTextSize() * 1.3f + offY - h) / 6;
            h -= shift;
            // The shift cancels out here, so the text sits centerSpace below the original centre
            // while the dots move up by shift.
            float baseline = centerSpace + h + shift;
            textPaint.setColor(Color.parseColor("#ffffff"));
            canvas.save();
            canvas.translate(w, baseline);
            mStaticLayout.draw(canvas);
            canvas.restore();
        }
        circlePaint.setColor(Color.parseColor("#ffffff"));
        for (int i = 0; i < circleCount; i++) {
            // Dot i sits at 180 - 45 * i degrees; with sin for x and cos for y, i = 0 is straight
            // above the centre and i = 2 to its right, so the dots run clockwise.
            final int rotateDegrees = 180 - (i * 360 / circleCount);
            final double startRadians = (2 * Math.PI * rotateDegrees) / 360;
            float x = (float) (w + centerSpace * Math.sin(startRadians));
            float y = (float) (h + centerSpace * Math.cos(startRadians));

            float radius = radiuses[i];
            circlePaint.setAlpha(alphas[i]);
            canvas.drawCircle(x, y, radius, circlePaint);
        }
    }

    private void createAnim() {
        animators.clear();
        // Start delays stagger the dots so the pulse travels round the ring; only the first
        // circleCount entries are used.
        int[] time = new int[]{120, 240, 360, 480, 600, 720, 780, 840, 960};
        for (int i = 0; i < circleCount; i++) {
            final int index = i;
            // Radius goes from max to min and back over one second, repeating forever; the alpha
            // animator below follows the same shape from 255 to 77.
            ValueAnimator vaRadius = ValueAnimator.ofFloat(max, min, max);
            vaRadius.setDuration(1000);
            vaRadius.setRepeatCount(-1);
            vaRadius.setStartDelay(time[i]);
            vaRadius.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float radius = (float) animation.getAnimatedValue();
                    radiuses[index] = radius;
                    invalidate();
                }
            });

            ValueAnimator vaAlpha = ValueAnimator.ofInt(255, 77, 255);
            vaAlpha.setDuration(1000);
            vaAlpha.setRepeatCount(-1);
            vaAlpha.setStartDelay(time[i]);
            vaAlpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int alpha = (int) animation.getAnimatedValue();
                    alphas[index] = alpha;
                    invalidate();
                }
            });
            animators.add(vaRadius);
            animators.add(vaAlpha);
        }
    }

    public void startAnim() {
        // 检查Context是否为Activity，并判断Activity是否已销毁
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isDestroyed()) {
                return; // 如果Activity已销毁，不执行后续操作
            }
        }
        // end() moves each old animator to its final value, which equals its start value, so dots
        // return to full size and opacity before new animators are built.
        stopAnim();// 停止动画
        createAnim();
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).start();
        }
    }

    public void stopAnim() {
        // The ended animators stay in the list until the next createAnim clears it.
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).end();
        }
    }
}
