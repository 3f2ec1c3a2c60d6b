/*
 * Shows a list of caller-supplied views as a paged carousel with a row of dot indicators,
 * optionally advancing on a timer. Callers set options through the chained setters and then call
 * start, which puts a ViewPager and a dot LinearLayout inside this RelativeLayout, swaps in a
 * fixed-duration scroller, attaches listeners, adapter and dots, and jumps to a middle page. When
 * the list has more than normalBannerCount views and looping is on, the adapter reports
 * LOOP_MAX_SIZE virtual pages and maps each one to a view by modulo. A Handler-posted runnable
 * drives auto-advance; page-change callbacks pause it during drags and reschedule it on idle, and
 * detaching from the window stops it.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout {

  /**
   * 指示器位于ViewPager内部底部或外部底部
   */
  public static final int POINT_IN_BOTTOM = 1, POINT_OUT_BOTTOM = 2;

  private static final String TAG = "BannerView";

  /**
   * View ids for the pager and the dot row; start needs the dot row's id for the RelativeLayout
   * ABOVE rule when dots sit outside the pager.
   */
  private int viewPagerId = 1000, pointId = 2000;

  private Context mContext;
  private CustomViewPager mViewPager;
  private LinearLayout mPointLayout;

  /**
   * ViewPager和指示器的布局参数
   */
  private RelativeLayout.LayoutParams pagerParam, pointParam;

  private BannerPagerAdapter<View> myAdapter;

  private ViewPagerScroller mScroller;

  private List<View> mViewList;

  private int pageMargin = 0, pointPosition = 1;

  private int scrollDuration = 500;
  private boolean autoBanner = true, fingerScrollEnable = true;
  private int bannerDuration = 2000;

  private int pointResId = R.drawable.selector_select_gray_green_point, pointSpace = 6;

  private boolean pointVisible = true;

  /**
   * ViewPager循环滚动
   */
  private boolean isLimitlessBanner = true;

  /**
   * 是否正在滚动
   */
  private boolean isScrolling = false;

  /**
   * 循环滚动时的页面总数
   */
  private static final int LOOP_MAX_SIZE = 5000;

  /**
   * Page count the adapter reports. getCount rewrites it to LOOP_MAX_SIZE when looping or to the
   * list size otherwise, and the runnable and start read it to find the wrap and middle positions.
   */
  private int maxSize = LOOP_MAX_SIZE;

  /**
   * 选中角标的位置
   */
  private int mPosition = 0;

  /**
   * 当前ViewPager的页码
   */
  private int currentPosition = 0;

  /**
   * 不启用循环滚动的Banner数量上限
   */
  private int normalBannerCount = 2;

  /**
   * Created without a Looper argument, so it posts to the thread that builds this view.
   */
  private Handler myHandler = new Handler();

  /**
   * 是否正在自动轮播
   */
  private boolean isBanner = false;

  /**
   * Auto-advance tick that moves one page forward. It does nothing while isBanner is false, which
   * matters because the idle callback in initEvent posts it without checking that flag.
   */
  private Runnable bannerRunnable = new Runnable() {

    @Override public void run() {
      if (isBanner) {
        try {

          // A single view never advances.
          if (mViewList.size() > 1) {
            int currentItem = mViewPager.getCurrentItem();

            //大于Banner数且循环
            if (mViewList.size() > normalBannerCount && isLimitlessBanner) {
              // Looping branch: at the last virtual page, jump back to the middle page rounded
              // down to a multiple of the list size, so the jump lands on the first view. For
              // example, with 3 views, 5000 / 2 / 3 * 3 = 2499 and 2499 % 3 = 0. This branch does
              // not repost; ticks resume through the idle handler in initEvent.
              if (currentItem >= maxSize - 1) {
                mViewPager.setCurrentItem((maxSize / 2) / mViewList.size() * mViewList.size());
              } else {
                mViewPager.setCurrentItem(++currentItem);

                myHandler.postDelayed(bannerRunnable, bannerDuration);
              }
            } else {
              // Non-looping branch: step forward and wrap from the last index back to 0, so with 2
              // views the pager alternates 0, 1, 0.
              if (currentItem < mViewList.size() - 1) {
                mViewPager.setCurrentItem(currentItem + 1);
              } else {
                mViewPager.setCurrentItem(0);
              }

              myHandler.postDelayed(bannerRunnable, bannerDuration);
            }
          }
        } catch (Exception e) {
          // Any failure while paging ends auto-advance rather than failing again on every tick.
          stopBanner();

          e.printStackTrace();
        }
      }
    }
  };

  private OnBannerViewListener mListener;

  public interface OnBannerViewListener {
    void setOnViewPagerClick(View view, int position);
  }

  private OnPageChangeListener onPageChangeListener;

  public void setOnBannerViewListener(OnBannerViewListener listener) {
    this.mListener = listener;
  }

  public interface OnPageChangeListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public void onPageSelected(int position);

    public void onPageScrollStateChanged(int state);
  }

  public void setOnPageChangeListener(OnPageChangeListener listener) {
    this.onPageChangeListener = listener;
  }

  public BannerView(Context context) {
    this(context, null);
  }

  public BannerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BannerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.mContext = context;
    init();
  }

  private void init() {
    removeAllViews();

    mScroller = new ViewPagerScroller(mContext);

    mViewList = new ArrayList<View>();

    mViewPager = new CustomViewPager(mContext);
    mViewPager.setId(viewPagerId);
    mViewPager.setClipChildren(true);

    mPointLayout = new LinearLayout(mContext);
    mPointLayout.setId(pointId);
    mPointLayout.setOrientation(LinearLayout.HORIZONTAL);

    pagerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    pointParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
  }

  public List<View> getViewList() {
    return mViewList;
  }

  /**
   * Null or empty lists are ignored and the previous list is kept. The list is stored as given and
   * is only used from the next start.
   */
  public BannerView setBannerView(List<View> mBannerViewList) {
    if (mBannerViewList != null && mBannerViewList.size() > 0) {
      this.mViewList = mBannerViewList;
    }
    return this;
  }

  /**
   * 子View间距
   */
  public BannerView setPageMargin(int pageMargin) {
    this.pageMargin = pageMargin;
    return this;
  }

  public BannerView setScrollDuration(int scrollDuration) {
    this.scrollDuration = scrollDuration;

    return this;
  }

  public BannerView setScrollEnable(boolean fingerScrollEnable) {
    this.fingerScrollEnable = fingerScrollEnable;

    return this;
  }

  public BannerView setPointVisible(boolean pointVisible) {
    this.pointVisible = pointVisible;

    return this;
  }

  public BannerView setPointPosition(int pointPosition) {
    this.pointPosition = pointPosition;

    return this;
  }

  public BannerView setPointView(int pointResId) {
    this.pointResId = pointResId;

    return this;
  }

  public BannerView setPointSpace(int pointSpace) {
    this.pointSpace = pointSpace;

    return this;
  }

  /**
   * 切换的时间，毫秒为单位
   */
  public BannerView setBannerDuration(int bannerDuration) {
    // Clamped to at least 100 ms, so setBannerDuration(50) yields 100.
    this.bannerDuration = bannerDuration < 100 ? 100 : bannerDuration;

    return this;
  }

  public BannerView setAutoBanner(boolean autoBanner) {
    this.autoBanner = autoBanner;

    return this;
  }

  public BannerView setLimitlessBanner(boolean isLimitlessBanner) {
    this.isLimitlessBanner = isLimitlessBanner;
    return this;
  }

  /**
   * Builds everything from the current settings and does nothing when the list is empty. It can be
   * called again after changing settings, since it removes and re-adds the children.
   */
  public void start() {
    if (mViewList != null && mViewList.size() > 0) {
      pointParam.setMargins(20, 20, 20, 20);
      pointParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
      pointParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

      // With outside-bottom dots, the pager is laid out above the dot row. Otherwise the dot row
      // sits over the bottom of the pager.
      if (pointPosition == POINT_OUT_BOTTOM) {
        pagerParam.addRule(RelativeLayout.ABOVE, mPointLayout.getId());
      }

      mViewPager.setPageMargin(pageMargin);

      mViewPager.setLayoutParams(pagerParam);
      mPointLayout.setLayoutParams(pointParam);

      // Children are removed first so repeated starts do not add the pager and dot row twice.
      removeAllViews();

      addView(mViewPager);
      addView(mPointLayout);

      // The scroller is put into the pager before any page change, so later animated page changes
      // use scrollDuration.
      mScroller.setScrollDuration(scrollDuration);
      mScroller.initViewPagerScroll(mViewPager);

      // Reset before initPoint, which marks the dot at mPosition as selected.
      mPosition = 0;//默认选中角标为0

      initEvent();

      // Listeners are attached before the adapter so page selection updates the dots. The
      // adapter's notifyDataSetChanged makes the pager call getCount, which refreshes maxSize
      // before the middle position is computed below.
      initAdapter();

      initPoint();

      mViewPager.setEdgeScroll(false);

      // With auto-advance on, finger swiping follows fingerScrollEnable. Without it, swiping is
      // always allowed so the user can still change pages.
      if (autoBanner) {
        mViewPager.setScrollable(fingerScrollEnable);

        startBanner();
      } else {
        mViewPager.setScrollable(true);

        isBanner = false;
      }

      // Starts at a multiple of the list size so the first view shows. With 4 looping views, 5000
      // / 2 / 4 * 4 = 2500. When not looping, maxSize equals the list size, so 3 views give 3 / 2
      // / 3 * 3 = 0.
      currentPosition = maxSize / 2 / mViewList.size() * mViewList.size();

      mViewPager.setCurrentItem(currentPosition);//设置到中间位置
    }
  }

  private void initEvent() {
    // Clearing first keeps repeated starts from stacking duplicate listeners.
    mViewPager.clearOnPageChangeListeners();
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override public void onPageSelected(int arg0) {
        currentPosition = arg0;

        int len = mViewList.size();
        if (len > 0) {
          // Maps the virtual page to a list index for the dots and the outer listener; page 2501
          // with 3 views gives 2501 % 3 = 2.
          mPosition = arg0 % len;

          setPointSelect(mPosition);//设置角标

          if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(mPosition);
          }
        }
      }

      // Forwards the raw pager position, which in looping mode is the virtual page, not the list
      // index.
      @Override public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (onPageChangeListener != null) {
          onPageChangeListener.onPageScrolled(arg0, arg1, arg2);
        }
      }

      @Override public void onPageScrollStateChanged(int state) {
        // The timer is paused while the user drags or the pager settles, so a swipe never overlaps
        // an automatic step.
        if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
          isScrolling = true;

          myHandler.removeCallbacks(bannerRunnable);
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
          isScrolling = false;

          myHandler.postDelayed(bannerRunnable, bannerDuration);
        }

        if (onPageChangeListener != null) {
          onPageChangeListener.onPageScrollStateChanged(state);
        }
      }
    });

    //点击事件
    for (int i = 0; i < mViewList.size(); i++) {
      // Captures the list index. Every virtual page with that index shows the same view object, so
      // a click always reports a value from 0 to size - 1.
      final int fp = i;
      mViewList.get(i).setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (mListener != null) {
            mListener.setOnViewPagerClick(v, fp);
          }
        }
      });
    }
  }

  /**
   * Clears every dot and selects one. It is skipped when the index is out of range, which includes
   * the case where dots are hidden and the row is empty.
   */
  private void setPointSelect(int myPosition) {
    int childCount = mPointLayout.getChildCount();
    if (childCount > myPosition) {
      for (int i = 0; i < childCount; i++) {
        View mView = mPointLayout.getChildAt(i);
        mView.setSelected(false);
      }

      mPointLayout.getChildAt(myPosition).setSelected(true);
    }
  }

  /**
   * A fresh adapter is made on each start over the current mViewList.
   */
  private void initAdapter() {
    myAdapter = new BannerPagerAdapter<View>(mViewList);
    mViewPager.setAdapter(myAdapter);
    myAdapter.notifyDataSetChanged();
  }

  private void initPoint() {
    mPointLayout.removeAllViews();

    if (pointVisible) {
      int len = mViewList.size();

      for (int i = 0; i < mViewList.size(); i++) {
        View pointView = new View(mContext);
        // Each dot is 24 by 24 pixels, with pointSpace pixels on each side and 2 above and below.
        // Selection is shown only through setSelected on these views.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(24, 24);
        param.setMargins(pointSpace, 2, pointSpace, 2);
        pointView.setLayoutParams(param);

        pointView.setBackgroundResource(pointResId);
        pointView.setOnClickListener(new OnClickListener() {
          @Override public void onClick(View v) {
            if (mListener != null) {

            }
          }
        });

        mPointLayout.addView(pointView);
      }

      //设置首个选中
      if (mPointLayout.getChildCount() > 0) {
        // Marks the dot for mPosition, which start has just set to 0.
        mPointLayout.getChildAt(mPosition).setSelected(true);
      }
    }
  }

  public void startBanner() {
    // Clearing any queued tick first keeps repeated calls from running two timers.
    stopBanner();

    // Needs at least two views; otherwise isBanner stays false and nothing is posted.
    if (mViewList.size() > 1) {
      isBanner = true;

      myHandler.postDelayed(bannerRunnable, bannerDuration);
    }
  }

  public void stopBanner() {
    isBanner = false;

    myHandler.removeCallbacks(bannerRunnable);
  }

  public void setCurrentItem(int index) {
    // Ignored whenever isLimitlessBanner is true, even for lists short enough that the adapter
    // does not loop.
    if (isLimitlessBanner) return;

    mViewPager.setCurrentItem(index);
  }

  public boolean isScrolling() {
    return isScrolling;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Pager whose touch handling can be switched off and whose setCurrentItem can skip the
   * animation.
   */
  private class CustomViewPager extends ViewPager {

    private boolean scrollable = true, smoothScroll = true;

    public CustomViewPager(Context context, AttributeSet arg1) {
      super(context, arg1);
    }

    public CustomViewPager(Context context) {
      super(context);
    }

    /**
     * When not scrollable, touches are neither handled nor intercepted, so they reach the child
     * views and their clicks still work.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
      return scrollable ? super.onTouchEvent(event) : false;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
      return scrollable ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override public void setOverScrollMode(int mode) {
      super.setOverScrollMode(mode);
    }

    @Override public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
      super.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * 设置是否页面可以滚动
     */
    public void setScrollable(boolean scrollable) {
      this.scrollable = scrollable;
    }

    public void setEdgeScroll(boolean isEdgeScroll) {
      if (isEdgeScroll) {
        setOverScrollMode(ViewPager.OVER_SCROLL_IF_CONTENT_SCROLLS);
      } else {
        setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
      }
    }

    /**
     * 设置是否平滑滑动
     */
    public void setSmoothScroll(boolean smoothScroll) {
      this.smoothScroll = smoothScroll;
    }

    /**
     * With smoothScroll on, this defers to ViewPager's one-argument form; otherwise it jumps
     * without animation.
     */
    @Override public void setCurrentItem(int item) {
      if (smoothScroll) {
        super.setCurrentItem(item);
      } else {
        super.setCurrentItem(item, smoothScroll);
      }
    }

    @Override public void setCurrentItem(int item, boolean smoothScroll) {
      super.setCurrentItem(item, smoothScroll);
    }
  }

  /**
   * Scroller that ignores the requested duration and always uses mScrollDuration, so each animated
   * page change that goes through startScroll takes the configured time.
   */
  private class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 2000;

    public ViewPagerScroller(Context context) {
      super(context);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
      super(context, interpolator);
    }

    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
      super(context, interpolator, flywheel);
    }

    @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override public void startScroll(int startX, int startY, int dx, int dy) {
      super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 设置ViewPager过渡时长
     */
    public void setScrollDuration(int duration) {
      this.mScrollDuration = duration;
    }

    /**
     * 通过反射替换ViewPager的Scroller
     */
    public void initViewPagerScroll(ViewPager viewPager) {
      try {
        // Writes this scroller into ViewPager's private mScroller field. If the lookup or the
        // write fails, the exception is printed and the pager keeps its own scroller and timings.
        Field mScroller = ViewPager.class.getDeclaredField("mScroller");
        mScroller.setAccessible(true);
        mScroller.set(viewPager, this);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Adapter whose page objects are the banner views themselves, added to the pager container as
   * pages are needed.
   */
  private class BannerPagerAdapter<T> extends PagerAdapter {

    private List<T> mDataList;

    public BannerPagerAdapter(List<T> mDataList) {
      this.mDataList = mDataList;
    }

    /**
     * Looping needs more than normalBannerCount items and isLimitlessBanner. The same test appears
     * in instantiateItem and destroyItem, and the three must stay in step.
     */
    @Override public int getCount() {
      if (mDataList.size() > normalBannerCount && isLimitlessBanner) {
        maxSize = LOOP_MAX_SIZE;
        return maxSize;
      } else {
        // Overwrites maxSize with the list size. While not looping, the middle-position formulas in
        // start and the runnable use the list size, not 5000.
        maxSize = mDataList.size();
        return maxSize;
      }
    }

    /**
     * Identity check, because instantiateItem returns the very view it added.
     */
    @Override public boolean isViewFromObject(View arg0, Object arg1) {
      return arg0 == arg1;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      ILogger.i(TAG, "instantiateItem: ");

      T myItem;
      //超过正常Banner数且循环时，按取模后的位置取View
      if (mDataList.size() > normalBannerCount && isLimitlessBanner) {
        // Many virtual pages share one view; with 3 views, pages 2499 and 2502 both get view 0.
        int newPosition = position % mDataList.size();
        myItem = mDataList.get(newPosition);

        View inflateView = (View) myItem;
        ViewParent vp = inflateView.getParent();
        ViewGroup parent = (ViewGroup) vp;

        ILogger.i(TAG, "instantiateItem: parent=" + parent + ";position=" + position + ";newPosition=" + newPosition);

        // A view can have only one parent, so it is detached from wherever it sits before being
        // added again; addView would throw otherwise.
        if (parent != null) {
          parent.removeView(inflateView);
        }
        container.addView(inflateView);
      } else {
        myItem = mDataList.get(position);

        View inflateView = (View) myItem;

        ViewParent vp = inflateView.getParent();
        ViewGroup parent = (ViewGroup) vp;
        if (parent != null) {
          parent.removeView(inflateView);
        }
        container.addView(inflateView);
      }

      return myItem;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      ILogger.i(TAG, "destroyItem: " + position);

      //大于正常Banner数且循环
      if (mDataList.size() > normalBannerCount && isLimitlessBanner) {

      } else {
        // Only the non-looping path removes views. In looping mode a destroyed page's view may
        // also back a live page, and it stays in place until instantiateItem moves it.
        container.removeView((View) object);
      }
    }

    @Override public void finishUpdate(ViewGroup container) {
      super.finishUpdate(container);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stops the timer and drops queued ticks once the view leaves the window.
    stopBanner();
  }
}
