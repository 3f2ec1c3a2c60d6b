package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * What the adding screens start from: a user signed in to the cloud stand-in whose house ("Home",
 * room "Living") the app has pulled into its local store, and the gateway stand-in on the LAN,
 * linked as the app links to it. {@link #bindGateway} makes it the house's gateway.
 */
public final class AddingWorld {
    public static final String PHONE = "13800000021";
    public static final String PASSWORD = "abc12345";
    /** the udid of the gateway stand-in, as its iot name GatewayFixture.GW_IOT_NAME ends */
    public static final String UDID = GatewayFixture.GW_IOT_NAME.substring(IotConstant.GW_IOT_NAME_PREF.length());

    public final CloudStandIn cloud;
    public final HttpRepository repository = new HttpRepository();
    public final GatewayFixture gateway;
    public final long houseId;
    public final String zoneUid;

    private AddingWorld(CloudStandIn cloud, GatewayFixture gateway) {
        this.cloud = cloud;
        this.gateway = gateway;
        GatewayBindData.reset();
        HouseInfo info = repository.addHouse("Home", "", "", "", Collections.singletonList("Living"))
                .blockingFirst().getData();
        houseId = info.getAppUserHouse().getHouseId();
        zoneUid = info.getZoneList().get(0).getZoneUid();
        pull();
    }

    /** Signs in, creates the house and pulls it; the gateway stand-in (with a light, a curtain and a sensor) runs. */
    public static AddingWorld start() throws IOException {
        CloudStandIn cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, PASSWORD).blockingFirst());
        Application app = BaseApplication.getInstance();
        return new AddingWorld(cloud, new GatewayFixture(app));
    }

    /** The gateway stand-in becomes the house's gateway (bound on the cloud, pulled) and the app links to it. */
    public AddingWorld bindGateway() {
        repository.bindGateway(houseId, "Gateway", UDID, zoneUid, null, 1, null, null).blockingFirst();
        pull();
        gateway.connect(BaseApplication.getInstance());
        return this;
    }

    /** The app pulls the user's house and devices from the cloud, as after signing in. */
    public void pull() {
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
        pull.pullFromService();
        MainLooperWait.until(() -> results.size() == 2);
        assertEquals(Collections.nCopies(2, "complete"), results);
        assertEquals(houseId, AppPref_.getInstance().getHouseId());
    }

    public ZoneBean zone() {
        return new LocalRepository().getZone(houseId, zoneUid);
    }

    public void close() {
        gateway.close();
        HttpConfig.setServerUrl(null);
        cloud.stop();
        GatewayBindData.reset();
    }
}
