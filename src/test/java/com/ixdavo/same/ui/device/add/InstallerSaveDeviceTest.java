/*
 * Builds a defence-area module from a parsed JoinInfo, opens SaveDeviceActivity on it as a new
 * device, taps its sub-device row and checks that AddChildDeviceActivity is started. It runs under
 * the com.ixdavo.ihome.build.App application class, with a fresh AddingWorld per test.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.utils.DeviceCreator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The device save screen as the engineering app shows it to the installer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InstallerSaveDeviceTest {
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aDefenceAreaModulesSubDeviceRowOpensItsSubDevices() {
        // a defence-area module (0x0480), whose zones are its sub-devices
        JoinInfo join = JSON.parseObject("{\"devNo\":48,\"ieeeAddr\":\"00158D0000000030\",\"chList\":[{\"devCh\":1,"
                + "\"devType\":1152,\"reports\":[\"state\"]}]}", JoinInfo.class);
        // createDevice turns the join info into a RealDeviceBean in the world's house and zone.
        RealDeviceBean module = DeviceCreator.createDevice(world.houseId, world.zoneUid, join);
        Intent intent = new Intent(BaseApplication.getInstance(), SaveDeviceActivity.class)
                .putExtra("real_device", module).putExtra("is_edit", false).putExtra("is_set_result", false);
        Activity save = Robolectric.buildActivity(SaveDeviceActivity.class, intent).setup().get();

        Touch.tap(save.findViewById(R.id.ll_child_list));

        // Reads the intent started by this save screen itself.
        Intent children = shadowOf(save).getNextStartedActivity();
        assertEquals(AddChildDeviceActivity.class.getName(), children.getComponent().getClassName());
    }
}
