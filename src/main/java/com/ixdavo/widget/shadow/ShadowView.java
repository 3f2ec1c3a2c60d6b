/*
 * Paints a rounded card in backgroundColor, with an optional shadow, behind the FrameLayout's
 * children. The constructor reads every styled attribute once into final fields and the shared
 * paint; onDraw then only fits the card rectangle to the current size minus the margin and fills
 * it.
 */
package com.ixdavo.widget.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ixdavo.base.R;

/**
 * 带阴影的圆角容器
 * The card is drawn inside the shadow margin, which also insets the children.
 */
public class ShadowView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final int shadowMargin;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShadowView);
        int backgroundColor = ta.getColor(R.styleable.ShadowView_backgroundColor, Color.WHITE);
        cornerRadius = ta.getDimension(R.styleable.ShadowView_cornerRadius, 0);
        int shadowColor = ta.getColor(R.styleable.ShadowView_shadowColor, 0x33000000);
        float shadowRadius = ta.getDimension(R.styleable.ShadowView_shadowRadius, 0);
        float shadowDx = ta.getDimension(R.styleable.ShadowView_shadowDx, 0);
        float shadowDy = ta.getDimension(R.styleable.ShadowView_shadowDy, 0);
        // Whole pixels, since it also feeds setPadding, which takes ints.
        shadowMargin = ta.getDimensionPixelSize(R.styleable.ShadowView_shadowMargin, 0);
        ta.recycle();

        paint.setColor(backgroundColor);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            // Shadow layers are drawn in software only.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Adds to any XML padding rather than replacing it, e.g. padding 8 plus margin 10 gives 18
        // on each side.
        setPadding(getPaddingLeft() + shadowMargin, getPaddingTop() + shadowMargin,
                getPaddingRight() + shadowMargin, getPaddingBottom() + shadowMargin);
        // ViewGroups skip onDraw unless told otherwise, so without this no card is painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Set on each draw so it follows resizes: 200 by 100 px with margin 10 gives the rectangle
        // (10,10)-(190,90).
        rect.set(shadowMargin, shadowMargin, getWidth() - shadowMargin, getHeight() - shadowMargin);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
