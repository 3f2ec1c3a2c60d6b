/*
 * Checks the clothes-horse screen's light, disinfect, dryer and air-dryer controls, each of which
 * should send its field to the device and mark its own control. DeviceScreens supplies a type
 * 0x0406 device with every function off, and each test opens it through JumpPageHelper.openDevice.
 * The Touch helper taps the controls, and the tests wait on both the device's report and the
 * control's selected state.
 */
package com.ixdavo.same.ui.device.clotheshorse;

import com.ixdavo.same.config.JumpPageHelper;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.ui.device.DeviceScreens;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ClotheshorseActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // raised to the top, with a dryer, an air dryer and disinfection
        screens = new DeviceScreens(0x0406, "{\"motor\":0,\"illumination\":0,\"pos\":1,\"dryer\":0,\"airDryer\":0,\"disinfect\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void turningTheLightOnLightsTheRackAndMarksTheLight() throws Exception {
        ClotheshorseActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0406", "Clothes horse", "motor", "illumination"));
        // The tap has to reach the device and come back as a report before the control is marked.
        Touch.tap(screen.findViewById(R.id.cl_illumination));

        // Light on is reported as illumination 1.
        DeviceScreens.await(() -> screens.reports().getIntValue("illumination") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.cl_illumination).isSelected());
    }

    /**
     * Declares all five controllable fields, so the dryer, air dryer and disinfect controls are
     * offered.
     */
    private ClotheshorseActivity openFullRack() throws Exception {
        return screens.open(JumpPageHelper::openDevice, DeviceScreens.device("0406", "Clothes horse",
                "motor", "illumination", "dryer", "airDryer", "disinfect"));
    }

    @Test
    public void disinfectingAndDryingAreSwitchedOnFromTheirControls() throws Exception {
        ClotheshorseActivity screen = openFullRack();
        // disinfecting works once the screen shows the rack at the top
        TextView pos = screen.findViewById(R.id.tv_pos);
        // The screen must show the at-top text, which is reached from pos 1, before disinfect is
        // tapped.
        DeviceScreens.await(() -> screen.getString(R.string.state_is_to_top).equals(pos.getText().toString()));

        Touch.tap(screen.findViewById(R.id.cl_disinfect));
        // Disinfect is confirmed through the report before the dryer is tapped, so the two
        // commands are checked one at a time.
        DeviceScreens.await(() -> screens.reports().getIntValue("disinfect") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.cl_disinfect).isSelected());
        Touch.tap(screen.findViewById(R.id.cl_dry));
        DeviceScreens.await(() -> screens.reports().getIntValue("dryer") == 1);
    }

    @Test
    public void airDryingIsSwitchedOnFromItsControl() throws Exception {
        ClotheshorseActivity screen = openFullRack();

        // Air drying is tapped without waiting for the position text.
        Touch.tap(screen.findViewById(R.id.cl_air_dry));

        // The air dryer reports airDryer 1, and the test then waits for the control to be marked.
        DeviceScreens.await(() -> screens.reports().getIntValue("airDryer") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.cl_air_dry).isSelected());
    }
}
