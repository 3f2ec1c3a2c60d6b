/*
 * Robolectric tests of an air system's host screen and of a room unit opened from it. setUp puts
 * the host on the default channel and a unit on channel 2 of the same gateway device. host()
 * stores matching beans and a bedroom zone. One test switches the host from cooling to heating.
 * The other opens the first room row, raises the unit's set point by one degree, and checks both
 * the gateway and the text, where 2400 shows as 24 and 2500 as 25.
 */
package com.ixdavo.same.ui.device.energy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.same.utils.DeviceController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EnviSysHostActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // the host on channel 1 and a room's unit on 2
        screens = new DeviceScreens(0x04F0, "{\"powerOn\":1,\"airMode\":3,\"windSpeed\":1,\"tempIndoor\":2500}");
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x04F0,
                JSONObject.parseObject("{\"powerOn\":1,\"temp\":2400,\"tempIndoor\":2550}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** The host and its room units as the app keeps them: one real device split by channel. */
    private DeviceBean host() {
        // Each call makes its own LocalRepository and adds a real device, the host, the unit and a
        // zone to it. The unit gets its own devUid and channel 2, since it has the same type as
        // the host.
        LocalRepository local = new LocalRepository();
        DeviceBean host = DeviceScreens.device("04F0", "Host", "powerOn", "airMode", "windSpeed", "tempIndoor");
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(host.getHouseId());
        real.setIeeeAddr(host.getIeeeAddr());
        real.setDevType("04F0");
        real.setDevName("Host");
        local.addRealDevice(real);
        local.addDevice(host);
        DeviceBean unit = DeviceScreens.device("04F0", "Bedroom unit", "powerOn", "temp", "tempIndoor");
        unit.setDevUid("dev-04F0-2");
        unit.getGatewayDeviceInfo().setDevCh(2);
        // Links the unit to the bedroom zone added just below.
        unit.setZoneUid("zone-bedroom");
        local.addDevice(unit);
        ZoneBean bedroom = new ZoneBean();
        bedroom.setHouseId(host.getHouseId());
        bedroom.setZoneUid("zone-bedroom");
        bedroom.setZoneName("Bedroom");
        local.addZone(bedroom);
        return host;
    }

    @Test
    public void choosingHeatingSetsTheHostToHeatAndSelectsIt() throws Exception {
        EnviSysHostActivity screen = screens.open(DeviceController::openDevice, host());
        View cold = screen.findViewById(R.id.iv_clod);
        View hot = screen.findViewById(R.id.iv_hot);
        // Waiting for cold to be selected confirms the host's airMode 3 has loaded, so the switch
        // to heat is seen as a change.
        DeviceScreens.await(cold::isSelected);

        hot.performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("airMode") == 4);
        DeviceScreens.await(() -> hot.isSelected() && !cold.isSelected());
    }

    @Test
    public void aRoomsUnitOpensFromTheRoomListAndRaisesItsTemperature() throws Exception {
        EnviSysHostActivity host = screens.open(DeviceController::openDevice, host());
        DeviceScreens.await(() -> host.findViewById(R.id.iv_clod).isSelected());
        // Taps the first row of the room list, and the intent this starts is used to build
        // EnviSysTermUnitActivity.
        Rows.tap(host.findViewById(R.id.rv_room), 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        EnviSysTermUnitActivity screen = Robolectric.buildActivity(EnviSysTermUnitActivity.class, intent).setup().get();
        TextView temp = screen.findViewById(R.id.tv_temp);
        DeviceScreens.await(() -> temp.getText().toString().startsWith("24"));

        screen.findViewById(R.id.iv_temp_add).performClick();

        // One step up takes the unit on channel 2 from 2400 to 2500, which then shows as text
        // starting with 25.
        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getIntValue("temp") == 2500);
        DeviceScreens.await(() -> temp.getText().toString().startsWith("25"));
    }
}
