package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.widget.SwitchButton;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LightActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0,\"level\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingTheLightOnTurnsTheDeviceOnAndShowsItLit() throws Exception {
        LightActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0100", "Ceiling light", "state", "level"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        power.performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        ImageView device = screen.findViewById(R.id.iv_device);
        int lit = DeviceIconManager.getLightDetailIcon("0100", 1, 0);
        DeviceScreens.await(() -> shadowOf(device.getDrawable()).getCreatedFromResId() == lit);
        assertEquals(true, power.isChecked());
    }
}
