/*
 * Stand-in for com.calverex.smart.optimus.sdk.ThingOptimusSdk, the lock module of the device-cloud
 * SDK (not served). Locks are devices of the in-process cloud (ThingCloud); a lock the cloud does
 * not know is offline and has no members to list. A lock asks for a remote unlock through
 * ThingCloud.requestRemoteUnlock; the app's reply opens it, and a reply to no request fails.
 */
package com.calverex.smart.optimus.sdk;

import android.app.Application;

import com.calverex.smart.home.sdk.ThingCloud;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.IThingBleLock;
import com.calverex.smart.optimus.lock.api.IThingLockManager;
import com.calverex.smart.optimus.lock.api.IThingWifiLock;
import com.calverex.smart.optimus.lock.api.bean.WifiLockUser;
import com.calverex.smart.optimus.lock.api.callback.RemoteUnlockListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

public class ThingOptimusSdk {
    private static final String ERROR_NO_REQUEST = "NO_UNLOCK_REQUEST";

    private static Application application;

    private static final IThingLockManager LOCK_MANAGER = new IThingLockManager() {
        @Override
        public IThingWifiLock getWifiLock(String devId) {
            return new WifiLock(devId);
        }

        @Override
        public IThingBleLock getBleLock(String devId) {
            if (ThingCloud.device(devId) == null) {
                return null;
            }
            // a known lock is online while the cloud keeps it
            return () -> ThingCloud.device(devId) != null;
        }
    };

    public static void init(Application app) {
        application = app;
    }

    /** Null before init, or for a manager this stand-in has not got. */
    public static <T> T getManager(Class<T> clazz) {
        if (application == null || clazz != IThingLockManager.class) {
            return null;
        }
        return clazz.cast(LOCK_MANAGER);
    }

    private static final class WifiLock implements IThingWifiLock {
        private final String devId;
        private final IntConsumer requestListener;
        private RemoteUnlockListener remoteUnlockListener;

        WifiLock(String devId) {
            this.devId = devId;
            this.requestListener = seconds -> {
                if (remoteUnlockListener != null) {
                    remoteUnlockListener.onReceive(devId, seconds);
                }
            };
        }

        @Override
        public void setRemoteUnlockListener(RemoteUnlockListener listener) {
            remoteUnlockListener = listener;
            ThingCloud.removeUnlockRequestListener(devId, requestListener);
            ThingCloud.addUnlockRequestListener(devId, requestListener);
        }

        @Override
        public void replyRemoteUnlock(boolean allow, IThingResultCallback<Boolean> callback) {
            boolean asked = ThingCloud.replyRemoteUnlock(devId, allow);
            ThingCloud.main().post(() -> {
                if (asked) {
                    callback.onSuccess(true);
                } else {
                    callback.onError(ERROR_NO_REQUEST, "the lock asked for no remote unlock");
                }
            });
        }

        @Override
        public void getLockUsers(IThingResultCallback<List<WifiLockUser>> callback) {
            boolean known = ThingCloud.device(devId) != null;
            ThingCloud.main().post(() -> {
                if (known) {
                    callback.onSuccess(new ArrayList<>());
                } else {
                    callback.onError(ThingCloud.ERROR_DEVICE_NOT_FOUND, "unknown device " + devId);
                }
            });
        }

        @Override
        public void onDestroy() {
            remoteUnlockListener = null;
            ThingCloud.removeUnlockRequestListener(devId, requestListener);
        }
    }
}
