package com.talnevik.same.ui.device.light;

import static org.junit.Assert.assertFalse;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.widget.FormItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LightActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0,\"level\":50}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingTheLightOnTurnsTheDeviceOnAndTheSwitchShowsIt() throws Exception {
        LightActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0100", "Hall light", "state", "level"));
        assertFalse(screen.findViewById(R.id.iv_switch).isSelected());

        screen.findViewById(R.id.iv_switch).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
    }

    @Test
    public void choosingThePowerOnStateInTheSettingsConfiguresTheLight() throws Exception {
        LightSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting,
                DeviceScreens.device("0100", "Hall light", "state", "level"));

        FormItemView startup = screen.findViewById(R.id.form_startup);

        startup.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        DeviceScreens.await(() -> screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getIntValue("startupOnOff") == 1);
        String startUp = screen.getString(com.ixdavo.base.R.string.start_up);
        DeviceScreens.await(() -> startUp.equals(startup.getSubItemText()));
    }
}
