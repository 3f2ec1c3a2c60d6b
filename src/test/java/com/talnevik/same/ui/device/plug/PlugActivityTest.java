package com.talnevik.same.ui.device.plug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PlugActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0A01, "{\"state\":0,\"currentSum\":1250,\"activePower\":60}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingThePlugOnTurnsItOnAndTheScreenShowsItsReadings() throws Exception {
        PlugActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0A01", "Plug", "state", "currentSum", "activePower"));

        screen.findViewById(R.id.iv_switch).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
        assertEquals("12.5kW·h", ((TextView) screen.findViewById(R.id.tv_usage)).getText().toString());
    }

    @Test
    public void turningTheChildLockOnInTheSettingsConfiguresThePlug() throws Exception {
        DeviceBean plug = DeviceScreens.device("0A01", "Plug", "state");
        plug.setConfigs(Arrays.asList("relayStateHit", "childLock", "startupOnOff"));
        PlugSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting, plug);
        CompoundButton childLock = screen.findViewById(R.id.form_child_lock).findViewById(R.id.sb_switch);

        childLock.performClick();

        DeviceScreens.await(() -> screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getIntValue("childLock") == 1);
        assertTrue(childLock.isChecked());
    }

    @Test
    public void theSettingsOfferOnlyTheFeaturesThePlugHas() throws Exception {
        DeviceBean plug = DeviceScreens.device("0A01", "Plug", "state");
        plug.setConfigs(Arrays.asList("childLock"));
        PlugSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting, plug);

        DeviceScreens.await(() -> screen.findViewById(R.id.form_light).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.form_break_memory).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.form_child_lock).getVisibility());
    }
}
