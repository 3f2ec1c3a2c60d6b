/*
 * Checks the single air-switch screen: switching it on after the confirmation dialog, and listing
 * its status readings. DeviceScreens supplies a type 0x0407 device that starts off, and each test
 * opens the screen through JumpPageHelper.openDevice.
 */
package com.ixdavo.same.ui.device.airswitch;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirSwitchActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The breaker starts open, with powerOn 0.
        screens = new DeviceScreens(0x0407, "{\"powerOn\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingOnClosesTheBreakerAndShowsItOn() throws Exception {
        AirSwitchActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0407", "Air switch", "powerOn"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        // The click only opens a dialog, and nothing is sent until the positive button is clicked.
        power.performClick();
        // the switch asks before it sends
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // The device report must show powerOn 1 before the switch is expected to look checked.
        DeviceScreens.await(() -> screens.reports().getIntValue("powerOn") == 1);
        DeviceScreens.await(power::isChecked);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's real height
    public void theStatusListShowsEveryReading() throws Exception {
        // Six fields are declared, and five status rows are expected from them.
        AirSwitchActivity screen = screens.open(JumpPageHelper::openDevice, DeviceScreens.device("0407", "Air switch",
                "powerOn", "currentSum", "activePower", "rmsCurrent", "rmsVoltage", "iLeakage"));
        RecyclerView rows = ((RecycleView) screen.findViewById(R.id.recycler_view_status)).getRecyclerView();

        // Counts only the rows laid out as children, so the count depends on how many fit at the
        // measured text height.
        DeviceScreens.await(() -> rows.getChildCount() == 5);
    }
}
