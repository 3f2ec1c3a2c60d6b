/*
 * Tests PickerDialog, TimePickerDialog and TimePickLayout by showing them in a test activity,
 * turning their wheels with Touch.tapWheelRow and clicking their buttons with performClick.
 * floorZoneDialog() builds a two-level floor and zone picker in this order: builder settings,
 * initial selection, data, listener, then show. A one-second idle of the main looper follows so
 * the wheels settle. Results arrive through the pick listeners and are kept in picked or in a
 * local one-slot array.
 */
package com.ixdavo.widget.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.ixdavo.base.R;
import com.ixdavo.same.Touch;
import com.ixdavo.widget.picker.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerDialogTest {

    private Activity activity;
    /**
     * Set by the option listener to the three indices it received; stays null whenever the
     * listener is not called.
     */
    private int[] picked;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private PickerDialog<String> floorZoneDialog() {
        PickerDialog<String> dialog = new PickerDialog<>(activity, "Position");
        List<String> floors = Arrays.asList("1F", "2F");
        List<List<String>> zones = Arrays.asList(Arrays.asList("Hall"), Arrays.asList("Bedroom", "Study", "Kitchen"));
        dialog.getBuilder().setItemVisibleCount(5).build();
        // Selection (1, 2), 2F and Kitchen, is set before the data; submitting without touching
        // the wheels reports it unchanged.
        dialog.getPicker().setSelectOptions(1, 2);
        dialog.getPicker().setPicker(floors, zones);
        dialog.setOnOptionPickListener((o1, o2, o3) -> picked = new int[]{o1, o2, o3});
        dialog.show();
        idle();
        return dialog;
    }

    @Test
    public void submitReturnsTheSelectedOptions() {
        floorZoneDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        shown.findViewById(R.id.tv_submit).performClick();

        // The third index is 0, since no third column has data.
        assertArrayEquals(new int[]{1, 2, 0}, picked);
        assertFalse(shown.isShowing());
    }

    @Test
    public void changingTheFirstColumnRefillsTheLinkedColumn() {
        PickerDialog<String> dialog = floorZoneDialog();
        Dialog shown = ShadowDialog.getLatestDialog();
        WheelView floors = shown.findViewById(R.id.options1);
        WheelView zones = shown.findViewById(R.id.options2);

        // One row up: 2F -> 1F, whose only zone is Hall.
        Touch.tapWheelRow(floors, -1, 5);
        // The linked zone column is refilled with 1F's single zone, and its selection falls to
        // index 0.
        assertEquals(1, zones.getItemsCount());
        assertEquals("Hall", zones.getItemText(zones.getCurrentItem()));

        shown.findViewById(R.id.tv_submit).performClick();
        // Both columns were reset: 1F and Hall.
        assertArrayEquals(new int[]{0, 0, 0}, picked);
        assertFalse(dialog.getPicker().isShowing());
    }

    @Test
    public void cancelRunsTheCancelListenersOnly() {
        PickerDialog<String> dialog = new PickerDialog<>(activity, "State");
        boolean[] cancelled = new boolean[1];
        // The cancel button is relabelled and given an extra listener; clicking it must run that
        // listener without reporting a pick.
        dialog.getBuilder().setCyclic(false, true, true).setCancelText("Reset")
                .addOnCancelClickListener(v -> cancelled[0] = true);
        // Only the first column gets data; the other two lists are null.
        dialog.getPicker().setNPicker(Arrays.asList("Off", "On"), null, null);
        dialog.setOnOptionPickListener((o1, o2, o3) -> picked = new int[]{o1, o2, o3});
        dialog.show();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals(true, cancelled[0]);
        assertNull(picked);
        assertFalse(dialog.getPicker().isShowing());
    }

    @Test
    public void timePickerReturnsTheScrolledMinutesAndSeconds() {
        TimePickerDialog dialog = new TimePickerDialog(activity, "Delay");
        // Only the last two of the six column flags are true; the test then drives the wheel with
        // id min.
        dialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        dialog.getBuilder().build();
        Calendar start = Calendar.getInstance();
        start.set(Calendar.MINUTE, 2);
        start.set(Calendar.SECOND, 5);
        dialog.getPicker().setDate(start);
        Date[] result = new Date[1];
        dialog.setOnTimePickListener(date -> result[0] = date);
        dialog.show();
        idle();

        Dialog shown = ShadowDialog.getLatestDialog();
        // Three rows down from minute 2 gives minute 5. Seconds stay at 5, so the expected total
        // is 5 * 60 + 5 = 305.
        Touch.tapWheelRow(shown.findViewById(R.id.min), 3, 7);
        shown.findViewById(R.id.tv_submit).performClick();

        Calendar picked = Calendar.getInstance();
        picked.setTime(result[0]);
        assertEquals(5 * 60 + 5, picked.get(Calendar.MINUTE) * 60 + picked.get(Calendar.SECOND));
    }

    @Test
    public void dayFollowsTheLengthOfThePickedMonth() {
        TimePickLayout layout = new TimePickLayout(activity);
        Calendar jan31 = Calendar.getInstance();
        // 31 January is the day that does not exist in February, so moving the month must clamp
        // it.
        jan31.set(2023, Calendar.JANUARY, 31, 8, 30, 0);
        layout.setDate(jan31);
        Date[] changed = new Date[1];
        layout.setTimeChangeListener(date -> changed[0] = date);
        layout.measure(0, 0);
        layout.layout(0, 0, 1080, layout.getMeasuredHeight());

        WheelView month = layout.findViewById(R.id.month);
        // The month wheel gets a 180 px wide frame of its own before it is tapped.
        month.layout(0, 0, 180, month.getMeasuredHeight());
        // One row down moves January to February. Day 31 becomes 28 in this non-leap year, while
        // 8:30 is kept.
        Touch.tapWheelRow(month, 1, 7);

        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(layout.getTime());
        assertEquals(Calendar.FEBRUARY, picked.get(Calendar.MONTH));
        assertEquals(28, picked.get(Calendar.DAY_OF_MONTH));
        assertEquals(8, picked.get(Calendar.HOUR_OF_DAY));
        // The change listener receives the same instant that getTime returns.
        assertEquals(picked.getTime(), changed[0]);
    }
}
