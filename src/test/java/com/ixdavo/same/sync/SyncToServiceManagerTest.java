/*
 * Builds a house in LocalRepository with a floor, a room, a main gateway, a light with one
 * channel, a scene and a linkage, pushes it through SyncDataManager.pushToService to a
 * CloudStandIn server, and checks both the cloud copy and the local data afterwards. setUp starts
 * the server, turns SameConfig.IS_BUILD on, sets up GreenDao, removes any saved login and logs in
 * through loginFroBuilderLib, waiting until a token is stored; tearDown turns IS_BUILD off and
 * clears the server URL. push waits for the first callback outcome and the tests read
 * results.get(0). The tests cover a push that swaps local ids for cloud ones, a house whose
 * gateway is gone, and a push of a house that is not the default.
 */
package com.ixdavo.same.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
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
public class SyncToServiceManagerTest {
    private static final long LOCAL_HOUSE = 900;
    private static final String GATEWAY = "5A0B3C";

    private CloudStandIn cloud;
    private final LocalRepository local = new LocalRepository();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start();
        HttpConfig.setServerUrl(cloud.url());
        // IS_BUILD is static, so it is set before the builder login and reset in tearDown.
        SameConfig.IS_BUILD = true;
        AppInitManager.getInstance().initGreenDao(App.getInstance());
        // Removing any saved login first means the token awaited below comes from this login.
        LoginHelper.removeLoginInfo();
        AppInitManager.getInstance().loginFroBuilderLib(new HttpRepository());
        // The builder login finishes asynchronously, so the test waits for the stored token before
        // building data.
        MainLooperWait.until(() -> !AppPref_.getInstance().getToken().isEmpty());
    }

    @After
    public void tearDown() {
        SameConfig.IS_BUILD = false;
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * A house built in the build module: a room with the gateway, a light on it, a scene and a
     * linkage.
     */
    private HouseBean buildHouse() {
        HouseBean house = new HouseBean();
        house.setHouseId(LOCAL_HOUSE);
        house.setHouseName("Show flat");
        // Flag 1 marks this house as the default; the third test changes it to 2 to push a house
        // that is not.
        house.setDefaultFlag(1);
        local.addHouse(house);
        AppPref_.getInstance().putHouseId(LOCAL_HOUSE);
        FloorBean floor = new FloorBean();
        floor.setHouseId(LOCAL_HOUSE);
        floor.setFloorUid("local-floor");
        floor.setFloorName("1F");
        local.addFloor(floor);
        ZoneBean zone = new ZoneBean();
        zone.setHouseId(LOCAL_HOUSE);
        zone.setFloorUid("local-floor");
        zone.setZoneUid("local-zone");
        zone.setZoneName("Hall");
        local.addZone(zone);

        RealDeviceBean gateway = new RealDeviceBean();
        gateway.setHouseId(LOCAL_HOUSE);
        gateway.setZoneUid("local-zone");
        gateway.setIeeeAddr(GATEWAY);
        gateway.setDevType("DNK_GATEWAY");
        gateway.setDevName("Gateway");
        // The DNK_GATEWAY device with main set is the light's parent through pIeeeAddr; the second
        // test deletes it to leave the light without a gateway.
        gateway.setMain(1);
        local.addRealDevice(gateway);
        RealDeviceBean light = new RealDeviceBean();
        light.setHouseId(LOCAL_HOUSE);
        light.setZoneUid("local-zone");
        light.setIeeeAddr("00158D0001");
        light.setpIeeeAddr(GATEWAY);
        light.setDevType("0100");
        light.setDevName("Light");
        local.addRealDevice(light);
        DeviceBean channel = new DeviceBean();
        channel.setHouseId(LOCAL_HOUSE);
        channel.setZoneUid("local-zone");
        channel.setDevUid("light-1");
        // The channel shares the light's IEEE address and names the same GATEWAY value with number
        // 1 and channel 1.
        channel.setIeeeAddr("00158D0001");
        channel.setDevName("Light");
        channel.setDevType("0100");
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setGatewayUid(GATEWAY);
        info.setDevNo(1);
        info.setDevCh(1);
        channel.setGatewayDeviceInfo(info);
        local.addDevice(channel);

        SceneBean scene = new SceneBean();
        scene.setHouseId(LOCAL_HOUSE);
        scene.setZoneUid("local-zone");
        scene.setSceneUid("scene-1");
        scene.setSceneName("Evening");
        local.addScene(scene);
        SceneDeviceBean sceneDevice = new SceneDeviceBean();
        sceneDevice.setHouseId(LOCAL_HOUSE);
        sceneDevice.setSceneUid("scene-1");
        // The scene device, the linkage condition and the cloud device check below all refer to
        // light-1.
        sceneDevice.setDevUid("light-1");
        sceneDevice.setConfigJson("{\"state\":1}");
        local.addSceneDeviceList(LOCAL_HOUSE, "scene-1", Collections.singletonList(sceneDevice));

        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(LOCAL_HOUSE);
        linkage.setLinkageUid("linkage-1");
        linkage.setLinkageName("Dusk");
        local.addLinkage(linkage);
        LinkageConditionBean condition = new LinkageConditionBean();
        condition.setHouseId(LOCAL_HOUSE);
        condition.setLinkageUid("linkage-1");
        condition.setConditionType(0);
        condition.setDevUid("light-1");
        local.addLinkageConditionList(LOCAL_HOUSE, "linkage-1", Collections.singletonList(condition));
        LinkageTaskBean task = new LinkageTaskBean();
        task.setHouseId(LOCAL_HOUSE);
        task.setLinkageUid("linkage-1");
        task.setTaskType(1);
        // After the push, the first test reads this task back under the cloud house and cloud
        // linkage uid and expects it still to point at scene-1.
        task.setSceneUid("scene-1");
        local.addLinkageTaskList(LOCAL_HOUSE, "linkage-1", Collections.singletonList(task));
        return house;
    }

    private void push(HouseBean house) {
        // The callbacks append fail:code:msg or check:msg, so any refusal shows up as the first
        // result.
        SyncDataManager.getInstance().pushToService(Collections.singletonList(house), new SyncToServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onFail(String code, String msg) {
                results.add("fail:" + code + ":" + msg);
            }

            @Override
            public void onCheckInfo(String msg) {
                results.add("check:" + msg);
            }

            // Progress reports are ignored; only the final outcome is recorded.
            @Override
            public void onProgress(SyncServiceResponse response) {
            }
        });
        // Returns at the first recorded outcome, which is the entry the tests assert on.
        MainLooperWait.until(() -> !results.isEmpty());
    }

    @Test
    public void localHouseDataReachesTheCloudAndTakesItsIds() {
        // A gateway config keyed by the local house id, so the test can see the push move it to
        // the cloud id while keeping a single entry.
        HouseIotConfigBean gatewayConfig = new HouseIotConfigBean();
        gatewayConfig.setHouseId(LOCAL_HOUSE);
        gatewayConfig.setIotConfigBean(new IotConfigBean());
        AppPref_.getInstance().putGwInfoList(Collections.singletonList(gatewayConfig));

        push(buildHouse());

        assertEquals("success", results.get(0));
        // After a successful push the house in use is the cloud id, which must differ from the
        // local 900.
        long cloudHouse = AppPref_.getInstance().getHouseId();
        assertNotEquals(LOCAL_HOUSE, cloudHouse);
        JSONObject info = cloud.houseInfo(cloudHouse);
        assertEquals("Show flat", info.getJSONObject("appUserHouse").getString("houseName"));
        // The zone uid the cloud assigned must equal the zone stored locally under the cloud
        // house, so the local zone now carries the cloud's uid.
        String cloudZone = info.getJSONArray("zoneList").getJSONObject(0).getString("zoneUid");
        assertEquals(cloudZone, local.getZoneList(cloudHouse).get(0).getZoneUid());
        assertEquals("light-1", cloud.devices(cloudHouse).get(0).getString("devUid"));
        // The cloud device sits in that cloud zone uid, not local-zone.
        assertEquals(cloudZone, cloud.devices(cloudHouse).get(0).getString("zoneUid"));
        assertEquals("scene-1", cloud.scenes(cloudHouse).get(0).getString("sceneUid"));
        String linkageUid = cloud.linkages(cloudHouse).get(0).getString("linkageUid");
        // The local linkage task is found under the cloud house and the cloud linkage uid and
        // still points at scene-1.
        assertEquals("scene-1", local.getLinkageTaskList(cloudHouse, linkageUid).get(0).getSceneUid());
        List<HouseIotConfigBean> gatewayConfigs = AppPref_.getInstance().getGwInfoList();
        assertEquals(1, gatewayConfigs.size());
        assertEquals(cloudHouse, gatewayConfigs.get(0).getHouseId());
    }

    @Test
    public void aDeviceWithoutAGatewayIsNotSent() {
        HouseBean house = buildHouse();
        // With the main gateway deleted, no device in the house has the light's parent address.
        local.deleteRealDevice(LOCAL_HOUSE, GATEWAY);

        push(house);

        // Counted over every request the server logged: none went to saveHouseInfo, and the house
        // in use stays the local id.
        assertEquals(0, cloud.requests().stream().filter(r -> r.getString("path").contains("saveHouseInfo")).count());
        assertEquals(LOCAL_HOUSE, AppPref_.getInstance().getHouseId());
    }

    @Test
    public void syncingAnotherHouseKeepsTheDefaultHouse() {
        HouseBean house = buildHouse();
        // Flag 2 makes the pushed house non-default, while house 800 with flag 1 is both the
        // default and the house in use.
        house.setDefaultFlag(2);
        local.updateHouse(house);
        HouseBean home = new HouseBean();
        home.setHouseId(800);
        home.setHouseName("Home");
        home.setDefaultFlag(1);
        local.addHouse(home);
        AppPref_.getInstance().putHouseId(800);

        push(house);

        assertEquals("success", results.get(0));
        // The push must not switch the house in use to the pushed house's cloud id, nor clear
        // house 800's default flag.
        assertEquals(800, AppPref_.getInstance().getHouseId());
        assertEquals(1, local.getHouse(800).getDefaultFlag());
    }
}
