/*
 * Tests SwipeLayout rows built in code. Each row has a content view plus right and left menu views
 * named through attributes, measured 1000 px wide. swipe() sends a DOWN, four evenly spaced MOVEs
 * and an UP. settle() then idles the main looper for a second and calls computeScroll once, so any
 * snap animation has ended before state and scrollX are checked. Opening the right menu gives
 * positive scrollX; opening the left gives negative.
 */
package com.ixdavo.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixdavo.base.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeLayoutTest {

    private Activity activity;
    private SwipeLayout row1;
    private SwipeLayout row2;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        row1 = row();
        row2 = row();
    }

    @After
    public void tearDown() {
        // Resets row1 without animation after each test, so none of its swipe state outlives the
        // test.
        row1.resetStatusNoAnim();
    }

    /** A row with a 200 px right menu and a 150 px left menu, 1000 px wide. */
    private SwipeLayout row() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.contentView, "@id/cl_content")
                .addAttribute(R.attr.rightMenuView, "@id/ll_delete_right")
                .addAttribute(R.attr.leftMenuView, "@id/ll_delete_left")
                .build();
        SwipeLayout layout = new SwipeLayout(activity, attrs);
        layout.addView(child(R.id.cl_content, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(child(R.id.ll_delete_right, 200));
        layout.addView(child(R.id.ll_delete_left, 150));
        // Only the width is fixed; the measured height that results is used for layout.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        layout.layout(0, 0, 1000, layout.getMeasuredHeight());
        return layout;
    }

    private View child(int id, int width) {
        View view = new FrameLayout(activity);
        view.setId(id);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, 100));
        return view;
    }

    private static void swipe(SwipeLayout layout, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 50, 0));
        // step is a quarter of the distance, so the fourth MOVE lands exactly on toX. For example,
        // 900 to 700 moves in steps of -50 px.
        float step = (toX - fromX) / 4;
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, fromX + step * i, 50, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, toX, 50, 0));
        settle(layout);
    }

    private static void settle(SwipeLayout layout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll is called by hand once after idling, because nothing draws the layout in
        // these tests.
        layout.computeScroll();
    }

    @Test
    public void swipeLeftPastTheFractionOpensTheRightMenu() {
        // A 200 px leftward drag equals the right menu's width, and scrollX ends at that width.
        swipe(row1, 900, 700);
        assertEquals(SwipeLayout.STATE_OPEN, row1.getStateCache());
        assertEquals(200, row1.getScrollX());

        row1.resetStatus();
        settle(row1);
        assertEquals(SwipeLayout.STATE_CLOSE, row1.getStateCache());
        assertEquals(0, row1.getScrollX());
    }

    @Test
    public void shortSwipeSnapsBackClosed() {
        // 150 * 0.3 = 45 px would open the left menu; 40 px does not.
        swipe(row1, 100, 150);
        assertEquals(SwipeLayout.STATE_CLOSE, row1.getStateCache());
        assertEquals(0, row1.getScrollX());
    }

    @Test
    public void disabledDirectionDoesNotMove() {
        // With right swipes disabled, a 300 px rightward drag, far past the 45 px fraction, still
        // leaves the row closed at 0.
        row1.setCanRightSwipe(false);
        swipe(row1, 100, 400);
        assertEquals(SwipeLayout.STATE_CLOSE, row1.getStateCache());
        assertEquals(0, row1.getScrollX());
    }

    @Test
    public void touchingAnotherRowClosesTheOpenOne() {
        // Opens row1's left menu: a 300 px rightward drag ends at scrollX -150, the left menu's
        // width.
        swipe(row1, 100, 400);
        assertEquals(-150, row1.getScrollX());

        long down = SystemClock.uptimeMillis();
        // Only a DOWN reaches row2; that alone must close row1, and settle(row1) lets row1's
        // closing finish.
        row2.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 500, 50, 0));
        settle(row1);
        assertEquals(0, row1.getScrollX());
        // row2 stays closed, since it only received the DOWN.
        assertEquals(SwipeLayout.STATE_CLOSE, row2.getStateCache());
    }
}
