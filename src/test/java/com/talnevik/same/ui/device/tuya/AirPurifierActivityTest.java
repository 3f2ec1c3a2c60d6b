/*
 * Three tests of the purifier screen backed by the fake device cloud. Each test pairs a device
 * with data points under string keys ("1", "2", "4", "104") before opening the screen. It then
 * checks what the screen shows, or what points the cloud holds after a tap. setUp initialises the
 * cloud SDK after creating the fixture, because the SDK call takes screens.app.
 */
package com.talnevik.same.ui.device.tuya;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.calverex.smart.home.sdk.ThingCloud;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.widget.DialView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirPurifierActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0}");
        // as the app starts the device-cloud SDK once the user has agreed to the privacy terms
        TuYaSmartManager.getInstance().initTuYaSDK(screens.app);
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theDialShowsThePm25ThePurifierReports() throws Exception {
        // Point values are typed as the screen reads them: "1" is a boolean and "2" is the PM2.5
        // as text.
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("1", true);
        dps.put("2", "82");
        // The paired id is the bean's id below with a fixed prefix, and the screen must find this
        // paired device from that bean.
        ThingCloud.pair("00158D0000TUYA_AIR_PURIFIER", "Purifier", dps);

        AirPurifierActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_AIR_PURIFIER", "Purifier"));

        // The text must be exactly "82", the string stored under "2", with no formatting added.
        DeviceScreens.await(() -> "82".equals(((TextView) screen.findViewById(R.id.tv_pm25_value)).getText().toString()));
    }

    @Test
    public void turningSleepModeOnSetsThePurifierInTheDeviceCloudAndTheScreenShowsIt() throws Exception {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("1", true);
        dps.put("2", "35");
        dps.put("4", "1");
        dps.put("104", false);
        ThingCloud.pair("00158D0000TUYA_AIR_PURIFIER", "Purifier", dps);

        AirPurifierActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_AIR_PURIFIER", "Purifier"));
        // The grade is asserted straight after open with no await. With "2" at "35",
        // grade_excellent must already be showing.
        assertEquals(screen.getString(com.ixdavo.base.R.string.grade_excellent),
                ((TextView) screen.findViewById(R.id.tv_grade)).getText().toString());

        // Sleep mode starts off ("104" false). The tab click must set it to true in the cloud and
        // select the tab.
        screen.findViewById(R.id.tab_sleep).performClick();

        DeviceScreens.await(() -> Boolean.TRUE.equals(ThingCloud.device("00158D0000TUYA_AIR_PURIFIER").getDps().get("104")));
        DeviceScreens.await(() -> screen.findViewById(R.id.tab_sleep).isSelected());
    }

    @Test
    public void tappingTheFirstSpeedOnTheDialSetsThePurifierToIt() throws Exception {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("1", true);
        dps.put("2", "35");
        dps.put("4", "3");
        ThingCloud.pair("00158D0000TUYA_AIR_PURIFIER", "Purifier", dps);

        AirPurifierActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_AIR_PURIFIER", "Purifier"));
        // The test waits for the PM2.5 text, then for a non-zero size, because the touch point
        // below is computed from the dial's measured width and height.
        DeviceScreens.await(() -> "35".equals(((TextView) screen.findViewById(R.id.tv_pm25_value)).getText().toString()));
        DialView dial = screen.findViewById(R.id.dial_view);
        DeviceScreens.await(() -> dial.getWidth() > 0 && dial.getHeight() > 0);

        // speeds 0 to 7 go clockwise from 12 o'clock, so speed 1 sits 360 / 7 degrees on, in the top
        // right quarter of the dial
        double angle = Math.toRadians(-90 + 360 / 7.0);
        // The radius is half the smaller side minus 2 px, so the tap lands just inside the rim.
        // For a 400×300 dial: radius 148, angle about -38.57°, x ≈ 200 + 115.7 = 315.7, y ≈ 150 -
        // 92.3 = 57.7.
        float radius = Math.min(dial.getWidth(), dial.getHeight()) / 2f - 2;
        float x = dial.getWidth() / 2f + radius * (float) Math.cos(angle);
        float y = dial.getHeight() / 2f + radius * (float) Math.sin(angle);
        long now = SystemClock.uptimeMillis();
        // DOWN and UP at the same point with one downTime make a tap, not a drag.
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Speed is stored as text under "4" and started at "3", so seeing "1" proves the tap chose
        // the first speed.
        DeviceScreens.await(() -> "1".equals(ThingCloud.device("00158D0000TUYA_AIR_PURIFIER").getDps().get("4")));
    }
}
