/*
 * Checks the RTU screen for type 0302 against a fixture whose device reports state 1. A new
 * fixture is made before the test and closed after it.
 */
package com.ixdavo.same.ui.device.rtu;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RtuActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0302, "{\"state\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /**
     * An RTU gets no detail screen from the device list; its own screen, started with the device,
     * asks the gateway for it and shows an RTU the gateway doesn't know as offline.
     */
    @Test
    public void anRtuTheGatewayDoesNotKnowShowsOffline() {
        DeviceBean rtu = DeviceScreens.device("0302", "RTU", "state");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageHelper.openDevice(home, rtu);
        // Null means opening the device from the device list started no screen for the RTU.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Moving the device one number past the fixture's DEV_NO points the screen at a number the
        // gateway holds nothing for.
        rtu.getGatewayDeviceInfo().setDevNo(DeviceScreens.DEV_NO + 1);
        Intent intent = new Intent(home, RtuActivity.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, rtu);
        RtuActivity screen = Robolectric.buildActivity(RtuActivity.class, intent).setup().get();

        // The test takes offline to mean the content is dimmed to half opacity; the float compare
        // is exact, so any other alpha fails the wait.
        DeviceScreens.await(() -> screen.findViewById(R.id.cl_content).getAlpha() == 0.5f);
    }
}
