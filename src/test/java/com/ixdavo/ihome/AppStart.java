package com.ixdavo.ihome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * the app's own code run for a while, starting the screens it asks for, and write the screen it
 * reaches to a PNG.
 */
public final class AppStart {

    private AppStart() {
    }

    /**
     * @param splash the app's launcher activity
     * @param name   the app's name in the line printed at the end
     */
    public static void run(Class<? extends Activity> splash, long runMillis, String name, File png) throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CloudStandIn cloud = new CloudStandIn().start();
        int udpPort = GatewayStandIn.freeUdpPort();
        GatewayStandIn gateway = new GatewayStandIn(GatewayStandIn.freeLoopbackAddress(), udpPort,
                IotConstant.KEY, "gwKey", IotConstant.GW_IOT_NAME_PREF + "5A0B3C").start();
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
            List<Activity> screens = new ArrayList<>();
            screens.add(Robolectric.buildActivity(splash, launch).setup().get());

            long end = System.currentTimeMillis() + runMillis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // the system's part: start the screens the app asks for
                Intent next;
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    screens.add(Robolectric.buildActivity(activityClass(next), next).setup().get());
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

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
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
