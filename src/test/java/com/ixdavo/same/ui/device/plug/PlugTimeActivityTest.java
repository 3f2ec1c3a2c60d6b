/*
 * Follows a plug timer from creation to listing. The plug screen opens the timer list, whose add
 * button opens the save screen, where the switch is turned on, workdays are chosen as the repeat
 * and the picked time is saved. The test then reads the first linkage the fake cloud stored for
 * the house and the gateway scene stored under its number. Finally it resumes the list and checks
 * the new row's time. Each screen is built by Robolectric from the intent the previous one
 * started.
 */
package com.ixdavo.same.ui.device.plug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.widget.picker.TimePickLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PlugTimeActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0A00, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void aSavedTimerIsSetOnTheGatewayAndListed() throws Exception {
        long houseId = screens.signIn();
        PlugActivity plug = screens.open(DeviceController::openDevice, DeviceScreens.device("0A00", "Plug", "state"));
        plug.findViewById(R.id.iv_time).performClick();
        // Kept as a controller rather than just the activity, so the list can be paused and
        // resumed later to reload.
        ActivityController<PlugTimeActivity> timers = Robolectric.buildActivity(PlugTimeActivity.class,
                shadowOf(plug).getNextStartedActivity()).setup();
        timers.get().findViewById(com.ixdavo.base.R.id.add).performClick();
        SavePlugTimeActivity save = Robolectric.buildActivity(SavePlugTimeActivity.class,
                shadowOf(timers.get()).getNextStartedActivity()).setup().get();
        // Turns the timer's action on, which the linkage's On command checked below depends on.
        save.findViewById(R.id.sb_switch).performClick();
        save.findViewById(R.id.ll_repeat).performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        // Runs queued main-thread work so the repeat dialog is ready before its rows are clicked.
        ShadowLooper.idleMainLooper();
        repeat.findViewById(R.id.ll_workday).performClick();
        repeat.findViewById(R.id.tv_submit).performClick();
        // The time is read back from the picker rather than set, so the assertions follow whatever
        // it holds; formatted as HH:mm, for example 07:30.
        String at = DateUtils.format(((TimePickLayout) save.findViewById(R.id.tpl_time)).getTime(), "HH:mm");
        save.findViewById(com.ixdavo.base.R.id.save).performClick();
        // The save screen finishes once the save completes, so the cloud and gateway reads below
        // come after it.
        DeviceScreens.await(save::isFinishing);

        // the gateway switches the plug on at the picked minute of workdays
        int linkageNo = screens.cloud.linkages(houseId).get(0).getIntValue("linkageNo");
        JSONObject scene = screens.fixture.gateway.scene(linkageNo);
        JSONObject trigger = scene.getJSONArray("trigger").getJSONObject(0);
        // The trigger time carries seconds, so 07:30 from the picker is expected as 07:30:00.
        assertEquals(at + ":00", trigger.getString("startTime"));
        // Choosing workdays yields these five day names, in this order.
        assertEquals(Arrays.asList("Mon", "Tues", "Wed", "Thur", "Fri"), trigger.getJSONArray("daysMask").toJavaList(String.class));
        assertEquals("On", scene.getJSONArray("linkage").getJSONObject(0).getString("cmd"));

        // The pause and resume make the list screen load again and pick up the saved timer.
        timers.pause().resume();
        RecycleView list = timers.get().findViewById(R.id.rv_time);
        DeviceScreens.await(() -> list.getAdapter().getData().size() == 1);
        RecyclerView rows = list.getRecyclerView();
        // Row views are created only after a measure and layout pass, so the RecyclerView is given
        // a 1080 by 1920 size before row 0 is fetched.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        TextView time = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time);
        // The row shows the same HH:mm the picker held when the timer was saved.
        assertEquals(at, time.getText().toString());
    }
}
