/*
 * Draws a colour swatch. The constructor reads colour, gap and initial selection from XML into
 * fields and paints; onDraw centres a filled circle and, while the view is selected, a stroked
 * ring around it; and the click listener set in the constructor selects the view and passes its
 * colour to the registered callback. setSelected and setCircleColor both invalidate so the next
 * draw shows the change.
 */
package com.talnevik.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.same.R;

/**
 * Draws a filled colour circle. When selected, a ring of the same colour is drawn around it with
 * a gap of ccv_spacing. A click selects the circle and reports its colour.
 */
public class CircleColorView extends View {
    private int circleColor = Color.WHITE;
    private float spacing;      // 圆与选中环的间距
    private float ringWidth;    // 选中环宽度
    private Paint circlePaint;
    private Paint ringPaint;
    private OnCircleClickListener onCircleClickListener;

    public CircleColorView(Context context) {
        this(context, null);
    }

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Ring width is fixed at 1.5 dp; only colour, spacing and the initial selection come from
        // XML.
        ringWidth = dp2px(1.5f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleColorView);
        circleColor = typedArray.getColor(R.styleable.CircleColorView_ccv_color, circleColor);
        spacing = typedArray.getDimension(R.styleable.CircleColorView_ccv_spacing, dp2px(3));
        boolean selected = typedArray.getBoolean(R.styleable.CircleColorView_ccv_selected, false);
        typedArray.recycle();

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        setSelected(selected);

        // A click only selects; deselecting is left to callers through setSelected(false).
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(true);
                if (onCircleClickListener != null) {
                    onCircleClickListener.onCircleClick(CircleColorView.this, circleColor);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // E.g. 40x40 px, ring 3 px, spacing 6 px: cx = 20 and outRadius = 18.5, because the stroke
        // is centred on that radius and its outer edge then meets the bounds; radius = 18.5 - 1.5
        // - 6 = 11.
        float outRadius = Math.min(cx, cy) - ringWidth / 2f;
        // The fill always leaves room for the ring, so selecting a circle does not change its
        // size.
        float radius = outRadius - ringWidth / 2f - spacing;
        circlePaint.setColor(circleColor);
        // Clamped so a view too small for ring and gap draws no fill instead of using a negative
        // radius.
        canvas.drawCircle(cx, cy, Math.max(radius, 0), circlePaint);
        if (isSelected()) {
            ringPaint.setColor(circleColor);
            canvas.drawCircle(cx, cy, outRadius, ringPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Redraws so the ring appears or disappears; this also runs when the constructor applies
        // the XML selection.
        invalidate();
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setOnCircleClickListener(OnCircleClickListener onCircleClickListener) {
        this.onCircleClickListener = onCircleClickListener;
    }

    private float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public interface OnCircleClickListener {
        void onCircleClick(CircleColorView circleView, int color);
    }
}
