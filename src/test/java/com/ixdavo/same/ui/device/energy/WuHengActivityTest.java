/*
 * Robolectric test of an energy host screen. setUp seeds the host on the default channel, an air
 * conditioner on 2 and a fresh air unit on 3. The test then stores matching beans under one real
 * device before opening the screen. Raising the air temperature is expected to reach the air
 * conditioner's channel, not the host's.
 */
package com.ixdavo.same.ui.device.energy;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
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
public class WuHengActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // the host on channel 1, its air conditioner on 2 and its fresh air unit on 3
        screens = new DeviceScreens(0x0481, "{\"state\":1}");
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x0600,
                JSONObject.parseObject("{\"powerOn\":1,\"airMode\":3,\"temp\":2600,\"windSpeed\":1}"));
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 3, 0x0700,
                JSONObject.parseObject("{\"powerOn\":1,\"windSpeed\":130,\"freshMode\":1,\"freshLoop\":1}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void raisingTheAirTemperatureSetsTheAirConditionerOneDegreeHigherAndShowsIt() throws Exception {
        LocalRepository local = new LocalRepository();
        DeviceBean host = DeviceScreens.device("0481", "Energy host", "state");
        host.setMarkType(2);
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(host.getHouseId());
        real.setIeeeAddr(host.getIeeeAddr());
        real.setDevType("0481");
        real.setDevName("Energy host");
        local.addRealDevice(real);
        local.addDevice(host);
        // Indexed by channel minus two, so channel 2 takes 0600 and channel 3 takes 0700, matching
        // what setUp seeds.
        String[] types = {"0600", "0700"};
        for (int ch = 2; ch <= 3; ch++) {
            // Gives the names Module 2 and Module 3.
            DeviceBean module = DeviceScreens.device(types[ch - 2], "Module " + ch, "powerOn");
            module.setIeeeAddr(host.getIeeeAddr());
            module.setMarkType(2);
            module.getGatewayDeviceInfo().setDevCh(ch);
            local.addDevice(module);
        }
        WuHengActivity screen = screens.open(JumpPageHelper::openDevice, host);
        TextView temp = screen.findViewById(R.id.tv_temp);
        // The air conditioner's temp of 2600 shows as 26; waiting for it makes sure the value has
        // loaded before the click.
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_air_add).performClick();

        // 2600 plus one degree is 2700, read from channel 2 of the gateway rather than from the
        // host's reports.
        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getIntValue("temp") == 2700);
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
    }
}
