package com.ixdavo.same.ui.device.group;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.DeviceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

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

        DeviceScreens.await(() -> local.getDeviceList(light.getHouseId()).stream().anyMatch(DeviceUtils::isGroup));
        assertEquals(SaveCompleteActivity.class.getName(), shadowOf(save).getNextStartedActivity().getComponent().getClassName());
        DeviceBean group = local.getDeviceList(light.getHouseId()).stream().filter(DeviceUtils::isGroup).findFirst().get();
        assertEquals(Collections.singletonList(DeviceScreens.DEV_NO + ":" + DeviceScreens.DEV_CH),
                screens.fixture.gateway.group(group.getGatewayDeviceInfo().getGroupNo()));
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
