/*
 * Stand-in for com.ezviz.sdk.configwifi.EZWiFiConfigManager of the EZVIZ Wi-Fi set-up SDK (not
 * served): gives a camera the router's Wi-Fi settings by smart config, sound wave or the camera's
 * hotspot. No camera waits for its settings here, so a set-up that is not stopped ends with
 * CONFIG_TIMEOUT after a minute. Callbacks come on the main thread.
 */
package com.ezviz.sdk.configwifi;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;

public class EZWiFiConfigManager {
    private static final long CONFIG_TIMEOUT_MS = 60 * 1000L;

    private static Handler handler;
    private static Runnable smartConfig;
    private static Runnable soundWaveConfig;
    private static Runnable apConfig;

    public static void startSmartConfig(Application application, SmartConfigParam param, EZConfigWifiCallback callback) {
        stopSmartConfig();
        smartConfig = waitForDevice(callback);
    }

    public static void stopSmartConfig() {
        smartConfig = cancel(smartConfig);
    }

    public static void startSoundWaveConfig(Application application, SoundWaveConfigParam param, EZConfigWifiCallback callback) {
        stopSoundWaveConfig();
        soundWaveConfig = waitForDevice(callback);
    }

    public static void stopSoundWaveConfig() {
        soundWaveConfig = cancel(soundWaveConfig);
    }

    public static void startAPConfig(Application application, ApConfigParam param, EZConfigWifiCallback callback) {
        stopAPConfig();
        apConfig = waitForDevice(callback);
    }

    public static void stopAPConfig() {
        apConfig = cancel(apConfig);
    }

    private static synchronized Runnable waitForDevice(EZConfigWifiCallback callback) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        Runnable timeout = () -> callback.onError(EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code,
                EZConfigWifiErrorEnum.CONFIG_TIMEOUT.description);
        handler.postDelayed(timeout, CONFIG_TIMEOUT_MS);
        return timeout;
    }

    private static synchronized Runnable cancel(Runnable pending) {
        if (pending != null && handler != null) {
            handler.removeCallbacks(pending);
        }
        return null;
    }
}
