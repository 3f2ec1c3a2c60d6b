/*
 * Sizes an image view from one measured dimension and an aspect ratio. With isWidthRate the width
 * comes from the spec and height = width / rate; otherwise the height comes from the spec and
 * width = height / rate. rate is fixed by an attribute or the constructor, or recomputed from the
 * drawable in auto mode, and a rate of 0 or less falls back to normal measurement.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdavo.base.R;

public class RateImageView extends AppCompatImageView {

    /**
     * 0 means no ratio, so the standard ImageView measurement is used.
     */
    private float rate = 0;

    private boolean isWidthRate;
    private boolean isAutoRate;

    public RateImageView(Context context) {
        super(context);
    }

    public RateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RateImageView);
        rate = mTypedArray.getFloat(R.styleable.RateImageView_riv_rate, 0f);
        isWidthRate = mTypedArray.getBoolean(R.styleable.RateImageView_riv_is_width_rate, true);
        isAutoRate = mTypedArray.getBoolean(R.styleable.RateImageView_riv_is_auto_rate, false);
        mTypedArray.recycle();
    }

    public RateImageView(Context context, float rate) {
        super(context);
        this.rate = rate;
        this.isWidthRate = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In auto mode the ratio comes from the drawable's intrinsic size, so it is only derived
        // once a drawable is set.
        if (isAutoRate && getDrawable() != null) {
            Drawable drawable = getDrawable();
            if (isWidthRate) {
                // Example: a 400×200 drawable gives rate 2, so width 600 yields height 300; in
                // height mode the rate is 0.5, and height 300 yields width 600.
                rate = drawable.getIntrinsicWidth() * 1f / drawable.getIntrinsicHeight();
            } else {
                rate = drawable.getIntrinsicHeight() * 1f / drawable.getIntrinsicWidth();
            }
        }
        if (rate > 0) {
            if (isWidthRate) {
                int width = View.MeasureSpec.getSize(widthMeasureSpec);
                int height = (int) (width / rate);
                setMeasuredDimension(width, height);
            } else {
                int height = View.MeasureSpec.getSize(heightMeasureSpec);
                int width = (int) (height / rate);
                setMeasuredDimension(width, height);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The int goes straight to setVisibility, so it must be one of the View visibility constants.
     */
    public static void setVisible(RateImageView rateImageView, int isVisible) {
        rateImageView.setVisibility(isVisible);
    }

}
