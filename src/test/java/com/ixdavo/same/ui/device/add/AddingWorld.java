package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.AppStart;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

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
    private final String gwProductKey = IotConstant.GW_IOT_PRODUCT_KEY;

    private AddingWorld(CloudStandIn cloud, GatewayFixture gateway) {
        this.cloud = cloud;
        this.gateway = gateway;
        // the product key the app gives a gateway it binds is the stand-in's
        IotConstant.GW_IOT_PRODUCT_KEY = GatewayFixture.GW_IOT_KEY;
        GatewayBindData.reset();
        BaseAddDeviceViewModel.gwUdid = null;
        BaseAddDeviceViewModel.gwName = null;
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

    /**
     * The gateway stand-in becomes the house's gateway (bound on the cloud, pulled) and the app
     * links to it, its broker included.
     */
    public AddingWorld bindGateway() {
        return bindGateway(null);
    }

    /** Binds the gateway with the extra the app keeps for it (its type, Wi-Fi ...), as JSON. */
    public AddingWorld bindGateway(String extraJson) {
        repository.bindGateway(houseId, "Gateway", UDID, zoneUid, extraJson, 0, null, null).blockingFirst();
        pull();
        gateway.connect(BaseApplication.getInstance());
        // the gateway's reports come over its broker
        GatewayFixture.awaitLocalMqtt();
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

    /**
     * Runs the app's main looper until the condition holds. Its clock goes on ten times as fast
     * as the real one: the app posts its paced sends (a gateway is given seconds between
     * commands) and its countdowns to it, while the links answer in real time.
     */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The phone is on the WPA Wi-Fi network ssid, with location on and the Wi-Fi and location
     * permissions granted, as the Wi-Fi pages need to read the network name.
     */
    public static void phoneOnWifi(String ssid) {
        Application app = BaseApplication.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        AppStart.phoneOnWifi(app, ssid);
    }

    /** The body of the last request the app sent the cloud on this path, or null. */
    public JSONObject lastRequest(String path) {
        JSONObject last = null;
        for (JSONObject request : cloud.requests()) {
            if (request.getString("path").endsWith(path)) {
                last = request.getJSONObject("body");
            }
        }
        return last;
    }

    /** The list body of the last request the app sent the cloud on this path, or null. */
    public JSONArray lastRequestList(String path) {
        JSONArray last = null;
        for (JSONObject request : cloud.requests()) {
            if (request.getString("path").endsWith(path)) {
                last = request.getJSONArray("body");
            }
        }
        return last;
    }

    /**
     * The view with this id in the list's row at position once the row shows an item (not the
     * list's empty view), else null.
     */
    public static View row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    /** Whether the screen shows a text view with this text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public ZoneBean zone() {
        return new LocalRepository().getZone(houseId, zoneUid);
    }

    public void close() {
        gateway.close();
        IotConstant.GW_IOT_PRODUCT_KEY = gwProductKey;
        HttpConfig.setServerUrl(null);
        cloud.stop();
        GatewayBindData.reset();
    }
}
