/*
 * Replaces a `ViewPager`'s internal scroller so every page scroll lasts a fixed `mDuration`, 500
 * ms unless `setDuration` changes it.
 */
package com.ixdavo.ihome.ui.home.view;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SmartScroller extends Scroller {
    private int mDuration = 500;

    public SmartScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration is ignored here too, so `ViewPager`'s own timing never applies.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    public void resetViewPagerScroller(ViewPager viewPager) {
        try {
            // Swaps in this scroller through reflection on `ViewPager`'s private `mScroller`
            // field; on any failure the stack trace is printed and the pager keeps its own
            // scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
