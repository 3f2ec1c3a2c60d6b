/*
 * Opens the music screen for a device that starts with play 0 and volume 30, then clicks the play
 * button. The test waits until the fixture sees play 1 reported and both the play and switch icons
 * are selected.
 */
package com.talnevik.same.ui.device.music;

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
public class MusicActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0F00, "{\"play\":0,\"volume\":30}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void pressingPlayStartsTheMusicAndThePlayButtonShowsIt() throws Exception {
        MusicActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0F00", "Background music", "play", "volume"));

        screen.findViewById(R.id.iv_play).performClick();

        // Each condition is polled on its own, in order. Neither view's update has to coincide
        // with the report, and a failure points at the step that never happened.
        DeviceScreens.await(() -> screens.reports().getIntValue("play") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_play).isSelected());
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
    }
}
