/*
 * A ViewPager whose swiping can be switched off and whose one-argument setCurrentItem can skip the
 * animation. When scrollable is false, both touch handling and interception return false, so
 * swipes pass on to other views and pages change only from code. setEdgeScroll maps onto the
 * over-scroll mode.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SmartViewPager extends ViewPager {

    private boolean scrollable = true;
    private boolean smoothScroll = true;

    public SmartViewPager(@NonNull Context context) {
        super(context);
    }

    public SmartViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!scrollable){
            return false;
        }
        return super.onTouchEvent(ev);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!scrollable)return false;
        try {
            return super.onInterceptTouchEvent(ev);
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, @Nullable PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }

    public void setEdgeScroll(boolean edgeScroll){
        // Edge glow appears only when the pages can scroll, or never.
        if(edgeScroll){
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        }else {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    /**
     * 是否平滑滚动的切换item
     * @param smoothScroll true 开启平滑滚动， false 关闭
     */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // When smoothScroll is true, the base default, which animates, is kept; otherwise the
        // switch is instant.
        if(smoothScroll){
            super.setCurrentItem(item);
        }else {
            super.setCurrentItem(item, smoothScroll);
        }
    }

    /**
     * This form ignores the smoothScroll field and uses the caller's flag.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
