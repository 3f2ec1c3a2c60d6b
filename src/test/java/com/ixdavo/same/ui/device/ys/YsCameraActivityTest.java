package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void theLiveViewPlaysTheCameraAndTurnsItsSoundOn() {
        // the app opens it from its home screen
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageHelper.openDevice(home, cameras.camera);
        Intent intent = shadowOf(home).getNextStartedActivity();
        YsCameraActivity screen = Robolectric.buildActivity(YsCameraActivity.class, intent).setup().get();
        View loading = screen.findViewById(R.id.ys_load_view);
        // the camera cloud plays the camera: the picture stops loading
        DeviceScreens.await(() -> loading.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_error).getVisibility());

        screen.findViewById(R.id.iv_sound).performClick();

        DeviceScreens.await(() -> screen.findViewById(R.id.iv_sound).isSelected());
    }

    @Test
    public void thePanTiltButtonOpensTheArrowsThatTurnTheCamera() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageHelper.openDevice(home, cameras.camera);
        YsCameraActivity screen = Robolectric.buildActivity(YsCameraActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View loading = screen.findViewById(R.id.ys_load_view);
        DeviceScreens.await(() -> loading.getVisibility() != View.VISIBLE);

        screen.findViewById(R.id.iv_cloud).performClick();

        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        View up = panel.findViewById(R.id.iv_up);
        long now = SystemClock.uptimeMillis();
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        up.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }
}
