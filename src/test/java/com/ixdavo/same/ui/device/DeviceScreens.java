package com.ixdavo.same.ui.device;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.IotHelper;
import com.norlelin.AppPref_;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import standin.cloud.CloudStandIn;

/**
 * The gateway stand-in with one device of a test's type, linked as the app links to it, and the
 * device screen the app opens for a DeviceBean of that type.
 */
public final class DeviceScreens {

    public static final int DEV_NO = 20;
    public static final int DEV_CH = 1;

    public final Application app = ApplicationProvider.getApplicationContext();
    public final GatewayFixture fixture;
    public CloudStandIn cloud;
    private CloudSession session;

    /**
     * @param devType the gateway's type number of the device (0x0202 a curtain ...)
     * @param reports what the device reports at first
     */
    public DeviceScreens(int devType, String reports) throws Exception {
        fixture = new GatewayFixture(app);
        fixture.gateway.device(DEV_NO, DEV_CH, devType, JSONObject.parseObject(reports));
        fixture.connect(app);
        GatewayFixture.awaitLocalMqtt();
    }

    /**
     * The cloud stand-in with a signed-in user whose house ("Home", room "Living") is the house in
     * use; returns its id.
     */
    public long signIn() throws Exception {
        session = new CloudSession();
        cloud = session.cloud;
        return session.houseId;
    }

    /** A device of the house in use, at DEV_NO/DEV_CH of the gateway. */
    public static DeviceBean device(String hexDevType, String name, String... reports) {
        DeviceBean bean = new DeviceBean();
        bean.setHouseId(AppPref_.getInstance().getHouseId());
        bean.setDevUid("dev-" + hexDevType);
        bean.setDevName(name);
        bean.setDevType(hexDevType);
        bean.setIeeeAddr("00158D0000" + hexDevType);
        bean.setReports(Arrays.asList(reports));
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(DEV_NO);
        info.setDevCh(DEV_CH);
        bean.setGatewayDeviceInfo(info);
        return bean;
    }

    /**
     * Opens the screen the way route (JumpPageHelper::openDevice, DeviceController::openDevice)
     * opens it for bean from the screen showing the device, and starts it.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(BiConsumer<Context, DeviceBean> route, DeviceBean bean) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        route.accept(home, bean);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("no screen opened", intent);
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** What the gateway's device reports now. */
    public JSONObject reports() {
        return fixture.gateway.reports(DEV_NO, DEV_CH);
    }

    /**
     * Lets the app's main looper run, its clock going on with real time (so the screens' delayed
     * work runs too), until the condition holds.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void close() {
        IotHelper.getInstance().release(this);
        fixture.close();
        if (session != null) {
            session.close();
        }
    }
}
