/*
 * Tests the music player screen against a DeviceScreens fixture for type 0x0F00 with a given
 * starting report, opened via DeviceController.openDevice. One test checks that the play button
 * sends play = 1 and then shows as selected. The other checks that the SD source button still
 * sends a source when the stored profile lists no sources.
 */
package com.ixdavo.same.ui.device.music;

import static org.junit.Assert.assertFalse;

import com.ixdavo.same.utils.DeviceController;

import com.ixdavo.bean.db.DeviceBean;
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
public class MusicActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Starts stopped with musicSrc 1, so both play and source waits below need a real change
        // from this state.
        screens = new DeviceScreens(0x0F00, "{\"play\":0,\"volume\":20,\"musicSrc\":1,\"playMode\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void playingStartsTheMusicAndShowsItPlaying() throws Exception {
        MusicActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0F00", "Music", "play", "volume"));
        // Unselected while the report says play 0.
        assertFalse(screen.findViewById(R.id.iv_play).isSelected());

        screen.findViewById(R.id.iv_play).performClick();

        // The first wait checks that the command reached the device's reports; the second checks
        // that the button then turned selected.
        DeviceScreens.await(() -> screens.reports().getIntValue("play") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_play).isSelected());
    }

    @Test
    public void aSourceIsSentForAMusicDeviceWhoseProfileHasNoSourceList() throws Exception {
        DeviceBean music = DeviceScreens.device("0F00", "Music", "play", "volume", "musicSrc");
        // the stored profile holds a volume range but no source or mode list
        music.setReportsProfiles("{\"volume\":[0,100]}");
        MusicActivity screen = screens.open(DeviceController::openDevice, music);

        screen.findViewById(R.id.iv_sd).performClick();

        // The SD button must move musicSrc from its starting 1 to 0, so the wait cannot pass on
        // the initial report.
        DeviceScreens.await(() -> screens.reports().getIntValue("musicSrc") == 0);
    }
}
