package com.ixdavo.same.ui.device.clotheshorse;

import com.ixdavo.same.config.JumpPageHelper;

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
public class ClotheshorseActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0406, "{\"motor\":0,\"illumination\":0,\"pos\":2}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void turningTheLightOnLightsTheRackAndMarksTheLight() throws Exception {
        ClotheshorseActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0406", "Clothes horse", "motor", "illumination"));
        screen.findViewById(R.id.cl_illumination).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("illumination") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.cl_illumination).isSelected());
    }
}
