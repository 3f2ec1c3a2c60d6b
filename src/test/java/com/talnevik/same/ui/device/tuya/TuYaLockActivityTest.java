/*
 * Tests of the cloud lock screen. setUp pairs LOCK with "11" high and "18" closed, so each test
 * starts from a closed door and a high battery. One test checks that those values are shown as
 * text. The other has the cloud raise a remote unlock request, slides the unlock control, and
 * checks cloud point "15" and the unlock list. tearDown closes the fixture before the session.
 */
package com.talnevik.same.ui.device.tuya;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calverex.smart.home.sdk.ThingCloud;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TuYaLockActivityTest {
    /**
     * The lock's cloud id is used for pairing, for the unlock request and for reading points back.
     */
    private static final String LOCK = "00158D0000TUYA_LOCK";

    private CloudSession session;
    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
        screens = new DeviceScreens(0x0100, "{\"state\":0}");
        // as the app starts the device-cloud SDK once the user has agreed to the privacy terms
        TuYaSmartManager.getInstance().initTuYaSDK(screens.app);
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("11", "high");
        dps.put("18", "closed");
        ThingCloud.pair(LOCK, "Front door", dps);
    }

    @After
    public void tearDown() {
        screens.close();
        session.close();
    }

    /**
     * This is the same drag as in the lock test: one downTime, starting just past the start
     * padding and ending at the view's width.
     */
    private static void slide(View slider) {
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingStart() + 5, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    @Test
    public void theScreenShowsThatTheDoorIsClosedAndTheBatteryHigh() throws Exception {
        TuYaLockActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_LOCK", "Front door"));

        // The raw values "closed" and "high" must appear as the base module's localised strings,
        // not as the raw text.
        DeviceScreens.await(() -> screen.getString(com.ixdavo.base.R.string.tuya_lock_close)
                .equals(((TextView) screen.findViewById(R.id.tv_lock_state)).getText().toString()));
        assertEquals(screen.getString(com.ixdavo.base.R.string.grade_high),
                ((TextView) screen.findViewById(R.id.tv_battery)).getText().toString());
    }

    @Test
    public void allowingTheLocksRemoteUnlockRequestOpensItAndTheScreenListsTheUnlock() throws Exception {
        TuYaLockActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_LOCK", "Front door"));
        RecycleView records = screen.findViewById(R.id.rv_unlock_record);

        // someone at the door asks to be let in
        ThingCloud.requestRemoteUnlock(LOCK, 60);
        // Running the pending main-thread tasks lets the screen handle the cloud's request before
        // the slide starts.
        ShadowLooper.idleMainLooper();
        slide(screen.findViewById(R.id.lock_unlock));

        // Integer.valueOf(1).equals matches only an Integer 1 under "15", not the string "1" or a
        // Long.
        DeviceScreens.await(() -> Integer.valueOf(1).equals(ThingCloud.device(LOCK).getDps().get("15")));
        // The unlock must also reach the screen's record list as exactly one row.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);
        // 1: unlocked from the app
        assertEquals(1, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(0).getEvtSrc());
    }
}
