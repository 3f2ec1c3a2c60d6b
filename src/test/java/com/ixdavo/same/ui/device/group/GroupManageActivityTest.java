/*
 * Robolectric test of deleting a group, in the engineering app. It makes a group from a light
 * through AddGroupActivity, SaveGroupActivity and SaveCompleteActivity, then opens
 * GroupManageActivity from the complete screen. After the delete, the group must be gone from the
 * fake gateway, from the phone's device list and from the screen's list. next() moves from each
 * screen to the one it started, so the steps must run in this order.
 */
package com.ixdavo.same.ui.device.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** In the engineering app, where groups are made and kept on the phone and the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GroupManageActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0,\"level\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void deletingTheGroupRemovesItFromTheGatewayThePhoneAndTheList() throws Exception {
        DeviceBean light = DeviceScreens.device("0100", "Ceiling light", "state");
        LocalRepository local = new LocalRepository();
        local.addDevice(light);
        LightActivity lightScreen = screens.open(DeviceController::openDevice, light);
        lightScreen.findViewById(R.id.form_group).performClick();
        AddGroupActivity add = next(lightScreen, AddGroupActivity.class);
        add.findViewById(com.ixdavo.base.R.id.save).performClick();
        SaveGroupActivity save = next(add, SaveGroupActivity.class);
        save.findViewById(com.ixdavo.base.R.id.save).performClick();
        // The group's number is read only once the local group list holds exactly one entry, which
        // the test waits for.
        DeviceScreens.await(() -> local.getGroupList(light.getHouseId()).size() == 1);
        int groupNo = local.getGroupList(light.getHouseId()).get(0).getGatewayDeviceInfo().getGroupNo();
        SaveCompleteActivity complete = next(save, SaveCompleteActivity.class);
        complete.findViewById(R.id.tv_look).performClick();
        GroupManageActivity screen = next(complete, GroupManageActivity.class);
        RecycleView list = screen.findViewById(R.id.rv_result);
        assertEquals(1, list.getAdapter().getData().size());
        // Before the delete, the gateway must hold a group under that number.
        assertNotNull(screens.fixture.gateway.group(groupNo));

        // Delete is tapped twice, once before ticking the row's select box and once after, and
        // then the latest dialog is confirmed.
        screen.findViewById(com.ixdavo.base.R.id.delete).performClick();
        Rows.tap(list, 0, R.id.iv_select);
        screen.findViewById(com.ixdavo.base.R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        DeviceScreens.await(() -> list.getAdapter().getData().isEmpty());
        assertNull(screens.fixture.gateway.group(groupNo));
        // No device left in the house may count as a group under DeviceUtils.isGroup.
        assertEquals(0, local.getDeviceList(light.getHouseId()).stream().filter(DeviceUtils::isGroup).count());
    }

    /**
     * getNextStartedActivity takes the next started intent off Robolectric's queue, so each call
     * uses up one. The class check fails the test if something else was started, and setup()
     * brings the new activity to a resumed, visible state.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
