/*
 * Checks that tapping the heating control on the air-conditioner screen sends the mode to the
 * device and moves the selection mark. DeviceScreens supplies the device, which starts powered on
 * in mode 3. It also opens the screen through DeviceController.openDevice and exposes the latest
 * reported state.
 */
package com.ixdavo.same.ui.device.air;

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
public class AirActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Device type 0x0600 starts powered on in mode 3, with a set temperature of 2600, wind
        // speed 1 and an indoor reading of 2500.
        screens = new DeviceScreens(0x0600, "{\"powerOn\":1,\"airMode\":3,\"temp\":2600,\"windSpeed\":1,\"tempIndoor\":2500}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void choosingHeatingSetsTheUnitsModeAndMarksHeating() throws Exception {
        AirActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0600", "Air conditioner", "powerOn", "airMode", "temp", "windSpeed"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        // The screen fills from the first report asynchronously, so the test waits for the power
        // switch and the mode-3 mark before acting.
        DeviceScreens.await(power::isChecked);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_clod).isSelected());

        // The tap must reach the device and come back as a report before the marks change.
        screen.findViewById(R.id.iv_hot).performClick();

        // Heating is sent as airMode 4, replacing the starting mode 3.
        DeviceScreens.await(() -> screens.reports().getIntValue("airMode") == 4);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_hot).isSelected());
        assertFalse(screen.findViewById(R.id.iv_clod).isSelected());
    }
}
