/*
 * Robolectric test that opens a light's detail screen, follows its calibration entry and drags the
 * max bar to its far end. The drag sends level 254 to the device, and the test waits for that
 * before setting the min bar to 20 and pressing calibrate. It then checks that the screen finishes
 * and that the gateway holds minLevel 20 and maxLevel 254 for the device.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.light.view.ColorProgressBar;
import com.ixdavo.same.utils.DeviceController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CalibrationActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The light starts on at level 100, with no calibration range stored on the gateway.
        screens = new DeviceScreens(0x0100, "{\"state\":1,\"level\":100}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void calibratingSetsTheLightsLevelRangeOnTheDeviceAndCloses() throws Exception {
        LightActivity light = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0100", "Ceiling light", "state", "level"));
        light.findViewById(R.id.form_calibration).performClick();
        Intent intent = shadowOf(light).getNextStartedActivity();
        assertEquals(CalibrationActivity.class.getName(), intent.getComponent().getClassName());
        CalibrationActivity screen = Robolectric.buildActivity(CalibrationActivity.class, intent).setup().get();
        ColorProgressBar min = screen.findViewById(R.id.cpb_min);
        ColorProgressBar max = screen.findViewById(R.id.cpb_max);
        // the device holds no range yet: both bars come back to the lowest level once the screen has read it
        DeviceScreens.await(() -> max.getProgress() == 1);

        // the brightest end of the bar is the light's brightest level (254)
        max.layout(0, 0, 1000, 40);
        // DOWN and UP both land at x 1000, the right edge of the 0 to 1000 layout, so the bar goes
        // to its top value. Both events share one timestamp.
        long now = SystemClock.uptimeMillis();
        max.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1000, 20, 0));
        max.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1000, 20, 0));
        // The touch sends the level to the device at once, so the test waits for the report of 254
        // before touching the min bar.
        DeviceScreens.await(() -> screens.reports().getIntValue("level") == 254);
        // The min bar is set directly to 20, without a touch, and that is the minLevel expected
        // after saving.
        min.setProgress(20);
        screen.findViewById(R.id.tv_calibration).performClick();

        // The configs are read only once the screen is finishing after the save.
        DeviceScreens.await(screen::isFinishing);
        // configs returns what the gateway fixture stores for DEV_NO and DEV_CH, the device the
        // light screen was opened for.
        JSONObject configs = screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH);
        assertEquals(20, configs.getIntValue("minLevel"));
        assertEquals(254, configs.getIntValue("maxLevel"));
    }
}
