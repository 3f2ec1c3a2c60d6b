/*
 * Paints a scanning overlay: a mask around a centred frame, the frame's border, L-shaped corner
 * marks, a line that steps down inside the frame, and optional text below it. Colours, sizes and
 * the animation delay are read once from XML attributes, with resource colours and dp values as
 * defaults. Each onDraw recomputes the frame, paints the layers in that order, advances the line
 * and schedules the next draw, so the animation keeps running while the view draws.
 */
package com.ixdavo.scankit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixdavo.scankit.R;

/**
 * 扫码取景框：框外遮罩、边框、四角和上下移动的扫描线，框下方可显示提示文字
 * The frame is centred in the view; its size comes from frameWidth/frameHeight or
 * setFrameWidthAndHeight.
 */
public class ViewfinderView extends View {

    /**
     * One paint is reused for every layer; each layer sets its own colour before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();

    private final int maskColor;
    private final int frameColor;
    private final int cornerColor;
    private final int laserColor;
    private final int frameLineWidth;
    private final int cornerRectWidth;
    private final int cornerRectHeight;
    private final int scannerLineHeight;
    /**
     * Pixels the scan line moves per drawn frame; together with scannerAnimationDelay, the
     * milliseconds between frames, it sets the speed, e.g. 2 dp every 15 ms.
     */
    private final int scannerLineMoveDistance;
    private final int scannerAnimationDelay;
    private final String labelText;
    private final int labelTextColor;
    private final float labelTextSize;
    private final int labelTextPadding;

    /**
     * Zero or less means that side falls back to two thirds of the view's shorter side.
     */
    private int frameWidth;
    private int frameHeight;
    /**
     * Top of the scan line in view pixels; it is kept across draws so the line moves.
     */
    private int scannerStart;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        maskColor = ta.getColor(R.styleable.ViewfinderView_maskColor, getResources().getColor(R.color.viewfinder_mask, null));
        frameColor = ta.getColor(R.styleable.ViewfinderView_frameColor, getResources().getColor(R.color.viewfinder_frame, null));
        cornerColor = ta.getColor(R.styleable.ViewfinderView_cornerColor, getResources().getColor(R.color.viewfinder_corner, null));
        laserColor = ta.getColor(R.styleable.ViewfinderView_laserColor, getResources().getColor(R.color.viewfinder_laser, null));
        frameLineWidth = ta.getDimensionPixelSize(R.styleable.ViewfinderView_frameLineWidth, dp(1));
        cornerRectWidth = ta.getDimensionPixelSize(R.styleable.ViewfinderView_cornerRectWidth, dp(4));
        cornerRectHeight = ta.getDimensionPixelSize(R.styleable.ViewfinderView_cornerRectHeight, dp(16));
        scannerLineHeight = ta.getDimensionPixelSize(R.styleable.ViewfinderView_scannerLineHeight, dp(2));
        scannerLineMoveDistance = ta.getDimensionPixelSize(R.styleable.ViewfinderView_scannerLineMoveDistance, dp(2));
        scannerAnimationDelay = ta.getInteger(R.styleable.ViewfinderView_scannerAnimationDelay, 15);
        labelText = ta.getString(R.styleable.ViewfinderView_labelText);
        labelTextColor = ta.getColor(R.styleable.ViewfinderView_labelTextColor, getResources().getColor(R.color.viewfinder_text_color, null));
        labelTextSize = ta.getDimension(R.styleable.ViewfinderView_labelTextSize, dp(14));
        labelTextPadding = ta.getDimensionPixelSize(R.styleable.ViewfinderView_labelTextPadding, dp(24));
        frameWidth = ta.getDimensionPixelSize(R.styleable.ViewfinderView_frameWidth, 0);
        frameHeight = ta.getDimensionPixelSize(R.styleable.ViewfinderView_frameHeight, 0);
        ta.recycle();
    }

    /**
     * 设置扫码框大小（像素）
     */
    public void setFrameWidthAndHeight(int width, int height) {
        // Values of zero or less are not rejected; updateFrame then uses the automatic size for
        // that side.
        this.frameWidth = width;
        this.frameHeight = height;
        invalidate();
    }

    private void updateFrame() {
        // Without a set size the frame takes 2/3 of the shorter side.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int w = frameWidth > 0 ? frameWidth : size;
        int h = frameHeight > 0 ? frameHeight : size;
        // Centres the frame; e.g. a 1080 × 1920 view with no set size gets a 720 px square at left
        // 180, top 600.
        int left = (getWidth() - w) / 2;
        int top = (getHeight() - h) / 2;
        frame.set(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw, so a change of view size or frame size shows at once.
        updateFrame();
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(maskColor);
        // The top and bottom bands span the full width, while the side pieces only cover the
        // frame's height, so the four rects don't overlap.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(frameColor);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + frameLineWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + frameLineWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - frameLineWidth, frame.top, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - frameLineWidth, frame.right, frame.bottom, paint);

        paint.setColor(cornerColor);
        // Each corner is two rects forming an L: one cornerRectWidth wide and cornerRectHeight
        // long, the other the same shape turned 90°, both flush with the frame's outer edges.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerRectWidth, frame.top + cornerRectHeight, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerRectHeight, frame.top + cornerRectWidth, paint);
        canvas.drawRect(frame.right - cornerRectWidth, frame.top, frame.right, frame.top + cornerRectHeight, paint);
        canvas.drawRect(frame.right - cornerRectHeight, frame.top, frame.right, frame.top + cornerRectWidth, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerRectHeight, frame.left + cornerRectWidth, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerRectWidth, frame.left + cornerRectHeight, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerRectWidth, frame.bottom - cornerRectHeight, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerRectHeight, frame.bottom - cornerRectWidth, frame.right, frame.bottom, paint);

        // The scan line runs down the frame and starts again at the top.
        if (scannerStart < frame.top || scannerStart > frame.bottom - scannerLineHeight) {
            scannerStart = frame.top;
        }
        paint.setColor(laserColor);
        // The line stops short of the corner marks' width on both sides.
        canvas.drawRect(frame.left + cornerRectWidth, scannerStart, frame.right - cornerRectWidth, scannerStart + scannerLineHeight, paint);
        scannerStart += scannerLineMoveDistance;

        if (!TextUtils.isEmpty(labelText)) {
            paint.setColor(labelTextColor);
            paint.setTextSize(labelTextSize);
            paint.setTextAlign(Paint.Align.CENTER);
            // The y is the text baseline, so labelTextPadding runs from the frame's bottom to the
            // baseline, not to the top of the text.
            canvas.drawText(labelText, width / 2f, frame.bottom + labelTextPadding, paint);
        }

        // Asks for the next frame after scannerAnimationDelay ms and names only the frame rect as
        // dirty.
        postInvalidateDelayed(scannerAnimationDelay, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * Truncates instead of rounding, e.g. 1 dp at density 2.625 gives 2 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
