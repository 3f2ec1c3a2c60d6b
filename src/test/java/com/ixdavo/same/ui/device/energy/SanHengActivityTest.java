/*
 * Robolectric tests of a temperature controller screen and of a room's controller opened from its
 * valve list. Both channels use type 0487. setUp seeds channel 1 at temp 2600 and channel 2 at
 * 2400, which show as 26 and 24. host() stores the two beans under one real device. Each test
 * presses an add button and expects the set point one degree higher, both on the gateway and on
 * screen.
 */
package com.ixdavo.same.ui.device.energy;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SanHengActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // the controller on channel 1 and a room's temperature controller on 2
        screens = new DeviceScreens(0x0487, "{\"powerOn\":1,\"airMode\":3,\"temp\":2600,\"pwsTemp\":1200}");
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x0487,
                JSONObject.parseObject("{\"powerOn\":1,\"temp\":2400,\"tempIndoor\":2550}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** The controller and its valves as the app keeps them: one real device split by channel. */
    private DeviceBean host() {
        // Each call uses a new LocalRepository. Both beans are type 0487, so the valve is told
        // apart from the controller only by its own devUid and channel 2.
        LocalRepository local = new LocalRepository();
        DeviceBean host = DeviceScreens.device("0487", "Controller", "powerOn");
        host.setMarkType(2);
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(host.getHouseId());
        real.setIeeeAddr(host.getIeeeAddr());
        real.setDevType("0487");
        real.setDevName("Controller");
        local.addRealDevice(real);
        local.addDevice(host);
        DeviceBean valve = DeviceScreens.device("0487", "Bed", "powerOn");
        valve.setDevUid("dev-0487-2");
        valve.setMarkType(2);
        valve.getGatewayDeviceInfo().setDevCh(2);
        local.addDevice(valve);
        return host;
    }

    @Test
    public void raisingTheTemperatureSetsTheControllerOneDegreeHigherAndShowsIt() throws Exception {
        SanHengActivity screen = screens.open(JumpPageHelper::openDevice, host());
        TextView temp = screen.findViewById(R.id.tv_temp);
        DeviceScreens.await(() -> temp.getText().toString().contains("26"));

        screen.findViewById(R.id.iv_air_add).performClick();

        // 2600 plus one degree is 2700, checked on the default channel before the text is expected
        // to change to 27.
        DeviceScreens.await(() -> screens.reports().getIntValue("temp") == 2700);
        DeviceScreens.await(() -> temp.getText().toString().contains("27"));
    }

    @Test
    public void aRoomsControllerOpensFromTheValveListAndRaisesItsTemperature() throws Exception {
        SanHengActivity host = screens.open(JumpPageHelper::openDevice, host());
        // The first row of the valve list is expected to start TempControllerActivity for channel
        // 2, and that screen is built from the started intent.
        Rows.tap(host.findViewById(R.id.rv_wind_valve), 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TempControllerActivity screen = Robolectric.buildActivity(TempControllerActivity.class, intent).setup().get();
        TextView temp = screen.findViewById(R.id.tv_wind);
        DeviceScreens.await(() -> temp.getText().toString().contains("24"));

        screen.findViewById(R.id.iv_wind_add).performClick();

        // Channel 2 goes from 2400 to 2500, a whole degree, unlike the half-degree step of the
        // valve screen in LiuHengActivityTest.
        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getIntValue("temp") == 2500);
        DeviceScreens.await(() -> temp.getText().toString().contains("25"));
    }
}
