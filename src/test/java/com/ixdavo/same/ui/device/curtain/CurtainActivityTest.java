/*
 * Robolectric test that opens the curtain screen through JumpPageHelper.openDevice against a
 * DeviceScreens fixture and checks that tapping open drives the device to fully open. The fixture
 * is made in setUp and closed in tearDown, so each test starts from a new one.
 */
package com.ixdavo.same.ui.device.curtain;

import static org.junit.Assert.assertEquals;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.widget.ProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CurtainActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The type 0x0202 matches the "0202" given to DeviceScreens.device in the test, and the
        // curtain starts at liftPercent 0, the far end from the 100 the test expects.
        screens = new DeviceScreens(0x0202, "{\"state\":0,\"liftPercent\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void openingTheCurtainMovesTheDeviceToFullyOpenAndTheScreenShowsIt() throws Exception {
        CurtainActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0202", "Curtain", "liftPercent"));

        screen.findViewById(R.id.iv_open).performClick();

        // Polls until the reported liftPercent reaches 100, then until the progress bar shows the
        // same 100; state is checked only after both waits, when it is expected at 1.
        DeviceScreens.await(() -> screens.reports().getIntValue("liftPercent") == 100);
        ProgressView lift = screen.findViewById(R.id.pv_lift_percent);
        DeviceScreens.await(() -> lift.getProgress() == 100);
        assertEquals(1, screens.reports().getIntValue("state"));
    }
}
