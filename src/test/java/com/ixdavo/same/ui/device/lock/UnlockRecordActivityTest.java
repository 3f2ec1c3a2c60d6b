/*
 * Tests the unlock history screen against a CloudSession whose fake cloud serves lock events per
 * device uid. Each test seeds events with lockHistory.event and calls UnlockRecordActivity.open
 * from a bare host activity. It then builds the screen from the intent that open started. The
 * first test checks newest-first order and the date filter. The second checks paging, where the
 * first load shows twenty records and a pull-up appends the rest.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UnlockRecordActivityTest {

    /**
     * Fake cloud session, made in setUp and closed in tearDown.
     */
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
    public void theRecordsListTheLocksUnlocksNewestFirstAndChoosingTodayShowsOnlyTodays() {
        DeviceBean lock = DeviceScreens.device("0E01", "Front door", "lockState");
        long today = System.currentTimeMillis();
        // 3 * 24 * 3600000 = 259200000 ms, so the older event lies three days before today.
        long threeDaysAgo = today - 3 * 24 * 3600_000L;
        // The older event is added first; the later order check then shows that the screen sorts
        // the events itself.
        session.cloud.lockHistory.event(lock.getDevUid(), threeDaysAgo, 2, 0, 2, 2)
                .event(lock.getDevUid(), today, 2, 4, 2, 1);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // open only starts an intent on the host; the next line builds the screen from that
        // intent.
        UnlockRecordActivity.open(home, lock);
        UnlockRecordActivity screen = Robolectric.buildActivity(UnlockRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecycleView records = screen.findViewById(R.id.rv_unlock_record);
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 2);
        // Index 0 holds today's event even though it was added second, so the list is newest
        // first.
        assertEquals(today, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(0).getTime());

        // The test confirms the date dialog without changing it; the assertions that follow expect
        // the dialog's default date to be today.
        screen.findViewById(com.ixdavo.base.R.id.choose).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only today's event passes the filter; the event from three days ago drops out.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);
        assertEquals(today, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(0).getTime());
    }

    @Test
    public void pullingUpBelowTheFirstTwentyUnlocksLoadsTheOlderOnes() {
        DeviceBean lock = DeviceScreens.device("0E01", "Front door", "lockState");
        long now = System.currentTimeMillis();
        // Event i is i minutes old, so i = 1 is the newest and i = 21, at now - 1260000 ms, is the
        // oldest.
        for (int i = 1; i <= 21; i++) {
            session.cloud.lockHistory.event(lock.getDevUid(), now - i * 60_000L, 2, 4, 2, 1);
        }
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        UnlockRecordActivity.open(home, lock);
        UnlockRecordActivity screen = Robolectric.buildActivity(UnlockRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecycleView records = screen.findViewById(R.id.rv_unlock_record);
        // The first page stops at twenty of the twenty-one events.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 20);

        // the list pulled up at its end
        ((SmartRefreshLayout) records.findViewById(R.id.srl_content)).autoLoadMore();

        DeviceScreens.await(() -> records.getAdapter().getData().size() == 21);
        // Index 20, the twenty-first row, is the oldest event, appended after the first page.
        assertEquals(now - 21 * 60_000L, ((List<UnlockRecordBean>) records.getAdapter().getData()).get(20).getTime());
    }
}
