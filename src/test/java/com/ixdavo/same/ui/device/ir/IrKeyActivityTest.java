/*
 * Tests trying a key of a found model. IrKeyActivity is started with the panel, kind 2 and KFID,
 * and lists the three keys of that model. Tapping row 1 (volume+) must make the gateway receive
 * that key's code from the library as irData.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.IrCodeLibrary;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrKeyActivityTest {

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
    public void tryingAKeyOfTheFoundModelSendsItsCodeThroughTheIrPanel() {
        IrKeyActivity screen = IrScreens.start(IrKeyActivity.class, new Intent().putExtra("device_bean", ir.panel)
                .putExtra("ir_dev_type", 2).putExtra("remote_id", IrScreens.KFID));
        RecycleView keys = screen.findViewById(R.id.rv_key);
        DeviceScreens.await(() -> keys.getAdapter().getData().size() == 3);
        // Keys keep the order IrScreens gave them (power, volume+, volume-), so index 1 is
        // volume+.
        assertEquals("volume+", keys.getAdapter().getData().get(1));

        Rows.tap(keys, 1);

        // The code for key index 1 of KFID must match the row tapped at the same index.
        DeviceScreens.await(() -> IrCodeLibrary.code(IrScreens.KFID, 1).equals(ir.screens.reports().getString("irData")));
    }
}
