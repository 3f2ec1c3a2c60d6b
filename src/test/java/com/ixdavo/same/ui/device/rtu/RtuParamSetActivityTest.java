/*
 * Opens the RTU serial settings through RtuParamSetActivity.open from a bare host activity. It
 * then builds the screen from the started intent and drives the baud-rate wheel picker with the
 * Touch helpers. No gateway fixture is used; the test checks only what the rate row shows after
 * submit.
 */
package com.ixdavo.same.ui.device.rtu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixdavo.ihome.build.App;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** The RTU's serial settings (no screen of the app opens it; its static open() does). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RtuParamSetActivityTest {

    @Test
    public void pickingTheFourthBaudRateShows14400() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RtuParamSetActivity.open(home, DeviceScreens.device("0302", "RTU", "state"));
        RtuParamSetActivity screen = Robolectric.buildActivity(RtuParamSetActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        // Tapping the rate row opens the wheel dialog, which is then fetched as the latest dialog.
        Touch.tap(screen.findViewById(R.id.layout_rate));
        Dialog picker = ShadowDialog.getLatestDialog();
        // three rows below the first (2400) of the seven the wheel shows
        Touch.tapWheelRow(picker.findViewById(com.ixdavo.base.R.id.options1), 3, 7);
        // Submit copies the wheel's current row into the rate text.
        picker.findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        // Row index 3 on the wheel must read 14400 once submitted.
        assertEquals("14400", ((TextView) screen.findViewById(R.id.tv_rate)).getText().toString());
    }
}
