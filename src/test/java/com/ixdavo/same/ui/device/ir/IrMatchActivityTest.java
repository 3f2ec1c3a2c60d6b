/*
 * Tests matching a remote by a key heard at the panel. IrMatchActivity is started for TV remotes,
 * and the gateway is given volume+'s library code as the heard signal. The test taps match and
 * waits for a started activity. It then checks that IrKeyActivity opens with a remote list whose
 * first entry is KFID, model RM-1.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.cloud.IrCodeLibrary;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrMatchActivityTest {

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
    }

    @After
    public void tearDown() {
        ir.close();
    }

    @Test
    public void aKeyPressedOnTheRemoteAtTheGatewayFindsItsModelInTheCodeLibrary() {
        IrMatchActivity screen = IrScreens.start(IrMatchActivity.class,
                new Intent().putExtra("device_bean", ir.panel).putExtra("ir_dev_type", 2));
        // the user presses volume+ on the TV remote, held to the IR panel
        ir.screens.fixture.gateway.irHeard(IrCodeLibrary.code(IrScreens.KFID, 1));

        screen.findViewById(R.id.tv_match).performClick();

        // The lookup finishes after the click returns, so the started activity is awaited before
        // it is read.
        DeviceScreens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent keys = shadowOf(screen).getNextStartedActivity();
        assertEquals(IrKeyActivity.class.getName(), keys.getComponent().getClassName());
        List<IrRemoteBean> remotes = keys.getParcelableArrayListExtra("remote_list");
        assertEquals(IrScreens.KFID, remotes.get(0).getId());
        // RM-1 is the model name IrScreens gave KFID.
        assertEquals("RM-1", remotes.get(0).getBn());
    }
}
