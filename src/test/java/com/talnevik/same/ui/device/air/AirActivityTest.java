/*
 * Drives the air-conditioner screen against a DeviceScreens instance created with type 0x0601 and
 * a starting JSON report, and opens the screen through JumpPageHelper.openDevice. Each test waits
 * for the starting state to appear, taps a control, waits for the reported value to change and
 * then for the screen to show it. setUp and tearDown build and close a fresh DeviceScreens for
 * every test, so no reported state carries over between tests.
 */
package com.talnevik.same.ui.device.air;

import static org.junit.Assert.assertTrue;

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
public class AirActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The starting report has powerOn 1, airMode 3, temp 2600 and windSpeed 1, and the tests
        // compare against these values.
        screens = new DeviceScreens(0x0601, "{\"powerOn\":1,\"airMode\":3,\"temp\":2600,\"windSpeed\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void raisingTheTemperatureSetsTheAirConditionerAndTheScreenShowsIt() throws Exception {
        AirActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0601", "Air conditioner", "powerOn", "airMode", "temp", "windSpeed"));
        TextView temp = screen.findViewById(R.id.tv_temp);
        // The reported 2600 is expected on screen as text containing 26, so the tap only happens
        // once the starting state has been drawn.
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_add).performClick();

        // One tap of iv_add is expected to move the reported temp from 2600 to 2700, a step of
        // 100.
        DeviceScreens.await(() -> screens.reports().getIntValue("temp") == 2700);
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
        // powerOn 1 from the starting report shows as a selected switch.
        assertTrue(screen.findViewById(R.id.iv_switch).isSelected());
    }

    @Test
    public void tappingAutoSpeedAndAutoModeSetsTheAirConditionerAndMarksThem() throws Exception {
        AirActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0601", "Air conditioner", "powerOn", "airMode", "temp", "windSpeed"));
        // A selected switch is taken as the sign that the starting report has been applied, so the
        // taps only come after it.
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());

        screen.findViewById(R.id.iv_speed_auto).performClick();
        screen.findViewById(R.id.iv_mode_auto).performClick();

        // Auto speed and auto mode are expected to be reported as windSpeed 5 and airMode 1,
        // changed from the starting 1 and 3.
        DeviceScreens.await(() -> screens.reports().getIntValue("windSpeed") == 5);
        DeviceScreens.await(() -> screens.reports().getIntValue("airMode") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_speed_auto).isSelected());
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_mode_auto).isSelected());
    }
}
