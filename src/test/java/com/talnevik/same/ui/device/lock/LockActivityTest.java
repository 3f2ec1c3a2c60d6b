/*
 * Robolectric tests of the lock screen. The test puts one unlock into the fake cloud history,
 * opens the screen through the app's device routing, and checks that the record list shows that
 * unlock. It then slides the unlock control and waits for the new lockState that the fixture sees
 * reported. setUp builds a CloudSession and a DeviceScreens fixture, and tearDown closes them in
 * the reverse order.
 */
package com.talnevik.same.ui.device.lock;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockActivityTest {

    private CloudSession session;
    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
        // The JSON is the state the fixture starts from: lockState 1 and battery 80. The test
        // later waits for lockState to become 2, so a slide that reports nothing would leave that
        // wait unmet.
        screens = new DeviceScreens(0x0E01, "{\"lockState\":1,\"battery\":80}");
    }

    @After
    public void tearDown() {
        screens.close();
        session.close();
    }

    /** A finger drags the slider from its start to the end of the view. */
    private static void slide(View slider) {
        // All three events share the same downTime t and are 50 ms apart, so the view reads them
        // as one gesture. The gesture starts 5 px inside the start padding and ends at getWidth(),
        // so the drag spans the full track.
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getPaddingStart() + 5, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    @Test
    public void theScreenShowsTodaysUnlocksAndSlidingUnlocksTheLock() throws Exception {
        long fingerprintUnlock = System.currentTimeMillis();
        // The entry is stamped with the current time so it falls on today and is the only row
        // expected. Its time is compared exactly below.
        session.cloud.lockHistory.event("dev-0E01", fingerprintUnlock, 2, 4, 2, 3);

        LockActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0E01", "Front door", "lockState", "battery"));
        RecycleView records = screen.findViewById(R.id.rv_unlock_record);
        // The list loads asynchronously, so the test polls until it holds exactly one record
        // instead of reading it right after open.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);
        assertEquals(fingerprintUnlock, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(0).getTime());

        slide(screen.findViewById(R.id.lock_unlock));

        // The unlock is checked through what the fixture records as reported to the device, not
        // through any view state.
        DeviceScreens.await(() -> screens.reports().getIntValue("lockState") == 2);
    }
}
