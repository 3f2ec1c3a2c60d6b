/*
 * Tests, under Robolectric, that sliding the unlock view of UnlockDialogActivity makes the lock
 * held by LockScreens report lockState 2. The dialog is started with the same extras
 * UnlockDialogActivity.open passes. A new LockScreens is made before each test and closed after
 * it.
 */
package com.ixdavo.same.ui.dialog;

import android.content.Intent;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.LockScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dialog the app shows when someone rings at a lock: sliding it opens the door. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnlockDialogActivityTest {

    /**
     * Its lock field supplies the device bean the dialog acts on, and its screens field supplies
     * the reports the test polls.
     */
    private LockScreens locks;

    @Before
    public void setUp() throws Exception {
        locks = new LockScreens();
    }

    @After
    public void tearDown() {
        locks.close();
    }

    @Test
    public void slidingTheRingingLocksDialogUnlocksTheDoor() {
        // A ring stamped with the current time; the third constructor argument is left null.
        DialogBean ring = new DialogBean("Front door", com.ixdavo.same.R.mipmap.ic_launcher, null, System.currentTimeMillis());
        // as UnlockDialogActivity.open shows it for the lock
        UnlockDialogActivity dialog = LockScreens.start(UnlockDialogActivity.class, new Intent()
                .putExtra("dialogBean", ring).putExtra("deviceBean", locks.lock).putExtra("countdown", true));

        LockScreens.slide(dialog.findViewById(R.id.unlock_view));

        // Polls rather than asserting at once, because the lock's report comes back after the
        // slide.
        DeviceScreens.await(() -> locks.screens.reports().getIntValue("lockState") == 2);
    }
}
