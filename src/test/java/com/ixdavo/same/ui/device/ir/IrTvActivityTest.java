/*
 * Robolectric test that opens the IR TV remote screen through JumpPageHelper.openDevice against a
 * DeviceScreens fixture. It taps volume-up and checks that the gateway reports keyFun 7 and that
 * no toast was shown.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrTvActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new DeviceScreens seeded with this code and this initial state JSON,
        // and tearDown closes it.
        screens = new DeviceScreens(0x0502, "{\"irDataType\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void turningTheVolumeUpSendsTheTvRemotesVolumeKey() throws Exception {
        IrTvActivity screen = screens.open(JumpPageHelper::openDevice, DeviceScreens.device("0502", "IrTvActivity", "irDataType"));

        screen.findViewById(R.id.iv_volume_add).performClick();

        // The key goes out asynchronously, so the test polls the gateway reports until keyFun is
        // 7, the value it expects for volume-up.
        DeviceScreens.await(() -> screens.reports().getIntValue("keyFun") == 7);
        // the remote's key went out: no failure shown
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
