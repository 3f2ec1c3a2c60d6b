/*
 * Robolectric test of the fresh air screen. It starts with power on and windSpeed 1, and a tap on
 * the second speed button is expected to set windSpeed 2 and move the selection from the first
 * button to the second.
 */
package com.ixdavo.same.ui.device.fresh;

import static org.junit.Assert.assertFalse;

import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.SwitchButton;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FreshActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0700, "{\"powerOn\":1,\"windSpeed\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void choosingSpeedTwoSetsTheWindSpeedAndMarksIt() throws Exception {
        FreshActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0700", "Fresh air", "powerOn", "windSpeed"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        // Clicking is held back until the power switch shows checked, so the loaded state is in
        // place first.
        DeviceScreens.await(power::isChecked);

        screen.findViewById(R.id.iv_speed2).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("windSpeed") == 2);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_speed2).isSelected());
        // Checked only after the waits, by which time the first speed button must have lost its
        // selection.
        assertFalse(screen.findViewById(R.id.iv_speed1).isSelected());
    }
}
