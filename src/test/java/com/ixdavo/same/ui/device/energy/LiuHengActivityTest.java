/*
 * Robolectric tests of a host screen with three modules on one gateway device: an air conditioner
 * on channel 2, an air box on 3 and a room valve on 4. setUp seeds the fake gateway with their
 * values, and host() stores the host and one bean per module under the host's IEEE address. One
 * test changes the air conditioner's speed through a dialog. The other opens the first valve row
 * and raises that valve's temperature by half a degree.
 */
package com.ixdavo.same.ui.device.energy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LiuHengActivityTest {

    /**
     * Indexed by channel minus one in host(), so channels 2, 3 and 4 take 0600, 0C05 and 0483, in
     * the order setUp seeds them. Entry 0 is the host's own type.
     */
    private static final String[] TYPES = {"0486", "0600", "0C05", "0483"};
    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // the host on channel 1, its air conditioner on 2, its air box on 3 and a room's valve on 4
        screens = new DeviceScreens(0x0486, "{\"errorCode1\":0}");
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x0600,
                JSONObject.parseObject("{\"powerOn\":1,\"airMode\":3,\"windSpeed\":3}"));
        // The air box's readings are given as strings, unlike the numbers the other modules
        // report.
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 3, 0x0C05,
                JSONObject.parseObject("{\"concnPM2Dot5\":\"35\",\"tempIndoor\":\"2550\",\"relativeHumid\":\"4500\"}"));
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 4, 0x0483,
                JSONObject.parseObject("{\"powerOn\":1,\"temp\":2400,\"tempIndoor\":2550,\"relativeHumid\":4500}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** The host and its modules as the app keeps them: one real device split by channel. */
    private DeviceBean host() {
        LocalRepository local = new LocalRepository();
        DeviceBean host = DeviceScreens.device("0486", "Host", "errorCode1");
        host.setMarkType(2);
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(host.getHouseId());
        real.setIeeeAddr(host.getIeeeAddr());
        real.setDevType("0486");
        real.setDevName("Host");
        local.addRealDevice(real);
        local.addDevice(host);
        // Every module is named Bed and takes the host's IEEE address and markType 2, so the
        // modules differ only by type and channel.
        for (int ch = 2; ch <= 4; ch++) {
            DeviceBean module = DeviceScreens.device(TYPES[ch - 1], "Bed", "powerOn");
            module.setIeeeAddr(host.getIeeeAddr());
            module.setMarkType(2);
            module.getGatewayDeviceInfo().setDevCh(ch);
            local.addDevice(module);
        }
        return host;
    }

    @Test
    public void pickingTheLowSpeedSlowsTheAirConditionerAndShowsIt() throws Exception {
        LiuHengActivity screen = screens.open(JumpPageHelper::openDevice, host());
        TextView speed = screen.findViewById(R.id.tv_speed);
        // windSpeed 3, seeded on channel 2, is expected to show as 高 before the dialog opens.
        DeviceScreens.await(() -> "高".equals(speed.getText().toString()));

        screen.findViewById(R.id.cl_speed).performClick();
        // Submits the speed dialog without changing its choice. The test expects that to send
        // windSpeed 1 to channel 2 and to change the label to 低.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getIntValue("windSpeed") == 1);
        DeviceScreens.await(() -> "低".equals(speed.getText().toString()));
    }

    @Test
    public void aRoomsValveOpensFromTheValveListAndRaisesItsTemperatureHalfADegree() throws Exception {
        LiuHengActivity host = screens.open(JumpPageHelper::openDevice, host());
        SwitchButton hostPower = host.findViewById(R.id.sb_switch);
        // The valve list is tapped only after the host's power switch shows checked, so the screen
        // has applied its loaded state first.
        DeviceScreens.await(hostPower::isChecked);
        Rows.tap(host.findViewById(R.id.rv_wind_valve), 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ValveInfoActivity screen = Robolectric.buildActivity(ValveInfoActivity.class, intent).setup().get();
        TextView temp = screen.findViewById(R.id.tv_wind_speed);
        // The valve's temp of 2400 is expected to show with one decimal, as 24.0.
        DeviceScreens.await(() -> temp.getText().toString().equals("24.0"));

        screen.findViewById(R.id.iv_wind_add).performClick();

        // One tap adds 50: 2400 becomes 2450 on channel 4, which shows as 24.5.
        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 4).getIntValue("temp") == 2450);
        DeviceScreens.await(() -> "24.5".equals(temp.getText().toString()));
    }
}
