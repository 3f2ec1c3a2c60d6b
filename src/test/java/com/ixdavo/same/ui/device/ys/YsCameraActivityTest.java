/*
 * Drives the camera live view against a CameraScreens fixture built fresh for each test: a camera
 * added to the house, plus a local open API server that the app's setting points to. openLiveView
 * goes through JumpPageHelper.openDevice from a bare activity and builds the screen that call
 * starts. The tests cover the battery display, arming, picture flip, playback with sound, the
 * pan-tilt panel, and saving a screenshot and a recording. Results are read back from the SDK, the
 * open API server, toasts and the media scanner.
 */
package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.videogo.openapi.EZOpenSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class YsCameraActivityTest {

    private CameraScreens cameras;

    @Before
    public void setUp() throws Exception {
        cameras = new CameraScreens();
    }

    @After
    public void tearDown() {
        cameras.close();
    }

    /**
     * A plain Activity serves only as the caller whose started intent is captured. openDevice
     * chooses the screen from the camera's device bean.
     */
    private YsCameraActivity openLiveView() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageHelper.openDevice(home, cameras.camera);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(YsCameraActivity.class, intent).setup().get();
    }

    @Test
    public void theCameraCloudShowsTheBatteryArmsTheCameraAndTurnsItsPictureOver() {
        // Sets 80 percent battery for this serial on the server before the screen asks for it.
        cameras.openApi.battery(cameras.serial, 80);
        YsCameraActivity screen = openLiveView();
        // status: the battery the camera reports
        DeviceScreens.await(() -> screen.findViewById(R.id.fl_switch).getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.format_battery_percent, 80),
                ((TextView) screen.findViewById(R.id.tv_state_set)).getText().toString());
        // Waits for item_check_switch to be enabled before its inner sb_switch is clicked.
        DeviceScreens.await(() -> screen.findViewById(R.id.item_check_switch).isEnabled());

        screen.findViewById(R.id.item_check_switch).findViewById(R.id.sb_switch).performClick();
        // Arming is confirmed by reading defence back through EZOpenSDK until it is 1.
        DeviceScreens.await(() -> cameraDefence() == 1);

        screen.findViewById(R.id.item_set_flip).performClick();
        // tv_positive confirms the flip dialog, and the server must then record mirror value 1 for
        // the serial.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        DeviceScreens.await(() -> cameras.openApi.mirrored(cameras.serial, 1));
    }

    /**
     * Turns any exception from getDeviceInfo into an AssertionError, so a failed read fails the
     * test inside the wait.
     */
    private int cameraDefence() {
        try {
            return EZOpenSDK.getInstance().getDeviceInfo(cameras.serial).getDefence();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theLiveViewPlaysTheCameraAndTurnsItsSoundOn() {
        // the app opens it from its home screen
        YsCameraActivity screen = openLiveView();
        View loading = screen.findViewById(R.id.ys_load_view);
        // the camera cloud plays the camera: the picture stops loading
        DeviceScreens.await(() -> loading.getVisibility() != View.VISIBLE);
        // Playback counts as started once the loading view stops being VISIBLE. layout_error must
        // stay GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_error).getVisibility());

        screen.findViewById(R.id.iv_sound).performClick();

        // iv_sound being selected is taken as sound on.
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_sound).isSelected());
    }

    @Test
    public void thePanTiltButtonOpensTheArrowsThatTurnTheCamera() {
        // The same steps as openLiveView, written out.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageHelper.openDevice(home, cameras.camera);
        YsCameraActivity screen = Robolectric.buildActivity(YsCameraActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View loading = screen.findViewById(R.id.ys_load_view);
        DeviceScreens.await(() -> loading.getVisibility() != View.VISIBLE);

        // iv_cloud opens the pan-tilt panel as a dialog, which is the latest one ShadowDialog has.
        screen.findViewById(R.id.iv_cloud).performClick();

        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        View up = panel.findViewById(R.id.iv_up);
        // A down event and then an up event at point (1, 1), both timed now, make a press and
        // release on iv_up. No assertion follows, so the test checks only that they dispatch
        // without throwing.
        long now = SystemClock.uptimeMillis();
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void aScreenshotIsSavedToTheGalleryAndARecordingIsReported() {
        // the user lets the app use the phone's storage, which has room, and its microphone
        EngWorld.storageGranted();
        // With storage mounted and StatFs reporting 1,000,000 blocks total, free and available,
        // the storage has room for the files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000);
        // RECORD_AUDIO is granted for the recording step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        YsCameraActivity screen = openLiveView();
        // Waits for iv_capture to be enabled before pressing it.
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_capture).isEnabled());

        screen.findViewById(R.id.iv_capture).performClick();
        DeviceScreens.await(() -> screen.getString(R.string.video_screenshot_success).equals(ShadowToast.getTextOfLatestToast()));
        // The first path handed to the media scanner is the screenshot, which must be a non-empty
        // .jpg file.
        String picture = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(picture.endsWith(".jpg") && new File(picture).length() > 0);

        // The first press starts recording and shows the chronometer. The second press stops it,
        // and the success toast follows.
        screen.findViewById(R.id.iv_record).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chronometer_record_time).getVisibility());
        screen.findViewById(R.id.iv_record).performClick();
        DeviceScreens.await(() -> screen.getString(R.string.video_recording_success).equals(ShadowToast.getTextOfLatestToast()));
        // Two scanned paths in total: the .jpg and a non-empty .mp4.
        assertEquals(2, ShadowMediaScannerConnection.getSavedPaths().size());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().stream().anyMatch(p -> p.endsWith(".mp4") && new File(p).length() > 0));
    }
}
