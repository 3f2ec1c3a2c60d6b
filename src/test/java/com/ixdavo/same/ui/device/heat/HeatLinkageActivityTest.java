/*
 * Tests pairing a valve with the floor heater from the linkage screen. setUp reports the heater's
 * state and registers the valve on the gateway at VALVE_NO. The test saves both beans in the local
 * repository and opens the heater screen. It follows the linkage button into HeatLinkageActivity
 * and taps bind on the first row. It then checks that the label turns to unbind, that the gateway
 * holds two scenes switching the valve, and that the phone keeps two linkages for the heater.
 */
package com.ixdavo.same.ui.device.heat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the engineering app, where linkages are kept on the phone and the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HeatLinkageActivityTest {

    /**
     * The valve takes the gateway device number right after the heater's, so the two never share a
     * number; the valve bean is given the same number so its linkage commands name it.
     */
    private static final int VALVE_NO = DeviceScreens.DEV_NO + 1;

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0800, "{\"powerOn\":1,\"temp\":2600}");
        // Puts the valve on the gateway, so scene commands aimed at VALVE_NO have a device to
        // reach.
        screens.fixture.gateway.device(VALVE_NO, 1, 0x0900, JSONObject.parseObject("{\"state\":0}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void pairingAValveMakesTheGatewaySwitchItWithTheHeater() throws Exception {
        DeviceBean heat = DeviceScreens.device("0800", "Floor heating", "powerOn", "temp");
        DeviceBean valve = DeviceScreens.device("0900", "Valve", "state");
        // A devUid of its own keeps the valve apart from the heater in the local repository, which
        // looks devices up by house and uid.
        valve.setDevUid("dev-valve");
        valve.getGatewayDeviceInfo().setDevNo(VALVE_NO);
        LocalRepository local = new LocalRepository();
        local.addDevice(heat);
        local.addDevice(valve);
        HeatActivity heatScreen = screens.open(DeviceController::openDevice, heat);
        heatScreen.findViewById(R.id.form_linkage).performClick();
        // The linkage screen is built from the intent the heater screen started, so it gets the
        // extras a user's tap would pass.
        Intent intent = shadowOf(heatScreen).getNextStartedActivity();
        HeatLinkageActivity screen = Robolectric.buildActivity(HeatLinkageActivity.class, intent).setup().get();
        RecycleView list = screen.findViewById(R.id.rv_device);

        Rows.tap(list, 0, R.id.tv_bind);

        // Waits on the row's own label text, since binding completes after the tap returns.
        DeviceScreens.await(() -> screen.getString(com.ixdavo.base.R.string.unbind)
                .equals(((TextView) list.getRecyclerView().findViewHolderForAdapterPosition(0)
                        .itemView.findViewById(R.id.tv_bind)).getText().toString()));
        // heater on (linkage 1001) switches the valve on, heater off (1000) switches it off
        JSONObject open = screens.fixture.gateway.scene(1001).getJSONArray("linkage").getJSONObject(0);
        assertEquals(VALVE_NO, open.getIntValue("devNo"));
        assertEquals("On", open.getString("cmd"));
        assertEquals("Off", screens.fixture.gateway.scene(1000).getJSONArray("linkage").getJSONObject(0).getString("cmd"));
        // Two linkages, one for each of the scenes 1001 and 1000.
        assertEquals(2, local.getDevInnerLinkageList(heat.getHouseId(), heat.getDevUid()).size());
    }
}
