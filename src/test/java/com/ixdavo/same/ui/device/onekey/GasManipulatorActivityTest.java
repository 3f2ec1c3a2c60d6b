/*
 * Checks that the gas valve screen for type 0901, opened through DeviceController.openDevice,
 * turns the valve on when its switch is clicked. The fixture's reported state must become 1 and
 * the device icon must turn selected. A new fixture starting at state 0 is made and closed around
 * the test.
 */
package com.ixdavo.same.ui.device.onekey;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GasManipulatorActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0901, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingOnOpensTheGasValveAndMarksIt() throws Exception {
        GasManipulatorActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0901", "Gas valve", "state"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        // performClick toggles the SwitchButton just as a user tap would.
        power.performClick();

        // The fixture starts at state 0, so this wait passes only once the click's command has
        // been applied.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_device).isSelected());
    }
}
