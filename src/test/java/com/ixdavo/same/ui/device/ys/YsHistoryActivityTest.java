/*
 * Checks that a recording for today on the camera's storage card shows as one row in the history
 * screen and plays back when tapped. The camera comes from a fresh CameraScreens fixture, and
 * EZOpenSDK.recordToStorage puts the recording on the card before the screen opens.
 */
package com.ixdavo.same.ui.device.ys;

import android.content.Intent;
import android.view.View;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;
import com.videogo.openapi.EZOpenSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class YsHistoryActivityTest {

    private CameraScreens cameras;

    @Before
    public void setUp() throws Exception {
        cameras = new CameraScreens();
    }

    @After
    public void tearDown() {
        cameras.close();
    }

    @Test
    public void todaysRecordingOnTheCamerasCardIsListedAndPlaysBack() throws Exception {
        // Midnight today. Milliseconds keep their current value.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        // Stop is the current time.
        Calendar stop = Calendar.getInstance();
        // the camera recorded today, from midnight till now, to its storage card
        EZOpenSDK.getInstance().recordToStorage(cameras.serial, start, stop);

        YsHistoryActivity screen = CameraScreens.start(YsHistoryActivity.class, new Intent().putExtra("device_bean", cameras.camera));
        RecycleView recordings = screen.findViewById(R.id.recycler_view);
        // The adapter can be null until the screen sets it up, so it is checked before its size.
        // One recording gives one row.
        DeviceScreens.await(() -> recordings.getAdapter() != null && recordings.getAdapter().getData().size() == 1);

        // Tapping row 0 starts playback of that recording.
        Rows.tap(recordings, 0);

        // the recording plays: the picture stops loading and shows no error
        View loading = screen.findViewById(R.id.ys_load_view);
        // Both must hold together: the loading view has gone and iv_play is selected.
        DeviceScreens.await(() -> loading.getVisibility() != View.VISIBLE && screen.findViewById(R.id.iv_play).isSelected());
    }
}
