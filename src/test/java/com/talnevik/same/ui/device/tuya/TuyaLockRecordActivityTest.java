/*
 * Opens the lock record screen directly with the lock bean under "device_bean" and two unlocks in
 * the cloud history, one now and one three days ago. The test waits for both rows, then opens the
 * date picker and confirms it without changing the date. Afterwards only today's record may
 * remain.
 */
package com.talnevik.same.ui.device.tuya;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TuyaLockRecordActivityTest {

    private CloudSession session;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void theRecordsShowTheLocksUnlocksAndChoosingTodayShowsOnlyTodays() {
        DeviceBean lock = DeviceScreens.device("TUYA_LOCK", "Front door");
        long today = System.currentTimeMillis();
        // 3 * 24 * 3600_000L = 259,200,000 ms. The L literal makes the whole product a long before
        // it is subtracted from today.
        long threeDaysAgo = today - 3 * 24 * 3600_000L;
        // the device cloud's locks are known by their ieeeAddr
        session.cloud.lockHistory.event(lock.getIeeeAddr(), today, 2, 4, 2, 1)
                .event(lock.getIeeeAddr(), threeDaysAgo, 2, 0, 2, 2);
        // as TuyaLockRecordActivity.open starts it from the lock's screen
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TuyaLockRecordActivity.class)
                .putExtra("device_bean", lock);
        // setup() takes the screen to the visible state, so its list view can be found right away.
        TuyaLockRecordActivity screen = Robolectric.buildActivity(TuyaLockRecordActivity.class, intent).setup().get();
        RecycleView records = screen.findViewById(R.id.rv_unlock_record);
        // getAdapter() is checked for null first, so polling before the adapter is attached does
        // not throw.
        DeviceScreens.await(() -> records.getAdapter() != null && records.getAdapter().getData().size() == 2);

        // The choose icon opens a DatePickerDialog, which ShadowDialog.getLatestDialog then
        // returns for the positive-button click.
        screen.findViewById(R.id.iv_choose).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);
        // The remaining row must carry exactly today's stamp, so the three-day-old unlock is the
        // one filtered out.
        assertEquals(today, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(0).getTime());
    }
}
