/*
 * A process-wide singleton that wraps ThingOptimusSdk for lock devices: init sets up the SDK, and
 * the other methods reach lock objects through its IThingLockManager. initWiFiLockDevice caches
 * one Wi-Fi lock in mThingLockDevice, and setRemoteUnlockListener, replyRemoteUnlock and release
 * work only on that cached lock. So initWiFiLockDevice must run before them, or they log an error
 * and do nothing. getWifiLock, isOnline and getLockUsers instead look up a lock by devId on each
 * call and leave the cached one untouched. Lock-side unlock requests come in through the
 * registered listener, and the app's allow or deny answer goes back through replyRemoteUnlock.
 */
package com.ixdavo.same.tuya;

import android.app.Application;
import android.util.Log;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.tuya.impl.ITuYaRemoteUnlockListener;
import com.ixdavo.same.tuya.impl.ITuYaThingResultCallback;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.IThingBleLock;
import com.calverex.smart.optimus.lock.api.IThingLockManager;
import com.calverex.smart.optimus.lock.api.IThingWifiLock;
import com.calverex.smart.optimus.lock.api.bean.WifiLockUser;
import com.calverex.smart.optimus.lock.api.callback.RemoteUnlockListener;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;

import java.util.List;

/**
 * 锁设备管理
 */
public class TuYaLockManager {
    private static final String TAG = "TuYaLockManager";
    /**
     * The only shared state. It stays null until initWiFiLockDevice runs, and a later call
     * replaces it with the lock for the new devId.
     */
    private IThingWifiLock mThingLockDevice;

    //LazyHolder
    private static final class InstanceHolder {
        /**
         * The holder idiom: the JVM initializes InstanceHolder on the first getInstance call, so
         * exactly one instance is built, lazily and thread-safely.
         */
        private static final TuYaLockManager instance = new TuYaLockManager();
    }

    //私有化构造方法
    private TuYaLockManager() {

    }

    public static TuYaLockManager getInstance() {
        return InstanceHolder.instance;
    }

    //初始化
    public void init(Application application) {
        ThingOptimusSdk.init(application);//初始化涂鸦锁SDK
    }

    /**
     * 获取云锁
     */
    public void getWifiLock(String devId) {
        //根据devId获取云锁设备
        IThingWifiLock thingLockDevice = ThingOptimusSdk.getManager(IThingLockManager.class).getWifiLock(devId);
        // The lock found here is only logged. It is not stored, so mThingLockDevice does not
        // change.
        Log.i(TAG, "getWifiLock: thingLockDevice=" + thingLockDevice);
    }

    /**
     * 初始化云锁
     */
    public void initWiFiLockDevice(String devId) {
        //根据devId获取云锁设备
        mThingLockDevice = ThingOptimusSdk.getManager(IThingLockManager.class).getWifiLock(devId);
    }


    /**
     * 判断锁设备是否在线
     */
    public boolean isOnline(String devId) {
        // Queries the BLE lock for devId rather than the cached Wi-Fi lock, and reports offline
        // (false) when no BLE lock is found.
        IThingBleLock bleLock = ThingOptimusSdk.getManager(IThingLockManager.class).getBleLock(devId);
        if (bleLock != null) {
            return bleLock.isOnline();
        }
        return false;
    }


    /**
     * 处理远程开锁监听事件(锁端向APP端发送开锁请求)
     */
    public void setRemoteUnlockListener(ITuYaRemoteUnlockListener listener) {
        // Without a cached lock this returns at once, so the caller's listener is never registered
        // or called.
        if (mThingLockDevice == null) {
            ILogger.e(TAG, "setRemoteUnlockListener: 未初始化锁设备对象");
            return;
        }

        ILogger.i(TAG, "setRemoteUnlockListener: 门锁端请求开锁监听");

        // Wraps the caller's listener. Each request is logged and then forwarded with its devId
        // and second, the unlock timeout. A null listener still registers a handler that only
        // logs.
        mThingLockDevice.setRemoteUnlockListener(new RemoteUnlockListener() {
            @Override
            public void onReceive(String devId, int second) {
                Log.i(TAG, "onReceive: devId=" + devId + "; second=" + second);// second 开锁超时时间
                if (listener != null) {
                    listener.onReceive(devId, second);
                }
            }
        });
    }


    /**
     * 用户在App上回复锁端是否远程开锁接口
     */
    public void replyRemoteUnlock(boolean allow, ITuYaThingResultCallback<Boolean> callback) {
        // With no cached lock the callback is never invoked, so a caller waiting on it gets no
        // answer at all.
        if (mThingLockDevice == null) {
            ILogger.e(TAG, "setRemoteUnlockListener: 未初始化锁设备对象");
            return;
        }

        ILogger.i(TAG, "setRemoteUnlockListener: 请求远程开锁接口, 是否允许 allow=" + allow);

        // Sends the allow flag to the lock, and relays the SDK's Boolean result or its error code
        // and message to the callback when one is given.
        mThingLockDevice.replyRemoteUnlock(allow, new IThingResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ILogger.i(TAG, "setRemoteUnlockListener, onSuccess: result=" + result);
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ILogger.i(TAG, "setRemoteUnlockListener, onSuccess: errorCode=" + errorCode + "; errorMessage=" + errorMessage);
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }
        });
    }


    /**
     * 查询成员列表 (锁端信息)
     *
     * @param devId   锁设备Id
     */
    public void getLockUsers(String devId) {
        // Looks the lock up by devId on every call, independently of mThingLockDevice.
        IThingWifiLock lock = ThingOptimusSdk.getManager(IThingLockManager.class).getWifiLock(devId);
        lock.getLockUsers(new IThingResultCallback<List<WifiLockUser>>() {
            @Override
            public void onSuccess(List<WifiLockUser> list) {
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    //销毁对象
    public void release() {
        // Destroys only the cached lock. Locks fetched per call elsewhere are not tracked here.
        if (mThingLockDevice != null) {
            mThingLockDevice.onDestroy();
        }
    }

}
