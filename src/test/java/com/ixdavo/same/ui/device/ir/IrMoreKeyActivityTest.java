/*
 * Tests sending a key from the more list of a TV remote that is its own gateway device. setUp
 * registers that remote at TV_NO. The test opens IrTvActivity for a bean with that number and
 * KFID, taps more, and builds IrMoreKeyActivity from the started intent. It waits for the three
 * keys, taps volume-, and waits for key function 3 at TV_NO.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrMoreKeyActivityTest {

    /** the TV remote made on the IR panel, a device of its own on the gateway */
    private static final int TV_NO = 21;

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
        // The second argument here matches the one reports(TV_NO, 1) reads at the end of the test.
        ir.screens.fixture.gateway.device(TV_NO, 1, 0x0502, JSONObject.parseObject("{\"irDataType\":1}"));
    }

    @After
    public void tearDown() {
        ir.close();
    }

    @Test
    public void aKeyOfTheMoreListIsSentThroughTheTvRemote() throws Exception {
        DeviceBean tv = DeviceScreens.device("0502", "TV remote", "irDataType");
        // Keys then go to TV_NO rather than to the panel at DEV_NO.
        tv.getGatewayDeviceInfo().setDevNo(TV_NO);
        IrInfo info = new IrInfo();
        // KFID ties the remote to RM-1, whose three keys the more list shows.
        info.setRemoteId(IrScreens.KFID);
        tv.getGatewayDeviceInfo().setIrInfo(info);
        IrTvActivity remote = ir.screens.open(JumpPageHelper::openDevice, tv);
        remote.findViewById(R.id.tv_more).performClick();
        IrMoreKeyActivity screen = Robolectric.buildActivity(IrMoreKeyActivity.class,
                shadowOf(remote).getNextStartedActivity()).setup().get();
        RecycleView keys = screen.findViewById(R.id.rv_key);
        DeviceScreens.await(() -> keys.getAdapter().getData().size() == 3);
        // Index 2 is volume-, the third key IrScreens gave RM-1.
        assertEquals("volume-", keys.getAdapter().getData().get(2));

        Rows.tap(keys, 2);

        // Read at TV_NO, since screens.reports() follows the panel this test's DeviceScreens was
        // made for.
        DeviceScreens.await(() -> ir.screens.fixture.gateway.reports(TV_NO, 1).getIntValue("keyFun") == 3);
    }
}
