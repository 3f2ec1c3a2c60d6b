/*
 * Draws its image clipped to a circle, oval or rounded rectangle, then an optional border along
 * the same shape. Each onDraw rebuilds the shared clipPath from the view's size, clips the image
 * and, when selected, a mask colour to it, restores the canvas, then rebuilds the path inset by
 * half the stroke for the border. Selected and unselected states have their own border colour and
 * width from XML attributes.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdavo.base.R;

/**
 * 圆角、圆形或椭圆图片，可带边框
 * When selected, the selected border and mask colour are drawn instead of the normal border.
 */
public class RadiusImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    private int cornerRadius;
    private boolean isCircle;
    private boolean isOval;
    private int borderColor;
    private int borderWidth;
    private int selectedBorderColor;
    private int selectedBorderWidth;
    private int selectedMaskColor;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_corner_radius, 0);
        isCircle = ta.getBoolean(R.styleable.RadiusImageView_riv_is_circle, false);
        isOval = ta.getBoolean(R.styleable.RadiusImageView_riv_is_oval, false);
        borderColor = ta.getColor(R.styleable.RadiusImageView_riv_border_color, 0);
        borderWidth = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_border_width, 0);
        // The selected border defaults to the normal one, so selection changes the border only
        // when these attributes are set.
        selectedBorderColor = ta.getColor(R.styleable.RadiusImageView_riv_selected_border_color, borderColor);
        selectedBorderWidth = ta.getDimensionPixelSize(R.styleable.RadiusImageView_riv_selected_border_width, borderWidth);
        // 0 means no mask; onDraw skips it.
        selectedMaskColor = ta.getColor(R.styleable.RadiusImageView_riv_selected_mask_color, 0);
        ta.recycle();
        // Stroke style so the border only outlines the shape.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        // Redraws only on a real change of state.
        if (isSelected() != selected) {
            super.setSelected(selected);
            invalidate();
        }
    }

    private void buildPath(RectF bounds) {
        clipPath.reset();
        if (isCircle) {
            // Circle wins over oval when both are set; the radius is half the shorter side, e.g.
            // 100x60 gives a radius of 30 at the centre.
            float radius = Math.min(bounds.width(), bounds.height()) / 2;
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), radius, Path.Direction.CW);
        } else if (isOval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        buildPath(rect);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        if (isSelected() && selectedMaskColor != 0) {
            maskPaint.setColor(selectedMaskColor);
            canvas.drawPath(clipPath, maskPaint);
        }
        // The clip ends here so the border is drawn on an unclipped canvas.
        canvas.restoreToCount(save);

        // A width of 0 for the current state means no border.
        int width = isSelected() ? selectedBorderWidth : borderWidth;
        if (width > 0) {
            borderPaint.setColor(isSelected() ? selectedBorderColor : borderColor);
            borderPaint.setStrokeWidth(width);
            // The stroke is centred on the path, so the outline is drawn half a width inside.
            rect.inset(width / 2f, width / 2f);
            // buildPath overwrites clipPath, which is why the clip was restored first.
            buildPath(rect);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
