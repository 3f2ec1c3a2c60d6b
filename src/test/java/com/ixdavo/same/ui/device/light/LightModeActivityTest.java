/*
 * Robolectric test, run with the engineering build's App, of the light mode screen reached from
 * the light detail screen. It selects the read tab, taps the middle of the level bar and waits for
 * level 127 on the device, then saves. It reloads the device from LocalRepository and checks that
 * key "1" of its extraJson holds level 127 and mode 1.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.repository.LocalRepository;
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

/** In the engineering app, where the light's modes are kept on the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LightModeActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The light starts on at level 10, so reaching 127 shows the touch changed it.
        screens = new DeviceScreens(0x0100, "{\"state\":1,\"level\":10}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void aModesLevelDimsTheLightAndIsKeptWithTheDevice() throws Exception {
        DeviceBean bean = DeviceScreens.device("0100", "Ceiling light", "state", "level");
        LightActivity light = screens.open(DeviceController::openDevice, bean);
        light.findViewById(R.id.form_color_mode).performClick();
        Intent intent = shadowOf(light).getNextStartedActivity();
        assertEquals(LightModeActivity.class.getName(), intent.getComponent().getClassName());
        // The mode screen is built from the exact intent the light screen queued, so it receives
        // that device's extras.
        LightModeActivity screen = Robolectric.buildActivity(LightModeActivity.class, intent).setup().get();

        // The read tab is selected before the bar is touched, and the saved entry checked below
        // sits under key "1".
        screen.findViewById(R.id.tab_read).performClick();
        // half way along the bar: level 127 of 1..254
        ColorProgressBar bar = screen.findViewById(R.id.cpb_progress);
        // The bar is measured and laid out at 1000 by 60, so a touch at x 500 has a width to map
        // onto.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1000, 60);
        long now = SystemClock.uptimeMillis();
        // x 500 of 1000 is the middle of the bar, which the test expects to give level 127 on the
        // 1 to 254 range. UP comes 50 ms after DOWN at the same point.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 30, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 500, 30, 0));
        DeviceScreens.await(() -> screens.reports().getIntValue("level") == 127);

        screen.findViewById(com.ixdavo.base.R.id.save).performClick();

        DeviceScreens.await(screen::isFinishing);
        // The device is read back by house id and dev uid from a new LocalRepository, after the
        // screen is finishing.
        DeviceBean kept = new LocalRepository().getDevice(bean.getHouseId(), bean.getDevUid());
        JSONObject read = JSONObject.parseObject(kept.getExtraJson()).getJSONObject("1");
        assertEquals(127, read.getIntValue("level"));
        // Mode 1 is stored alongside the level in the same entry.
        assertEquals(1, read.getIntValue("mode"));
    }
}
