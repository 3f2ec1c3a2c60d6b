/*
 * Drives the fresh-air screen for type 0701, whose starting report has powerOn 1 and windSpeed 1,
 * opening it through JumpPageHelper.openDevice. One test picks the second speed and expects it
 * reported and shown as the only selected speed. The other taps the switch and expects powerOn to
 * be reported as 0. Each test waits for the starting state on screen before tapping.
 */
package com.talnevik.same.ui.device.fresh;

import static org.junit.Assert.assertFalse;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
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
        screens = new DeviceScreens(0x0701, "{\"powerOn\":1,\"windSpeed\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void choosingTheSecondSpeedSetsTheFreshAirUnitAndTheScreenShowsIt() throws Exception {
        FreshActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0701", "Fresh air", "powerOn", "windSpeed"));
        // windSpeed 1 in the starting report is drawn as iv_speed1 selected, and waiting for it
        // makes sure the starting state is on screen before the tap.
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_speed1).isSelected());

        screen.findViewById(R.id.iv_speed2).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("windSpeed") == 2);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_speed2).isSelected());
        // The test expects the speed buttons to act as a single choice, so selecting speed 2
        // clears speed 1.
        assertFalse(screen.findViewById(R.id.iv_speed1).isSelected());
    }

    @Test
    public void theSwitchTurnsTheFreshAirUnitOff() throws Exception {
        FreshActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0701", "Fresh air", "powerOn", "windSpeed"));
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());

        screen.findViewById(R.id.iv_switch).performClick();

        // With powerOn 1 at the start, a tap on the selected switch is expected to report powerOn
        // 0.
        DeviceScreens.await(() -> screens.reports().getIntValue("powerOn") == 0);
    }
}
