package com.ixdavo.same.ui.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.widget.picker.wheelview.WheelView;
import com.norlelin.AppPref_;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudStandIn;

/**
 * What the smart screens start from: a user signed in to the cloud stand-in with a house ("Home",
 * room "Living") pulled into the local store, the gateway stand-in linked as the app links to it,
 * and the house's devices in the local store: its lamp and curtain, a door sensor, a presence
 * sensor and an air box. Also the taps and screen hand-overs the tests go through.
 */
public final class SmartWorld {
    public static final String PHONE = "13800000041";
    public static final String PASSWORD = "abc12345";

    public final CloudStandIn cloud;
    public final GatewayFixture gateway;
    public final long houseId;
    public final String zoneUid;
    public final DeviceBean light;
    public final DeviceBean curtain;
    public final DeviceBean door;
    public final DeviceBean presence;
    public final DeviceBean airBox;

    private SmartWorld(CloudStandIn cloud) throws IOException {
        this.cloud = cloud;
        HouseInfo info = new HttpRepository().addHouse("Home", "", "", "", Collections.singletonList("Living"))
                .blockingFirst().getData();
        houseId = info.getAppUserHouse().getHouseId();
        zoneUid = info.getZoneList().get(0).getZoneUid();
        pull();
        Application app = BaseApplication.getInstance();
        gateway = new GatewayFixture(app);
        gateway.connect(app);
        GatewayFixture.awaitLocalMqtt();
        light = device("light", "Lamp", "0100", GatewayFixture.LIGHT, "state", "level");
        curtain = device("curtain", "Curtain", "0202", GatewayFixture.CURTAIN, "state", "liftPercent");
        door = device("door", "Door", "0D03", 30, "state");
        presence = device("presence", "Presence", "0C04", 31, "occupancy", "illum");
        airBox = device("airbox", "Air box", "0C05", 32, "temp", "relativeHumid", "concnPM2Dot5");
    }

    public static SmartWorld start() throws IOException {
        CloudStandIn cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, PASSWORD).blockingFirst());
        return new SmartWorld(cloud);
    }

    /** A shown device of the house in its room, at devNo channel 1 of the gateway. */
    private DeviceBean device(String uid, String name, String devType, int devNo, String... reports) {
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
        bean.setGatewayDeviceInfo(info);
        new LocalRepository().addDevice(bean);
        return bean;
    }

    /** The app pulls the user's house from the cloud, as after signing in. */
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
    }

    /** What the gateway's device at devNo channel 1 reports now. */
    public int state(DeviceBean device) {
        return gateway.gateway.reports(device.getGatewayDeviceInfo().getDevNo(), 1).getIntValue("state");
    }

    /** The screen parent started for a result, started itself. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity parent) throws ClassNotFoundException {
        Intent intent = shadowOf(parent).peekNextStartedActivityForResult().intent;
        assertNotNull("no screen opened", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** The screen from started without a result, started itself. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** Lets the screen lay out (lists bind their rows, headers and footers) and load its views. */
    public static <T extends Activity> T show(T screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    /** child's result handed back to parent, as the system does when child finishes. */
    public static void back(Activity parent, Activity child) {
        assertEquals("screen still open", true, child.isFinishing());
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the title bar button with this id (save, complete ...). */
    public static void title(Activity screen, int id) {
        View button = screen.findViewById(id);
        assertNotNull("no title button", button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A page of the app's smart tab (SceneFragment or LinkageFragment, as the tab's pager holds
     * them), in a screen of its own.
     */
    public static ActivityController<FragmentActivity> smartTab(Fragment page) {
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }

    /** The list of the smart tab's page. */
    public static RecycleView list(ActivityController<FragmentActivity> tab) {
        return tab.get().getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rv_list);
    }

    /** The smart tab comes back to the front; returns its page's list once reloaded. */
    public static RecycleView resume(ActivityController<FragmentActivity> tab) {
        RecycleView list = list(tab);
        List<?> before = list.getAdapter().getData();
        tab.pause().resume();
        await(() -> list.getAdapter().getData() != before);
        return list;
    }

    /** The view childId (0: the row itself) of the list's row at position, bound. */
    public static View row(RecycleView list, int position, int childId) {
        await(() -> list.getAdapter() != null && list.getAdapter().getData().size() > position);
        RecyclerView recycler = list.getRecyclerView();
        recycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
    }

    /** Taps that view of the list's row at position, as the adapter's item (child) click. */
    public static void tap(RecycleView list, int position, int childId) {
        row(list, position, childId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The position of the device row of that name in the list. */
    public static int rowOf(RecycleView list, DeviceBean device) {
        await(() -> list.getAdapter() != null && !list.getAdapter().getData().isEmpty());
        List<?> data = list.getAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            if (device.getDevUid().equals(((DeviceBean) data.get(i)).getDevUid())) {
                return i;
            }
        }
        throw new AssertionError("no row of " + device.getDevName());
    }

    /** In the picker dialog on top, moves the first wheel that many rows down and submits. */
    public static void pick(int rowsDown) {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no picker", dialog);
        WheelView wheel = dialog.findViewById(com.ixdavo.base.R.id.options1);
        if (rowsDown != 0) {
            Touch.tapWheelRow(wheel, rowsDown, 7);
        }
        dialog.findViewById(com.ixdavo.base.R.id.tv_submit).performClick();
    }

    /** Confirms the dialog on top. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
    }

    public static void await(BooleanSupplier condition) {
        GatewayFixture.await(condition, 15_000);
    }

    public void close() {
        IotHelper.getInstance().release(this);
        gateway.close();
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }
}
