/*
 * Part of the stand-in for the device-cloud SDK (not served): the cloud itself, kept in this
 * process. It holds the users (uid and password), the signed-in user, the homes of each user, the
 * pairing tokens it handed out, the paired devices and the listeners registered on them. Devices join only through pairing, which
 * needs a device in pairing mode: {@link #enterPairingMode} is a device's pairing button, and a
 * Wi-Fi (EZ) pairing that is running, or starts later, hands it the network and its token, so the
 * device joins the token's home; tests and launchers may also pair a device at once with
 * {@link #pair}. A paired device takes the data points it is sent and reports its
 * new values. Results reach the app on the main thread, as the SDK's do.
 */
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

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
    private static final Map<String, List<IntConsumer>> unlockRequestListeners = new HashMap<>();
    private static final Map<String, Integer> unlockRequests = new HashMap<>();   // devId -> seconds asked
    private static final Map<String, DeviceBean> pairingMode = new LinkedHashMap<>();          // uuid -> device
    private static final Map<String, Consumer<DeviceBean>> ezPairings = new LinkedHashMap<>(); // token -> pairing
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

    /**
     * A device paired to the cloud, as pairing leaves it: its id, name and data point values. The
     * devices of a home are paired this way by tests and launchers.
     */
    public static synchronized DeviceBean pair(String devId, String name, Map<String, Object> dps) {
        DeviceBean device = new DeviceBean();
        device.devId = devId;
        device.name = name;
        device.dps.putAll(dps);
        devices.put(devId, device);
        return device;
    }

    /**
     * A device's pairing button: the device (its uuid, product and data point values) waits for a
     * Wi-Fi pairing to hand it the network and a token.
     */
    public static void enterPairingMode(String uuid, String productId, String name, Map<String, Object> dps) {
        DeviceBean device = new DeviceBean();
        device.uuid = uuid;
        device.productId = productId;
        device.name = name;
        device.dps.putAll(dps);
        synchronized (ThingCloud.class) {
            pairingMode.put(uuid, device);
        }
        joinPairings();
    }

    /** A Wi-Fi (EZ) pairing with this token runs; the first device in pairing mode joins it. */
    static void startEzPairing(String token, Consumer<DeviceBean> joined) {
        synchronized (ThingCloud.class) {
            ezPairings.put(token, joined);
        }
        joinPairings();
    }

    static synchronized void stopEzPairing(String token) {
        ezPairings.remove(token);
    }

    /**
     * Each device in pairing mode hears a running pairing, joins the network and registers with its
     * token: the cloud gives it a device id and adds it to the token's home.
     */
    private static void joinPairings() {
        synchronized (ThingCloud.class) {
            while (!pairingMode.isEmpty() && !ezPairings.isEmpty()) {
                DeviceBean device = pairingMode.remove(pairingMode.keySet().iterator().next());
                String token = ezPairings.keySet().iterator().next();
                Consumer<DeviceBean> joined = ezPairings.remove(token);
                device.devId = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
                devices.put(device.devId, device);
                Long homeId = tokens.get(token);
                HomeBean home = homeId == null ? null : home(homeId);
                if (home != null) {
                    home.getDeviceList().add(device);
                }
                main().post(() -> joined.accept(device));
            }
        }
    }

    /** The device takes the data point values it is sent; the values it reports afterwards. */
    static synchronized Map<String, Object> publish(String devId, Map<String, Object> dps) {
        DeviceBean device = devices.get(devId);
        device.dps.putAll(dps);
        return new LinkedHashMap<>(device.dps);
    }

    /** The app's locks hear the remote unlock requests of lock devId here. */
    public static synchronized void addUnlockRequestListener(String devId, IntConsumer listener) {
        unlockRequestListeners.computeIfAbsent(devId, k -> new ArrayList<>()).add(listener);
    }

    public static synchronized void removeUnlockRequestListener(String devId, IntConsumer listener) {
        List<IntConsumer> list = unlockRequestListeners.get(devId);
        if (list != null) {
            list.remove(listener);
        }
    }

    /**
     * Someone at the paired lock devId asks to be let in: the lock waits seconds for the app's
     * reply and reports the request (data point 9, its countdown).
     */
    public static void requestRemoteUnlock(String devId, int seconds) {
        List<IntConsumer> asked;
        synchronized (ThingCloud.class) {
            unlockRequests.put(devId, seconds);
            asked = new ArrayList<>(unlockRequestListeners.getOrDefault(devId, new ArrayList<>()));
        }
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("9", seconds);
        report(devId, dps);
        main().post(() -> {
            for (IntConsumer listener : asked) {
                listener.accept(seconds);
            }
        });
    }

    /**
     * The app's reply to the request of lock devId; false when the lock asked nothing. Allowed, the
     * lock opens and reports it was unlocked from the app (data point 15) and the reply (10).
     */
    public static boolean replyRemoteUnlock(String devId, boolean allow) {
        synchronized (ThingCloud.class) {
            if (unlockRequests.remove(devId) == null) {
                return false;
            }
        }
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("10", allow);
        if (allow) {
            dps.put("15", 1);
        }
        report(devId, dps);
        return true;
    }

    /** The device takes on these values and reports them to its listeners on the main thread. */
    private static void report(String devId, Map<String, Object> dps) {
        String reported;
        synchronized (ThingCloud.class) {
            DeviceBean device = devices.get(devId);
            if (device == null) {
                return;
            }
            device.dps.putAll(dps);
            reported = JSON.toJSONString(dps);
        }
        main().post(() -> {
            for (IDevListener listener : listeners(devId)) {
                listener.onDpUpdate(devId, reported);
            }
        });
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
        ezPairings.clear();
    }

    public static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
