/*
 * Tests PullViewModel under Robolectric against a CloudStandIn server with a logged-in account. It
 * checks that pulling copies the user's cloud data into LocalRepository and AppPref_. setUp logs
 * in and makes an anonymous subclass that records each pullComplete or pullFail call in results,
 * in order. seedHouse uses HttpRepository to create a house with a room, a gateway, a light, a
 * scene and a linkage. The full test calls pullBasic and then pullFromService, waiting for each
 * callback in turn. The other test shows that a user with no house clears a stale house id.
 */
package com.ixdavo.same.ui.login.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PullViewModelTest {
    private static final String PHONE = "13800000005";
    /**
     * Used as the gateway's id when binding and as the light's parent address; the pulled IoT name
     * is expected to be "gw_" followed by it.
     */
    private static final String GATEWAY = "5A0B3C";

    private CloudStandIn cloud;
    private final HttpRepository repository = new HttpRepository();
    /**
     * Holds "complete" or "fail:" plus the message for each callback, in the order they arrive.
     */
    private final List<String> results = new ArrayList<>();
    private PullViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(repository.login(PHONE, "abc12345").blockingFirst());
        // Made after login so the view model's requests are made as this user.
        viewModel = new PullViewModel(BaseApplication.getInstance()) {
            @Override
            public void pullComplete() {
                results.add("complete");
            }

            @Override
            public void pullFail(String msg) {
                results.add("fail:" + msg);
            }
        };
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * What the cloud holds for the user: a house with a room, its gateway, a light, a scene and a
     * linkage, as the app's own requests create them.
     */
    private long seedHouse() {
        // Created with one room, whose uid is reused for the gateway, the light and the scene.
        HouseInfo info = repository.addHouse("Home", "", "", "", Collections.singletonList("Living"))
                .blockingFirst().getData();
        long houseId = info.getAppUserHouse().getHouseId();
        String zoneUid = info.getZoneList().get(0).getZoneUid();
        // The nulls and the zero leave those binding fields unset.
        repository.bindGateway(houseId, "Gateway", GATEWAY, zoneUid, null, 0, null, null).blockingFirst();

        RealDeviceBean light = new RealDeviceBean();
        light.setHouseId(houseId);
        light.setZoneUid(zoneUid);
        light.setIeeeAddr("00158D0001");
        // Ties the light to the gateway bound above.
        light.setpIeeeAddr(GATEWAY);
        light.setDevType("0100");
        light.setDevName("Light");
        // A channel whose devUid "light-1" is what the scene device and the linkage condition
        // refer to.
        DeviceBean channel = new DeviceBean();
        channel.setDevUid("light-1");
        channel.setDevName("Light");
        channel.setDevType("0100");
        light.setDeviceList(Collections.singletonList(channel));
        repository.addDevice(light).blockingFirst();

        SceneBean scene = new SceneBean();
        scene.setHouseId(houseId);
        scene.setSceneName("Evening");
        scene.setZoneUid(zoneUid);
        SceneDeviceBean sceneDevice = new SceneDeviceBean();
        sceneDevice.setDevUid("light-1");
        sceneDevice.setConfigJson("{\"state\":1}");
        scene.setDevList(Collections.singletonList(sceneDevice));
        // The uid the server gave the scene, which the linkage task points to.
        String sceneUid = repository.addScene(scene).blockingFirst().getData().getSceneUid();

        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(houseId);
        linkage.setLinkageName("Dusk");
        LinkageConditionBean condition = new LinkageConditionBean();
        // The condition watches the light, and the task, of type 1, runs the scene just made.
        condition.setConditionType(0);
        condition.setDevUid("light-1");
        LinkageTaskBean task = new LinkageTaskBean();
        task.setTaskType(1);
        task.setSceneUid(sceneUid);
        linkage.setConditionList(Collections.singletonList(condition));
        linkage.setTaskList(Collections.singletonList(task));
        repository.addLinkage(linkage).blockingFirst();
        return houseId;
    }

    @Test
    public void theUsersCloudDataIsPulledIntoTheLocalStore() {
        long houseId = seedHouse();

        // pullBasic must complete before pullFromService is called; the second wait needs two
        // results.
        viewModel.pullBasic();
        MainLooperWait.until(() -> results.contains("complete"));
        viewModel.pullFromService();
        MainLooperWait.until(() -> results.size() == 2);

        // The second callback must be a completion, not a failure.
        assertEquals("complete", results.get(1));
        LocalRepository local = new LocalRepository();
        // After the pull, the seeded house is the current one.
        assertEquals(houseId, AppPref_.getInstance().getHouseId());
        assertEquals("Home", local.getHouse(houseId).getHouseName());
        assertEquals("Living", local.getZoneList(houseId).get(0).getZoneName());
        assertEquals("gw_" + GATEWAY, AppPref_.getInstance().getIotConfigBean().getGwIotName());
        assertNotNull(local.getRealDevice(houseId, "00158D0001"));
        assertEquals("Light", local.getDevice(houseId, "light-1").getDevName());
        SceneBean scene = local.getSceneList(houseId).get(0);
        assertEquals("light-1", local.getSceneDeviceList(houseId, scene.getSceneUid()).get(0).getDevUid());
        LinkageBean linkage = local.getLinkageList(houseId).get(0);
        // The pulled linkage task still points to the pulled scene's uid.
        assertEquals(scene.getSceneUid(), local.getLinkageTaskList(houseId, linkage.getLinkageUid()).get(0).getSceneUid());
    }

    @Test
    public void aUserWithoutAHouseCompletesWithNoHouse() {
        // A stale house id is set first, so the test shows that the pull clears it.
        AppPref_.getInstance().putHouseId(77);

        viewModel.pullBasic();
        MainLooperWait.until(() -> !results.isEmpty());

        assertEquals("complete", results.get(0));
        // With no house on the server, the house id is reset to 0.
        assertEquals(0, AppPref_.getInstance().getHouseId());
    }
}
