/*
 * Checks that the IR panel screen lists the remotes tied to that panel, and that a row opens the
 * remote's own screen. IrScreens supplies the panel bean, the gateway and the cloud session. The
 * test stores a TV remote bean carrying the panel's IEEE address and opens the panel through
 * JumpPageHelper::openDevice. It waits for one row, taps the row's more button and checks that the
 * next started activity is IrTvActivity.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The IR panel (IR box) lists the remotes added on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrActivityTest {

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
    public void theIrPanelListsItsRemotesAndARemoteOpensItsKeys() throws Exception {
        // a TV remote saved on the panel's second channel
        DeviceBean tv = DeviceScreens.device("0502", "TV", "irDataType");
        tv.setDevUid("dev-tv");
        // Sharing the panel's IEEE address is what ties this remote to the panel.
        tv.setIeeeAddr(ir.panel.getIeeeAddr());
        tv.getGatewayDeviceInfo().setDevCh(2);
        new LocalRepository().addDevice(tv);

        IrActivity screen = ir.screens.open(JumpPageHelper::openDevice, ir.panel);
        RecycleView remotes = screen.findViewById(R.id.rv_ir_device);
        // The list fills after the screen loads, so its size is awaited; exactly one row means the
        // saved TV remote is the only one listed.
        DeviceScreens.await(() -> remotes.getAdapter().getData().size() == 1);

        Rows.tap(remotes, 0, R.id.iv_more);

        Intent remote = shadowOf(screen).getNextStartedActivity();
        // A remote of type 0502 opens IrTvActivity.
        assertEquals(IrTvActivity.class.getName(), remote.getComponent().getClassName());
    }
}
