/*
 * Two siren tests. The first opens SoundLightActivity1 directly and checks the device name, that
 * the view model sees the device alive, and that no play button is present. The second opens the
 * settings screen through openDeviceSetting, turns the strobe switch on, and waits for strobe 1 in
 * the fixture's reports.
 */
package com.talnevik.same.ui.device.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.security.vm.SoundLightViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One of the flavour's body-only screens; the app lists it but routes its type elsewhere, so it is opened
 * with a device the way it reads one (KEY_DEVICE_BEAN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SoundLightActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0B00, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private SoundLightActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, SoundLightActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        return Robolectric.buildActivity(SoundLightActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenShowsTheSirenWithItsOwnBody() {
        SoundLightActivity1 screen = open(DeviceScreens.device("0B00", "Siren", "state"));
        // The test polls devAlive on the view model that createViewModel returns for this screen.
        SoundLightViewModel viewModel = screen.createViewModel(SoundLightViewModel.class);

        assertEquals("Siren", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
        // Polling is needed because devAlive becomes 1 only after the device's state arrives. The
        // name, by contrast, is asserted at once from the bean.
        DeviceScreens.await(() -> viewModel.devAlive == 1);
        // its own body, not another device's
        assertNull(screen.findViewById(R.id.iv_play));
    }

    @Test
    public void turningTheStrobeOnInTheSettingsConfiguresTheSiren() throws Exception {
        SoundLightSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting,
                DeviceScreens.device("0B00", "Siren", "state"));
        // The strobe switch is the sb_switch inside the alarm-light row.
        CompoundButton strobe = screen.findViewById(R.id.form_alarm_light).findViewById(R.id.sb_switch);

        strobe.performClick();

        // Unlike the plug's child lock, the strobe is checked through the fixture's reports rather
        // than the gateway's configs.
        DeviceScreens.await(() -> screens.reports().getIntValue("strobe") == 1);
        // isChecked is read after the report is seen, so it reflects the state after the click was
        // handled.
        assertTrue(strobe.isChecked());
    }
}
