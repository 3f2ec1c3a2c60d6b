/*
 * Robolectric tests of saving a light group, in the engineering app. The first walks from a light
 * through AddGroupActivity and SaveGroupActivity. It checks that the group is stored on the phone
 * and on the fake gateway, with the light as its only member. The second sets up two rooms and
 * three lights and checks that removing a device from the selection does not list it under another
 * room's tab.
 */
package com.ixdavo.same.ui.device.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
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
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** In the engineering app, where groups are made and kept on the phone and the gateway. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SaveGroupActivityTest {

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
    public void aGroupMadeFromALightIsConfiguredOnTheGatewayAndKept() throws Exception {
        DeviceBean light = DeviceScreens.device("0100", "Ceiling light", "state");
        LocalRepository local = new LocalRepository();
        local.addDevice(light);
        LightActivity screen = screens.open(DeviceController::openDevice, light);

        screen.findViewById(R.id.form_group).performClick();
        AddGroupActivity add = next(screen, AddGroupActivity.class);
        add.findViewById(com.ixdavo.base.R.id.save).performClick();
        SaveGroupActivity save = next(add, SaveGroupActivity.class);
        save.findViewById(com.ixdavo.base.R.id.save).performClick();

        // Waits until the phone holds a device that DeviceUtils.isGroup counts as a group, which
        // marks the save as stored.
        DeviceScreens.await(() -> local.getDeviceList(light.getHouseId()).stream().anyMatch(DeviceUtils::isGroup));
        // Reads SaveGroupActivity's started intent directly instead of through next(), since only
        // its target is checked.
        assertEquals(SaveCompleteActivity.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
        DeviceBean group = local.getDeviceList(light.getHouseId()).stream().filter(DeviceUtils::isGroup).findFirst().get();
        // Gateway members are kept as DEV_NO:DEV_CH strings, and the single entry must be the
        // light the test opened.
        assertEquals(Collections.singletonList(DeviceScreens.DEV_NO + ":" + DeviceScreens.DEV_CH),
                screens.fixture.gateway.group(group.getGatewayDeviceInfo().getGroupNo()));
    }

    @Test
    public void aDeviceTakenOutOfTheGroupIsNotListedUnderAnotherRoomsTab() throws Exception {
        LocalRepository local = new LocalRepository();
        // Both zones are added under the house that AppPref_ returns, one for the living room and
        // one for the kitchen.
        local.addZone(new ZoneBean(null, AppPref_.getInstance().getHouseId(), "z-living", "Living", "f1", 0));
        local.addZone(new ZoneBean(null, AppPref_.getInstance().getHouseId(), "z-kitchen", "Kitchen", "f1", 1));
        DeviceBean light = DeviceScreens.device("0100", "Ceiling light", "state");
        light.setZoneUid("z-living");
        // Each light is given a zone and setIsShow(true); two share the living room and one is in
        // the kitchen.
        light.setIsShow(true);
        local.addDevice(light);
        DeviceBean wallLight = DeviceScreens.device("0101", "Wall light", "state");
        wallLight.setZoneUid("z-living");
        wallLight.setIsShow(true);
        local.addDevice(wallLight);
        DeviceBean kitchenLight = DeviceScreens.device("0102", "Kitchen light", "state");
        kitchenLight.setZoneUid("z-kitchen");
        kitchenLight.setIsShow(true);
        local.addDevice(kitchenLight);
        LightActivity screen = screens.open(DeviceController::openDevice, light);
        screen.findViewById(R.id.form_group).performClick();
        AddGroupActivity add = next(screen, AddGroupActivity.class);
        TabLayout tabs = add.findViewById(R.id.layout_tab);
        RecycleView candidates = add.findViewById(R.id.rv_devices);
        // Three tabs are expected, and two candidates even though three lights were added.
        DeviceScreens.await(() -> tabs.getTabCount() == 3 && candidates.getAdapter().getData().size() == 2);

        // Tab index 2 is expected to narrow the candidates to the kitchen light alone.
        tabs.getTabAt(2).select();
        DeviceScreens.await(() -> candidates.getAdapter().getData().size() == 1);
        // Taps the delete icon on the first row of the selected list while the kitchen tab is
        // showing.
        Rows.tap(add.findViewById(R.id.rv_selected_devices), 0, R.id.iv_delete);

        List<?> kitchen = candidates.getAdapter().getData();
        // After the removal, the kitchen tab must still list only the kitchen light, not the
        // device just taken out of the group.
        assertEquals(1, kitchen.size());
        assertEquals(kitchenLight.getDevUid(), ((DeviceBean) kitchen.get(0)).getDevUid());
    }

    /**
     * Works the same as in GroupManageActivityTest: it uses up the next started intent, checks its
     * target class, and builds that screen with setup().
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
