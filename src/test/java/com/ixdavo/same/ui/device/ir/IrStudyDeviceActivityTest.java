/*
 * Tests a remote made of learned keys. Two learned keys are attached to a 05FF bean, and
 * IrStudyDeviceActivity is opened for it. The test checks that the second row is Light, taps it,
 * and waits for the gateway to receive key function 2.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrStudyDeviceActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The type 0x05FF matches the "05FF" bean the test opens.
        screens = new DeviceScreens(0x05FF, "{\"irDataType\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void tappingALearnedKeySendsItsNumber() throws Exception {
        DeviceBean remote = DeviceScreens.device("05FF", "Learned remote", "irDataType");
        List<IrStudyKeyBean> keys = new ArrayList<>();
        for (String name : new String[]{"Fan", "Light"}) {
            IrStudyKeyBean key = new IrStudyKeyBean();
            // Ids start at 1, so Fan gets 1 and Light gets 2.
            key.setKeyId(keys.size() + 1);
            key.setKeyName(name);
            key.setIrData("learned-" + name);
            keys.add(key);
        }
        // Attached before open(), so the list is built from these keys.
        remote.getGatewayDeviceInfo().setIrKeyList(keys);
        IrStudyDeviceActivity screen = screens.open(JumpPageHelper::openDevice, remote);
        RecycleView list = screen.findViewById(R.id.rv_key);
        // Read right after open() without waiting, so the list must already be filled during
        // setup.
        assertEquals("Light", ((IrStudyKeyBean) list.getAdapter().getData().get(1)).getKeyName());

        Rows.tap(list, 1);

        // 2 is Light's keyId, not its row index 1, so the tap sends the key's own id.
        DeviceScreens.await(() -> screens.reports().getIntValue("keyFun") == 2);
    }
}
