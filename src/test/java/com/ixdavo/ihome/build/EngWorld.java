package com.ixdavo.ihome.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudStandIn;

/**
 * What the engineering screens start from: an installer signed in to the cloud stand-in, the
 * houses the installer builds (kept in the local store, as the engineering app keeps them) and,
 * when asked for, the gateway stand-in bound to the house in use and linked as the app links to it.
 */
public final class EngWorld {
    public static final String PHONE = "13800000051";
    public static final String PASSWORD = "abc12345";
    /** the udid of the gateway stand-in, as its iot name ends */
    public static final String UDID = GatewayFixture.GW_IOT_NAME.substring(IotConstant.GW_IOT_NAME_PREF.length());
    /** ids the app gives the houses an installer builds: -2, -3 ... */
    public static final long HOME = -2;
    public static final long VILLA = -3;
    /** the firmware of the gateway stand-in: a current one (3.0.5 and up has the builder's features) */
    public static final String SDK_VERSION = "3.1.0";

    public final CloudStandIn cloud;
    public final LocalRepository local = new LocalRepository();
    public GatewayFixture gateway;

    private EngWorld(CloudStandIn cloud) {
        this.cloud = cloud;
    }

    /** The installer signed in, with no house yet. */
    public static EngWorld start() throws IOException {
        freshSettings();
        CloudStandIn cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, PASSWORD).blockingFirst());
        return new EngWorld(cloud);
    }

    /**
     * The app's settings and gateway data as a fresh install has them: AppPref_ keeps the
     * preference file of the first test for the whole run, and the bind data is static.
     */
    private static void freshSettings() {
        SharedPreferences preference = ReflectionHelpers.getStaticField(AppPref_.class, "preference");
        preference.edit().clear().commit();
        GatewayBindData.reset();
        GatewayBindData.sdkVersion = null;
    }

    /** The installer with the houses "Home" (in use, room "Living") and "Villa". */
    public static EngWorld withHouses() throws IOException {
        EngWorld world = start();
        world.house(HOME, "Home", 1);
        world.house(VILLA, "Villa", 2);
        AppPref_.getInstance().putHouseId(HOME);
        return world;
    }

    /** The houses, with the gateway stand-in bound to "Home" and linked. */
    public static EngWorld withGateway() throws IOException {
        EngWorld world = withHouses();
        world.bindGateway(HOME);
        world.link();
        return world;
    }

    /** A house built in the engineering app, with one floor and one room. */
    public void house(long houseId, String name, int defaultFlag) {
        HouseBean house = new HouseBean();
        house.setHouseId(houseId);
        house.setHouseName(name);
        house.setDefaultFlag(defaultFlag);
        house.setRoleType(-1);
        house.setNewBuilder(true);
        local.addHouse(house);
        FloorBean floor = new FloorBean();
        floor.setHouseId(houseId);
        floor.setFloorUid("floor" + houseId);
        floor.setFloorName("1F");
        local.addFloor(floor);
        ZoneBean zone = new ZoneBean();
        zone.setHouseId(houseId);
        zone.setFloorUid("floor" + houseId);
        zone.setZoneUid(zoneUid(houseId));
        zone.setZoneName("Living");
        local.addZone(zone);
    }

    public static String zoneUid(long houseId) {
        return "zone" + houseId;
    }

    /**
     * The gateway stand-in as the house's main gateway, as binding leaves it: the gateway in the
     * house, its iot names in the app's settings and the house's gateway entry.
     */
    public void bindGateway(long houseId) {
        // the gateway's kind as it told it at binding (limit 0, no modes, no Wi-Fi)
        local.addRealDevice(DeviceCreator.createGatewayDevice(houseId, UDID, "网关", zoneUid(houseId), 1, 0, new GatewayExtra(0, null, false)));
        IotConfigBean config = new IotConfigBean();
        config.setDevIotName(GatewayFixture.DEV_IOT_NAME);
        config.setDevIotProductKey(GatewayFixture.DEV_IOT_KEY);
        config.setGwIotName(GatewayFixture.GW_IOT_NAME);
        config.setGwIotProductKey(GatewayFixture.GW_IOT_KEY);
        AppPref_.getInstance().putIotConfigBean(config);
        HouseIotConfigBean entry = new HouseIotConfigBean();
        entry.setHouseId(houseId);
        entry.setUdid(UDID);
        entry.setIotConfigBean(config);
        AppPref_.getInstance().putGwInfoList(new ArrayList<>(Collections.singletonList(entry)));
        GatewayBindData.udid = UDID;
        GatewayBindData.sdkVersion = SDK_VERSION;
    }

    /** The gateway stand-in on the LAN, linked as the app links to it. */
    public void link() throws IOException {
        BaseApplication app = BaseApplication.getInstance();
        gateway = new GatewayFixture(app);
        gateway.gateway.sdkVersion(SDK_VERSION);
        gateway.connect(app);
        GatewayFixture.awaitLocalMqtt();
    }

    /**
     * A device of the gateway in the house's room: the real device and its channel at the
     * gateway's devNo, channel 1 (devNo 20 and up: a device joined to the gateway, below: one of
     * the gateway's own); the linked gateway stand-in has it, switched off.
     */
    public RealDeviceBean device(long houseId, String ieeeAddr, String name, String devType, int devNo) {
        if (gateway != null) {
            gateway.gateway.device(devNo, 1, Integer.parseInt(devType, 16), JSONObject.parseObject("{\"state\":0}"));
        }
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(houseId);
        real.setZoneUid(zoneUid(houseId));
        real.setIeeeAddr(ieeeAddr);
        real.setpIeeeAddr(UDID);
        real.setDevType(devType);
        real.setDevName(name);
        DeviceBean channel = new DeviceBean();
        channel.setHouseId(houseId);
        channel.setZoneUid(zoneUid(houseId));
        channel.setDevUid(ieeeAddr + "-1");
        channel.setIeeeAddr(ieeeAddr);
        channel.setDevName(name);
        channel.setDevType(devType);
        channel.setIsShow(true);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setGatewayUid(UDID);
        info.setDevNo(devNo);
        info.setDevCh(1);
        channel.setGatewayDeviceInfo(info);
        real.setDeviceList(new ArrayList<>(Collections.singletonList(channel)));
        local.addRealDevice(real);
        local.addDevice(channel);
        return real;
    }

    /**
     * A template loaded for the house "Home" (as importing one leaves it): its room, which the
     * house takes too, its main gateway and a lamp to pair, kept under house 0. Returns the
     * template's lamp.
     */
    public RealDeviceBean templateWithALamp() {
        for (long houseId : new long[]{0L, HOME}) {
            FloorBean floor = new FloorBean();
            floor.setHouseId(houseId);
            floor.setFloorUid("floor-tpl");
            floor.setFloorName("1F");
            local.addFloor(floor);
            ZoneBean zone = new ZoneBean();
            zone.setHouseId(houseId);
            zone.setFloorUid("floor-tpl");
            zone.setZoneUid("zone-tpl");
            zone.setZoneName("Hall");
            local.addZone(zone);
        }
        local.addRealDevice(DeviceCreator.createGatewayDevice(0L, "TPLGW1", "网关", "zone-tpl", 1, 0, new GatewayExtra(0, null, false)));
        RealDeviceBean lamp = new RealDeviceBean();
        lamp.setHouseId(0L);
        lamp.setZoneUid("zone-tpl");
        lamp.setIeeeAddr("00158D00000000AA");
        lamp.setpIeeeAddr("TPLGW1");
        lamp.setDevType("0100");
        lamp.setDevName("Hall lamp");
        DeviceBean channel = new DeviceBean();
        channel.setHouseId(0L);
        channel.setZoneUid("zone-tpl");
        channel.setDevUid("tpl-lamp-1");
        channel.setIeeeAddr("00158D00000000AA");
        channel.setDevName("Hall lamp");
        channel.setDevType("0100");
        channel.setIsShow(true);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setGatewayUid("TPLGW1");
        info.setDevNo(31);
        info.setDevCh(1);
        channel.setGatewayDeviceInfo(info);
        lamp.setDeviceList(new ArrayList<>(Collections.singletonList(channel)));
        local.addRealDevice(lamp);
        local.addDevice(channel);
        return lamp;
    }

    /** The main gateway of the house in the local store. */
    public RealDeviceBean mainGateway(long houseId) {
        return local.getMainGateway(houseId);
    }

    public void close() {
        if (gateway != null) {
            gateway.close();
        }
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /** Whether the app has called the cloud API whose path ends with path. */
    public boolean called(String path) {
        return cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith(path));
    }

    // ------------------------------------------------------------------ screens

    /** Starts the screen and lets it lay out and load. */
    public static <T extends Activity> T open(Class<T> screen) {
        return show(Robolectric.buildActivity(screen).setup().get());
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return show(Robolectric.buildActivity(screen, intent).setup().get());
    }

    /** The screen the app has started last, started itself. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened() throws ClassNotFoundException {
        Intent intent = next();
        assertNotNull("no screen opened", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The last screen the app has asked to start (taken off the record), or null. */
    public static Intent next() {
        return shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
    }

    /** Whether the last screen the app has asked to start is that one (looked at, kept on the record). */
    public static boolean nextIs(Class<?> screen) {
        Intent intent = shadowOf(BaseApplication.getInstance()).peekNextStartedActivity();
        return intent != null && intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName());
    }

    /** The class name of the last screen the app has asked to start (taken off the record). */
    public static String nextScreen() {
        Intent intent = next();
        assertNotNull("no screen opened", intent);
        return intent.getComponent().getClassName();
    }

    public static <T extends Activity> T show(T screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    /** child's result handed back to parent, as the system does when child finishes. */
    public static void back(Activity parent, Activity child) {
        assertTrue("screen still open", child.isFinishing());
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the title bar button with this id (save, add, delete ...). */
    public static void title(Activity screen, int id) {
        View button = screen.findViewById(id);
        assertNotNull("no title button", button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with this id. */
    public static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view", view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the view with this id where the screen shows it, as a finger does, once the screen's
     * frames show it at rest (a MotionLayout moves on only when drawn).
     */
    public static void touch(Activity screen, int id) {
        View decor = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        View view = screen.findViewById(id);
        Rect shown = new Rect();
        await(() -> {
            decor.draw(canvas);
            return view.isShown() && view.getGlobalVisibleRect(shown) && atRest(view);
        });
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long t = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Whether no MotionLayout the view lies in is between its states. */
    private static boolean atRest(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof MotionLayout && ((MotionLayout) parent).getProgress() % 1 != 0) {
                return false;
            }
        }
        return true;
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

    /** The dialog on top. */
    public static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** Confirms the dialog on top. */
    public static void confirm() {
        dialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks the row at position in the popup list shown last. */
    public static void pick(int position) {
        PopupWindow window = shadowOf(BaseApplication.getInstance()).getLatestPopupWindow();
        assertNotNull("no popup", window);
        ViewGroup rows = window.getContentView().findViewById(com.ixdavo.base.R.id.ll_popup);
        rows.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app manage the phone's storage (all files), as the user grants it. */
    public static void storageGranted() {
        BaseApplication app = BaseApplication.getInstance();
        ShadowEnvironment.addExternalDir("sdcard");
        // the app's folder (Documents/iHome) lies in the phone's shared storage
        ShadowEnvironment.setExternalStorageDirectory(new File(StorageHelper.getRootPath("")).getParentFile().getParentFile().toPath());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    public static void await(BooleanSupplier condition) {
        MainLooperWait.until(condition);
    }

    public static void assertScreen(Class<?> expected, String actual) {
        assertEquals(expected.getName(), actual);
    }
}
