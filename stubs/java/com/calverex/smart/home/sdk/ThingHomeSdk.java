/*
 * Stand-in for com.calverex.smart.home.sdk.ThingHomeSdk, the entry of the device-cloud SDK (not
 * served). The cloud is not rebuilt: ThingCloud keeps users, homes, pairing tokens and devices in
 * this process. Sign-in registers a uid on first use; pairing hands out real tokens and then waits
 * for a device in pairing mode: a Wi-Fi (EZ) pairing adds the one ThingCloud has in pairing mode
 * to the token's home, the others (Bluetooth, multi-mode) find none and end with a timeout;
 * Bluetooth scans find nothing; device requests for a device the cloud does not know fail with DEVICE_NOT_FOUND.
 */
package com.calverex.smart.home.sdk;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import com.calverex.smart.android.ble.IThingBleOperator;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.api.IActivator;
import com.calverex.smart.home.sdk.api.IThingActivatorInstance;
import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.home.sdk.api.IThingHomeManager;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IBleActivator;
import com.calverex.smart.sdk.api.IBleActivatorListener;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingDataInstance;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingUser;
import com.calverex.smart.sdk.bean.BleActivatorBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.bean.ResumeActivatorBean;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ThingHomeSdk {
    private static final int ERROR_CODE_TIMEOUT = 1004;

    private static final String SCAN_KEY = "ble-scan";

    private static Application application;
    private static final Map<String, Runnable> pendingPairings = new HashMap<>();

    public static void init(Application app, String appKey, String appSecret) {
        if (app == null || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            return;
        }
        application = app;
    }

    /** The stand-in writes no log of its own, so there is nothing to switch. */
    public static void setDebugMode(boolean debug) {
    }

    public static void onDestroy() {
        synchronized (pendingPairings) {
            for (Runnable timeout : pendingPairings.values()) {
                ThingCloud.main().removeCallbacks(timeout);
            }
            pendingPairings.clear();
        }
        ThingCloud.logout();
        application = null;
    }

    /** Null until init. */
    public static IActivator getActivator() {
        if (application == null) {
            return null;
        }
        return new IActivator() {
            @Override
            public IBleActivator newBleActivator() {
                return new IBleActivator() {
                    @Override
                    public void startActivator(BleActivatorBean bean, IBleActivatorListener listener) {
                        // No device ever joins a Bluetooth pairing in this stub, so the listener
                        // only ever hears the timeout failure. The SDK's Bluetooth activator can
                        // instead pair the device it finds nearby and report it.
                        waitForDevice(bean.uuid, bean.timeout, () -> listener.onFailure(ERROR_CODE_TIMEOUT, ThingCloud.ERROR_TIMEOUT, bean.uuid));
                    }

                    @Override
                    public void stopActivator(String uuid) {
                        stopWaiting(uuid);
                    }
                };
            }

            @Override
            public IMultiModeActivator newMultiModeActivator() {
                return new IMultiModeActivator() {
                    @Override
                    public void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener) {
                        // As with Bluetooth, no device joins a multi-mode pairing in this stub, so
                        // the only result is the timeout failure. The SDK can pair a found device
                        // here and report it.
                        waitForDevice(bean.uuid, bean.timeout, () -> listener.onFailure(ERROR_CODE_TIMEOUT, ThingCloud.ERROR_TIMEOUT, bean.uuid));
                    }

                    @Override
                    public void stopActivator(String uuid) {
                        stopWaiting(uuid);
                    }

                    @Override
                    public int resumeActivator(ResumeActivatorBean bean) {
                        // no pairing here ever pauses
                        return -1;
                    }
                };
            }
        };
    }

    public static IThingUser getUserInstance() {
        if (application == null) {
            return null;
        }
        return (countryCode, uid, password, callback) -> {
            boolean ok = !TextUtils.isEmpty(uid) && password != null && ThingCloud.login(uid, password);
            ThingCloud.main().post(() -> {
                if (ok) {
                    callback.onSuccess(new User(uid));
                } else {
                    callback.onError(ThingCloud.ERROR_PASSWORD, "uid or password is wrong");
                }
            });
        };
    }

    public static IThingHome newHomeInstance(long homeId) {
        return callback -> {
            HomeBean home = ThingCloud.home(homeId);
            ThingCloud.main().post(() -> {
                if (home != null) {
                    callback.onSuccess(home);
                } else {
                    callback.onError(ThingCloud.ERROR_NOT_LOGIN, "not signed in");
                }
            });
        };
    }

    public static IThingHomeManager getHomeManagerInstance() {
        return callback -> {
            boolean login = ThingCloud.isLogin();
            ThingCloud.main().post(() -> {
                if (login) {
                    callback.onSuccess(ThingCloud.homes());
                } else {
                    callback.onError(ThingCloud.ERROR_NOT_LOGIN, "not signed in");
                }
            });
        };
    }

    /**
     * Bluetooth scans find no device here; a scan just runs until its timeout or stopLeScan. The
     * operator is there before init too, so stopping a scan never started is harmless.
     */
    public static IThingBleOperator getBleOperator() {
        return new IThingBleOperator() {
            @Override
            public void startLeScan(LeScanSetting setting, BleScanResponse response) {
                // The scan settings and response are ignored, and response.onResult is never
                // called in this stub, so the scan only ends at its timeout. The SDK's scan
                // reports each device it finds through onResult.
                waitForDevice(SCAN_KEY, setting.getTimeout(), () -> {
                });
            }

            @Override
            public void stopLeScan() {
                stopWaiting(SCAN_KEY);
            }
        };
    }

    public static IThingActivatorInstance getActivatorInstance() {
        return new IThingActivatorInstance() {
            @Override
            public void getActivatorDeviceInfo(String productId, String uuid, String mac,
                                               IThingDataCallback<ConfigProductInfoBean> callback) {
                // Every product id fails with PRODUCT_NOT_FOUND in this stub. The SDK looks the
                // product up in the cloud for a device being paired.
                ThingCloud.main().post(() -> callback.onError(ThingCloud.ERROR_PRODUCT_NOT_FOUND, "unknown product " + productId));
            }

            @Override
            public void getActivatorToken(long homeId, IThingActivatorGetToken callback) {
                String token = ThingCloud.newToken(homeId);
                ThingCloud.main().post(() -> {
                    if (token != null) {
                        callback.onSuccess(token);
                    } else {
                        callback.onFailure(ThingCloud.ERROR_NOT_LOGIN, "not signed in");
                    }
                });
            }

            @Override
            public IThingActivator newMultiActivator(ActivatorBuilder builder) {
                return new IThingActivator() {
                    @Override
                    public void start() {
                        if (!ThingCloud.isToken(builder.getToken())) {
                            ThingCloud.main().post(() -> builder.getListener().onError(ThingCloud.ERROR_TOKEN, "unknown pairing token"));
                            return;
                        }
                        waitForDevice(builder.getToken(), builder.getTimeOut() * 1000, () -> {
                            ThingCloud.stopEzPairing(builder.getToken());
                            builder.getListener().onError(ThingCloud.ERROR_TIMEOUT, "no device answered");
                        });
                        ThingCloud.startEzPairing(builder.getToken(), device -> {
                            if (stopWaiting(builder.getToken())) {
                                builder.getListener().onActiveSuccess(device);
                            }
                        });
                    }

                    @Override
                    public void stop() {
                        stopWaiting(builder.getToken());
                        ThingCloud.stopEzPairing(builder.getToken());
                    }

                    @Override
                    public void onDestroy() {
                        stop();
                    }
                };
            }
        };
    }

    public static IThingDevice newDeviceInstance(String devId) {
        return new IThingDevice() {
            @Override
            public void registerDevListener(IDevListener listener) {
                ThingCloud.addListener(devId, listener);
            }

            @Override
            public void publishDps(String dps, IResultCallback callback) {
                boolean known = ThingCloud.device(devId) != null;
                // a paired device takes the command and reports the values it changed
                Map<String, Object> sent = known ? JSON.parseObject(dps) : null;
                if (known) {
                    ThingCloud.publish(devId, sent);
                }
                ThingCloud.main().post(() -> {
                    if (known) {
                        callback.onSuccess();
                        for (IDevListener listener : ThingCloud.listeners(devId)) {
                            listener.onDpUpdate(devId, JSON.toJSONString(sent));
                        }
                    } else {
                        callback.onError(ThingCloud.ERROR_DEVICE_NOT_FOUND, "unknown device " + devId);
                    }
                });
            }

            @Override
            public void removeDevice(IResultCallback callback) {
                DeviceBean removed = ThingCloud.removeDevice(devId);
                ThingCloud.main().post(() -> {
                    if (removed != null) {
                        for (IDevListener listener : ThingCloud.listeners(devId)) {
                            listener.onRemoved(devId);
                        }
                        callback.onSuccess();
                    } else {
                        callback.onError(ThingCloud.ERROR_DEVICE_NOT_FOUND, "unknown device " + devId);
                    }
                });
            }
        };
    }

    public static IThingDataInstance getDataInstance() {
        return new IThingDataInstance() {
            @Override
            public Object getDp(String devId, String dpId) {
                Map<String, Object> dps = getDps(devId);
                return dps == null ? null : dps.get(dpId);
            }

            @Override
            public Map<String, Object> getDps(String devId) {
                DeviceBean device = ThingCloud.device(devId);
                return device == null ? null : new LinkedHashMap<>(device.getDps());
            }
        };
    }

    /** Waits up to timeoutMs for a device, then runs onTimeout on the main thread. */
    private static void waitForDevice(String key, long timeoutMs, Runnable onTimeout) {
        Runnable timeout = () -> {
            synchronized (pendingPairings) {
                pendingPairings.remove(key);
            }
            onTimeout.run();
        };
        synchronized (pendingPairings) {
            Runnable old = pendingPairings.put(key, timeout);
            if (old != null) {
                ThingCloud.main().removeCallbacks(old);
            }
        }
        ThingCloud.main().postDelayed(timeout, Math.max(0, timeoutMs));
    }

    /** Whether a wait for key was still running. */
    private static boolean stopWaiting(String key) {
        synchronized (pendingPairings) {
            Runnable timeout = pendingPairings.remove(key);
            if (timeout != null) {
                ThingCloud.main().removeCallbacks(timeout);
            }
            return timeout != null;
        }
    }
}
