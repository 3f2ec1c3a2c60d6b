/*
 * Swipe-to-reveal container: the menus are laid out just outside the visible bounds, and the
 * view's own scrollX moves them into view. Touch events pass through onInterceptTouchEvent and
 * onTouchEvent into startTouch and checkSwipe, which decide when a horizontal drag begins. Each
 * move scrolls by the finger delta, limited by clampScroll. On release, settle picks open or close
 * and animates there through the Scroller and computeScroll. The static viewCache and stateCache
 * are shared by every instance, so swiping, opening, resetting or detaching one layout changes the
 * record that the others read.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.ixdavo.base.R;

/**
 * 侧滑菜单布局
 * The content fills the width; the left menu waits beyond the left edge, the right menu beyond
 * the right edge. Swiping left (canLeftSwipe) uncovers the right menu, swiping right
 * (canRightSwipe) the left one. On release the menu opens when it was pulled out by more than
 * the fraction of its width, otherwise it closes. Only one layout is open at a time: the open
 * one and its state are kept for all of them (getStateCache), and touching another closes it.
 * Without contentView the first child is the content.
 */
public class SwipeLayout extends ViewGroup {

    /**
     * Values held in stateCache: SWIPING is set when checkSwipe accepts a drag, and settle
     * replaces it with OPEN or CLOSE on release.
     */
    public static final int STATE_CLOSE = 0;
    public static final int STATE_SWIPING = 1;
    public static final int STATE_OPEN = 2;

    /**
     * Static, so shared by all instances: the layout last swiped or opened. It becomes null again
     * when settle closes, on either reset, or when that layout is detached.
     */
    private static SwipeLayout viewCache;
    private static int stateCache = STATE_CLOSE;

    private final int contentViewId;
    private final int leftMenuViewId;
    private final int rightMenuViewId;
    /**
     * Share of a menu's width that must be uncovered for a release to open it; with the 0.3
     * default, a 200 px menu opens when pulled out 60 px or more.
     */
    private final float fraction;
    /**
     * Read only by clampScroll: when false the scroll cannot go above 0, so the right menu stays
     * covered; changing it does not close an open menu.
     */
    private boolean canLeftSwipe;
    private boolean canRightSwipe;

    private View contentView;
    private View leftView;
    private View rightView;

    private final Scroller scroller;
    /**
     * Distance in pixels the finger must move horizontally before checkSwipe treats the gesture as
     * a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * X of the last move that was applied; onTouchEvent scrolls by lastX minus the new x, so only
     * the change since that move counts.
     */
    private float lastX;
    /**
     * True from the move where checkSwipe accepts a horizontal drag until up or cancel; while
     * true, onInterceptTouchEvent keeps the events from the children.
     */
    private boolean swiping;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeLayout);
        // Ids default to View.NO_ID, which findViews reads as no menu, or as "use the first child"
        // for the content.
        contentViewId = ta.getResourceId(R.styleable.SwipeLayout_contentView, View.NO_ID);
        leftMenuViewId = ta.getResourceId(R.styleable.SwipeLayout_leftMenuView, View.NO_ID);
        rightMenuViewId = ta.getResourceId(R.styleable.SwipeLayout_rightMenuView, View.NO_ID);
        fraction = ta.getFloat(R.styleable.SwipeLayout_fraction, 0.3f);
        canLeftSwipe = ta.getBoolean(R.styleable.SwipeLayout_canLeftSwipe, true);
        canRightSwipe = ta.getBoolean(R.styleable.SwipeLayout_canRightSwipe, true);
        ta.recycle();
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
    }

    /**
     * 打开中的布局状态：0关闭，1滑动中，2打开
     */
    public int getStateCache() {
        // Returns the shared static value, so any instance reports the state of whichever layout
        // was last swiped or opened, not its own.
        return stateCache;
    }

    /**
     * 带动画关闭打开中的布局
     */
    public void resetStatus() {
        // Animates the recorded layout back to 0, which may be another instance; the record is
        // cleared at once, before that animation ends.
        if (viewCache != null) {
            viewCache.smoothScrollTo(0);
        }
        viewCache = null;
        stateCache = STATE_CLOSE;
    }

    /**
     * 立即关闭打开中的布局和本布局
     */
    public void resetStatusNoAnim() {
        if (viewCache != null) {
            viewCache.closeNow();
        }
        // Unlike resetStatus, this also jumps this layout to 0, whether or not it is the recorded
        // one.
        closeNow();
        viewCache = null;
        stateCache = STATE_CLOSE;
    }

    private void closeNow() {
        // Aborting first stops computeScroll from moving the view again on the next frame after
        // the jump.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    private void findViews() {
        // Runs on every measure, so ids are looked up again after children are added or replaced.
        contentView = contentViewId != View.NO_ID ? findViewById(contentViewId) : getChildAt(0);
        leftView = leftMenuViewId != View.NO_ID ? findViewById(leftMenuViewId) : null;
        rightView = rightMenuViewId != View.NO_ID ? findViewById(rightMenuViewId) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findViews();
        int height = 0;
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (child == contentView) {
                contentWidth = child.getMeasuredWidth();
            }
        }
        // Under an UNSPECIFIED width the layout takes the content's measured width; under any
        // other mode it takes the spec's size.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? contentWidth : MeasureSpec.getSize(widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The content takes the whole width.
        if (contentView != null && contentView.getVisibility() != GONE) {
            // Measures the content again, replacing the loop's measure; its height spec comes from
            // its own layout height, with the vertical padding taken off.
            contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), contentView.getLayoutParams().height));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Coordinates are relative to this view, so at scrollX 0 the left menu ends at x 0 and the
        // right one starts at the view's width; for example, width 400 and a 120 px right menu
        // places it at 400..520. Any other child, the content included, starts at x 0, and
        // horizontal padding is not applied.
        int width = r - l;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (child == leftView) {
                child.layout(-cw, top, 0, top + ch);
            } else if (child == rightView) {
                child.layout(width, top, width + cw, top + ch);
            } else {
                child.layout(0, top, cw, top + ch);
            }
        }
    }

    private int clampScroll(int x) {
        // Positive scroll reveals the right menu and negative the left. With a 120 px right menu,
        // canLeftSwipe set and no left menu, the range is 0..120, so 150 becomes 120 and -30
        // becomes 0.
        int max = canLeftSwipe && rightView != null ? rightView.getWidth() : 0;
        int min = canRightSwipe && leftView != null ? -leftView.getWidth() : 0;
        return Math.max(min, Math.min(max, x));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN is never intercepted, so children still receive taps. A MOVE that checkSwipe
        // accepts takes over the rest of the gesture, and other actions are taken only while
        // swiping.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkSwipe(ev);
            default:
                return swiping;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Claiming DOWN keeps the following MOVE and UP events coming here when no child
                // took the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkSwipe(ev)) {
                    // dx is positive when the finger moves left, which raises scrollX and pulls
                    // the right menu in; lastX 300 with a new x of 280 gives dx 20.
                    int dx = (int) (lastX - ev.getX());
                    scrollTo(clampScroll(getScrollX() + dx), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a swipe settles the position; a plain up returns false.
                if (swiping) {
                    swiping = false;
                    settle();
                    return true;
                }
                return false;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        swiping = false;
        // Touching another row closes the open one.
        if (viewCache != null && viewCache != this && stateCache != STATE_CLOSE) {
            // Animates the other layout shut and clears the shared record before this touch goes
            // on.
            resetStatus();
        }
    }

    private boolean checkSwipe(MotionEvent ev) {
        if (!swiping) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Measured from the down point: with slop 8, dx 12 and dy 5 start a swipe, while dx 12
            // and dy 15 do not. A later move can still qualify.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                swiping = true;
                // Resetting lastX means the first scroll step is 0, so the view does not jump by
                // the slop distance.
                lastX = ev.getX();
                // Stops a running settle animation so that it does not fight the finger.
                scroller.abortAnimation();
                viewCache = this;
                stateCache = STATE_SWIPING;
                if (getParent() != null) {
                    // Once the gesture is a swipe, a scrolling parent can no longer take it for
                    // the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return swiping;
    }

    private void settle() {
        int x = getScrollX();
        // The right menu, 200 px wide at fraction 0.3, opens to 200 when released at 70 and closes
        // when released at 50; the left branch mirrors this with negative x.
        if (x > 0 && rightView != null && x >= rightView.getWidth() * fraction) {
            open(rightView.getWidth());
        } else if (x < 0 && leftView != null && -x >= leftView.getWidth() * fraction) {
            open(-leftView.getWidth());
        } else {
            // Closing clears the shared record at once, while the scroll back to 0 is still
            // animating.
            viewCache = null;
            stateCache = STATE_CLOSE;
            smoothScrollTo(0);
        }
    }

    private void open(int x) {
        viewCache = this;
        stateCache = STATE_OPEN;
        smoothScrollTo(x);
    }

    private void smoothScrollTo(int x) {
        scroller.abortAnimation();
        // Starts from the current scrollX with the Scroller's default duration. invalidate causes
        // a draw, and the draw calls computeScroll to advance the animation.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's position and asks for another draw, until
        // computeScrollOffset reports the animation done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        if (viewCache == this) {
            viewCache = null;
            stateCache = STATE_CLOSE;
        }
        // Runs for every layout, recorded or not, so the view is back at 0 with no animation
        // pending if it is attached again.
        closeNow();
        super.onDetachedFromWindow();
    }
}
