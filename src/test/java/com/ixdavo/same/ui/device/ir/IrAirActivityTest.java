/*
 * Tests the IR air conditioner remote screen. setUp reports a full state in the remote's own
 * encoding. The test opens IrAirActivity for a bean carrying an IrInfo and waits for the shown 26.
 * It then taps the temperature add button and waits for the gateway's new raw temperature and for
 * the redrawn 27.
 */
package com.ixdavo.same.ui.device.ir;

import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.IrInfo;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrAirActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // on (0 for an IR air conditioner), cooling, 26 degrees (1000 above 16)
        screens = new DeviceScreens(0x0501, "{\"powerOn\":0,\"airMode\":1,\"temp\":1000,\"windSpeed\":1,\"airSwing\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void raisingTheTemperatureSendsTheWholeStateAndTheScreenShowsTheNewTemperature() throws Exception {
        DeviceBean air = DeviceScreens.device("0501", "Air conditioner remote", "powerOn", "temp");
        IrInfo remote = new IrInfo();
        remote.setrType(1);
        // The IrInfo is attached before open(), so the screen starts with it in the bean's gateway
        // info.
        air.getGatewayDeviceInfo().setIrInfo(remote);
        IrAirActivity screen = screens.open(JumpPageHelper::openDevice, air);
        // The label is looked up inside the ir_air_screen view, so the tv_temp read is the one in
        // that view.
        TextView temp = screen.findViewById(R.id.ir_air_screen).findViewById(R.id.tv_temp);
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_temp_add).performClick();

        // the remote sends its whole state; the gateway keeps it in the remote's terms
        DeviceScreens.await(() -> screens.reports().getIntValue("temp") == 1100);
        // One degree is 100 raw units above the 16-degree base: 1000 (26) becomes 1100 (27).
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
    }
}
