/*
 * Tests the DVD remote screen. The screen is opened from a bean whose type matches the reported
 * state. Pressing play must make the gateway receive key function 10, and no toast may appear.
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
public class IrDvdActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The reported state holds only irDataType 1, the same field the opened bean lists.
        screens = new DeviceScreens(0x0504, "{\"irDataType\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void playSendsTheDvdRemotesPlayKey() throws Exception {
        IrDvdActivity screen = screens.open(JumpPageHelper::openDevice, DeviceScreens.device("0504", "IrDvdActivity", "irDataType"));

        screen.findViewById(R.id.iv_play).performClick();

        // Awaited because the key reaches the gateway after the click returns.
        DeviceScreens.await(() -> screens.reports().getIntValue("keyFun") == 10);
        // the remote's key went out: no failure shown
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
