/*
 * Checks the power button through the purifier screen. The device is paired with "1" true, so the
 * switch must show selected. A click must then write false for "1" to the cloud and deselect the
 * switch.
 */
package com.talnevik.same.ui.device.tuya;

import static org.junit.Assert.assertFalse;

import com.calverex.smart.home.sdk.ThingCloud;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TuYaDeviceActivityTest {
    /**
     * One cloud id is used both to pair the device and to read its points back.
     */
    private static final String PURIFIER = "00158D0000TUYA_AIR_PURIFIER";

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0}");
        // as the app starts the device-cloud SDK once the user has agreed to the privacy terms
        TuYaSmartManager.getInstance().initTuYaSDK(screens.app);
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void thePowerButtonOfACloudDeviceShowsItOnAndTurnsItOffInTheDeviceCloud() throws Exception {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("1", true);
        dps.put("4", "3");
        ThingCloud.pair(PURIFIER, "Purifier", dps);
        AirPurifierActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("TUYA_AIR_PURIFIER", "Purifier"));
        // The test waits for the switch to show on before clicking, so the click turns it off
        // rather than racing the initial load.
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());

        screen.findViewById(R.id.iv_switch).performClick();

        DeviceScreens.await(() -> Boolean.FALSE.equals(ThingCloud.device(PURIFIER).getDps().get("1")));
        DeviceScreens.await(() -> !screen.findViewById(R.id.iv_switch).isSelected());
        assertFalse(screen.findViewById(R.id.iv_switch).isSelected());
    }
}
