/*
 * Tests the radar's record screen, reached from the sensor screen's more item, against history
 * samples seeded for today, 3 days ago and 8 days ago. The first test expects only samples from
 * the last five days at first, then a date confirmed in the picker dialog narrows the list to that
 * day. The second test expects a load-more to fetch the five days before that. Each test gets a
 * signed-in DeviceScreens that is closed afterward.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OccupancyRecordActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0C04, "{\"occupancy\":1,\"illum\":320}");
        screens.signIn();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theRadarsRecordsShowTheLastFiveDaysAndChoosingTodayShowsOnlyTodays() throws Exception {
        DeviceBean bean = Radar.device();
        long today = System.currentTimeMillis();
        // Three samples: today with occupancy 1, 3 days back with 0, and 8 days back with 1. 3 *
        // 24 * 3600_000L is three days in milliseconds, and the L keeps the product in long.
        screens.cloud.sensorHistory.sample(bean.getDevUid(), today, 1, 300)
                .sample(bean.getDevUid(), today - 3 * 24 * 3600_000L, 0, 20)
                .sample(bean.getDevUid(), today - 8 * 24 * 3600_000L, 1, 40);
        OccupancySensorActivity sensor = screens.open(JumpPageHelper::openDevice, bean);

        sensor.findViewById(R.id.ll_more).performClick();
        Intent intent = shadowOf(sensor).getNextStartedActivity();
        OccupancyRecordActivity screen = Robolectric.buildActivity(OccupancyRecordActivity.class, intent).setup().get();
        RecycleView records = screen.findViewById(R.id.rv_occupancy_record);
        // Two rows are expected because today and 3 days back fall in the first five-day window,
        // while 8 days back does not.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 2);

        // The picker is confirmed without changing its date, which the test takes as choosing
        // today.
        screen.findViewById(com.ixdavo.base.R.id.choose).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only today's sample, with occupancy 1, remains.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);
        TextView info = records.getRecyclerView().getChildAt(0).findViewById(R.id.tv_unlock_info);
        // A record with occupancy 1 shows the move_detected string in its row.
        assertEquals(screen.getString(com.ixdavo.base.R.string.move_detected), info.getText().toString());
    }

    @Test
    public void pullingUpBelowTheLastFiveDaysLoadsTheFiveBefore() throws Exception {
        DeviceBean bean = Radar.device();
        long today = System.currentTimeMillis();
        // Only today and 8 days back are seeded, so the first window holds one row and the earlier
        // window holds the other.
        screens.cloud.sensorHistory.sample(bean.getDevUid(), today, 1, 300)
                .sample(bean.getDevUid(), today - 8 * 24 * 3600_000L, 1, 40);
        OccupancySensorActivity sensor = screens.open(JumpPageHelper::openDevice, bean);
        sensor.findViewById(R.id.ll_more).performClick();
        OccupancyRecordActivity screen = Robolectric.buildActivity(OccupancyRecordActivity.class,
                shadowOf(sensor).getNextStartedActivity()).setup().get();
        RecycleView records = screen.findViewById(R.id.rv_occupancy_record);
        // The first window must be loaded before load-more is triggered.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);

        ((SmartRefreshLayout) records.findViewById(R.id.srl_content)).autoLoadMore();

        // The sample from 8 days back joins the list after the load-more.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 2);
    }
}
