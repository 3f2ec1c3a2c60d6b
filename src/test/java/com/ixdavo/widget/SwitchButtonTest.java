/*
 * Tests SwitchButton taps, drags and silent setters by sending raw touch sequences to a button
 * laid out at its own measured size on an xxhdpi screen. Every change the listener reports is
 * appended to reported. The tests therefore check both the checked state and the exact order of
 * callbacks.
 */
package com.ixdavo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class SwitchButtonTest {

    private SwitchButton switchButton;
    /**
     * Collects each checked value the listener reports, in order; a fresh list for every test.
     */
    private final List<Boolean> reported = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        switchButton = new SwitchButton(activity);
        switchButton.setOnCheckedChangeListener((button, checked) -> reported.add(checked));
        switchButton.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Laid out at its unspecified measured size; the resulting getWidth and getHeight are used
        // by touch() and the drag test.
        switchButton.layout(0, 0, switchButton.getMeasuredWidth(), switchButton.getMeasuredHeight());
    }

    /**
     * xs[0] is the DOWN, any further values are MOVEs 10 ms apart, and the UP lands on the last x.
     * A single value is a tap in place. At least one x is required, or xs[0] fails.
     */
    private void touch(float... xs) {
        long down = SystemClock.uptimeMillis();
        float y = switchButton.getHeight() / 2f;
        switchButton.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            switchButton.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        float last = xs[xs.length - 1];
        switchButton.dispatchTouchEvent(MotionEvent.obtain(down, down + xs.length * 10, MotionEvent.ACTION_UP, last, y, 0));
    }

    @Test
    public void tapTogglesAndReports() {
        // A tap at x 20 flips the state each time, and each flip is reported.
        touch(20);
        assertTrue(switchButton.isChecked());
        touch(20);
        assertFalse(switchButton.isChecked());
        assertEquals(List.of(true, false), reported);
    }

    @Test
    public void dragSetsTheSideItIsDroppedOn() {
        int width = switchButton.getWidth();
        // Dragged across and back before letting go: stays off, nothing reported.
        touch(10, width - 10f, 20);
        assertFalse(switchButton.isChecked());
        assertTrue(reported.isEmpty());

        // Released 10 px from the right edge, the button ends on and reports once.
        touch(10, width - 10f);
        assertTrue(switchButton.isChecked());
        assertEquals(List.of(true), reported);
    }

    @Test
    public void noEventSettersChangeSilentlyAndKeepTheListener() {
        switchButton.setCheckedNoEvent(true);
        switchButton.setCheckedImmediatelyNoEvent(false);
        // All three setters, including this static one, leave reported empty; only the final state
        // is checked.
        SwitchButton.setSwitchAnimChecked(switchButton, true);
        assertTrue(switchButton.isChecked());
        assertTrue(reported.isEmpty());

        touch(20);
        // A later tap still reaches the listener, so the silent setters did not remove it.
        assertEquals(List.of(false), reported);
    }
}
