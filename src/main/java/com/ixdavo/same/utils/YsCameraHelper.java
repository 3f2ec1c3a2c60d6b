/*
 * Wraps the EZOpenSDK calls behind one set of static helpers. It starts the SDK, parses camera QR
 * codes, probes, adds, queries and deletes devices, sends the server and cloud requests that
 * register, bind, grant access and confirm ownership, and starts and stops Wi-Fi provisioning.
 * Probe error codes are sorted into next steps by the is... predicates, and a code can match more
 * than one of them. Blocking SDK calls run on a pool thread and send their result back through
 * LiveData, while the Rx requests are subscribed here and their observers are passed to the
 * repository's addCallback. initEz and setAccessToken must run before the device calls.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZWiFiConfigManager;
import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.bean.YsConfirmRightResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.PixelUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

/**
 * 萤石摄像头：SDK 初始化、设备查询添加删除、配网，以及设备查询错误码的处理方式
 */
public class YsCameraHelper {
    private static final String TAG = "YsCameraHelper";

    private static final String APP_KEY = "YOUR_EZVIZ_APP_KEY";

    // 设备查询错误码
    private static final int ERROR_DEVICE_NOT_EXIST = 120002;
    /**
     * These probe result codes stand for each mix of online or offline with not added, added by
     * this account, or added by another account.
     */
    private static final int ERROR_ONLINE_ADDED_BY_SELF = 120020;
    private static final int ERROR_ONLINE_NOT_ADDED = 120021;
    private static final int ERROR_ONLINE_ADDED_BY_OTHER = 120022;
    private static final int ERROR_OFFLINE_NOT_ADDED = 120023;
    private static final int ERROR_OFFLINE_ADDED_BY_OTHER = 120024;
    private static final int ERROR_OFFLINE_ADDED_BY_SELF = 120029;

    /**
     * Must run once before any EZOpenSDK.getInstance() call in this class. It turns off SDK
     * logging and turns on P2P, and it only logs a failed init instead of throwing.
     */
    public static void initEz(Application application) {
        EZOpenSDK.showSDKLog(false);
        EZOpenSDK.enableP2P(true);
        boolean init = EZOpenSDK.initLib(application, APP_KEY);
        ILogger.i(TAG, "initEz: " + init);
    }

    public static void setAccessToken(String accessToken) {
        EZOpenSDK.getInstance().setAccessToken(accessToken);
    }

    /**
     * 二维码内容按行为 "ys7.com"、序列号、验证码、型号，返回 {序列号, 型号, 验证码}；不是萤石二维码时返回 null
     */
    public static String[] parseYsCameraCode(String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        // The split accepts both \n and \r\n line endings, and the trim drops blank space around
        // the whole text first.
        String[] lines = result.trim().split("\\r?\\n");
        if (lines.length < 4 || !lines[0].toLowerCase().contains("ys7.com")) {
            return null;
        }
        String serial = lines[1].trim();
        String verifyCode = lines[2].trim();
        String type = lines[3].trim();
        if (TextUtils.isEmpty(serial)) {
            return null;
        }
        // The order here differs from the QR order: "ys7.com\nABC123\nXYZ\nCS-C6" gives {"ABC123",
        // "CS-C6", "XYZ"}. An empty verify code or model is still accepted, but an empty serial is
        // not.
        return new String[]{serial, type, verifyCode};
    }

    /**
     * 同步查询设备状态，需在子线程调用
     */
    public static EZProbeDeviceInfoResult getProbeDeviceInfo(String deviceSerial, String deviceType) {
        // Blocks the calling thread while the SDK queries the device.
        return EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, deviceType);
    }

    /**
     * 子线程查询设备状态，结果投递到 LiveData
     */
    public static LiveData<EZProbeDeviceInfoResult> searchDeviceInfo(String deviceSerial, String deviceType) {
        // The LiveData returned here is still empty when the caller gets it. postValue sets the
        // value from the pool thread, and observers get it later on the main thread.
        MutableLiveData<EZProbeDeviceInfoResult> liveData = new MutableLiveData<>();
        ThreadPoolBuilder.buildThreadPoolExecutor("ys_search").execute(new Runnable() {
            @Override
            public void run() {
                liveData.postValue(getProbeDeviceInfo(deviceSerial, deviceType));
            }
        });
        return liveData;
    }

    /**
     * 添加到当前萤石账号，需在子线程调用
     */
    public static void addDevice(String deviceSerial, String verifyCode) throws BaseException {
        EZOpenSDK.getInstance().addDevice(deviceSerial, verifyCode);
    }

    /**
     * 从萤石账号删除设备，成功时投递 null，失败时投递异常
     */
    public static LiveData<BaseException> deleteDevice(String deviceSerial) {
        // Observers must treat null as success and a non-null value as the failure together with
        // its error code.
        MutableLiveData<BaseException> liveData = new MutableLiveData<>();
        ThreadPoolBuilder.buildThreadPoolExecutor("ys_delete").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    EZOpenSDK.getInstance().deleteDevice(deviceSerial);
                    // Posts null so observers still get called on success. Without this they would
                    // not hear back at all.
                    liveData.postValue(null);
                } catch (BaseException e) {
                    ILogger.e(TAG, "deleteDevice: " + e.getErrorCode());
                    liveData.postValue(e);
                }
            }
        });
        return liveData;
    }

    /**
     * 获取设备信息，失败时投递 null
     */
    public static LiveData<EZDeviceInfo> getDeviceInfo(String deviceSerial) {
        MutableLiveData<EZDeviceInfo> liveData = new MutableLiveData<>();
        ThreadPoolBuilder.buildThreadPoolExecutor("ys_info").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    liveData.postValue(EZOpenSDK.getInstance().getDeviceInfo(deviceSerial));
                } catch (BaseException e) {
                    ILogger.e(TAG, "getDeviceInfo: " + e.getErrorCode());
                    // A failed lookup is posted as null, so observers get a value on failure as
                    // well.
                    liveData.postValue(null);
                }
            }
        });
        return liveData;
    }

    /**
     * 设备可以添加：未被添加，或已被自己添加
     */
    public static boolean isEnableToAddCamera(int errorCode) {
        // Any code outside these four, including the other-account codes and device not exist,
        // means the device cannot be added right away.
        return errorCode == ERROR_ONLINE_NOT_ADDED || errorCode == ERROR_OFFLINE_NOT_ADDED
                || errorCode == ERROR_ONLINE_ADDED_BY_SELF || errorCode == ERROR_OFFLINE_ADDED_BY_SELF;
    }

    /**
     * 设备不在线，添加前需要配网
     */
    public static boolean isNeedToConfigWifi(int errorCode) {
        // Both offline codes that can be added need network setup first. For example, 120029
        // passes this check, isEnableToAddCamera and isNeedToCheckServiceData.
        return errorCode == ERROR_OFFLINE_NOT_ADDED || errorCode == ERROR_OFFLINE_ADDED_BY_SELF;
    }

    /**
     * 设备未在萤石平台注册
     */
    public static boolean isNeedToRegister(int errorCode) {
        return errorCode == ERROR_DEVICE_NOT_EXIST;
    }

    /**
     * 设备被其他账号添加，需要确权
     */
    public static boolean isNeedToConfirmRight(int errorCode) {
        return errorCode == ERROR_ONLINE_ADDED_BY_OTHER || errorCode == ERROR_OFFLINE_ADDED_BY_OTHER;
    }

    /**
     * 设备已被自己添加，需要核对服务端的绑定数据
     */
    public static boolean isNeedToCheckServiceData(int errorCode) {
        // Uses the same two codes as the added-by-self half of isEnableToAddCamera, so a device
        // this account already holds is still accepted but gets checked against the server's
        // binding record.
        return errorCode == ERROR_ONLINE_ADDED_BY_SELF || errorCode == ERROR_OFFLINE_ADDED_BY_SELF;
    }

    public static String getErrorInfo(int errorCode) {
        int resId;
        switch (errorCode) {
            case ERROR_DEVICE_NOT_EXIST:
                resId = com.ixdavo.base.R.string.device_not_exist_not_added;
                break;
            case ERROR_ONLINE_ADDED_BY_SELF:
                resId = com.ixdavo.base.R.string.device_added_online;
                break;
            case ERROR_OFFLINE_ADDED_BY_SELF:
                resId = com.ixdavo.base.R.string.device_added_offline;
                break;
            case ERROR_ONLINE_ADDED_BY_OTHER:
                resId = com.ixdavo.base.R.string.device_added_by_other_online;
                break;
            case ERROR_OFFLINE_ADDED_BY_OTHER:
                resId = com.ixdavo.base.R.string.device_added_by_other_offline;
                break;
            case ERROR_OFFLINE_NOT_ADDED:
                resId = com.ixdavo.base.R.string.device_offline_not_added;
                break;
            default:
                // Codes without a case of their own fall through to here, such as
                // ERROR_ONLINE_NOT_ADDED. They get the generic text with the code in brackets,
                // e.g. 120021 gives the device abnormal text followed by "(120021)".
                return ResourceUtil.getString(com.ixdavo.base.R.string.device_abnormal) + "(" + errorCode + ")";
        }
        return ResourceUtil.getString(resId);
    }

    public static String getConnectErrorInfo(int errorCode) {
        // The only failure with its own text is a provisioning timeout; every other code gets the
        // generic failure message.
        if (errorCode == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {
            return ResourceUtil.getString(com.ixdavo.base.R.string.config_timeout_retry);
        }
        return ResourceUtil.getString(com.ixdavo.base.R.string.config_wifi_failed);
    }

    public static void getConfig(HttpRepository httpModel, long houseId, ObserverCallback<BaseResponse<YSConfigBean>> callback) {
        ObserverCallback<BaseResponse<YSConfigBean>> observer = httpModel.getYSConfig(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(callback);
        // The subscribed observer goes to the repository's addCallback, as in every request helper
        // below.
        httpModel.addCallback(observer);
    }

    /**
     * 服务端是否已绑定该设备，请求失败时投递 null
     */
    public static LiveData<YsBindBean> getYsBound(HttpRepository httpModel, String deviceSerial) {
        MutableLiveData<YsBindBean> liveData = new MutableLiveData<>();
        ObserverCallback<BaseResponse<YsBindBean>> observer = httpModel.getYsBound(deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<YsBindBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<YsBindBean> response) {
                        // setValue is used instead of postValue because these callbacks run after
                        // the io2main transformer. A response with no data also reads as null, the
                        // same as a failed request.
                        liveData.setValue(response.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        liveData.setValue(null);
                    }
                });
        httpModel.addCallback(observer);
        return liveData;
    }

    /**
     * 在萤石平台注册设备
     */
    public static void register(HttpRepository httpModel, String deviceSerial, ObserverCallback<BaseResponse> callback) {
        ObserverCallback<BaseResponse> observer = httpModel.registerYs(deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(callback);
        httpModel.addCallback(observer);
    }

    /**
     * 给子账号授予该设备的查看与操作权限
     */
    public static void setPolicy(YsRepository ysModel, String accessToken, String accountId, String deviceSerial,
                                 ObserverCallback<YSBaseResponse> callback) {
        // Passing true makes the fastjson object keep insertion order, so the body comes out as
        // {"Permission":"GET,...,PTZ","Resource":["dev:ABC123"]} with Permission first.
        JSONObject statement = new JSONObject(true);
        statement.put("Permission", "GET,UPDATE,REAL,REPLAY,ALARM,CAPTURE,VIDEO,PTZ");
        JSONArray resource = new JSONArray();
        // A resource is named as "dev:" plus the serial, so this grant covers this one device
        // only.
        resource.add("dev:" + deviceSerial);
        statement.put("Resource", resource);
        ObserverCallback<YSBaseResponse> observer = ysModel.setPolicy(accessToken, accountId, statement.toJSONString())
                .compose(RxUtils.io2main())
                .subscribeWith(callback);
        ysModel.addCallback(observer);
    }

    /**
     * The three ownership confirmations differ only in which YsRepository request they send:
     * automatic, online, or offline (outline).
     */
    public static void autoConfirmRight(YsRepository ysModel, String accessToken, String deviceSerial,
                                        ObserverCallback<YsConfirmRightResponse> callback) {
        ysModel.addCallback(ysModel.autoConfirmRight(accessToken, deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(callback));
    }

    public static void onlineConfirmRight(YsRepository ysModel, String accessToken, String deviceSerial,
                                          ObserverCallback<YsConfirmRightResponse> callback) {
        ysModel.addCallback(ysModel.onlineConfirmRight(accessToken, deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(callback));
    }

    public static void outlineConfirmRight(YsRepository ysModel, String accessToken, String deviceSerial,
                                           ObserverCallback<YsConfirmRightResponse> callback) {
        ysModel.addCallback(ysModel.outlineConfirmRight(accessToken, deviceSerial)
                .compose(RxUtils.io2main())
                .subscribeWith(callback));
    }

    public static void startSoundWaveConfig(Application application, SoundWaveConfigParam param, EZConfigWifiCallback callback) {
        EZWiFiConfigManager.startSoundWaveConfig(application, param, callback);
    }

    public static void stopSoundWaveConfig() {
        EZWiFiConfigManager.stopSoundWaveConfig();
    }

    public static void startSmartConfig(Application application, SmartConfigParam param, EZConfigWifiCallback callback) {
        EZWiFiConfigManager.startSmartConfig(application, param, callback);
    }

    public static void stopSmartConfig() {
        EZWiFiConfigManager.stopSmartConfig();
    }

    public static void startAPConfig(Application application, ApConfigParam param, EZConfigWifiCallback callback) {
        EZWiFiConfigManager.startAPConfig(application, param, callback);
    }

    public static void stopAPConfig() {
        EZWiFiConfigManager.stopAPConfig();
    }

    /**
     * 停止所有配网方式
     */
    public static void stopConfigWiFi() {
        // Stops all three provisioning methods, whichever one was started, so a caller need not
        // remember which one it used.
        stopSoundWaveConfig();
        stopSmartConfig();
        stopAPConfig();
    }

    /**
     * 竖屏时宽度铺满、16:9；横屏时全屏
     */
    public static ConstraintLayout.LayoutParams getSurfaceViewParam(Activity activity, int orientation) {
        // The screen width and height here are the ones for the current orientation.
        int width = PixelUtils.getScreenWidth(activity);
        int height = PixelUtils.getScreenHeight(activity);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return new ConstraintLayout.LayoutParams(width, height);
        }
        // The width is multiplied before dividing so integer division loses less precision. A
        // width of 1080 gives 1080 * 9 / 16 = 607, rounded down from 607.5.
        return new ConstraintLayout.LayoutParams(width, width * 9 / 16);
    }
}
