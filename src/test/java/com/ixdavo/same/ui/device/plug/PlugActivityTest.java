/*
 * Checks that switching the plug on, for type 0A00 opened via DeviceController.openDevice, sets
 * the reported state to 1. It also checks that the device image switches to the plug's on icon. A
 * new fixture with state 0 is made and closed around the test.
 */
package com.ixdavo.same.ui.device.plug;

import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.utils.DeviceIconManager;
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
public class PlugActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0A00, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingThePlugOnTurnsTheDeviceOnAndShowsIt() throws Exception {
        PlugActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0A00", "Plug", "state"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        power.performClick();

        // Starting from state 0, this passes only once the click's command is applied.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        ImageView device = screen.findViewById(R.id.iv_device);
        // The expected icon comes from the same DeviceIconManager lookup the app uses, with the
        // second argument 1 matching the state just sent, so no resource id is hard-coded.
        int on = DeviceIconManager.getPlugDetailIcon("0A00", 1, 0);
        // Robolectric's drawable shadow records the resource a drawable was created from, and that
        // is the value compared.
        DeviceScreens.await(() -> shadowOf(device.getDrawable()).getCreatedFromResId() == on);
    }
}
