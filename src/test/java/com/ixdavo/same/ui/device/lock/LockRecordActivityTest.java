/*
 * Robolectric tests of the lock record screen. It holds two fragments whose root views are
 * RecycleView lists: unlocks at index 0 and snapshots at index 1. One test seeds the cloud's lock
 * history with an unlock and a doorbell snapshot and checks both lists. The other seeds 21
 * unlocks, sees a first page of 20, then sees 21 after loading more.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.widget.list.RecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockRecordActivityTest {

    private CloudSession session;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
    }

    @After
    public void tearDown() {
        session.close();
    }

    /**
     * page is the fragment index: 0 for unlocks, 1 for snapshots. The fragment's root view is cast
     * to RecycleView, so this throws if that root is another view type.
     */
    private static RecycleView records(LockRecordActivity screen, int page) {
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(page);
        return (RecycleView) fragment.getView();
    }

    @Test
    public void theRecordsOfALockWithACatEyeShowItsUnlocksAndItsSnapshots() {
        DeviceBean lock = DeviceScreens.device("0E05", "Front door", "lockState");
        // The unlock is two minutes old and the snapshot one minute old. The unlock time must come
        // back exactly.
        long unlocked = System.currentTimeMillis() - 120_000;
        long rang = System.currentTimeMillis() - 60_000;
        // The snapshot's event_type Doorbell and the name Front door are what the info line below
        // is expected to show.
        session.cloud.lockHistory.event(lock.getDevUid(), unlocked, 2, 4, 2, 5)
                .snapshot(session.houseId, lock.getIeeeAddr(), "Front door", rang, "",
                        "{\"event_type\":\"Doorbell\",\"orientation\":\"90\"}");
        LockRecordActivity screen = LockScreens.start(LockRecordActivity.class, new Intent().putExtra("device_bean", lock));
        // Waits until both fragments exist and the unlock list holds exactly the one seeded event.
        DeviceScreens.await(() -> screen.getSupportFragmentManager().getFragments().size() == 2
                && records(screen, 0).getAdapter().getData().size() == 1);
        assertEquals(unlocked, ((List<UnlockRecordBean>) records(screen, 0).getAdapter().getData()).get(0).getTime());

        // Switching to the snapshot tab makes the second list fill, and the test waits for its
        // single entry.
        screen.findViewById(R.id.tv_record_lock_snap).performClick();

        RecycleView snapshots = records(screen, 1);
        DeviceScreens.await(() -> snapshots.getAdapter().getData().size() == 1);
        // Reads the first row's info text and compares it with format_cat_eye_snap filled with the
        // lock name and Doorbell.
        TextView info = snapshots.getRecyclerView().getChildAt(0).findViewById(R.id.tv_unlock_info);
        assertEquals(screen.getString(com.ixdavo.base.R.string.format_cat_eye_snap, "Front door", "Doorbell"),
                info.getText().toString());
    }

    @Test
    public void pullingUpBelowTheFirstTwentyUnlocksLoadsTheOlderOnes() {
        DeviceBean lock = DeviceScreens.device("0E05", "Front door", "lockState");
        long now = System.currentTimeMillis();
        // Seeds 21 unlocks, 1 to 21 minutes ago, one more than the first page of 20 holds.
        for (int i = 1; i <= 21; i++) {
            session.cloud.lockHistory.event(lock.getDevUid(), now - i * 60_000L, 2, 4, 2, 5);
        }
        LockRecordActivity screen = LockScreens.start(LockRecordActivity.class, new Intent().putExtra("device_bean", lock));
        DeviceScreens.await(() -> screen.getSupportFragmentManager().getFragments().size() == 2
                && records(screen, 0).getAdapter().getData().size() == 20);

        ((SmartRefreshLayout) records(screen, 0).findViewById(R.id.srl_content)).autoLoadMore();

        // autoLoadMore fetches the next page, which adds the one oldest unlock and brings the list
        // to 21.
        DeviceScreens.await(() -> records(screen, 0).getAdapter().getData().size() == 21);
    }
}
