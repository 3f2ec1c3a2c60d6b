/*
 * Checks that a tap on the switch of the generic device screen for type 1000 changes the reported
 * state from 0 to 1, and that the switch is then drawn selected.
 */
package com.talnevik.same.ui.device.common;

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
public class CommonDeviceActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Starting at state 0 means the later wait for 1 can only pass if the tap changed it.
        screens = new DeviceScreens(0x1000, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingAnOtherDeviceOnTurnsItOnAndTheSwitchShowsIt() throws Exception {
        CommonDeviceActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("1000", "Other device", "state"));

        screen.findViewById(R.id.iv_switch).performClick();

        // The report is awaited first and the selected switch second, the order in which the
        // change is expected to travel back to the screen.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
    }
}
