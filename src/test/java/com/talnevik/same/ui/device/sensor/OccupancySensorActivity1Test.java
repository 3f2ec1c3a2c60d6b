/*
 * Tests of the radar sensor's screens, using a device whose starting state is occupancy 1 and
 * illum 320. The first opens OccupancySensorActivity1 directly and reads presence and brightness
 * from its view model. The second opens the settings screen, turns the LED flash on through its
 * confirmation dialog, and checks the gateway's configs.
 */
package com.talnevik.same.ui.device.sensor;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * One of the flavour's body-only screens; the app lists it but routes its type elsewhere, so it is opened
 * with a device the way it reads one (KEY_DEVICE_BEAN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OccupancySensorActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0C04, "{\"occupancy\":1,\"illum\":320}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private OccupancySensorActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, OccupancySensorActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        return Robolectric.buildActivity(OccupancySensorActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenReadsThePresenceAndBrightnessTheRadarSensorReports() {
        DeviceBean bean = DeviceScreens.device("0C04", "Radar sensor", "occupancy", "illum");
        // Both tests set the same model id on the bean before opening, so each screen receives it
        // along with the device.
        bean.setModelId("RadarSensor1-EF-3.0");
        OccupancySensorActivity1 screen = open(bean);
        OccupancySensorViewModel viewModel = screen.createViewModel(OccupancySensorViewModel.class);

        // The illum value 320 from setUp is awaited as the sign that the state has loaded.
        // Occupancy 1 is then expected to read as true.
        DeviceScreens.await(() -> viewModel.mIllum.get() == 320);
        assertTrue(viewModel.isOccupancy.get());
    }

    @Test
    public void turningTheIndicatorOnInTheSettingsConfiguresTheSensor() throws Exception {
        DeviceBean bean = DeviceScreens.device("0C04", "Radar sensor", "occupancy", "illum");
        bean.setModelId("RadarSensor1-EF-3.0");
        OccupancySensorSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting, bean);

        // Clicking the item only opens a dialog. The setting is sent once that dialog's submit
        // button, found through the base module's R, is pressed.
        screen.findViewById(R.id.item_led_flash).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        // As with the plug's child lock, the write is checked in the gateway's configs for DEV_NO
        // and DEV_CH, here as ledflashEnable 1.
        DeviceScreens.await(() -> screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getIntValue("ledflashEnable") == 1);
    }
}
