/*
 * Wraps the ThingHomeSdk in one app-wide singleton that starts the SDK, logs a house in, finds
 * devices over BLE, pairs them by BLE, dual-mode or EZ Wi-Fi, and reads their data points.
 * initTuYaSDK must run first: it sets isInitSuccess and creates the BLE and multi-mode activators
 * that later pairing and resume calls use. Login chains into getHomeDetail, which refills the
 * shared deviceList and posts a TuYaLoginEvent; successful pairings add to the same list, and the
 * data-point parser methods look devices up in it. Each pairing flow keeps its request bean while
 * running so stopConfigNet can cancel it, and turns the paired device into a RealDeviceBean.
 */
package com.ixdavo.same.tuya;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.HScanDeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.constant.tuya.TuYaDevice;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.compoment.event.TuYaLoginEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.tuya.bean.HConfigProductInfoBean;
import com.ixdavo.same.tuya.impl.OnActivatorListener;
import com.ixdavo.same.tuya.impl.OnBleScanCallback;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.ixdavo.same.tuya.impl.ThingActivatorGetToken;
import com.ixdavo.same.tuya.impl.ThingDataCallback;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.TuYaDeviceUtils;
import com.norlelin.AppPref_;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.ble.IThingBleOperator;
import com.calverex.smart.android.ble.api.BleScanResponse;
import com.calverex.smart.android.ble.api.LeScanSetting;
import com.calverex.smart.android.ble.api.ScanDeviceBean;
import com.calverex.smart.android.ble.api.ScanType;
import com.calverex.smart.android.user.api.ILoginCallback;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.dp.parser.api.IBoolDp;
import com.calverex.smart.dp.parser.api.IDeviceDpParser;
import com.calverex.smart.dp.parser.api.IDpParser;
import com.calverex.smart.dp.parser.api.IEnumDp;
import com.calverex.smart.dp.parser.api.INumDp;
import com.calverex.smart.dp.parser.api.IStringDp;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.api.IActivator;
import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.interior.api.IAppDpParserPlugin;
import com.calverex.smart.sdk.api.IBleActivator;
import com.calverex.smart.sdk.api.IBleActivatorListener;
import com.calverex.smart.sdk.api.IExtMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IMultiModeActivator;
import com.calverex.smart.sdk.api.IMultiModeActivatorListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.api.IThingUser;
import com.calverex.smart.sdk.bean.BleActivatorBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.bean.PauseStateData;
import com.calverex.smart.sdk.bean.ResumeActivatorBean;
import com.calverex.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TuYaSmartManager {

    private static final String TAG = "TuYaSmartManager";

    /**
     * Private so the only instance is the one built in InstanceHolder.
     */
    private TuYaSmartManager() {
    }

    /**
     * Holder class whose static field is built when getInstance first touches it, so the instance
     * is created lazily and exactly once, under the JVM's class-initialization lock.
     */
    private static final class InstanceHolder {
        private static final TuYaSmartManager instance = new TuYaSmartManager();
    }

    public static TuYaSmartManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Passed together with appSecret to ThingHomeSdk.init in initTuYaSDK.
     */
    private static final String appKey = "YOUR_TUYA_APP_KEY";
    private static final String appSecret = "YOUR_TUYA_APP_SECRET";

    /**
     * 初始化涂鸦SDK
     */
    public void initTuYaSDK(Application application) {
        // When the build does not support these devices, nothing is initialized and isInitSuccess
        // stays false. loginWithUid also returns early in that case.
        if (!ConfigManager.isSupportTuYaDevice()) {
            return;
        }
        ILogger.i(TAG, "initTuYaSDK: ");
        ThingHomeSdk.init(application, appKey, appSecret);
        // The lock module needs its own init before TuYaLockManager asks it for a lock.
        TuYaLockManager.getInstance().init(application);
        // Called after ThingHomeSdk.init so SDK logging is off from the start; setDebugMode
        // repeats the support check itself.
        setDebugMode(false);

        // A null activator means the SDK could not start. isInitSuccess records this so that
        // loginWithUid refuses to proceed.
        IActivator activator = ThingHomeSdk.getActivator();
        if (activator == null) {
            isInitSuccess = false;
            ILogger.e(TAG, "initTuYaSDK: 初始化失败");
            return;
        }
        isInitSuccess = true;
        // Both activators are created once here and reused by every later pairing call.
        // singleActivator, multiActivator, multiActivatorBle and resumeActivator dereference them
        // without a null check, so they depend on this step having run.
        mBleActivator = activator.newBleActivator();// 蓝牙配网实例
        mMultiModeActivator = activator.newMultiModeActivator();// 蓝牙或 wifi 绑定实例
    }

    public void releaseTuYaSDK() {
        if (!ConfigManager.isSupportTuYaDevice()) {
            return;
        }

        // Destroys the SDK first, then the EZ activator if wifiEZConfig ever built one; the BLE
        // and multi-mode activators are not touched here.
        ThingHomeSdk.onDestroy();
        if (mIThingActivator != null) {
            mIThingActivator.onDestroy();
        }
    }

    /**
     * 设置调试选项，设置 SDK 是否开启日志输出，如果设置为false则SDK不会打印日志
     */
    public void setDebugMode(boolean isOpenLog) {
        if (!ConfigManager.isSupportTuYaDevice()) {
            return;
        }
        ThingHomeSdk.setDebugMode(isOpenLog);
    }

    /**
     * 涂鸦登录
     */
    public void login(final HouseBean houseBean) {
        // The house id is stored before login because the login success callback reads tuyaHouseId
        // to load the device list. A null bean does nothing.
        if (houseBean != null) {
            setTuyaHouseId(houseBean.getTuyaHouseId());
            login(houseBean.getHouseId());
        }
    }

    /**
     * 涂鸦登录（以 houseId 作为 uid 和密码）
     */
    public void login(final long houseId) {
        // Zero or negative ids are ignored. The login is posted to the main-thread handler, so it
        // starts asynchronously even when called from the main thread. Example: houseId 1024 logs
        // in with country code 86, uid "1024" and password "1024".
        if (houseId > 0) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    loginWithUid("86", String.valueOf(houseId), String.valueOf(houseId));
                }
            });
        }
    }

    /**
     * Set only by the loginWithUid callbacks; it reads false until the first login answer arrives.
     */
    private boolean loginSuccess;

    /**
     * uid 登录
     *
     * @param countryCode 国家区号
     * @param uid         用户 uid
     * @param password    密码
     */
    public void loginWithUid(String countryCode, String uid,
                             String password) {
        if (!ConfigManager.isSupportTuYaDevice()) {
            return;
        }
        // Login needs the SDK started by initTuYaSDK. Without it, this method only logs and
        // returns, and no callback fires.
        if (!isInitSuccess) {
            ILogger.i(TAG, "loginOrRegisterWithUid: 初始化失败");
            return;
        }
        ILogger.i(TAG, "loginOrRegisterWithUid: 涂鸦登录 uid=" + uid);
        IThingUser userInstance = ThingHomeSdk.getUserInstance();
        if (userInstance == null) {
            ILogger.e(TAG, "loginOrRegisterWithUid: ThingHomeSdk.getUserInstance() = null");
            return;
        }
        userInstance.loginWithUid(countryCode, uid, password, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                ILogger.i(TAG, "loginWithUid onSuccess: 登录成功");
                // After success, the device list for tuyaHouseId is fetched. If setTuyaHouseId was
                // never called, this requests home 0.
                setLoginSuccess(true);
                getHomeDetail(tuyaHouseId);
            }

            @Override
            public void onError(String code, String error) {
                ILogger.e(TAG, "loginWithUid onError: 登录失败，error=" + error);
                setLoginSuccess(false);
            }
        });
    }

    /**
     * Bound to the main looper; used only to post login onto the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 获取家庭详情（设备列表）
     */
    public void getHomeDetail(long homeId) {
        ILogger.i(TAG, "getHomeDetail homeId=" + homeId);
        // A fresh home instance is made per call, and the result arrives later through the
        // callback, so deviceList keeps its old contents until then.
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                ILogger.i(TAG, "getHomeDetail onSuccess: ");
                // The shared list is replaced, not merged: devices added earlier by
                // addDeviceToList disappear unless the server list includes them. A null device
                // list from the server leaves it empty.
                deviceList.clear();
                List<DeviceBean> deviceList1 = bean.getDeviceList();
                if (deviceList1 != null) {
                    deviceList.addAll(deviceList1);
                }
                // Listeners learn that login finished only once the device list is filled, and the
                // event carries the home id that was loaded.
                LiveBus.getInstance().post(TuYaLoginEvent.EVENT, new TuYaLoginEvent(homeId));
            }

            @Override
            public void onError(String errorCode, String error) {
                ILogger.e(TAG, "getHomeDetail onSuccess: ");
            }
        });
    }

    /**
     * 查询家庭列表并打印家庭 id
     */
    public void queryHomeList() {
        ILogger.i(TAG, "queryHomeList: ");
        // Only logs the home ids it receives; it changes no state of this class.
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> bean) {
                ILogger.i(TAG, "queryHomeList onSuccess: " + bean);
                if (bean != null && bean.size() > 0) {
                    for (HomeBean homeBean : bean) {
                        ILogger.i(TAG, "queryHomeList onSuccess: homeBean=" + homeBean.getHomeId());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                ILogger.e(TAG, "queryHomeList onError: errorCode=" + errorCode + "; error=" + error);
            }
        });
    }

    /**
     * 请求蓝牙权限（扫描发现设备）
     */
    public void requestBlePermission(Activity activity, OnRequestPermissionCallback callback) {
        // From API 31 the Bluetooth scan and connect permissions plus location are requested. On
        // API 23 to 30 only location is requested. Below API 23 permissions are granted at
        // install, so a non-null callback gets true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            new SuperPermission(activity).request(new String[]{
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_ADMIN,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                    },
                    new String[]{activity.getString(R.string.request_ble_permission_for_add_device)},
                    callback);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new SuperPermission(activity).request(new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                    },
                    new String[]{activity.getString(R.string.request_ble_permission_for_add_device)},
                    callback);
        } else {
            if (callback != null) {
                callback.callback(true);
            }
        }
    }

    /**
     * Devices found in the current scan. It is cleared at the start of each startLeScan and used
     * to drop repeat advertisements by uuid.
     */
    private final List<HScanDeviceBean> scanList = new ArrayList<>();

    /**
     * 扫描蓝牙
     *
     * @param time 扫描超时时间
     */
    public void startLeScan(long time, final OnBleScanCallback callback) {
        if (!ConfigManager.isSupportTuYaDevice()) {
            return;
        }
        // The timeout in time is handed to the SDK, which ends the scan itself; results are
        // limited to ScanType.SINGLE.
        LeScanSetting leScanSetting = new LeScanSetting.Builder()
                .setTimeout(time)
                .addScanType(ScanType.SINGLE)
                .build();
        IThingBleOperator thingBleOperator = ThingHomeSdk.getBleOperator();
        if (thingBleOperator == null) {
            ILogger.e(TAG, "startLeScan: ThingHomeSdk.getBleOperator() = null");
            return;
        }
        // Cleared only after the operator check passes, so a scan that cannot start keeps the
        // previous scan's entries.
        scanList.clear();
        thingBleOperator.startLeScan(leScanSetting, new BleScanResponse() {
            @Override
            public void onResult(ScanDeviceBean bean) {
                // A device can advertise many times. A uuid already in scanList ends the callback
                // early, so each device triggers at most one info lookup per scan.
                for (HScanDeviceBean hScanDeviceBean : scanList) {
                    if (hScanDeviceBean.getUuid().equals(bean.getUuid())) {
                        return;
                    }
                }
                final HScanDeviceBean hScanDeviceBean = toHScanDeviceBean(bean);
                // Added before the info lookup returns, so repeats that arrive while the lookup is
                // still running are also skipped.
                scanList.add(hScanDeviceBean);
                // 配置信息
                getActivatorDeviceInfo(bean.getProductId(), bean.getUuid(), bean.getMac(), new ThingDataCallback<HConfigProductInfoBean>() {
                    @Override
                    public void onSuccess(HConfigProductInfoBean info) {
                        // The caller only sees devices whose looked-up product id equals the
                        // scanned one, now with product name and icon. callback is used without a
                        // null check, so it must be non-null.
                        if (hScanDeviceBean.getProductId().equals(info.getProductId())) {
                            hScanDeviceBean.setConfigName(info.getName());
                            hScanDeviceBean.setConfigIcon(info.getIcon());
                            callback.onResult(hScanDeviceBean);
                        }
                    }

                    @Override
                    public void onError(String errorCode, String error) {
                        // On lookup failure the entry is removed, so a later advertisement of the
                        // same uuid runs the lookup again.
                        scanList.remove(hScanDeviceBean);
                    }
                });
            }
        });
    }

    /**
     * 停止扫描蓝牙
     */
    public void stopLeScan() {
        // Stops the SDK scan only when ConfigManager.isHoneywellVersion is true; otherwise the
        // scan runs until the timeout given to startLeScan.
        if (ConfigManager.isHoneywellVersion()) {
            ThingHomeSdk.getBleOperator().stopLeScan();
        }
    }

    /**
     * 设备配置信息查询
     */
    public void getActivatorDeviceInfo(String productId, String uuid, String mac, final ThingDataCallback<HConfigProductInfoBean> callback) {
        ILogger.i(TAG, "getActivatorDeviceInfo: productId=" + productId + "; uuid=" + uuid + "; mac=" + mac);
        // The SDK bean is converted to the app's HConfigProductInfoBean before the caller sees it,
        // and a null callback is tolerated on both paths.
        ThingHomeSdk.getActivatorInstance().getActivatorDeviceInfo(productId, uuid, mac, new IThingDataCallback<ConfigProductInfoBean>() {
            @Override
            public void onSuccess(ConfigProductInfoBean bean) {
                HConfigProductInfoBean hConfigProductInfoBean = toHConfigProductInfoBean(bean);
                ILogger.i(TAG, "getActivatorDeviceInfo: onSuccess " + hConfigProductInfoBean);
                if (callback != null) {
                    callback.onSuccess(hConfigProductInfoBean);
                }
            }

            @Override
            public void onError(String errorCode, String error) {
                if (callback != null) {
                    callback.onError(errorCode, error);
                }
            }
        });
    }

    /**
     * 获取配网 token 参数是家庭id
     */
    public void getActivatorToken(final long homeId, final ThingActivatorGetToken getToken) {
        ILogger.i(TAG, "getActivatorToken: homeId=" + homeId);
        // The token is requested per home id and passed on unchanged. A null getToken makes this
        // call only log.
        ThingHomeSdk.getActivatorInstance().getActivatorToken(homeId, new IThingActivatorGetToken() {
            @Override
            public void onSuccess(String result) {
                ILogger.i(TAG, "getActivatorToken onSuccess");
                if (getToken != null) {
                    getToken.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                ILogger.e(TAG, "getActivatorToken onFailure: errorCode=" + errorCode + "; errorMsg=" + errorMsg);
                if (getToken != null) {
                    getToken.onFailure(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 开始蓝牙配网（单点设备）
     *
     * @param homeId   家庭id
     * @param timeout  超时时间
     */
    public void startConfigNetByBle(long homeId, long timeout, HScanDeviceBean scanBean, OnActivatorListener listener) {
        // A null scan bean returns without ever calling the listener.
        if (scanBean == null) {
            return;
        }
        // 单点设备（蓝牙）
        singleActivator(homeId, timeout, scanBean, listener);
    }

    /**
     * 开始配网wifi
     *
     * @param homeId   家庭id
     * @param timeout  超时时间
     */
    public void startConfigNetByWiFi(long homeId, String ssid, String pwd, long timeout, HScanDeviceBean hScanDeviceBean, final OnActivatorListener listener) {
        // A null scan bean or empty ssid returns without calling the listener; an empty password
        // is allowed through.
        if (hScanDeviceBean == null || TextUtils.isEmpty(ssid)) {
            return;
        }
        int deviceType = hScanDeviceBean.getDeviceType();
        String configType = hScanDeviceBean.getConfigType();
        // 获取配网 token 参数是家庭id
        getActivatorToken(homeId, new ThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // The flow is chosen from scan data. Example: deviceType 404 with configType
                // "config_type_wifi" goes to multiActivatorBle. deviceType 301 with the same
                // configType goes to multiActivator, and so does 304 with any other configType.
                if (isWifiBleMode(deviceType, configType)) {
                    multiActivatorBle(homeId, ssid, pwd, token, timeout, hScanDeviceBean, listener);
                } else {
                    multiActivator(homeId, ssid, pwd, token, timeout, hScanDeviceBean, listener);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (listener != null) {
                    // The SDK error code is normalized through an int. Example: "1004" is reported
                    // as "1004", while a non-numeric code such as "abc" is reported as "-1".
                    int code = -1;
                    try {
                        code = Integer.parseInt(errorCode);
                    } catch (NumberFormatException e) {
                    }
                    listener.onFailure(String.valueOf(code), errorMsg, null);
                }
            }
        });
    }

    /**
     * 开始 EZ 配网
     *
     * @param homeId   家庭id
     * @param timeout  超时时间
     */
    public void startConfigNetByEZ(long homeId, String ssid, String pwd, long timeout, final OnActivatorListener listener) {
        // 获取配网 token 参数是家庭id
        getActivatorToken(homeId, new ThingActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // The EZ flow needs no scan bean; the token and the Wi-Fi credentials are enough.
                wifiEZConfig(ssid, pwd, token, timeout, listener);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (listener != null) {
                    int code = -1;
                    try {
                        code = Integer.parseInt(errorCode);
                    } catch (NumberFormatException e) {
                    }
                    listener.onFailure(String.valueOf(code), errorMsg, null);
                }
            }
        });
    }

    /**
     * Created in initTuYaSDK. mBleActivatorBean is non-null only while a BLE pairing started by
     * singleActivator is running, and stopConfigNet uses that to know what to cancel.
     */
    private IBleActivator mBleActivator;
    private BleActivatorBean mBleActivatorBean;

    /**
     * 单点设备配网（蓝牙配网）
     */
    public void singleActivator(long homeId, long timeout, HScanDeviceBean bean, final OnActivatorListener listener) {
        ILogger.i(TAG, "singleActivator: 开始单点设备配网，homeId=" + homeId);
        // Each call builds a new bean that replaces any earlier one, so stopConfigNet can only
        // cancel the most recent BLE pairing.
        mBleActivatorBean = new BleActivatorBean();// 必填参数
        mBleActivatorBean.homeId = homeId;
        mBleActivatorBean.address = bean.getAddress();
        mBleActivatorBean.deviceType = bean.getDeviceType();
        mBleActivatorBean.uuid = bean.getUuid();
        mBleActivatorBean.productId = bean.getProductId();
        // 蓝牙强绑（flag 第 2 位）
        mBleActivatorBean.isShare = ((bean.getFlag() >> 2) & 1) == 1;

        mBleActivatorBean.timeout = timeout;

        mBleActivator.startActivator(mBleActivatorBean, new IBleActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                ILogger.i(TAG, "singleActivator onSuccess");
                // Clearing the bean on either outcome tells stopConfigNet that nothing is running.
                // The device joins deviceList before the listener sees it, so parser lookups work
                // from inside the listener.
                mBleActivatorBean = null;
                addDeviceToList(deviceBean);
                if (listener != null) {
                    listener.onSuccess(buildRealDeviceBean(deviceBean));
                }
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {
                ILogger.e(TAG, "singleActivator onFailure: code=" + code + "; msg=" + msg);
                mBleActivatorBean = null;
                if (listener != null) {
                    listener.onFailure(String.valueOf(code), msg, handle);
                }
            }
        });
    }

    /**
     * mMultiModeActivatorBean is shared by multiActivator, multiActivatorBle and stopConfigNet.
     * Starting one flow overwrites the bean of another that is still running.
     */
    private IMultiModeActivator mMultiModeActivator;
    private MultiModeActivatorBean mMultiModeActivatorBean;

    /**
     * 双模设备（蓝牙+wifi）配网
     */
    public void multiActivator(long homeId, String ssid, String pwd, String token, long timeout, HScanDeviceBean bean, final OnActivatorListener listener) {
        ILogger.i(TAG, "multiActivator : 开始双模设备配网");
        mMultiModeActivatorBean = new MultiModeActivatorBean(); // 必填参数 需填写的字段是和扫描设备的回调数据一一对应
        mMultiModeActivatorBean.productId = bean.getProductId(); // 配网产品 ID
        mMultiModeActivatorBean.deviceType = bean.getDeviceType(); // 设备类型
        mMultiModeActivatorBean.uuid = bean.getUuid(); // 设备唯一码
        mMultiModeActivatorBean.address = bean.getAddress(); // MAC 地址
        mMultiModeActivatorBean.mac = bean.getMac();
        mMultiModeActivatorBean.ssid = ssid; // Wi-Fi 名称
        mMultiModeActivatorBean.pwd = pwd; // Wi-Fi 密码
        mMultiModeActivatorBean.token = token; // 配网 token
        mMultiModeActivatorBean.homeId = homeId; // 家庭 ID
        // 超时时间
        mMultiModeActivatorBean.timeout = timeout;

        // The extended listener also reports pause states; here they are only logged and do not
        // end the flow.
        mMultiModeActivator.startActivator(mMultiModeActivatorBean, new IExtMultiModeActivatorListener() {
            @Override
            public void onActivatorStatePauseCallback(PauseStateData data) {
                ILogger.i(TAG, "multiActivator onActivatorStatePauseCallback: code=" + data.code
                        + ";data=" + data.data + ";status=" + data.status + ";reqType=" + data.reqType);
            }

            @Override
            public void onSuccess(DeviceBean deviceBean) {
                ILogger.i(TAG, "multiActivator onSuccess");
                // Same order as singleActivator: the bean is cleared, the device is recorded in
                // deviceList, then the listener gets the converted RealDeviceBean.
                mMultiModeActivatorBean = null;
                addDeviceToList(deviceBean);
                if (listener != null) {
                    listener.onSuccess(buildRealDeviceBean(deviceBean));
                }
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {
                ILogger.e(TAG, "multiActivator onFailure: code=" + code + "; msg=" + msg);
                mMultiModeActivatorBean = null;
                if (listener != null) {
                    listener.onFailure(String.valueOf(code), msg, handle);
                }
            }
        });
    }

    /**
     * Differs from multiActivator in three ways: productId is not set, a 60-second Bluetooth-phase
     * limit applies besides timeout, and the plain listener gives no pause reports.
     */
    public void multiActivatorBle(long homeId, String ssid, String pwd, String token, long timeout, HScanDeviceBean bean, final OnActivatorListener listener) {
        mMultiModeActivatorBean = new MultiModeActivatorBean();// 必填参数
        mMultiModeActivatorBean.deviceType = bean.getDeviceType(); // 设备类型
        mMultiModeActivatorBean.uuid = bean.getUuid(); // 设备唯一码
        mMultiModeActivatorBean.address = bean.getAddress(); // MAC 地址
        mMultiModeActivatorBean.mac = bean.getMac();
        mMultiModeActivatorBean.ssid = ssid; // Wi-Fi 名称
        mMultiModeActivatorBean.pwd = pwd; // Wi-Fi 密码
        mMultiModeActivatorBean.token = token; // 配网 token
        mMultiModeActivatorBean.homeId = homeId; // 家庭 ID
        // 超时时间
        mMultiModeActivatorBean.timeout = timeout;
        // 蓝牙阶段超时时间 60s
        mMultiModeActivatorBean.phase1Timeout = 60 * 1000L;

        mMultiModeActivator.startActivator(mMultiModeActivatorBean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                ILogger.i(TAG, "multiActivatorBle onSuccess");
                mMultiModeActivatorBean = null;
                addDeviceToList(deviceBean);
                if (listener != null) {
                    listener.onSuccess(buildRealDeviceBean(deviceBean));
                }
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {
                ILogger.e(TAG, "multiActivatorBle onFailure: code=" + code + "; msg=" + msg);
                mMultiModeActivatorBean = null;
                if (listener != null) {
                    listener.onFailure(String.valueOf(code), msg, handle);
                }
            }
        });
    }

    /**
     * Built anew by each wifiEZConfig call, so stopConfigNet and releaseTuYaSDK act on the last
     * one built. It is not cleared after success or failure.
     */
    private IThingActivator mIThingActivator;

    /**
     * wifi一键配网
     */
    public void wifiEZConfig(String ssid, String pwd, String token, long timeout, final OnActivatorListener listener) {
        // The application context is used, so the pairing flow holds no Activity.
        final ActivatorBuilder builder = new
                ActivatorBuilder()
                .setSsid(ssid)
                .setContext(BaseApplication.getInstance())
                .setPassword(pwd)
                .setActivatorModel(ActivatorModelEnum.THING_EZ)
                .setTimeOut(timeout)
                .setToken(token)
                .setListener(new IThingSmartActivatorListener() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ILogger.e(TAG, "wifiEZConfig onError: ");
                        if (listener != null) {
                            // Error codes pass straight through here, unlike the token-failure
                            // path, which normalizes them through an int.
                            listener.onFailure(errorCode, errorMsg, null);
                        }
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean devResp) {
                        ILogger.i(TAG, "wifiEZConfig onActiveSuccess: ");
                        mMultiModeActivatorBean = null;
                        // The activated device is recorded in deviceList before the listener sees
                        // it.
                        addDeviceToList(devResp);
                        if (listener != null) {
                            listener.onSuccess(buildRealDeviceBean(devResp));
                        }
                    }

                    @Override
                    public void onStep(String step, Object data) {
                        ILogger.i(TAG, "wifiEZConfig onStep: " + step);
                    }
                });
        // start must follow newMultiActivator. The activator is kept in mIThingActivator so that
        // it can be stopped later.
        mIThingActivator = ThingHomeSdk.getActivatorInstance().newMultiActivator(builder);
        mIThingActivator.start();
    }

    /**
     * 设备恢复配网状态（resumeType=0）
     */
    public int resumeActivator(String uuid, String ssid, String password) {
        // Resume needs only the device uuid and the Wi-Fi credentials; the SDK's int result is
        // returned unchanged.
        ResumeActivatorBean resumeActivatorBean = new ResumeActivatorBean.Builder()
                .setResumeType(0)
                .setUuid(uuid)
                .setSsid(ssid)
                .setPassword(password)
                .build();
        // Uses the multi-mode activator created in initTuYaSDK, so it relies on a successful init.
        return mMultiModeActivator.resumeActivator(resumeActivatorBean);
    }

    /**
     * 停止配网
     */
    public void stopConfigNet() {
        // A flow is stopped only while its bean is set, that is, between its start and its first
        // result. The bean's uuid names the device whose pairing is stopped.
        if (mBleActivatorBean != null && mBleActivator != null) {
            mBleActivator.stopActivator(mBleActivatorBean.uuid);
        }
        if (mMultiModeActivatorBean != null && mMultiModeActivator != null) {
            mMultiModeActivator.stopActivator(mMultiModeActivatorBean.uuid);
        }
        if (mIThingActivator != null) {
            mIThingActivator.stop();
        }
        // Beans are cleared afterwards, so a second call stops neither flow again.
        // mIThingActivator is kept and gets stop again on later calls.
        mBleActivatorBean = null;
        mMultiModeActivatorBean = null;
    }

    /**
     * 删除设备
     *
     * @param devId    devId可以通过查询设备列表获得
     */
    public void removeDevice(String devId, final OnResultCallback callback) {
        ILogger.i(TAG, "removeDevice: devId=" + devId);
        // Removal goes through a per-device SDK instance. deviceList is not updated here, so it
        // keeps the device until the next getHomeDetail.
        ThingHomeSdk.newDeviceInstance(devId).removeDevice(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ILogger.e(TAG, "removeDevice onError: code=" + code + "; error=" + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                ILogger.i(TAG, "removeDevice onSuccess: ");
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public Object getDp(String devId, String dpId) {
        // Reads one data point from the SDK data cache and returns it as an untyped Object, so the
        // caller casts it by the dp's type.
        Object dps = ThingHomeSdk.getDataInstance().getDp(devId, dpId);
        ILogger.i(TAG, "getDps: devId = " + devId + "; dp=" + dps);
        return dps;
    }

    /**
     * 获取当前数据点状态
     *
     * @param devId 设备id
     */
    public Map<String, Object> getDps(String devId) {
        // Returns the whole dp-id-to-value map from the SDK data cache and logs it in full.
        Map<String, Object> dpsMap = ThingHomeSdk.getDataInstance().getDps(devId);
        ILogger.i(TAG, "getDps: devId = " + devId + "; dpsMap=" + dpsMap);
        return dpsMap;
    }

    public IDeviceDpParser getIDeviceDpParser(String devId) {
        // If devId is found in deviceList, the parser plugin is first refreshed with that device's
        // current bean. Otherwise the plugin is asked for a parser without an update, so the
        // result depends on earlier updates.
        IAppDpParserPlugin plugin = PluginManager.service(IAppDpParserPlugin.class);
        for (DeviceBean deviceBean : deviceList) {
            if (deviceBean.getDevId().equals(devId)) {
                plugin.update(deviceBean);
                break;
            }
        }
        return plugin.getParser(devId);
    }

    /**
     * Linear search over all of the device's parsers. It returns null when the device has no
     * parser or no dp has this id; dpId must be non-null because equals is called on it.
     */
    public IDpParser getIDpParser(String devId, String dpId) {
        List<IDpParser<Object>> objectIDpParser = getAllIDpParser(devId);
        if (objectIDpParser != null) {
            for (IDpParser<Object> objectIDpParser1 : objectIDpParser) {
                if (dpId.equals(objectIDpParser1.getDpId())) {
                    return objectIDpParser1;
                }
            }
        }
        return null;
    }

    public List<IDpParser<Object>> getAllIDpParser(String devId) {
        IDeviceDpParser deviceDpParser = getIDeviceDpParser(devId);
        if (deviceDpParser != null) {
            List<IDpParser<Object>> objectIDpParser = deviceDpParser.getAllDp();
            // The loop only logs each dp and its type-specific details, such as enum range and
            // number unit. The list is returned as getAllDp gave it. Every dp is expected to have
            // a schema, since getSchema().getName() is read without a check.
            for (IDpParser<Object> dpParser : objectIDpParser) {
                String dpId = dpParser.getDpId();
                String displayStatus = dpParser.getDisplayStatus();
                String displayTitle = dpParser.getDisplayTitle();
                String type = dpParser.getType();
                Object value = dpParser.getValue();
                String name = dpParser.getSchema().getName();
                ILogger.i(TAG, "getAllIDpParser: objectIDpParser-----------------");
                ILogger.i(TAG, "getAllIDpParser: dpId=" + dpId + "; displayStatus=" + displayStatus + "; displayTitle=" + displayTitle
                        + "; type=" + type + "; value=" + value + "; schemaName=" + name);
                // 按 dp 类型强转并打印类型相关信息
                if (dpParser instanceof IEnumDp) {
                    IEnumDp iEnumDp = (IEnumDp) dpParser;
                    ILogger.i(TAG, "getAllIDpParser: iEnumDp, dpId=" + dpId + "; range=" + iEnumDp.getRange());
                } else if (dpParser instanceof IBoolDp) {
                    IBoolDp iBoolDp = (IBoolDp) dpParser;
                    ILogger.i(TAG, "getAllIDpParser: iBoolDp, dpId=" + dpId);
                } else if (dpParser instanceof INumDp) {
                    INumDp iNumDp = (INumDp) dpParser;
                    ILogger.i(TAG, "getAllIDpParser: INumDp, dpId=" + dpId + "; unit=" + iNumDp.getUnit());
                } else if (dpParser instanceof IStringDp) {
                    IStringDp iStringDp = (IStringDp) dpParser;
                    ILogger.i(TAG, "getAllIDpParser: IStringDp, dpId=" + dpId);
                }
            }
            return objectIDpParser;
        }
        return null;
    }

    /**
     * Either a listed device type or the single config type qualifies. Example: deviceType 300 is
     * true for any configType, while 301 is true only with "config_type_single".
     */
    public boolean isSingleBleMode(int deviceType, String configType) {
        if (deviceType == 200 || deviceType == 300 || deviceType == 400) {
            return true;
        } else {
            return "config_type_single".equals(configType);
        }
    }

    /**
     * Example: 304 is true for any configType, while 200 is true only with "config_type_wifi".
     */
    public boolean isWifiMode(int deviceType, String configType) {
        if (deviceType == 301 || deviceType == 304 || deviceType == 401 || deviceType == 404) {
            return true;
        } else {
            return ("config_type_wifi".equals(configType));
        }
    }

    public boolean isWifiBleMode(int deviceType, String configType) {
        // Both conditions must hold, so this is narrower than isWifiMode. Example: 304 with
        // "config_type_wifi" is true, 304 with a null configType is false, and 301 is always
        // false.
        return "config_type_wifi".equals(configType) && (deviceType == 304 || deviceType == 404);
    }

    public void addDeviceToList(DeviceBean deviceBean) {
        // Null beans are ignored and a devId already present is not added again, so repeated
        // success callbacks leave one entry.
        if (deviceBean != null) {
            for (DeviceBean bean : deviceList) {
                if (bean.getDevId().equals(deviceBean.getDevId())) {
                    return;
                }
            }
            deviceList.add(deviceBean);
        }
    }

    /**
     * Shared device cache: replaced by getHomeDetail, appended by addDeviceToList and searched by
     * getIDeviceDpParser.
     */
    private final List<DeviceBean> deviceList = new ArrayList<>();

    public List<DeviceBean> getDeviceList() {
        // Returns the live list, not a copy. Callers see later refreshes, and any change they make
        // affects lookups here.
        return deviceList;
    }

    /**
     * Home id read by the login success callback; set through login(HouseBean) or setTuyaHouseId,
     * and 0 until then.
     */
    private long tuyaHouseId;

    public void setTuyaHouseId(long tuyaHouseId) {
        this.tuyaHouseId = tuyaHouseId;
        Log.i(TAG, "setTuyaHouseId: tuyaHouseId=" + tuyaHouseId);
    }

    public long getTuyaHouseId() {
        return tuyaHouseId;
    }

    /**
     * Written by initTuYaSDK and setInitSuccess; loginWithUid reads it to decide whether to
     * proceed.
     */
    private boolean isInitSuccess;

    public boolean isInitSuccess() {
        return isInitSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        isInitSuccess = initSuccess;
    }

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    private String mSsid;
    private String mPassword;

    /**
     * Copies each scan field one to one. Only the name is derived, looked up from the product id
     * through TuYaDeviceUtils; startLeScan later adds configName and configIcon.
     */
    public HScanDeviceBean toHScanDeviceBean(ScanDeviceBean sd) {
        HScanDeviceBean hScanDeviceBean = new HScanDeviceBean();
        hScanDeviceBean.setId(sd.getId());
        hScanDeviceBean.setName(TuYaDeviceUtils.getDeviceNameById(sd.getProductId()));
        hScanDeviceBean.setProductId(sd.getProductId());
        hScanDeviceBean.setProviderName(sd.getProviderName());
        hScanDeviceBean.setData(sd.getData());
        hScanDeviceBean.setConfigType(sd.getConfigType());
        hScanDeviceBean.setUuid(sd.getUuid());
        hScanDeviceBean.setMac(sd.getMac());
        hScanDeviceBean.setAddress(sd.getAddress());
        hScanDeviceBean.setDeviceType(sd.getDeviceType());
        hScanDeviceBean.setIsbind(sd.getIsbind());
        hScanDeviceBean.setFlag(sd.getFlag());
        hScanDeviceBean.setRaw(sd.getRaw());
        hScanDeviceBean.setShare(sd.isShare());
        hScanDeviceBean.setRoam(sd.isRoam());
        hScanDeviceBean.setPidRaw(sd.getPidRaw());
        hScanDeviceBean.setRssi(sd.getRssi());
        return hScanDeviceBean;
    }

    /**
     * Static, so it needs no instance; copies the product id, name, icon and auth flag.
     */
    public static HConfigProductInfoBean toHConfigProductInfoBean(ConfigProductInfoBean info) {
        HConfigProductInfoBean hProductInfo = new HConfigProductInfoBean();
        hProductInfo.setProductId(info.getProductId());
        hProductInfo.setName(info.getName());
        hProductInfo.setIcon(info.getIcon());
        hProductInfo.setWhetherHasAuth(info.getWhetherHasAuth());
        return hProductInfo;
    }

    /**
     * Used before activation: the scan uuid becomes the temporary device uid, and the scan bean is
     * attached for the later pairing call.
     */
    public RealDeviceBean buildTempRealDeviceBean(HScanDeviceBean deviceBean) {
        RealDeviceBean realDeviceBean = new RealDeviceBean();
        realDeviceBean.setTempDevUid(deviceBean.getUuid());
        realDeviceBean.setDevName(deviceBean.getName());
        realDeviceBean.setHScanDeviceBean(deviceBean);
        return realDeviceBean;
    }

    public RealDeviceBean buildRealDeviceBean(DeviceBean deviceBean) {
        // The house id comes from app preferences, not from tuyaHouseId. The device goes into the
        // first zone stored for that house, or gets an empty zone uid if the house has no zones.
        long houseId = AppPref_.getInstance().getHouseId();
        List<ZoneBean> zoneBeans = new LocalRepository().getZoneList(houseId);
        String zoneUid = "";
        if (zoneBeans != null && zoneBeans.size() > 0) {
            zoneUid = zoneBeans.get(0).getZoneUid();
        }
        RealDeviceBean realDeviceBean = new RealDeviceBean();
        realDeviceBean.setHouseId(houseId);
        realDeviceBean.setDevName(deviceBean.getName());
        realDeviceBean.setTempDevUid(deviceBean.getUuid());
        // The SDK devId is stored as the IEEE address on both beans and the product id as the
        // model id; the device type is derived from the product id.
        realDeviceBean.setIeeeAddr(deviceBean.getDevId());
        realDeviceBean.setModelId(deviceBean.getProductId());
        realDeviceBean.setZoneUid(zoneUid);
        realDeviceBean.setDevType(TuYaDeviceUtils.getDeviceTypeById(deviceBean.getProductId()));
        realDeviceBean.setAddType(3);
        realDeviceBean.setVendor("TUYA");

        com.ixdavo.bean.db.DeviceBean dbDeviceBean = new com.ixdavo.bean.db.DeviceBean();
        dbDeviceBean.setHouseId(houseId);
        // A new uid is generated on every call, so converting the same device twice yields two
        // distinct local records.
        dbDeviceBean.setDevUid(CommonUtils.getUuid());
        dbDeviceBean.setDevName(deviceBean.getName());
        dbDeviceBean.setIeeeAddr(deviceBean.getDevId());
        dbDeviceBean.setModelId(deviceBean.getProductId());
        dbDeviceBean.setZoneUid(zoneUid);
        dbDeviceBean.setDevType(TuYaDeviceUtils.getDeviceTypeById(deviceBean.getProductId()));
        dbDeviceBean.setVendor("TUYA");
        dbDeviceBean.setIsShow(true);
        dbDeviceBean.setGatewayDeviceInfo(null);

        // The real device carries exactly one local device bean.
        List<com.ixdavo.bean.db.DeviceBean> beanList = new ArrayList<>();
        beanList.add(dbDeviceBean);
        realDeviceBean.setDeviceList(beanList);
        return realDeviceBean;
    }

    public TuYaDevice getTuYaDevice(String productId) {
        // Linear scan over the enum; returns the first constant whose product id equals productId,
        // or null when none does.
        TuYaDevice[] values = TuYaDevice.values();
        for (TuYaDevice value : values) {
            if (value.getProductId().equals(productId)) {
                return value;
            }
        }
        return null;
    }
}
