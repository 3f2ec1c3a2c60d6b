/*
 * Checks that the one-key switch screen for type 0900 turns its device on when the switch is
 * clicked. The reported state must become 1 and the device icon must turn selected. The fixture
 * starts at state 0 and is made and closed around the test.
 */
package com.ixdavo.same.ui.device.onekey;

import com.ixdavo.same.config.JumpPageHelper;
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
public class OneKeySwitchActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0900, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingOnTurnsTheSwitchOnAndMarksTheDevice() throws Exception {
        // The screen is reached through JumpPageHelper.openDevice, and the result is typed as
        // OneKeySwitchActivity, so that route must open this screen for type 0900.
        OneKeySwitchActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0900", "One-key switch", "state"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        power.performClick();

        // Passes only after the state moves from its starting 0 to 1.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_device).isSelected());
    }
}
