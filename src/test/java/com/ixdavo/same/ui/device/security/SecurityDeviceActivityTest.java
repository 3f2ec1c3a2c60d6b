/*
 * Checks that arming a door sensor of type 0D03, opened through JumpPageHelper.openDevice, sets
 * defenceOnOff to 1. The note under the switch must then start with the armed text. A new fixture,
 * disarmed at start, is made and closed around the test.
 */
package com.ixdavo.same.ui.device.security;

import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SecurityDeviceActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Starts disarmed with value 0, so the arm wait below needs a real change.
        screens = new DeviceScreens(0x0D03, "{\"defenceOnOff\":0,\"value\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void armingTheDoorSensorArmsTheDeviceAndSaysSo() throws Exception {
        SecurityDeviceActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0D03", "Door sensor", "defenceOnOff"));
        SwitchButton defence = screen.findViewById(R.id.sb_switch);

        defence.performClick();

        // Passes only once defenceOnOff moves from its starting 0 to 1.
        DeviceScreens.await(() -> screens.reports().getIntValue("defenceOnOff") == 1);
        String armed = screen.getString(com.ixdavo.base.R.string.opened_defence_on);
        TextView note = screen.findViewById(R.id.tv_note);
        // Compared by prefix, so the note may carry more text after the armed string.
        DeviceScreens.await(() -> note.getText().toString().startsWith(armed));
    }
}
