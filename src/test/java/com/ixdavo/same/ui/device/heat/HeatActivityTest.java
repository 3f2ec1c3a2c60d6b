/*
 * Checks the floor-heating control screen under Robolectric. setUp builds a DeviceScreens holder
 * with a reported heater state. The test opens HeatActivity through DeviceController::openDevice
 * and waits until the switch and the temperature label show that state. It then taps the add
 * button and waits for both the value the gateway receives and the redrawn label. tearDown closes
 * the holder after each test.
 */
package com.ixdavo.same.ui.device.heat;

import android.widget.TextView;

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
public class HeatActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The temperature is held in hundredths of a degree: temp 2600 is shown as 26, which is
        // why the label check looks for "26".
        screens = new DeviceScreens(0x0800, "{\"powerOn\":1,\"temp\":2600,\"tempIndoor\":2200}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void raisingTheTemperatureSetsOneDegreeMoreAndShowsIt() throws Exception {
        HeatActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0800", "Floor heating", "powerOn", "temp"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        TextView temp = screen.findViewById(R.id.tv_temp);
        // Both waits come before the click, so the raise starts from the reported 26 and not from
        // whatever the screen shows before the state arrives.
        DeviceScreens.await(power::isChecked);
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_add).performClick();

        // One press adds 100 to the raw value, so 2600 becomes 2700, and the label then shows 27.
        DeviceScreens.await(() -> screens.reports().getIntValue("temp") == 2700);
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
    }
}
