/*
 * Uses an AddingWorld with a bound gateway to check two alarm paths. The first stores an armed
 * door-contact DeviceBean, gives the gateway a matching device, creates IotService, shows a
 * screen, has the gateway push an alarm and waits for an AlarmActivity intent whose message names
 * the device. The second opens AlarmActivity directly with low-battery alarms from two sensors,
 * closes each in turn and checks that AppPref_ keeps both closed entries. tearDown destroys the
 * service if it was built and closes the world.
 */
package com.ixdavo.same.ui.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.SameApplication;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.ui.security.SecuritySettingActivity;
import com.ixdavo.same.utils.AlarmHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * An alarm the gateway stand-in pushes opens the alarm screen over the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AlarmActivityTest {
    private AddingWorld world;
    private ServiceController<IotService> service;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start().bindGateway();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        world.close();
    }

    @Test
    public void anArmedDoorContactsAlarmOpensTheAlarmScreenWithItsAlarm() {
        // the house's hall door contact as adding it leaves it, armed on the gateway
        DeviceBean sensor = new DeviceBean();
        // Placed in the house AddingWorld created, so the alarm can be matched to this device by
        // number SENSOR and channel 1.
        sensor.setHouseId(world.houseId);
        sensor.setDevUid("sensor-1");
        sensor.setDevName("Hall door");
        sensor.setDevType("0D03");
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(GatewayFixture.SENSOR);
        info.setDevCh(1);
        sensor.setGatewayDeviceInfo(info);
        new LocalRepository().addDevice(sensor);
        // The gateway's device has state 0 and defenceOnOff 1, and its type 0x0D03 matches the
        // DeviceBean's type string.
        world.gateway.gateway.device(GatewayFixture.SENSOR, 1, 0x0D03, JSONObject.parseObject("{\"state\":0,\"defenceOnOff\":1}"));
        // Only create is run, so the service is not given a start command.
        service = Robolectric.buildService(IotService.class).create();
        // a screen of the app is showing (the count is static: start from none, as a new process does)
        SameApplication.activityCount = 0;
        // setup drives the activity through its start lifecycle, so a screen is showing before the
        // alarm arrives.
        Robolectric.buildActivity(SecuritySettingActivity.class).setup();

        // the gateway pushes over the broker of the LAN link
        GatewayFixture.awaitLocalMqtt();
        world.gateway.gateway.alarm(GatewayFixture.SENSOR, 1, 1);

        Intent[] opened = new Intent[1];
        AddingWorld.await(() -> {
            // Each poll takes the next recorded activity start; starts of other activities are
            // consumed and skipped, and the AlarmActivity intent is kept once found.
            Intent next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
            if (next != null && AlarmActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        // The recorded intent is used to build the real activity so its text can be read.
        Activity alarm = Robolectric.buildActivity(AlarmActivity.class, opened[0]).setup().get();
        // The expected text is built from the activity's own resources: the format string filled
        // with the device name and the generic alarm label.
        String expected = alarm.getString(com.ixdavo.base.R.string.format_alarm_event, "Hall door",
                alarm.getString(com.ixdavo.base.R.string.alarm_generic));
        assertEquals(expected, ((TextView) alarm.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void lowBatteryAlarmsClosedOnOneDayAreAllKeptClosed() {
        // two sensors' low-battery alarms of today, closed one after the other
        for (int devNo : new int[]{21, 22}) {
            DeviceBean sensor = new DeviceBean();
            sensor.setHouseId(world.houseId);
            sensor.setDevUid("sensor-" + devNo);
            sensor.setDevType("0D03");
            GatewayDeviceInfo info = new GatewayDeviceInfo();
            info.setDevNo(devNo);
            info.setDevCh(1);
            sensor.setGatewayDeviceInfo(info);
            ReportAlarmInfo lowBattery = new ReportAlarmInfo();
            lowBattery.setAlarmType(AlarmHelper.TYPE_LOW_ELECTRIC);
            // Alarm time in seconds, taken from now so both alarms fall on the same day.
            lowBattery.setAlarmTime(System.currentTimeMillis() / 1000);
            AlarmActivity.open(BaseApplication.getInstance(), sensor, "", new ArrayList<>(Collections.singletonList(lowBattery)));
            // open only records the start, so the intent is taken back to build the activity, and
            // tapping alpha_view closes the alarm.
            Intent opened = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
            Robolectric.buildActivity(AlarmActivity.class, opened).setup().get().findViewById(R.id.alpha_view).performClick();
        }

        // Closing the second alarm must leave the first one's entry in place, so both keys are
        // present.
        Map<String, Long> closed = AppPref_.getInstance().getClearLowElectricAlarmMap();
        assertTrue(closed.containsKey("21-1"));
        assertTrue(closed.containsKey("22-1"));
    }
}
