/*
 * A ViewPager that sizes itself to its tallest page, can have swiping switched off, and can make
 * setCurrentItem(int) jump without animation. Its nested adapter keeps a list of fragments as
 * pages. Calling setFragments creates that adapter once, from the activity's support manager or
 * the fragment's child manager, then fills it and attaches it. addFragments, removeFragments and
 * updateFragments do nothing until setFragments has run.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EasyViewPager extends ViewPager {
    private static final String TAG = "EasyViewPager";
    /**
     * When false, both touch handlers return false, so drags are neither intercepted nor handled.
     * Programmatic setCurrentItem calls still move the pager.
     */
    private boolean scrollable = true;
    /**
     * Read only by setCurrentItem(int); the two-argument form ignores it.
     */
    private boolean smoothScroll = true;

    /**
     * Created by the first setFragments call and bound to that call's FragmentManager. Later calls
     * reuse it even when a different activity or fragment is passed.
     */
    private EasyViewPagerAdapter mEasyViewPagerAdapter;

    public EasyViewPager(Context context) {
        this(context, null);
    }

    public EasyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 高度取所有子页面中最高的测量高度
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Each child gets the pager's width spec but an unspecified height, so it reports its
            // natural height. Only children currently attached, within the offscreen limit, take
            // part.
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measureHeight = Math.max(measureHeight, childView.getMeasuredHeight());
        }
        // The incoming height spec is discarded. Pages measuring 120 and 300 pixels give an exact
        // height of 300, and no children gives 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setFragments(AppCompatActivity activity, List<Fragment> fragmentList) {
        if (mEasyViewPagerAdapter == null) {
            mEasyViewPagerAdapter = new EasyViewPagerAdapter(activity.getSupportFragmentManager());
        }
        mEasyViewPagerAdapter.setFragments(fragmentList);
        setAdapter(mEasyViewPagerAdapter);
    }

    public void setFragments(AppCompatActivity activity, Fragment... fragmentList) {
        if (mEasyViewPagerAdapter == null) {
            mEasyViewPagerAdapter = new EasyViewPagerAdapter(activity.getSupportFragmentManager());
        }
        mEasyViewPagerAdapter.setFragments(fragmentList);
        setAdapter(mEasyViewPagerAdapter);
    }

    public void setFragments(Fragment fragment, List<Fragment> fragmentList) {
        if (mEasyViewPagerAdapter == null) {
            mEasyViewPagerAdapter = new EasyViewPagerAdapter(fragment.getChildFragmentManager());
        }
        mEasyViewPagerAdapter.setFragments(fragmentList);
        setAdapter(mEasyViewPagerAdapter);
    }

    public void setFragments(Fragment fragment, Fragment... fragmentList) {
        if (mEasyViewPagerAdapter == null) {
            mEasyViewPagerAdapter = new EasyViewPagerAdapter(fragment.getChildFragmentManager());
        }
        mEasyViewPagerAdapter.setFragments(fragmentList);
        setAdapter(mEasyViewPagerAdapter);
    }

    /**
     * Does nothing before setFragments; the adapter checks the index.
     */
    public void addFragments(int index, Fragment fragment) {
        if (null != mEasyViewPagerAdapter) {
            mEasyViewPagerAdapter.addFragments(index, fragment);
        }
    }

    public void removeFragments(int index) {
        if (null != mEasyViewPagerAdapter) {
            mEasyViewPagerAdapter.removeFragments(index);
        }
    }

    /**
     * Replaces the list without calling setAdapter, and a null list empties the pager.
     */
    public void updateFragments(List<Fragment> fragmentList) {
        if (null != mEasyViewPagerAdapter) {
            mEasyViewPagerAdapter.setFragments(fragmentList);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable)
            return false;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable)
            return false;
        // An exception thrown by the base interception is printed and treated as not intercepting.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void setOverScrollMode(int overScrollMode) {
        super.setOverScrollMode(overScrollMode);
    }

    @Override
    public void setPageTransformer(boolean reverse, PageTransformer transformer) {
        super.setPageTransformer(reverse, transformer);
    }

    /***
     * 设置是否可以滚动
     * @param scrollable 是否可以滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * 设置ViewPager是否有边缘光晕
     *
     * @param isEdgeEffect true 为 OVER_SCROLL_IF_CONTENT_SCROLLS，false 为 OVER_SCROLL_NEVER
     */
    public void setEdgeScroll(boolean isEdgeEffect) {
        if (isEdgeEffect) {
            setOverScrollMode(OVER_SCROLL_IF_CONTENT_SCROLLS);
        } else {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    /***
     * 是否开启滚动动画
     * @param smoothScroll 是否开启滚动动画
     */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        if (smoothScroll) {
            // The base single-argument call animates the move.
            super.setCurrentItem(item);
        } else {
            super.setCurrentItem(item, false);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Passes the caller's flag straight through, bypassing the smoothScroll field.
        super.setCurrentItem(item, smoothScroll);
    }


    public static class EasyViewPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragmentList = new ArrayList<>();

        public EasyViewPagerAdapter(FragmentManager fm) {
            // With this behavior only the current page's fragment is resumed; the other created
            // pages stay at most started.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        public void setFragments(Fragment... fragmentList) {
            // A null array is ignored and the old pages stay, whereas the List overload turns null
            // into an empty list.
            if (null != fragmentList) {
                mFragmentList.clear();
                mFragmentList.addAll(Arrays.asList(fragmentList));
                notifyDataSetChanged();
            }
        }

        public void setFragments(List<Fragment> fragmentList) {
            if (null == fragmentList) {
                fragmentList = new ArrayList<>();
            }
            mFragmentList.clear();
            mFragmentList.addAll(fragmentList);
            notifyDataSetChanged();
        }

        public void addFragments(int index, Fragment fragment) {
            // An index equal to the size appends. With three pages, index 3 adds a fourth at the
            // end, and index 4 is ignored.
            if (null != fragment && index <= mFragmentList.size()) {
                mFragmentList.add(index, fragment);
                notifyDataSetChanged();
            }
        }

        public void removeFragments(int index) {
            // Out-of-range indexes are ignored, so removing from an empty list is a no-op.
            if (index < 0 || index >= mFragmentList.size()) {
                return;
            }
            mFragmentList.remove(index);
            notifyDataSetChanged();
        }


        public List<Fragment> getData() {
            // Returns the adapter's own list rather than a copy; edits through it skip
            // notifyDataSetChanged.
            return mFragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Called by the base adapter only when it has no saved fragment for that position, so
            // the same instance is handed back each time.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The base adapter keeps its created pages by position, so after a change every page is
         * rebuilt from the list rather than kept where it was.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}
