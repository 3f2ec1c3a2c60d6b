/*
 * Checks that the radar sensor screen shows the occupied state and that choosing the indicator's
 * first option writes ledflashEnable 1 to the device. The write is confirmed by reading the device
 * config back through IotHelper rather than through the screen, polling until the value appears.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OccupancySensorActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The starting values occupancy 1 and illum 320 should make the screen show the
        // dev_human_yes text.
        screens = new DeviceScreens(0x0C04, "{\"occupancy\":1,\"illum\":320}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingTheIndicatorOnSetsTheSensorAndShowsItsOccupancy() throws Exception {
        DeviceBean bean = DeviceScreens.device("0C04", "Radar sensor", "occupancy", "illum");
        bean.setModelId("RadarSensor1-EF-3.0");
        OccupancySensorActivity screen = screens.open(JumpPageHelper::openDevice, bean);
        TextView occupancy = screen.findViewById(R.id.tv_occupancy);
        String yes = screen.getString(com.ixdavo.base.R.string.dev_human_yes);
        // Waits until the occupancy text contains dev_human_yes, matching occupancy 1.
        DeviceScreens.await(() -> occupancy.getText().toString().contains(yes));

        // the indicator picker offers "open" first
        screen.findViewById(R.id.item_led_flash).performClick();
        // tv_submit is clicked without moving the picker, so it takes the first option.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        AtomicReference<JSONObject> read = new AtomicReference<>();
        // Each poll of the outer wait sends another readConfig for ledflashEnable. It then checks
        // whatever configs read holds once read is non-null. onError leaves read unchanged.
        DeviceScreens.await(() -> {
            IotHelper.getInstance().readConfig(this, DeviceScreens.DEV_NO, DeviceScreens.DEV_CH,
                    Collections.singletonList("ledflashEnable"), new ICallback() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            read.set(data.getJSONObject("configs"));
                        }

                        @Override
                        public void onError(JSONObject data, String msg, int code) {
                        }
                    });
            DeviceScreens.await(() -> read.get() != null);
            return read.get().getIntValue("ledflashEnable") == 1;
        });
        // Checks the last reply again so that a wrong value is reported by assertEquals.
        assertEquals(1, read.get().getIntValue("ledflashEnable"));
    }
}
