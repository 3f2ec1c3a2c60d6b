/*
 * Part of the stand-in for the device-cloud SDK (not served): the cloud itself, kept in this
 * process. It holds the users (uid and password), the signed-in user, the homes of each user, the
 * pairing tokens it handed out, the paired devices and the listeners registered on them. Devices join only through pairing, which
 * needs a device in pairing mode; none exists here, so pairing times out and the homes stay
 * empty. Results reach the app on the main thread, as the SDK's do.
 */
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ThingCloud {
    public static final String ERROR_NOT_LOGIN = "USER_SESSION_LOSS";
    public static final String ERROR_PASSWORD = "USER_PASSWD_WRONG";
    public static final String ERROR_DEVICE_NOT_FOUND = "DEVICE_NOT_FOUND";
    public static final String ERROR_PRODUCT_NOT_FOUND = "PRODUCT_NOT_FOUND";
    public static final String ERROR_TIMEOUT = "ACTIVATOR_TIMEOUT";
    public static final String ERROR_TOKEN = "TOKEN_INVALID";

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, Map<Long, HomeBean>> homesByUser = new HashMap<>();
    private static final Map<String, Long> tokens = new HashMap<>();
    private static final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private static final Map<String, List<IDevListener>> listeners = new HashMap<>();
    private static String loginUid;
    private static Handler mainHandler;

    private ThingCloud() {
    }

    /** Signs in, registering the uid with this password the first time it is seen. */
    static synchronized boolean login(String uid, String password) {
        String known = passwords.get(uid);
        if (known == null) {
            passwords.put(uid, password);
        } else if (!known.equals(password)) {
            return false;
        }
        loginUid = uid;
        return true;
    }

    static synchronized boolean isLogin() {
        return loginUid != null;
    }

    /** The signed-in user's home with this id, created on first use; null when signed out. */
    static synchronized HomeBean home(long homeId) {
        if (loginUid == null) {
            return null;
        }
        Map<Long, HomeBean> homes = homesByUser.computeIfAbsent(loginUid, k -> new LinkedHashMap<>());
        return homes.computeIfAbsent(homeId, HomeBean::new);
    }

    static synchronized List<HomeBean> homes() {
        Map<Long, HomeBean> homes = loginUid == null ? null : homesByUser.get(loginUid);
        return homes == null ? new ArrayList<>() : new ArrayList<>(homes.values());
    }

    /** A new pairing token for a home of the signed-in user; null when signed out. */
    static synchronized String newToken(long homeId) {
        if (loginUid == null) {
            return null;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, homeId);
        return token;
    }

    static synchronized boolean isToken(String token) {
        return token != null && tokens.containsKey(token);
    }

    static synchronized void addListener(String devId, IDevListener listener) {
        listeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
    }

    static synchronized List<IDevListener> listeners(String devId) {
        List<IDevListener> list = listeners.get(devId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized DeviceBean device(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    static synchronized DeviceBean removeDevice(String devId) {
        DeviceBean removed = devices.remove(devId);
        if (removed != null) {
            for (Map<Long, HomeBean> homes : homesByUser.values()) {
                for (HomeBean home : homes.values()) {
                    home.getDeviceList().remove(removed);
                }
            }
        }
        return removed;
    }

    static synchronized void logout() {
        loginUid = null;
        tokens.clear();
    }

    public static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
