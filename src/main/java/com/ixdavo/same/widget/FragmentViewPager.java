/*
 * A ViewPager whose swipe paging can be switched off through an XML attribute or a setter. When
 * off, both touch handlers return false, so the pager neither intercepts touches from its children
 * nor consumes touches itself. setCurrentItem still changes pages either way.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.same.R;

public class FragmentViewPager extends ViewPager {
    private final static String TAG = "FragmentViewPager";
    /**
     * True by default; it is also the fallback when the attribute is absent.
     */
    private boolean touchScrollEnable = true;

    public FragmentViewPager(Context context) {
        this(context, null);
    }

    public FragmentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FragmentViewPager);

        touchScrollEnable = typedArray.getBoolean(R.styleable.FragmentViewPager_fvp_touch_scroll, touchScrollEnable);

        typedArray.recycle();
    }

    public void setTouchScrollEnable(boolean touchScrollEnable) {
        this.touchScrollEnable = touchScrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture unhandled by the pager, so no drag or page change
        // starts from touch.
        if (touchScrollEnable) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets child views keep every touch sequence.
        if (touchScrollEnable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
