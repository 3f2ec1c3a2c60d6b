/*
 * Tests saving a found TV remote. IrSaveActivity is started with the panel, kind 2, KFID and
 * r_type 6, and its add button is tapped. The test waits for the panel's second channel on the
 * gateway to report KFID and for the cloud house to gain a 0502 device. It then waits for the
 * screen either to finish or to start another activity.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrSaveActivityTest {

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
    public void savingTheFoundTvRemoteAddsItOnTheIrPanelAndToTheHouse() {
        IrSaveActivity screen = IrScreens.start(IrSaveActivity.class, new Intent().putExtra("device_bean", ir.panel)
                .putExtra("ir_dev_type", 2).putExtra("remote_id", IrScreens.KFID).putExtra("r_type", 6));

        screen.findViewById(R.id.tv_add).performClick();

        // the panel's next channel holds the remote of that model
        DeviceScreens.await(() -> ir.screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2) != null);
        assertEquals(IrScreens.KFID, ir.screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getString("kfid"));
        DeviceScreens.await(() -> !ir.session.cloud.devices(ir.session.houseId).isEmpty());
        List<JSONObject> devices = ir.session.cloud.devices(ir.session.houseId);
        // The saved cloud device has the TV remote type 0502 used by the remote beans in these
        // tests.
        assertEquals("0502", devices.get(0).getString("devType"));
        // Either ending passes: the screen finishes or it moves on to another screen.
        DeviceScreens.await(() -> screen.isFinishing() || shadowOf(screen).peekNextStartedActivity() != null);
    }
}
