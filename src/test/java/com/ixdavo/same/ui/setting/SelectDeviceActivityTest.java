/*
 * Before each test an AddingWorld is started, a central pad and a one-channel lamp are added
 * through its repository, and world.pull() is called. The test opens the pad's show-config page
 * with the pad as an extra and follows its filter row to SelectDeviceActivity. There it selects
 * every listed device, completes, and confirms. It then waits for the page to finish and reads the
 * last configShow request the world recorded. That request must name the pad and list only the
 * lamp's channel uid.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Choosing what the house's central pad shows: the devices picked on the selection page go to the
 * cloud for the pad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SelectDeviceActivityTest {
    private static final String PAD = "9A8B7C";
    /**
     * The lamp's IEEE address. Its only channel's uid is this value with -1 appended, which is
     * what the pad request must list.
     */
    private static final String LAMP = "00158D0000000011";

    private AddingWorld world;
    private RealDeviceBean pad;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
        // The pad is made under the world's house and zone, and the remaining arguments go to
        // DeviceCreator as they stand.
        pad = DeviceCreator.createGatewayDevice(world.houseId, PAD, "Hall pad", world.zoneUid, 0, 1, null);
        world.repository.addDevice(pad).blockingFirst();
        world.repository.addDevice(lamp()).blockingFirst();
        world.pull();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /**
     * Builds the lamp as a RealDeviceBean under the world's gateway, in the same house and zone as
     * the pad. Its one shown DeviceBean channel is channel 1 of device number 20 on that gateway,
     * and the same type string is set on both beans.
     */
    private RealDeviceBean lamp() {
        DeviceBean channel = new DeviceBean();
        channel.setHouseId(world.houseId);
        channel.setZoneUid(world.zoneUid);
        channel.setDevUid(LAMP + "-1");
        channel.setDevName("Lamp");
        channel.setDevType("0100");
        channel.setIsShow(true);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setGatewayUid(AddingWorld.UDID);
        info.setDevNo(20);
        info.setDevCh(1);
        channel.setGatewayDeviceInfo(info);
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(world.houseId);
        real.setZoneUid(world.zoneUid);
        real.setIeeeAddr(LAMP);
        real.setpIeeeAddr(AddingWorld.UDID);
        real.setDevType("0100");
        real.setDevName("Lamp");
        real.setDeviceList(Collections.singletonList(channel));
        return real;
    }

    @Test
    public void theDevicesPickedForThePadAreSentToTheCloud() {
        // The pad travels as the realDeviceBean extra, which gives the page the pad's uid that the
        // request must carry.
        Intent intent = new Intent(BaseApplication.getInstance(), CentralPadConfigShowActivity.class).putExtra("realDeviceBean", pad);
        Activity show = Robolectric.buildActivity(CentralPadConfigShowActivity.class, intent).setup().get();
        show.findViewById(R.id.form_filter).performClick();
        Intent pick = shadowOf(show).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(SelectDeviceActivity.class, pick).setup().get();
        RecycleView list = select.findViewById(R.id.recycler_view);
        // The list is filled later, so the test waits for an adapter that holds data before
        // selecting anything.
        AddingWorld.await(() -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());

        // Select-all followed by complete raises a confirmation dialog, and its positive button
        // sends the request.
        select.findViewById(R.id.iv_select_all).performClick();
        select.findViewById(com.ixdavo.base.R.id.complete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // The page finishes and shows the success toast only after the cloud has answered.
        AddingWorld.await(select::isFinishing);
        assertEquals(select.getString(com.ixdavo.base.R.string.config_pad_success), ShadowToast.getTextOfLatestToast());
        assertEquals(PAD, world.lastRequest("smarthome/app/pad/v2/configShow").getString("deviceUid"));
        // Select-all must yield only the lamp's channel uid, so the list offers the lamp's channel
        // and not the pad itself.
        assertEquals(Collections.singletonList(LAMP + "-1"),
                world.lastRequest("smarthome/app/pad/v2/configShow").getJSONArray("deviceList").toJavaList(String.class));
    }
}
