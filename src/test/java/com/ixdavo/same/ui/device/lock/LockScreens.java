package com.ixdavo.same.ui.device.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.robolectric.Robolectric;

/**
 * A door lock of the house (in the app's store) at DeviceScreens.DEV_NO of the gateway stand-in,
 * locked, with its users: the administrator (1) and a family member (5) who may open it with a
 * fingerprint and a password, and the signed-in user of the cloud stand-in.
 */
public final class LockScreens {
    public final CloudSession session;
    public final DeviceScreens screens;
    public final DeviceBean lock = DeviceScreens.device("0E01", "Front door", "lockState", "battery");

    public LockScreens() throws Exception {
        session = new CloudSession();
        screens = new DeviceScreens(0x0E01, "{\"lockState\":1,\"battery\":80}");
        new LocalRepository().addDevice(lock);
        screens.fixture.gateway.lockUsers(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH, JSONArray.parseArray(
                "[{\"userId\":1,\"userStatus\":3,\"userOp\":[\"password\"]},"
                        + "{\"userId\":5,\"userStatus\":3,\"userOp\":[\"Finger\",\"password\"]}]"));
    }

    /** Starts screen with the extras its open() puts in. */
    public static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A finger drags an unlock slider from its start to its end. */
    public static void slide(View slider) {
        long t = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, y, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    public void close() {
        screens.close();
        session.close();
    }
}
