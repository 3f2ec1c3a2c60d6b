/*
 * Two pickers: each test builds a DeviceScreens fixture for the device type under test, signs in,
 * stores the target (a light or a scene) in LocalRepository, and opens the picker through its
 * static open from a plain host activity. Each test then taps the first row and waits for the
 * picker to finish. Checks read what the fixture's gateway recorded for DEV_NO/DEV_CH, the
 * parcelable result and, for the light, the stored linkage.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The pickers that bind a linkage device to a light (SelectBindDevice) or a scene panel to a scene (SelectBindScene). */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SelectBindActivityTest {
    /**
     * devNo shared by the gateway's light and the stored light record, so the bind recorded on the
     * gateway can be matched back to it.
     */
    private static final int LIGHT_NO = 21;

    /**
     * Assigned in each test with that test's device type and state, and closed in tearDown.
     */
    private DeviceScreens screens;

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void pickingALightBindsTheDimmerLinkageToItOnTheGatewayAndReturnsBoth() throws Exception {
        screens = new DeviceScreens(0x0105, "{\"state\":0}");
        // The gateway holds the light as device 21 on channel 1 with type 0x0102 and both state
        // and level.
        screens.fixture.gateway.device(LIGHT_NO, 1, 0x0102, JSONObject.parseObject("{\"state\":0,\"level\":0}"));
        screens.signIn();
        DeviceBean linkage = DeviceScreens.device("0105", "Dimmer linkage", "state");
        DeviceBean light = DeviceScreens.device("0102", "Ceiling light", "state", "level");
        // The stored light gets the same devNo as the gateway's light and is marked shown; the
        // list wait below expects exactly this one row.
        light.getGatewayDeviceInfo().setDevNo(LIGHT_NO);
        light.setIsShow(true);
        new LocalRepository().addDevice(light);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SelectBindDeviceActivity.open(home, linkage, true, 1);
        Activity screen = Robolectric.buildActivity(SelectBindDeviceActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecycleView lights = screen.findViewById(R.id.rv_device);
        // Rows load later, so the test waits for the single light before tapping its bind button.
        DeviceScreens.await(() -> lights.getAdapter().getData().size() == 1);

        Rows.tap(lights, 0, R.id.tv_bind);

        DeviceScreens.await(screen::isFinishing);
        // The first bind recorded for the linkage's device and channel must point at devNo 21.
        assertEquals(LIGHT_NO, screens.fixture.gateway.binds(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getJSONObject(0).getIntValue("devNo"));
        DeviceBean target = shadowOf(screen).getResultIntent().getParcelableExtra("target_bean");
        // The light's uid "dev-0102" must end up in the bind list both of the returned bean and of
        // the linkage stored under "dev-0105".
        assertEquals("dev-0102", target.getGatewayDeviceInfo().getBindList());
        assertEquals("dev-0102", new LocalRepository().getDevice(AppPref_.getInstance().getHouseId(), "dev-0105")
                .getGatewayDeviceInfo().getBindList());
    }

    @Test
    public void pickingASceneSetsItOnTheScenePanelAndReturnsIt() throws Exception {
        screens = new DeviceScreens(0x0400, "{\"state\":0}");
        // signIn returns the house id, which the scene needs in order to be found for that house.
        long houseId = screens.signIn();
        SceneBean scene = new SceneBean();
        scene.setHouseId(houseId);
        scene.setSceneUid("scene-7");
        // sceneNo 7 is what the panel's config must carry as sceneId, while sceneUid "scene-7" is
        // what comes back in the result.
        scene.setSceneNo(7);
        scene.setSceneName("Evening");
        new LocalRepository().addScene(scene);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SelectBindSceneActivity.open(home, DeviceScreens.device("0400", "Scene panel", "state"), true, 0);
        Activity screen = Robolectric.buildActivity(SelectBindSceneActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecycleView scenes = screen.findViewById(R.id.rv_scene);
        // Scenes load later; the wait expects exactly the one stored scene.
        DeviceScreens.await(() -> scenes.getAdapter().getData().size() == 1);

        Rows.tap(scenes, 0, R.id.cl_content);

        DeviceScreens.await(screen::isFinishing);
        // The config recorded for the panel's device and channel carries the scene number, not its
        // uid.
        assertEquals(7, screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH).getIntValue("sceneId"));
        SceneBean bound = shadowOf(screen).getResultIntent().getParcelableExtra("bind_scene");
        assertEquals("scene-7", bound.getSceneUid());
    }
}
