/*
 * Feeds a ViewPager one caller-built ImageView per page. instantiateItem adds the view at that
 * position to the container and returns it as the page key, isViewFromObject matches by identity,
 * and destroyItem removes it again.
 */
package com.ixdavo.ihome.ui.guide.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页适配器，每页一张图片
 */
public class GuideAdapter extends PagerAdapter {
    private final List<ImageView> mImageViews;

    public GuideAdapter(List<ImageView> imageViews) {
        this.mImageViews = imageViews;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no item is ever requested.
        return mImageViews == null ? 0 : mImageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = mImageViews.get(position);
        // The same ImageView is added each time; it must have no parent already, or addView
        // throws.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
