/*
 * Checks that a breaker timer saved from the air-switch screen becomes a gateway scene, and that
 * it appears enabled in the timer list. It also checks that the row's switch then disables the
 * scene on the gateway. The test goes from the breaker screen to the timer list and then to the
 * save screen, building each activity from the intent the previous one started. The linkage number
 * read from the cloud ties the cloud record to the gateway scene.
 */
package com.ixdavo.same.ui.device.airswitch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirSwitchTimeActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The breaker starts closed, so the saved timer's action is to switch it off.
        screens = new DeviceScreens(0x0407, "{\"powerOn\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void aSavedTimerIsListedAndItsSwitchDisablesItOnTheGateway() throws Exception {
        // The house id from signing in is needed to look up the saved linkage in the cloud.
        long houseId = screens.signIn();
        AirSwitchActivity breaker = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0407", "Air switch", "powerOn"));
        breaker.findViewById(R.id.iv_time).performClick();
        // The controller is kept, not just the activity, so the timer screen can be paused and
        // resumed later.
        ActivityController<AirSwitchTimeActivity> timers = Robolectric.buildActivity(AirSwitchTimeActivity.class,
                shadowOf(breaker).getNextStartedActivity()).setup();
        timers.get().findViewById(com.ixdavo.base.R.id.add).performClick();
        SaveAirSwitchTimeActivity save = Robolectric.buildActivity(SaveAirSwitchTimeActivity.class,
                shadowOf(timers.get()).getNextStartedActivity()).setup().get();
        // Saving with the screen's defaults creates the timer, and the save screen finishes once
        // that is done.
        save.findViewById(com.ixdavo.base.R.id.save).performClick();
        DeviceScreens.await(save::isFinishing);

        // The first linkage for the house carries the number the gateway uses to key the matching
        // scene.
        int linkageNo = screens.cloud.linkages(houseId).get(0).getIntValue("linkageNo");
        JSONObject scene = screens.fixture.gateway.scene(linkageNo);
        // the timer switches the breaker off
        assertEquals(20, scene.getJSONArray("linkage").getJSONObject(0).getIntValue("devNo"));
        // The scene's first action sets powerOn 0.
        assertEquals(0, scene.getJSONArray("linkage").getJSONObject(0).getIntValue("powerOn"));

        // The timer screen runs its pause and resume path, after which the list is expected to
        // show the saved timer.
        timers.pause().resume();
        RecycleView list = timers.get().findViewById(R.id.rv_time);
        // listed, enabled as the gateway reads it
        DeviceScreens.await(() -> list.getAdapter().getData().size() == 1 && enabled(list).isChecked());
        // Clicking the enable switch should turn the scene off on the gateway.
        enabled(list).performClick();

        DeviceScreens.await(() -> screens.fixture.gateway.scene(linkageNo).getIntValue("enable") == 0);
    }

    /** The enable switch of the first row. */
    private static SwitchButton enabled(RecycleView list) {
        RecyclerView rows = list.getRecyclerView();
        // The fixed measure and layout make row 0 bound, so its view holder can be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sb_switch);
    }
}
