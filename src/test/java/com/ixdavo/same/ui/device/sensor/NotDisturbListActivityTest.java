/*
 * Drives the not-disturb flow across three screens. The occupancy sensor screen opens the period
 * list, whose add button opens the time screen, and saving there writes a period to the device.
 * Each activity is built on its own, so the test hands the time screen's result back to the list
 * itself. It then checks that the row's switch clears the period's enable flag. period() reads the
 * first entry of the timeList array from the device's reports.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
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

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NotDisturbListActivityTest {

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

    /**
     * Reads timeList[0] again on every call, so waits that poll it see later writes. There must be
     * at least one period for this to return.
     */
    private JSONObject period() {
        return screens.reports().getJSONArray("timeList").getJSONObject(0);
    }

    @Test
    public void aPeriodSavedOnTheTimeScreenIsSetOnTheSensorAndItsSwitchInTheListTurnsItOff() throws Exception {
        // Radar.inCloud first adds the radar to the house through HttpRepository, then the sensor
        // screen is opened for it.
        OccupancySensorActivity sensor = screens.open(JumpPageHelper::openDevice, Radar.inCloud());
        sensor.findViewById(R.id.item_not_disturb_set).performClick();
        // The list is built from the intent the sensor screen started. Its controller is kept so
        // the list can be paused and resumed around the result later.
        ActivityController<NotDisturbListActivity> controller = Robolectric.buildActivity(
                NotDisturbListActivity.class, shadowOf(sensor).getNextStartedActivity()).setup();
        NotDisturbListActivity list = controller.get();

        list.findViewById(com.ixdavo.base.R.id.add).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        NotDisturbTimeActivity time = Robolectric.buildActivity(NotDisturbTimeActivity.class, opened).setup().get();
        // Advances the main looper by 300 ms so work the time screen posted with a delay runs
        // before the pickers are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Only hour and minute are set on today's date, and seconds keep their current value. The
        // assertion below still expects 22:00:00, so the saved start time shows seconds as 00.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 22);
        at.set(Calendar.MINUTE, 0);
        ((TimePickLayout) time.findViewById(R.id.tpl_start_in)).setPicker(at.getTimeInMillis());
        // The same calendar moved to 23:00 gives the end, making a one-hour period.
        at.set(Calendar.HOUR_OF_DAY, 23);
        ((TimePickLayout) time.findViewById(R.id.tpl_end_in)).setPicker(at.getTimeInMillis());
        time.findViewById(com.ixdavo.base.R.id.save).performClick();

        // The period is read only after the time screen is finishing.
        DeviceScreens.await(time::isFinishing);
        assertEquals("22:00:00", period().getString("startTime"));
        assertEquals(1, period().getIntValue("enable"));

        // The list is paused, given the result and then resumed, which is the order Android uses
        // to deliver a result to an activity that is back in front.
        controller.pause();
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(time).getResultIntent());
        controller.resume();
        RecycleView rows = list.findViewById(R.id.rv_time);
        // Taps the switch on row 0, the period just added.
        Rows.tap(rows, 0, R.id.sb_switch);

        // Polls the device's reports until the period shows enable 0.
        DeviceScreens.await(() -> period().getIntValue("enable") == 0);
    }
}
