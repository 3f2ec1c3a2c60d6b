package com.ixdavo.ihome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.norlelin.AppPref_;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.camera.CameraCloudStandIn;
import standin.cloud.CloudStandIn;
import standin.cloud.IrCodeLibrary;
import standin.gateway.GatewayStandIn;
import standin.lock.LockCloudStandIn;
import standin.wechat.WeChatStandIn;

/**
 * What both launchers do once Robolectric has created the app's Application: start the cloud, home
 * gateway, WeChat API, lock cloud and camera cloud stand-ins on loopback, point the app's server
 * setting (pref serverUrl), gateway settings (UDP address and port), WeChat API address, lock
 * cloud, camera open API and IR code host settings at them, launch the app's splash screen, let
 * the app's own code run for a while, starting the screens and services it asks for (and stopping
 * the services it stops), and write the screen it reaches to a PNG. The phone is on the home's
 * Wi-Fi, where the gateway is; its GPS is on and reports where the phone is once a second, and its
 * geocoder is {@link PlainGeocoder} (the launchers' shadow).
 */
public final class AppStart {

    private AppStart() {
    }

    /** The phone's geocoder, which knows no place names: the address it finds is the spot itself. */
    @Implements(Geocoder.class)
    public static class PlainGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.getDefault());
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /**
     * @param splash the app's launcher activity
     * @param name   the app's name in the line printed at the end
     */
    public static void run(Class<? extends Activity> splash, long runMillis, String name, File png) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // the cloud hands out the gateway's IoT identity that the gateway stand-in answers to
        CloudStandIn cloud = new CloudStandIn("YOUR_SIGN_KEY", "standin-app-key", IotConstant.GW_IOT_PRODUCT_KEY).start();
        int udpPort = GatewayStandIn.freeUdpPort();
        GatewayStandIn gateway = homeGateway(udpPort).start();
        WeChatStandIn wechat = new WeChatStandIn().start();
        LockCloudStandIn lockCloud = new LockCloudStandIn().start();
        CameraCloudStandIn cameraCloud = new CameraCloudStandIn().start();
        try {
            AppPref_.getInstance().putServerUrl(cloud.url());
            IotConstant.UDP_BROADCAST_IP = gateway.ip().getHostAddress();
            IotConstant.UDP_PORT = udpPort;
            HttpConfig.WechatConfig.BASE_URL = wechat.url();
            cloud.lockCloud(lockCloud);
            HttpConfig.DDingCloudConfig.BASE_URL = lockCloud.url();
            YsRepository.OPEN_API = cameraCloud.url();
            IrKeyViewModel.IR_CODE_HOST = IrCodeLibrary.filesUrl(cloud.url());

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(app, splash);
            phoneOnWifi(app, "HomeNet");
            shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(31.2);
            here.setLongitude(121.5);
            List<Activity> screens = new ArrayList<>();
            Map<String, Service> services = new HashMap<>();
            screens.add(Robolectric.buildActivity(splash, launch).setup().get());

            long end = System.currentTimeMillis() + runMillis;
            long nextFix = 0;
            while (System.currentTimeMillis() < end) {
                if (System.currentTimeMillis() >= nextFix) {
                    // the fix reaches the location service of the app and of each screen
                    shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
                    for (Activity screen : screens) {
                        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(here);
                    }
                    nextFix = System.currentTimeMillis() + 1000;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // the system's part: start the screens and services the app asks for, stop the services it stops
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    screens.add(Robolectric.buildActivity(componentClass(next), next).setup().get());
                }
                while ((next = shadowOf(app).getNextStartedService()) != null) {
                    Service service = services.get(next.getComponent().getClassName());
                    if (service == null) {
                        service = Robolectric.buildService(componentClass(next), next).create().get();
                        services.put(next.getComponent().getClassName(), service);
                    }
                    service.onStartCommand(next, 0, services.size());
                }
                while ((next = shadowOf(app).getNextStoppedService()) != null) {
                    Service service = services.remove(next.getComponent().getClassName());
                    if (service != null) {
                        service.onDestroy();
                    }
                }
                Thread.sleep(10);
            }
            Activity shown = screens.get(0);
            for (Activity screen : screens) {
                if (!screen.isFinishing()) {
                    shown = screen;
                }
            }
            screenshot(shown, png);
            System.out.println(name + " reached " + shown.getClass().getName() + "; screenshot: " + png.getAbsolutePath());
        } finally {
            wechat.stop();
            cameraCloud.stop();
            lockCloud.stop();
            gateway.stop();
            cloud.stop();
        }
    }

    /**
     * The home gateway the launchers start, as one of the app's gateways is: its udid is 24 hex
     * digits (the serial its code carries, which the engineering app checks when it finds a
     * gateway) and it answers to the app's gateway product key (the key the engineering app gives
     * the gateway it binds).
     */
    public static GatewayStandIn homeGateway(int udpPort) throws IOException {
        return new GatewayStandIn(GatewayStandIn.freeLoopbackAddress(), udpPort, IotConstant.KEY,
                IotConstant.GW_IOT_PRODUCT_KEY, IotConstant.GW_IOT_NAME_PREF + "5A0B3C0000000000000000AB");
    }

    @SuppressWarnings("unchecked")
    private static <T> Class<T> componentClass(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone is on the WPA Wi-Fi network ssid (the home's LAN, where the gateway is), its network for the internet too. */
    public static void phoneOnWifi(Application app, String ssid) {
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        WifiConfiguration network = new WifiConfiguration();
        network.SSID = "\"" + ssid + "\"";
        network.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(wifi.addNetwork(network));
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Draws the activity's window and the windows over it (dialogs) into one PNG. */
    private static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View window : windows) {
            if (window == decor || !window.isShown() || window.getWidth() == 0) {
                continue;
            }
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                continue; // another screen's window
            }
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
            }
            int x = (params.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                    ? (width - window.getWidth()) / 2 : 0;
            int y = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                    ? (height - window.getHeight()) / 2
                    : (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? height - window.getHeight() : 0;
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
