/*
 * Tests the siren screen for type 0B00, opened through JumpPageHelper.openDevice. Turning the
 * sound on must set warningMode to 1 while keeping the siren's other reported settings. It must
 * also leave the volume slider at full opacity. A new fixture with the seeded siren report is made
 * and closed around the test.
 */
package com.ixdavo.same.ui.device.security;

import static org.junit.Assert.assertEquals;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.widget.ProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SoundLightActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Sound off with sirenLevel 2, warningDuration 60 and strobe 1, so the later checks can
        // tell a kept value from a reset one.
        screens = new DeviceScreens(0x0B00,
                "{\"state\":0,\"warningMode\":0,\"sirenLevel\":2,\"warningDuration\":60,\"strobe\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void turningTheSoundOnSetsTheSirenKeepingItsOtherSettingsAndFreesTheVolume() throws Exception {
        SoundLightActivity screen = screens.open(JumpPageHelper::openDevice, DeviceScreens.device("0B00", "Siren",
                "state", "warningMode", "sirenLevel", "warningDuration", "strobe"));
        ProgressView volume = screen.findViewById(R.id.pv_volume);
        // The volume progress mirrors sirenLevel 2, so this wait ensures the first report is on
        // screen before the click.
        DeviceScreens.await(() -> volume.getProgress() == 2);

        screen.findViewById(R.id.form_sound).findViewById(R.id.sb_switch).performClick();

        // warningMode moves from its starting 0 to 1.
        DeviceScreens.await(() -> screens.reports().getIntValue("warningMode") == 1);
        // Duration and strobe still read 60 and 1, so the command carried the other settings
        // instead of clearing them.
        assertEquals(60, screens.reports().getIntValue("warningDuration"));
        assertEquals(1, screens.reports().getIntValue("strobe"));
        // Alpha 1 means the volume slider is shown fully opaque once sound is on.
        assertEquals(1f, volume.getAlpha(), 0f);
    }
}
