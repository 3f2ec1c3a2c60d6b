/*
 * A vertical LinearLayout that builds its own two children in the constructor, a RadiusImageView
 * above a TextView, from the TabView attributes, with the interval applied as the text's top
 * margin. The later setters change only those two children. setImageUrl loads into the image
 * through Glide, using the view's context.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixdavo.base.R;

/**
 * 图片在上、文字在下的选项
 * Selecting the tab selects the image and the text, so selector drawables and colours follow it.
 */
public class TabView extends LinearLayout {

    private final RadiusImageView ivTab;
    private final TextView tvTab;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabView);
        // Without tab_image_size the image is WRAP_CONTENT; one value serves as both width and
        // height, so a given size makes it square.
        int imageSize = ta.getDimensionPixelSize(R.styleable.TabView_tab_image_size, LayoutParams.WRAP_CONTENT);
        int interval = ta.getDimensionPixelSize(R.styleable.TabView_tab_interval, 0);
        int cornerRadius = ta.getDimensionPixelSize(R.styleable.TabView_tab_corner_radius, 0);
        // 0 means no image attribute, so no resource is set.
        int src = ta.getResourceId(R.styleable.TabView_tab_src, 0);
        String text = ta.getString(R.styleable.TabView_tab_text);
        ColorStateList textColor = ta.getColorStateList(R.styleable.TabView_tab_text_color);
        // 0 when absent; only a positive size replaces the TextView's default. It is applied as
        // pixels because getDimension has already converted it.
        float textSize = ta.getDimension(R.styleable.TabView_tab_text_size, 0);
        ta.recycle();

        ivTab = new RadiusImageView(context);
        // CENTER_CROP fills the image bounds, cropping whatever falls outside.
        ivTab.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivTab.setCornerRadius(cornerRadius);
        if (src != 0) {
            ivTab.setImageResource(src);
        }
        addView(ivTab, new LayoutParams(imageSize, imageSize));

        tvTab = new TextView(context);
        tvTab.setText(text);
        if (textColor != null) {
            tvTab.setTextColor(textColor);
        }
        if (textSize > 0) {
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The gap between image and text is the text's top margin.
        textParams.topMargin = interval;
        addView(tvTab, textParams);
    }

    public void setTabText(String text) {
        tvTab.setText(text);
    }

    public void setTabSrc(int resId) {
        ivTab.setImageResource(resId);
    }

    /**
     * 加载网络图片
     */
    public void setImageUrl(String url) {
        // Glide ties the load to the lifecycle of the context it is given.
        Glide.with(getContext()).load(url).into(ivTab);
    }
}
