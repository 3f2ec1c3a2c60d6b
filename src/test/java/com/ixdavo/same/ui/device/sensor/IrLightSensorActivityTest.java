/*
 * Checks under Robolectric that the IR light sensor screen lists one seeded history sample, then
 * adds a second record at the head of its list when the gateway senses occupancy. A DeviceScreens
 * fixture is created and signed in before the test and closed after it.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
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
public class IrLightSensorActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The JSON sets the sensor's starting values to occupancy 0 and illum 120. signIn must
        // come before any screen is opened.
        screens = new DeviceScreens(0x0C04, "{\"occupancy\":0,\"illum\":120}");
        screens.signIn();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theSensorShowsTodaysRecordsAndSomeoneComingInAddsOneOnTop() throws Exception {
        DeviceBean bean = DeviceScreens.device("0C04", "Hall sensor", "occupancy", "illum");
        // One history sample stamped now, with occupancy 0 and illum 120, so the list starts with
        // exactly one row.
        screens.cloud.sensorHistory.sample(bean.getDevUid(), System.currentTimeMillis(), 0, 120);
        IrLightSensorActivity screen = screens.open(JumpPageHelper::openDevice, bean);
        RecycleView records = screen.findViewById(R.id.rv_record);
        // The wait is on the adapter's size because the records arrive after the screen is set up.
        DeviceScreens.await(() -> records.getAdapter().getData().size() == 1);

        // Occupancy 1, sent through the gateway at the fixture's device number and channel, is the
        // live event the screen should add.
        screens.fixture.gateway.sense(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH, JSONObject.parseObject("{\"occupancy\":1}"));

        DeviceScreens.await(() -> records.getAdapter().getData().size() == 2);
        // The new row is at index 0, so the event goes on top and the older sample with occupancy
        // 0 moves to index 1.
        assertEquals(1, ((List<HumanSensorRecordBean>) records.getAdapter().getData()).get(0).getOccupancy());
    }
}
