/*
 * Checks that moving a meter from one RTU bus to another updates the gateway, the cloud and the
 * result returned to the caller. The rtu helper creates each bus in two places: as a joined device
 * on the test gateway with serial settings, and as a DeviceBean in the local repository. The test
 * opens SelectRtuActivity through its static open method from a plain Activity, then picks the
 * second bus and confirms. It then answers the Device485ConfigActivity started for result, and
 * only after that answer does the selection screen set its own result.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SelectRtuActivityTest {
    /**
     * Device 52, a one-channel meter, is shared by the gateway join and the DeviceCreator call, so
     * both describe the same device.
     */
    private static final String METER = "{\"devNo\":52,\"ieeeAddr\":\"00158D0000000052\",\"chList\":[{\"devCh\":1,\"devType\":1536,\"reports\":[\"state\"]}]}";

    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /** An RTU (bus) of the gateway, holding these bus settings, and the app's record of it. */
    private void rtu(int devNo, String devUid, int baudrate) {
        // The bus joins with one channel whose configValues hold the given baudrate and fixed 8
        // data bits, 1 stop bit and parity N. Its IEEE address is the fixed prefix followed by
        // devNo, so devNo 50 gives "00158D0000000050".
        world.gateway.gateway.joined(JSONObject.parseObject("{\"devNo\":" + devNo + ",\"ieeeAddr\":\"00158D00000000" + devNo
                + "\",\"chList\":[{\"devCh\":1,\"devType\":770,\"configValues\":{\"baudrate\":" + baudrate
                + ",\"databits\":8,\"stopbits\":1,\"parity\":\"N\"}}]}"));
        // The local record repeats the same IEEE address, devNo and channel 1 as the gateway
        // device, and adds the devUid the app uses for this bus.
        DeviceBean bus = new DeviceBean();
        bus.setHouseId(world.houseId);
        bus.setDevUid(devUid);
        bus.setDevName("Bus");
        bus.setDevType("0302");
        bus.setIeeeAddr("00158D00000000" + devNo);
        // The four config names follow the order of a settings string such as "9600:8:1:N".
        bus.setConfigs(Arrays.asList("baudrate", "databits", "stopbits", "parity"));
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(1);
        bus.setGatewayDeviceInfo(info);
        // Stored under world.houseId, so the selection screen can list this bus for the meter's
        // house.
        new LocalRepository().addDevice(bus);
    }

    @Test
    public void movingADeviceToAnotherBusSetsItOnTheGatewayAndReturnsTheNewBus() {
        world.bindGateway();
        rtu(50, "rtu-a", 9600);
        rtu(51, "rtu-b", 19200);
        world.gateway.gateway.joined(JSONObject.parseObject(METER));
        // The app-side record of the meter is built from the same JSON the gateway joined with.
        RealDeviceBean meter = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(METER, JoinInfo.class));
        Activity edit = Robolectric.buildActivity(Activity.class).setup().get();
        // The meter starts on bus "rtu-a" with the settings "9600:8:1:N".
        SelectRtuActivity.open(edit, meter, "rtu-a", "9600:8:1:N", 273);
        // open starts the screen for a result, so its intent is taken from the for-result queue.
        Activity select = Robolectric.buildActivity(SelectRtuActivity.class, shadowOf(edit).getNextStartedActivityForResult().intent).setup().get();
        RecycleView buses = select.findViewById(R.id.rv_result);
        // Both buses, rtu-a and rtu-b, must be loaded before a row is tapped.
        AddingWorld.await(() -> buses.getAdapter().getData().size() == 2);

        // Row 1 is the bus that the checks below expect to be rtu-b.
        Rows.tap(buses, 1, R.id.ll_content);
        select.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, and the move only goes ahead after the positive button
        // is clicked.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        AddingWorld.await(() -> shadowOf(select).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult config = shadowOf(select).getNextStartedActivityForResult();
        // The gateway now places device 52, channel 1 on bus 51, which is rtu-b's devNo.
        assertEquals(51, world.gateway.gateway.configs(52, 1).getIntValue("busNo"));
        assertEquals(Device485ConfigActivity.class.getName(), config.intent.getComponent().getClassName());
        // The cloud update sent through batchModifyDevice names rtu-b as the meter's bus.
        assertEquals("rtu-b", world.lastRequest("smarthome/app/device/v1/batchModifyDevice")
                .getJSONArray("deviceList").getJSONObject(0).getJSONObject("gatewayDeviceInfo").getString("busUid"));
        // This stands in for the 485 config screen returning OK with the same device it was given.
        // Without it, the selection screen would set no result.
        shadowOf(select).receiveResult(config.intent, Activity.RESULT_OK, new Intent().putExtra("real_device",
                (RealDeviceBean) config.intent.getParcelableExtra("real_device")));

        RealDeviceBean moved = shadowOf(select).getResultIntent().getParcelableExtra("real_device");
        // The moved meter's settings come from rtu-b's configValues: baudrate 19200, databits 8,
        // stopbits 1, parity N give "19200:8:1:N".
        assertEquals("19200:8:1:N", moved.getDeviceList().get(0).getRtuConfigs());
    }
}
