/*
 * Wraps the device SDK for two jobs: listening to one device's events and sending datapoint
 * commands to it. The class is a holder-style singleton and keeps no state of its own. Each call
 * asks ThingHomeSdk for a device instance by devId and gives it an SDK callback that logs every
 * event and forwards it to the caller's listener or callback. A null listener or callback is
 * allowed, and then events and results are only logged.
 */
package com.ixdavo.same.tuya;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.tuya.impl.ITuYaDeviceListener;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IResultCallback;

public class TuYaControl {

    private static final String TAG = "TuYaControl";

    private TuYaControl() {
    }

    /**
     * The holder class loads on the first call, so the single instance is created lazily. The
     * JVM's class-initialization rules make that creation happen once, even under concurrent
     * calls.
     */
    public static TuYaControl getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        private static final TuYaControl instance = new TuYaControl();
    }

    /**
     * Each call registers a new adapter. Each event forwards the devId the SDK reports, passed on
     * as given rather than the devId argument, and the null check on the listener runs again for
     * every event.
     */
    public void registerDevListener(String devId, ITuYaDeviceListener iDeviceListener) {
        ILogger.i(TAG, "registerDevListener: devId=" + devId);
        ThingHomeSdk.newDeviceInstance(devId).registerDevListener(new IDevListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                ILogger.i(TAG, "onDpUpdate: devId=" + devId + "; dpStr=" + dpStr);
                if (iDeviceListener != null) {
                    iDeviceListener.onDpUpdate(devId, dpStr);
                }
            }

            @Override
            public void onRemoved(String devId) {
                ILogger.i(TAG, "onRemoved: devId=" + devId);
                if (iDeviceListener != null) {
                    iDeviceListener.onRemoved(devId);
                }
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                ILogger.i(TAG, "onStatusChanged: devId=" + devId + "; online=" + online);
                if (iDeviceListener != null) {
                    iDeviceListener.onStatusChanged(devId, online);
                }
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                ILogger.i(TAG, "onNetworkStatusChanged: devId=" + devId + "; status=" + status);
                if (iDeviceListener != null) {
                    iDeviceListener.onNetworkStatusChanged(devId, status);
                }
            }

            @Override
            public void onDevInfoUpdate(String devId) {
                ILogger.i(TAG, "onDevInfoUpdate: devId=" + devId);
                if (iDeviceListener != null) {
                    iDeviceListener.onDevInfoUpdate(devId);
                }
            }
        });
    }

    /**
     * 下发dp指令到设备, 结果通过callback回调
     */
    public void publishDps(String devId, String dpStr, final OnResultCallback callback) {
        ILogger.i(TAG, "publishDps: devId=" + devId + "; dps=" + dpStr);
        // The dp string goes to the SDK unchanged, and on failure the error code and message are
        // passed to the callback exactly as received.
        ThingHomeSdk.newDeviceInstance(devId).publishDps(dpStr, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ILogger.i(TAG, "publishDps onError: code=" + code + "; error=" + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                ILogger.i(TAG, "publishDps onSuccess: ");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
