/*
 * Checks the floor-heating screen for type 0x0801 against a starting report of powerOn 1, temp
 * 2600 and tempIndoor 2100. One test waits for the indoor reading on screen; the other raises the
 * set temperature with iv_add and waits for both the report and the label to follow.
 */
package com.talnevik.same.ui.device.heat;

import android.widget.TextView;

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
public class HeatActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The report starts at temp 2600 and tempIndoor 2100, which are expected on screen as text
        // containing 26 and 21.
        screens = new DeviceScreens(0x0801, "{\"powerOn\":1,\"temp\":2600,\"tempIndoor\":2100}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theScreenShowsTheIndoorTemperatureTheHeaterReports() throws Exception {
        HeatActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0801", "Floor heating", "powerOn", "temp", "tempIndoor"));
        TextView indoor = screen.findViewById(R.id.tv_temp_room);

        // tempIndoor 2100 is expected in tv_temp_room as text containing 21.
        DeviceScreens.await(() -> indoor.getText().toString().contains("21"));
    }

    @Test
    public void raisingTheTemperatureSetsTheHeaterAndTheScreenShowsIt() throws Exception {
        // This bean lists only powerOn and temp, since the set-temperature test does not read
        // tempIndoor.
        HeatActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0801", "Floor heating", "powerOn", "temp"));
        TextView temp = screen.findViewById(R.id.tv_temp);
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_add).performClick();

        // One tap of iv_add is expected to move the reported temp from 2600 to 2700.
        DeviceScreens.await(() -> screens.reports().getIntValue("temp") == 2700);
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
    }
}
