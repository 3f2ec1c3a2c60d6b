/*
 * Robolectric test of the RGBCW mode screen as it is opened while a device is saved. It starts the
 * screen from a plain host activity, deselects the colour light and saves. It then checks that the
 * result is RESULT_OK with rgbcw_mode 2 and the device's channel.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.ihome.build.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The engineering app's choice of the lights an RGBCW light drives, made while saving it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RGBCWModeActivityTest {

    @Test
    public void droppingTheColourLightLeavesOnlyTheColourTemperatureLight() {
        // A plain Activity is the caller, so RGBCWModeActivity.open can start the screen for a
        // result with SaveDeviceActivity's request code.
        Activity saving = Robolectric.buildActivity(Activity.class).setup().get();
        // The mode passed in is 3, and dropping the colour light turns it into the 2 asserted
        // below.
        RGBCWModeActivity.open(saving, DeviceScreens.device("0103", "RGBCW light", "state"), 3,
                SaveDeviceActivity.REQUEST_CODE_RGBCW_MODE);
        Intent intent = shadowOf(saving).getNextStartedActivity();
        RGBCWModeActivity screen = Robolectric.buildActivity(RGBCWModeActivity.class, intent).setup().get();

        screen.findViewById(R.id.ll_rgb).performClick();
        // The screen sets its result on save, so the result code and intent can be read straight
        // after the click, without waiting.
        screen.findViewById(com.ixdavo.base.R.id.save).performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("rgbcw_mode", 0));
        assertEquals(DeviceScreens.DEV_CH, shadow.getResultIntent().getIntExtra("dev_ch", 0));
        // The click toggled ll_rgb off, which matches the mode in the result.
        assertEquals(false, screen.findViewById(R.id.ll_rgb).isSelected());
    }
}
