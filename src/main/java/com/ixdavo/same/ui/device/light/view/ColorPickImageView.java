/*
 * Image view that works as a color picker. It draws its drawable inset by the halo's size, and a
 * touch places a circular halo filled with the pixel color under the finger. onSizeChanged
 * computes the touch limits that keep the halo inside the image; refreshHalo clamps the touch to
 * them and redraws; onDraw draws the drawable, then the halo. Colors are sampled from a snapshot
 * bitmap of the view, made on the first halo draw. The color reaches the listener only when the
 * finger lifts.
 */
package com.ixdavo.same.ui.device.light.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

/**
 * 选取
 */
public class ColorPickImageView extends AppCompatImageView {
    /**
     * Width-to-height ratio from the layout; 0 or less keeps normal measuring.
     */
    private float rate;
    /**
     * -1 on either axis means there is no halo to draw.
     */
    private float cx = -1, cy = -1;//坐标
    private float limitL, limitT, limitR, limitB;//限制触摸区域(左，上，右，下)

    private float haloRadius;//光环半径
    private float haloWidth;//光环宽度
    private float haloPadding;//光环内边距
    private Paint haloPaint;
    private Paint haloBoardPaint;
    private boolean isDrawHalo;//是否绘制光环
    private int haloColor;//当前光环颜色
    private int haloBoardColor;

    private Bitmap bitmap;
    private OnColorChangeListener onColorChangeListener;

    public ColorPickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ColorPickImageView);
        // Defaults: 20dp halo radius, 1dp ring stroke, white ring.
        haloRadius = ta.getDimension(R.styleable.ColorPickImageView_cpiv_halo_radius, PixelUtils.dip2px(context, 20f));
        haloWidth = ta.getDimension(R.styleable.ColorPickImageView_cpiv_halo_width, PixelUtils.dip2px(context, 1f));
        haloBoardColor = ta.getColor(R.styleable.ColorPickImageView_cpiv_halo_board_color, Color.WHITE);
        rate = ta.getFloat(R.styleable.ColorPickImageView_cpiv_rate, 0);
        ta.recycle();

        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);
        haloPaint.setDither(true);
        haloPaint.setStyle(Paint.Style.FILL);

        haloBoardPaint = new Paint();
        haloBoardPaint.setAntiAlias(true);
        haloBoardPaint.setDither(true);
        haloBoardPaint.setStyle(Paint.Style.STROKE);
        haloBoardPaint.setStrokeWidth(haloWidth);
        haloBoardPaint.setColor(haloBoardColor);

        // Inset that fits the filled circle plus the outer half of the stroke. For example, radius
        // 20 and width 2 give 21.
        haloPadding = haloRadius + haloWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (rate <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // A width of 600 with rate 1.5 gives a height of 400.
            int height = (int) (width / rate);
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {//尺寸变化之后
        super.onSizeChanged(w, h, oldw, oldh);
        // One extra pixel over the inset. With haloPadding 21, no view padding and a width of 600,
        // the touch x is limited to 22 through 578.
        int padding = (int) (haloPadding + 1);
        limitL = padding + getPaddingStart();
        limitT = padding + getPaddingTop();
        limitR = w - getPaddingEnd() - padding;
        limitB = h - getPaddingBottom() - padding;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
        } else {
            // The drawable bounds are reset on every draw so the image always sits inside the halo
            // inset.
            int padding = (int) haloPadding;
            Rect rect = drawable.getBounds();
            rect.left = getPaddingStart() + padding;
            rect.top = getPaddingTop() + padding;
            rect.right = getWidth() - padding - getPaddingEnd();
            rect.bottom = getHeight() - padding - getPaddingBottom();
            drawable.setBounds(rect);
            drawable.draw(canvas);
            drawHalo(canvas);
        }
    }

    private void drawHalo(Canvas canvas) {
        if (bitmap == null) {
            // The bitmap is assigned before the nested draw, so the drawHalo call inside it skips
            // this branch instead of recursing. The snapshot is kept and not remade on later
            // draws.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
        }
        // Both coordinates come from touches or are -1 after reset.
        if (cx != -1 && cy != -1) {
            isDrawHalo = true;
            canvas.save();
            //光环color
            haloColor = getCurColor();//光环颜色
            haloPaint.setColor(haloColor);
            canvas.drawCircle(cx, cy, haloRadius, haloPaint);
            // The ring is centered on the circle's edge, so its outer edge lies haloRadius +
            // haloWidth / 2 from the touch point, which equals haloPadding.
            canvas.drawCircle(cx, cy, haloRadius + haloWidth / 2, haloBoardPaint);
            canvas.restore();
        } else {
            isDrawHalo = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                refreshHalo(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                refreshHalo(ev);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                refreshHalo(ev);
                // The color is sampled again at the clamped lift position and reported once per
                // gesture.
                if (onColorChangeListener != null) {
                    haloColor = getCurColor();
                    onColorChangeListener.onChange(haloColor);
                }
                break;
        }
        // Every event is consumed, so the view keeps getting the rest of the gesture.
        return true;
    }

    public void refreshHalo(MotionEvent ev) {
        cx = ev.getX();
        cy = ev.getY();
        // Clamps to the halo limits. A touch at x 5 with limitL 22 places the halo at x 22.
        if (cx <= limitL) cx = limitL;
        if (cx > limitR) cx = limitR;
        if (cy < limitT) cy = limitT;
        if (cy > limitB) cy = limitB;
        invalidate();
    }

    public boolean isLightColor() {
        // True when the halo center lies within haloRadius of the view center on both axes, which
        // is a square around the center rather than a circle.
        return cx < getWidth() / 2f + haloRadius && cx > getWidth() / 2f - haloRadius && cy < getHeight() / 2f + haloRadius && cy > getHeight() / 2f - haloRadius;
    }

    /**
     * Truncates the halo center to whole pixels and clamps it to the snapshot's size before
     * reading the pixel.
     */
    private int getCurColor() {
        int getCx = (int) (cx);
        int getCy = (int) (cy);
        if (getCx >= bitmap.getWidth()) {
            getCx = bitmap.getWidth() - 1;
        }
        if (getCx < 0) {
            getCx = 0;
        }
        if (getCy >= bitmap.getHeight()) {
            getCy = bitmap.getHeight() - 1;
        }
        if (getCy < 0) {
            getCy = 0;
        }
        return bitmap.getPixel(getCx, getCy);
    }

    public void reset() {
        cx = -1;
        cy = -1;
        invalidate();
    }

    /**
     * Resets only if the last draw showed a halo.
     */
    public void clearHalo() {
        if (isDrawHalo) {
            reset();
            isDrawHalo = false;
        }
    }

    /**
     * The last sampled color, or 0 before any has been sampled.
     */
    public int getColor() {
        return haloColor;
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    public interface OnColorChangeListener {
        void onChange(int color);
    }
}
