package com.ixdavo.ihome;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.LinkageBuilder;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * What the user app's screens start from: a user signed in to the cloud stand-in whose house
 * ("Home": floor one with "Living" and "Bedroom", floor two with "Study") has a gateway with a light
 * and a curtain, and a scene shown on the home page, pulled as after signing in; and, when asked
 * for, the gateway stand-in linked as the app links to it.
 */
public final class HomeWorld {
    public static final String PHONE = "13800000071";
    public static final String PASSWORD = "abc12345";
    public static final String GATEWAY_UID = "5A0B3C";

    public final CloudStandIn cloud;
    public final HttpRepository repository = new HttpRepository();
    public final long houseId;
    public final String livingUid;
    public final String bedroomUid;
    public final DeviceBean light;
    public final DeviceBean curtain;
    public final DeviceBean door;
    public final SceneBean scene;
    public GatewayFixture gateway;

    public HomeWorld() throws Exception {
        FreshProcess.reset();
        // the cloud hands out the gateway's IoT identity that the gateway stand-in answers to
        cloud = new CloudStandIn("YOUR_SIGN_KEY", "standin-app-key", GatewayFixture.GW_IOT_KEY).start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        AppPref_.getInstance().putIsAgreement(true);
        AppPref_.getInstance().putIsUseApp(true);
        LoginHelper.isLogout = false;
        LoginHelper.saveLoginInfo(repository.login(PHONE, PASSWORD).blockingFirst());
        HouseInfo info = repository.addHouse("Home", "", "", "", Arrays.asList("Living", "Bedroom"))
                .blockingFirst().getData();
        houseId = info.getAppUserHouse().getHouseId();
        livingUid = info.getZoneList().get(0).getZoneUid();
        bedroomUid = info.getZoneList().get(1).getZoneUid();
        repository.addFloor(houseId, "Second", Collections.singletonList("Study")).blockingFirst();
        light = device("light", "Lamp", "0100", livingUid, GatewayFixture.LIGHT, "state", "level");
        curtain = device("curtain", "Curtain", "0202", bedroomUid, GatewayFixture.CURTAIN, "state", "liftPercent");
        door = device("door", "Door", "0D03", livingUid, GatewayFixture.SENSOR, "state");
        // the gateway, added to the house with the devices it has
        repository.bindGateway(houseId, "Gateway", GATEWAY_UID, livingUid, "", 0, Arrays.asList(light, curtain, door),
                Collections.emptyList()).blockingFirst();
        SceneBean home = new SceneBean();
        home.setHouseId(houseId);
        home.setSceneNo(2);
        home.setSceneName("Back home");
        home.setZoneUid(livingUid);
        SceneExtra extra = new SceneExtra();
        extra.setToHome(true);
        home.setSceneExtra(extra);
        SceneDeviceBean lightOn = new SceneDeviceBean();
        lightOn.setHouseId(houseId);
        lightOn.setDevUid(light.getDevUid());
        lightOn.setConfigJson(state(light, 1));
        home.setDevList(Collections.singletonList(lightOn));
        scene = repository.addScene(home).blockingFirst().getData();
        pull();
    }

    /**
     * Links the app to the gateway stand-in (a light, a curtain and a door sensor) as IotService
     * does; the gateway keeps the home scene and the security scenes (101 away: the door sensor
     * armed, 104 disarmed) as saving them in the app leaves them.
     */
    public HomeWorld withGateway() throws Exception {
        Application app = BaseApplication.getInstance();
        gateway = new GatewayFixture(app);
        gateway.connect(app);
        GatewayFixture.awaitLocalMqtt();
        saveOnGateway(scene.getSceneNo(), light, state(light, 1));
        saveOnGateway(101, door, state(door, 1));
        saveOnGateway(104, door, state(door, 0));
        return this;
    }

    /**
     * Two cameras in the living room, played with the access token the cloud hands out for the
     * house, as adding or opening a camera sets it.
     */
    public HomeWorld withCameras() {
        YsCameraHelper.setAccessToken(repository.getYSConfig(houseId).blockingFirst().getData().getAccessToken());
        for (String name : Arrays.asList("Hall camera", "Yard camera")) {
            repository.addDevice(DeviceCreator.createYsCameraDevice(houseId, "E" + name.hashCode(), "CS-C6N", name,
                    livingUid, "{}")).blockingFirst();
        }
        new LocalRepository().addDeviceList(repository.getDeviceList(houseId).blockingFirst().getData());
        return this;
    }

    /** A scene's setting for a device: the state it is switched to. */
    private static String state(DeviceBean device, int state) {
        JSONObject config = new JSONObject();
        config.put("devNo", device.getGatewayDeviceInfo().getDevNo());
        config.put("devCh", device.getGatewayDeviceInfo().getDevCh());
        config.put("state", state);
        return config.toJSONString();
    }

    private void saveOnGateway(int sceneNo, DeviceBean device, String config) {
        List<String> results = new ArrayList<>();
        IotHelper.getInstance().saveScene(this, sceneNo, LinkageBuilder.buildTaskCommand(false, device, config), new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                results.add("ok");
            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                results.add(message);
            }
        });
        MainLooperWait.until(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("ok"), results);
    }

    /** What the gateway's device reports now. */
    public JSONObject reports(DeviceBean device) {
        return gateway.gateway.reports(device.getGatewayDeviceInfo().getDevNo(), 1);
    }

    private DeviceBean device(String uid, String name, String devType, String zoneUid, int devNo, String... reports) {
        DeviceBean bean = new DeviceBean();
        bean.setHouseId(houseId);
        bean.setZoneUid(zoneUid);
        bean.setDevUid(uid);
        bean.setDevName(name);
        bean.setDevType(devType);
        bean.setIeeeAddr("00158D00000000" + devNo);
        bean.setIsShow(true);
        bean.setReports(Arrays.asList(reports));
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(1);
        info.setGatewayUid(GATEWAY_UID);
        bean.setGatewayDeviceInfo(info);
        return bean;
    }

    /** The app pulls the user's house from the cloud, as the splash screen does after signing in. */
    private void pull() {
        List<String> results = new ArrayList<>();
        PullViewModel pull = new PullViewModel(BaseApplication.getInstance()) {
            @Override
            public void pullComplete() {
                results.add("complete");
            }

            @Override
            public void pullFail(String msg) {
                results.add("fail:" + msg);
            }
        };
        pull.pullBasic();
        MainLooperWait.until(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("complete"), results);
        assertEquals(houseId, AppPref_.getInstance().getHouseId());
        // and the house's devices, as the home page keeps them when it first shows
        new LocalRepository().addDeviceList(repository.getDeviceList(houseId).blockingFirst().getData());
    }

    /** Whether the app has called the cloud API whose path ends with path. */
    public boolean called(String path) {
        return cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith(path));
    }

    public void close() {
        if (gateway != null) {
            gateway.close();
        }
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }
}
