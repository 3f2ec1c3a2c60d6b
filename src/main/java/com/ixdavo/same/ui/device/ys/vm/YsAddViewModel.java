/*
 * Drives the multi-step addition of a networked camera to the current house. The steps are: probe
 * the device, check its server binding and local records, and push the router Wi-Fi settings to it
 * by sound wave, smart config or the device's own hotspot. The device is then added to the cloud
 * account once it is online, an account policy is set, and its details are fetched to open a save
 * screen. Each step method stores its number in currentStep so reload can restart it, and reports
 * progress through its own SingleLiveData plus text on noteLiveData. Device fields come from
 * mYsAddBean via initYsCamera, which therefore runs before searchCamera. Background loops stop
 * early once release sets isDestroy, and the overTime watchdog is shared through threadPool.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.NetworkUtils;
import com.ixdavo.utils.WifiAdmin;
import com.ezviz.sdk.configwifi.EZConfigWifiErrorEnum;
import com.ezviz.sdk.configwifi.EZConfigWifiInfoEnum;
import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.smartconfig.SmartConfigParam;
import com.ezviz.sdk.configwifi.soundwave.SoundWaveConfigParam;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Callers hand every LifecycleOwner to the step methods. The AP path casts it to Activity and
 * Context, so on that path it has to be an Activity.
 */
public class YsAddViewModel extends MBaseViewModel {
    private static final String TAG = "YsAddViewModel";

    /**
     * Step numbers kept in currentStep. reload maps 1 to searchCamera, 2 to checkServiceData, 3 to
     * configWifi, 4 to addDevice, 5 to setPolicy and 6 to save, matching the step each of those
     * methods records.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
    public static final int STEP_6 = 6;

    /**
     * Each step method overwrites this on entry, so after a failure it still names the step that
     * failed, and reload resumes there rather than from the beginning.
     */
    public int currentStep = STEP_1;
    /**
     * Only read by reload, which does nothing while it equals 1. It starts at 2 and no code in
     * this class changes it.
     */
    public int state = 2;

    /**
     * Free-text hints shown alongside the step states. The step LiveData below carry a
     * ConnectStateBean whose first argument is 0 on failure paths, 1 on success paths and 2 while
     * a step runs; checkDataLiveData also uses 4 when the device already exists locally.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> searchLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> confirmRightLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> checkDataLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> connectLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> addDeviceLiveData = new SingleLiveData<>();
    public SingleLiveData<ConnectStateBean> setPolicyLiveData = new SingleLiveData<>();


    /**
     * These six values are copied from mYsAddBean by initYsCamera and feed every SDK call, the
     * hotspot credentials and the saved device record.
     */
    public String scanDevType;
    public String deviceSerial;
    public String verifyCode;
    public String deviceType;
    public String wifiName;
    public String wifiPassword;
    /**
     * configWifi refuses to start and posts a failure state unless this is true; it is never
     * assigned in this class.
     */
    public boolean isSetWifi;
    public EZDeviceInfo mEZDeviceInfo;
    /**
     * Filled by searchCamera from the probe result. isSupportSoundWave and isSupportWifi read it
     * to pick the configuration mode, and when it is null both return false, so the hotspot mode
     * is used.
     */
    public EZProbeDeviceInfo mEZProbeDeviceInfo;
    /**
     * Created lazily because it is only needed for hotspot configuration; onDestroy unregisters
     * its network callback when it exists.
     */
    private WifiAdmin mWifiAdmin;
    /**
     * Hotspot SSID and password, both built in connectWifi from wifiApPrefix and later passed to
     * the SDK in startApConfig.
     */
    private String mApWifiSsid;
    private String mApWifiPassword;
    public YsAddBean mYsAddBean;
    /**
     * Forwarded unchanged to the template result page when isTemplate is true; otherwise unused.
     */
    public RealDeviceBean mTemplateRealDevice;
    public boolean isTemplate;

    public YsAddViewModel(Application application) {
        super(application);
    }

    /**
     * When mYsAddBean is null the fields keep whatever values they already had.
     */
    public void initYsCamera() {
        if (mYsAddBean != null) {
            scanDevType = mYsAddBean.getScanDevType();
            deviceSerial = mYsAddBean.getDeviceSerial();
            verifyCode = mYsAddBean.getVerifyCode();
            deviceType = mYsAddBean.getDeviceType();

            wifiName = mYsAddBean.getWifiName();
            wifiPassword = mYsAddBean.getWifiPassword();
        }
    }

    /**
     * Probes the device and branches. A null result is a failure. A result with no exception means
     * the device is already reachable, so Wi-Fi setup is skipped and addDevice runs with no delay.
     * An exception whose code YsCameraHelper flags for a server check leads to checkServiceData,
     * and any other exception leads to configWifi.
     */
    public void searchCamera(LifecycleOwner owner) {
        currentStep = STEP_1;
        searchLiveData.postValue(new ConnectStateBean(2, getString(R.string.now_search_device_info)));
        YsCameraHelper.searchDeviceInfo(deviceSerial, deviceType).observe(owner, new Observer<EZProbeDeviceInfoResult>() {
            @Override
            public void onChanged(EZProbeDeviceInfoResult ezProbeDeviceInfoResult) {
                if (ezProbeDeviceInfoResult != null) {
                    // Success is posted for any non-null result, even one carrying an exception,
                    // because the search itself answered; the exception only decides the next
                    // step.
                    searchLiveData.postValue(new ConnectStateBean(1, getString(R.string.search_device_info_success)));
                    mEZProbeDeviceInfo = ezProbeDeviceInfoResult.getEZProbeDeviceInfo();
                    BaseException baseException = ezProbeDeviceInfoResult.getBaseException();
                    if (baseException == null) {
                        noteLiveData.postValue(getString(R.string.device_connect_network));
                        addDevice(owner, 0L);
                    } else {
                        String str = YsCameraHelper.getErrorInfo(baseException.getErrorCode());
                        noteLiveData.postValue(str);
                        if (YsCameraHelper.isNeedToCheckServiceData(baseException.getErrorCode())) {
                            checkServiceData(owner);
                        } else {
                            configWifi(owner);
                        }
                    }
                } else {
                    searchLiveData.postValue(new ConnectStateBean(0, getString(R.string.search_device_info_failed)));
                    noteLiveData.postValue(getString(R.string.search_failed));
                }
            }
        });
    }

    /**
     * Local records are read before the asynchronous bind query starts, and the callback acts on
     * that snapshot rather than re-reading.
     */
    public void checkServiceData(LifecycleOwner owner) {
        currentStep = STEP_2;
        checkDataLiveData.postValue(new ConnectStateBean(2, getString(R.string.device_added_checking_data)));
        long houseId = pref.getHouseId();
        List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(houseId, deviceSerial);
        RealDeviceBean realDeviceBean = localModel.getRealDevice(houseId, deviceSerial);
        YsCameraHelper.getYsBound(httpModel, deviceSerial).observe(owner, new Observer<YsBindBean>() {
            @Override
            public void onChanged(YsBindBean ysBindBean) {
                // A device bound elsewhere ends the flow here with the server's message on both
                // the step state and the note.
                if (ysBindBean != null && ysBindBean.isBound()) {
                    checkDataLiveData.postValue(new ConnectStateBean(0, ysBindBean.getMsg()));
                    noteLiveData.postValue(ysBindBean.getMsg());
                } else {
                    checkDataLiveData.postValue(new ConnectStateBean(1, getString(R.string.data_check_success)));
                    // In builds where SameConfig.IS_BUILD is set, a device that has both a
                    // real-device record and at least one device row is reported with state 4 and
                    // the flow stops. Duplicates are collapsed first: with 3 rows, all 3 are
                    // deleted and row 0 is re-added, leaving exactly 1.
                    if (SameConfig.IS_BUILD && realDeviceBean != null && deviceListByIeee != null && deviceListByIeee.size() > 0) {
                        if (deviceListByIeee.size() > 1) {
                            localModel.deleteDeviceList(deviceListByIeee);
                            DeviceBean deviceBean = deviceListByIeee.get(0);
                            localModel.addDevice(deviceBean);
                        }
                        checkDataLiveData.postValue(new ConnectStateBean(4, getString(R.string.device_already_exists)));
                        return;
                    }

                    // Otherwise any stale local records for this serial are removed before moving
                    // on. This path goes straight to setPolicy, skipping Wi-Fi setup and
                    // addDevice.
                    if (realDeviceBean != null) {
                        localModel.deleteRealDevice(pref.getHouseId(), deviceSerial);
                    }

                    if (deviceListByIeee != null && deviceListByIeee.size() > 0) {
                        localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), deviceSerial);
                    }

                    setPolicy(owner);
                }
            }
        });
    }

    /**
     * Mode priority is sound wave first, then smart config, then the device hotspot. For example,
     * a probe reporting a sound-wave value of 0 and a Wi-Fi value of 3 leads to smartConfig.
     */
    public void configWifi(LifecycleOwner owner) {
        currentStep = STEP_3;
        if (!isSetWifi) {
            connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.set_wifi_name_password)));
            return;
        }
        connectLiveData.postValue(new ConnectStateBean(2, getString(R.string.connecting_to_wifi)));

        if (isSupportSoundWave()) {
            noteLiveData.postValue(getString(R.string.performing_sonic_networking));
            soundWaveConfig(owner);
        } else if (isSupportWifi()) {
            noteLiveData.postValue(getString(R.string.performing_wifi_networking));
            smartConfig(owner);
        } else {
            // wifiApConfig also creates the admin lazily on its worker thread; creating it here
            // first makes the later null check a no-op.
            if (mWifiAdmin == null) {
                mWifiAdmin = new WifiAdmin(getApplication());
            }
            noteLiveData.postValue(getString(R.string.performing_ap_networking));
            wifiApConfig(owner);
        }
    }

    /**
     * Uses the same tests as configWifi, so it stops the mode that was started, provided
     * mEZProbeDeviceInfo has not changed in between.
     */
    public void stopConnectWifi() {
        if (isSupportSoundWave()) {
            YsCameraHelper.stopSoundWaveConfig();
        } else if (isSupportWifi()) {
            YsCameraHelper.stopSmartConfig();
        } else {
            YsCameraHelper.stopAPConfig();
        }
    }

    private void soundWaveConfig(LifecycleOwner lifecycleOwner) {
        SoundWaveConfigParam soundWaveConfigParam = new SoundWaveConfigParam();
        soundWaveConfigParam.routerWifiSsid = wifiName;
        soundWaveConfigParam.routerWifiPwd = wifiPassword;
        soundWaveConfigParam.deviceSerial = deviceSerial;

        // The 60-second watchdog is armed before the SDK starts. Every callback below passes
        // through executeConnectInfo, which cancels it.
        overTime(lifecycleOwner);
        YsCameraHelper.startSoundWaveConfig(getApplication(), soundWaveConfigParam, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String description) {
                super.onInfo(code, description);
                ILogger.i(TAG, "startSoundWaveConfig onInfo: code=" + code + ";message=" + description);
                executeConnectInfo(lifecycleOwner, code, description, true);
            }

            @Override
            public void onError(int errorCode, String description) {
                super.onError(errorCode, description);
                ILogger.i(TAG, "startSoundWaveConfig onError: code=" + errorCode + ";description=" + description);
                // The error description is dropped because executeConnectInfo acts only on the
                // code when isSuccess is false.
                executeConnectInfo(lifecycleOwner, errorCode, "", false);
            }
        });
    }

    private void smartConfig(LifecycleOwner lifecycleOwner) {
        SmartConfigParam smartConfigParam = new SmartConfigParam();
        smartConfigParam.routerWifiSsid = wifiName;
        smartConfigParam.routerWifiPwd = wifiPassword;
        smartConfigParam.deviceSerial = deviceSerial;

        // Same watchdog-then-start order as the sound-wave path, with the same callback handling.
        overTime(lifecycleOwner);
        YsCameraHelper.startSmartConfig(getApplication(), smartConfigParam, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String description) {
                super.onInfo(code, description);
                ILogger.i(TAG, "startSmartConfig onInfo: code=" + code + ";message=" + description);
                executeConnectInfo(lifecycleOwner, code, description, true);
            }

            @Override
            public void onError(int errorCode, String description) {
                super.onError(errorCode, description);
                ILogger.i(TAG, "startSmartConfig onError: code=" + errorCode + ";description=" + description);
                executeConnectInfo(lifecycleOwner, errorCode, "", false);
            }
        });
    }

    private void wifiApConfig(LifecycleOwner lifecycleOwner) {
        // Location permissions are requested alongside the Wi-Fi ones. The activity cast means
        // this path needs an Activity as owner.
        String[] permissions = new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        String[] messages = new String[]{getString(R.string.request_location_wifi_permissions)};
        new SuperPermission((Activity) lifecycleOwner).request(permissions, messages, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean isSuccess) {
                if (isSuccess) {
                    // Work moves to a pool thread because connectWifi scans with one-second sleeps
                    // and checkAp blocks for up to about 16 seconds.
                    ThreadPoolBuilder.buildThreadPoolExecutor("scan_wifi").execute(new Runnable() {
                        @Override
                        public void run() {
                            if (mWifiAdmin == null) {
                                mWifiAdmin = new WifiAdmin(getApplication());
                            }
                            if (!mWifiAdmin.isWifiEnabled()) {
                                mWifiAdmin.openWifi();
                                // The counter is reset so the give-up limit in checkWifiEnable
                                // counts from this attempt.
                                checkWifiEnableCount = 0;
                                checkWifiEnable(lifecycleOwner);
                            } else {
                                connectWifi(lifecycleOwner);
                            }
                        }
                    });
                } else {
                    connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.grant_wifi_permission)));
                }
            }
        });
    }

    /**
     * scanWifi sets wifiApPrefix as a side effect, which has to happen before the SSID and
     * password are built below.
     */
    private void connectWifi(LifecycleOwner lifecycleOwner) {
        ScanResult scanResult = scanWifi(0);
        if (scanResult == null) {
            connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.check_hotspot_existence)));
            return;
        }

        // Example: serial ABC123 found in scanned SSID AP_ABC123 gives prefix AP_, so the SSID
        // becomes AP_ABC123 and the password becomes AP_ followed by verifyCode.
        mApWifiSsid = wifiApPrefix + deviceSerial;
        mApWifiPassword = wifiApPrefix + verifyCode;
        String connectWifiName = mWifiAdmin.getConnectWifiName();
        // If the phone is already on the device hotspot, joining and checkAp are skipped and
        // configuration starts at once with a fresh retry count.
        if (connectWifiName.equals(mApWifiSsid) && mWifiAdmin.isConnect(getApplication())) {
            errCount = 0;
            startApConfig(lifecycleOwner);
            return;
        }

        connectLiveData.postValue(new ConnectStateBean(2, getString(R.string.format_connecting_to_hotspot, mApWifiSsid)));
        // The scanned network's capabilities string is handed to WifiAdmin together with the
        // derived credentials, and the owner is cast to Context.
        mWifiAdmin.connectWifi((Context) lifecycleOwner, mApWifiSsid, mApWifiPassword, scanResult.capabilities, new WifiAdmin.CallBack() {
            @Override
            public void onResult(boolean isSuccess, String info) {
                Log.i("fang", "onResult: isSuccess=" + isSuccess + ";info=" + info);
                if (isSuccess) {
                    // A successful join request is confirmed by polling in checkAp before
                    // configuration starts.
                    checkAp(lifecycleOwner, mApWifiSsid);
                } else {
                    showToast(info);
                    connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.hotspot_connection_failed)));
                }
            }
        });
    }

    /**
     * Counts failed Wi-Fi-enabled checks for the current polling chain.
     */
    private int checkWifiEnableCount;
    /**
     * Bound to the main looper, so the enable polling and the delayed AP start run on the UI
     * thread; onDestroy removes the pending poll.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable checkWifiEnable;

    // Polls once per second until WiFi is enabled, giving up after 10 attempts
    private void checkWifiEnable(LifecycleOwner lifecycleOwner) {
        // Cancels any previous polling chain so only one runs at a time.
        if (checkWifiEnable != null) {
            mHandler.removeCallbacks(checkWifiEnable);
        }
        checkWifiEnable = new Runnable() {
            @Override
            public void run() {
                // Removes itself first so a re-post below is the only pending copy.
                mHandler.removeCallbacks(this);
                if (mWifiAdmin.isWifiEnabled()) {
                    // Once Wi-Fi is on, scanning moves off the main thread because scanWifi
                    // sleeps.
                    ThreadPoolBuilder.buildThreadPoolExecutor("scan_wifi").execute(new Runnable() {
                        @Override
                        public void run() {
                            connectWifi(lifecycleOwner);
                        }
                    });
                } else {
                    checkWifiEnableCount++;
                    // Trace: the first post makes check 1. After 11 failed checks the count
                    // reaches 11 and exceeds 10, so the poll gives up after about 10 seconds of
                    // retries.
                    if (checkWifiEnableCount > 10) {
                        showToast("请先打开WiFi");
                        connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.please_turn_on_wifi)));
                    } else {
                        mHandler.postDelayed(this, 1000L);
                    }
                }
            }
        };
        mHandler.post(checkWifiEnable);
    }

    private int errCount;

    /**
     * Blocks the calling thread, polling the connected SSID once per second. x starts at 15 and
     * the loop breaks once it drops below 0, so at most 16 checks run (x goes 14, 13 … -1), about
     * 16 seconds.
     */
    private void checkAp(LifecycleOwner lifecycleOwner, String mApWifiSsid) {
        if (TextUtils.isEmpty(mApWifiSsid)) return;

        int x = 15;
        boolean isConnected = false;
        while (!isConnected) {
            ILogger.i(TAG, "checkAp: 等待连接");
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String connectWifiName = mWifiAdmin.getConnectWifiName();
            // The result is compared against the parameter, which shadows the field of the same
            // name.
            isConnected = mApWifiSsid.equals(connectWifiName);
            ILogger.i(TAG, "checkAp: connectWifiName=" + connectWifiName + ";isConnected = " + isConnected);

            x--;
            if (x < 0) {
                break;
            }
        }

        // The loading indicator is hidden whatever the outcome, since both branches end the wait.
        hideLoading();
        if (isConnected) {
            ILogger.i(TAG, "checkAp: 连接成功");
            // errCount is reset here, and also when AP config starts directly because the phone
            // was already on the hotspot.
            errCount = 0;
            // Configuration starts 2 seconds after the join is confirmed, on the main-thread
            // handler.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startApConfig(lifecycleOwner);
                }
            }, 2000L);
        } else {
            ILogger.i("fang", "checkAp: 连接失败");
            showToast(getString(R.string.failed_to_connect_to_hotspot));
            connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.failed_to_connect_to_hotspot)));
        }
    }

    /**
     * Each call, including the retry below, re-arms the 60-second watchdog through overTime.
     */
    private void startApConfig(LifecycleOwner lifecycleOwner) {
        connectLiveData.postValue(new ConnectStateBean(2, getString(R.string.configuring_wifi)));

        ApConfigParam apConfigParam = new ApConfigParam();
        apConfigParam.routerWifiSsid = wifiName;
        apConfigParam.routerWifiPwd = wifiPassword;
        apConfigParam.deviceSerial = deviceSerial;
        apConfigParam.deviceVerifyCode = verifyCode;
        apConfigParam.deviceHotspotSsid = mApWifiSsid;
        apConfigParam.deviceHotspotPwd = mApWifiPassword;
        // autoConnect is set true, and the hotspot credentials built in connectWifi go along with
        // the router settings.
        apConfigParam.autoConnect = true;

        overTime(lifecycleOwner);
        YsCameraHelper.startAPConfig(getApplication(), apConfigParam, new EZConfigWifiCallback() {

            @Override
            public void onInfo(int code, String message) {
                super.onInfo(code, message);
                ILogger.i(TAG, "startAPConfig onInfo: code=" + code + ";message=" + message);
                // In hotspot mode this code counts as success, whereas executeConnectInfo only
                // logs it. The watchdog and configuration are stopped, and addDevice follows after
                // 1 second.
                if (EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code == code) {
                    ILogger.i(TAG, "startAPConfig : 将wifi配置发送到设备");
                    stopTimer();
                    stopConnectWifi();
                    connectLiveData.postValue(new ConnectStateBean(1, getString(R.string.wifi_configured_successfully)));
                    addDevice(lifecycleOwner, 1000L);
                } else if (code == 111) {
                    // Retry the AP configuration once before reporting failure
                    errCount++;
                    if (errCount <= 1) {
                        startApConfig(lifecycleOwner);
                    } else {
                        connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.wifi_configuration_failed)));
                    }
                }
            }

            @Override
            public void onError(int errorCode, String description) {
                super.onError(errorCode, description);
                ILogger.i(TAG, "startAPConfig onError: code=" + errorCode + ";description=" + description);
                executeConnectInfo(lifecycleOwner, errorCode, "", false);
            }
        });
    }

    /**
     * stopTimer runs for every callback, so once any info or error arrives the overTime check for
     * that attempt is cancelled. Only the codes handled below produce a state change.
     */
    private void executeConnectInfo(LifecycleOwner lifecycleOwner, int errInfo, String description, boolean isSuccess) {
        stopTimer();
        if (isSuccess) {
            if (EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code == errInfo) {
                ILogger.i(TAG, "executeConnectInfo : 将wifi配置发送到设备");
            } else if (EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code == errInfo) {
                ILogger.i(TAG, "executeConnectInfo : 设备已连接到wifi");
                stopConnectWifi();
                connectLiveData.postValue(new ConnectStateBean(1, getString(R.string.wifi_connect_success)));
                addDevice(lifecycleOwner, 1000L);
            } else if (EZConfigWifiInfoEnum.CONNECTING_TO_WIFI.code == errInfo) {
                ILogger.i(TAG, "executeConnectInfo : 设备正在连接到平台");
                connectLiveData.postValue(new ConnectStateBean(2, getString(R.string.device_connecting_to_platform)));
            } else if (EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code == errInfo) {
                ILogger.i(TAG, "executeConnectInfo : 设备已连接到平台");
            }
        } else {
            // Low volume only shows a toast and leaves the step running; a config timeout posts
            // failure and stops configuration. Other error codes change nothing.
            if (errInfo == EZConfigWifiErrorEnum.PHONE_MEDIA_VALUE_NOT_MAX.code) {
                showToast(getString(R.string.ensure_phone_volume_on));
            } else if (errInfo == EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code) {
                connectLiveData.postValue(new ConnectStateBean(0, YsCameraHelper.getConnectErrorInfo(errInfo)));
                stopConnectWifi();
            }
        }
    }

    /**
     * Runs on a scheduled executor after timeout milliseconds. It first waits for phone
     * connectivity: with x from 0, the check fails once x exceeds 10, so there are up to 12 checks
     * and 11 one-second sleeps. Then checkOnline waits for the device, and only then is the device
     * added.
     */
    public void addDevice(LifecycleOwner lifecycleOwner, long timeout) {
        currentStep = STEP_4;
        addDeviceLiveData.postValue(new ConnectStateBean(2, getString(R.string.adding_device)));
        ThreadPoolBuilder.buildScheduledExecutor("add_device").schedule(new Runnable() {
            @Override
            public void run() {
                int x = 0;
                while (!NetworkUtils.isNetworkAvailable(getApplication())) {
                    // Stops silently once release has run, so the loop cannot outlive the screen.
                    if (isDestroy) {
                        return;
                    }

                    if (x > 10) {
                        addDeviceLiveData.postValue(new ConnectStateBean(0, getString(R.string.net_error_and_check)));
                        return;
                    }
                    x++;
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (checkOnline()) {
                    try {
                        // A blocking SDK call that reports failure by throwing BaseException,
                        // which is why it runs on this background thread.
                        YsCameraHelper.addDevice(deviceSerial, verifyCode);
                        addDeviceLiveData.postValue(new ConnectStateBean(1, getString(R.string.add_device_success)));
                        setPolicy(lifecycleOwner);
                    } catch (BaseException e) {
                        // Error code 120017 is handled like success and continues to setPolicy;
                        // 120006 gets the network message. For every BaseException, including
                        // 120017, the SDK error text is also posted to noteLiveData.
                        if (e.getErrorCode() == 120017) {
                            addDeviceLiveData.postValue(new ConnectStateBean(1, getString(R.string.device_is_added)));
                            setPolicy(lifecycleOwner);
                        } else if (e.getErrorCode() == 120006) {
                            addDeviceLiveData.postValue(new ConnectStateBean(0, getString(R.string.net_error_and_check)));
                        } else {
                            addDeviceLiveData.postValue(new ConnectStateBean(0, getString(R.string.add_device_failed)));
                        }
                        noteLiveData.postValue(YsCameraHelper.getErrorInfo(e.getErrorCode()));
                    }
                } else {
                    addDeviceLiveData.postValue(new ConnectStateBean(0, getString(R.string.net_error_and_check)));
                }
            }
        }, timeout, TimeUnit.MILLISECONDS);
    }

    /**
     * Uses the config cached in preferences when present. Otherwise it fetches and caches the
     * config, storing even a null result before the null check; the access token is only set on
     * the fetch path.
     */
    public void setPolicy(LifecycleOwner lifecycleOwner) {
        currentStep = STEP_5;
        YSConfigBean ysConfigBean = pref.getYsConfigBean();
        if (ysConfigBean == null) {
            setPolicyLiveData.postValue(new ConnectStateBean(2, getString(R.string.retrieving_device_config_info)));
            YsCameraHelper.getConfig(httpModel, pref.getHouseId(), new ObserverCallback<BaseResponse<YSConfigBean>>() {

                @Override
                public void onSuccess(BaseResponse<YSConfigBean> data) {
                    YSConfigBean ysConfigBean = data.getData();
                    pref.putYsConfigBean(ysConfigBean);
                    if (ysConfigBean != null) {
                        YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
                        setYsPolicy(lifecycleOwner, ysConfigBean);
                    } else {
                        setPolicyLiveData.postValue(new ConnectStateBean(0, getString(R.string.failed_to_retrieve_device_config)));
                        noteLiveData.postValue(getString(R.string.failed_to_retrieve_device_config));
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    setPolicyLiveData.postValue(new ConnectStateBean(0, getString(R.string.failed_to_retrieve_device_config)));
                    noteLiveData.postValue(getString(R.string.failed_to_retrieve_device_config));
                }
            });
        } else {
            setYsPolicy(lifecycleOwner, ysConfigBean);
        }
    }

    /**
     * Grants the sub-account access to this serial using the config's token and sub-account id; on
     * success the flow continues to save.
     */
    private void setYsPolicy(LifecycleOwner lifecycleOwner, YSConfigBean ysConfigBean) {
        setPolicyLiveData.postValue(new ConnectStateBean(2, getString(R.string.setting_account_permissions)));
        YsCameraHelper.setPolicy(ysModel, ysConfigBean.getAccessToken(), ysConfigBean.getSubAccountId(), deviceSerial, new ObserverCallback<YSBaseResponse>() {

            @Override
            public void onSuccess(YSBaseResponse data) {
                setPolicyLiveData.postValue(new ConnectStateBean(1, getString(R.string.add_success)));
                noteLiveData.postValue(getString(R.string.add_device_success));
                save(lifecycleOwner);
            }

            @Override
            public void onFail(String code, String msg) {
                setPolicyLiveData.postValue(new ConnectStateBean(0, getString(R.string.failed_to_set_account_permissions)));
                noteLiveData.postValue(getString(R.string.failed_to_set_account_permissions));
            }
        });
    }

    /**
     * Restarts only the step recorded in currentStep, with no delay for addDevice. Any value
     * outside 1–6 does nothing.
     */
    public void reload(LifecycleOwner lifecycleOwner) {
        if (state == 1) {
            return;
        }

        switch (currentStep) {
            case STEP_1:
                searchCamera(lifecycleOwner);
                break;
            case STEP_2:
                checkServiceData(lifecycleOwner);
                break;
            case STEP_3:
                configWifi(lifecycleOwner);
                break;
            case STEP_4:
                addDevice(lifecycleOwner, 0);
                break;
            case STEP_5:
                setPolicy(lifecycleOwner);
                break;
            case STEP_6:
                save(lifecycleOwner);
                break;
        }
    }


    /**
     * Set only by release and never reset. The add-device network wait and checkOnline check it
     * between attempts.
     */
    private boolean isDestroy;

    /**
     * The flag is set first so running loops see it; the watchdog is then cancelled and any Wi-Fi
     * configuration in progress is stopped.
     */
    public void release() {
        isDestroy = true;
        stopTimer();
        stopConnectWifi();
    }

    /**
     * Fetches the final device info. On success it builds the record, opens either the template
     * result page or the Wi-Fi device save page, and finishes this screen. A null result only
     * posts a note, so reload can retry.
     */
    public void save(LifecycleOwner lifecycleOwner) {
        currentStep = STEP_6;
        YsCameraHelper.getDeviceInfo(deviceSerial).observe(lifecycleOwner, new Observer<EZDeviceInfo>() {
            @Override
            public void onChanged(EZDeviceInfo ezDeviceInfo) {
                mEZDeviceInfo = ezDeviceInfo;
                if (ezDeviceInfo != null) {
                    RealDeviceBean realDeviceBean = createRealDeviceBean(mEZDeviceInfo);
                    if (isTemplate) {
                        openActivity(JumpPageHelper.PagePath.getTemplateResultAcClassName(), realDeviceBean, mTemplateRealDevice, null, 0);
                    } else {
                        openActivity(SaveWifiDeviceActivity.class, realDeviceBean, false);
                    }
                    finish();
                } else {
                    noteLiveData.postValue(getString(R.string.failed_to_get_device_info));
                }
            }
        });
    }

    /**
     * Assumes the house has at least one zone and the device at least one camera, because both are
     * taken at index 0. The extra camera fields are serialised to JSON with fastjson and stored on
     * the created device record.
     */
    private RealDeviceBean createRealDeviceBean(EZDeviceInfo ezDeviceInfo) {
        long houseId = pref.getHouseId();
        List<ZoneBean> zoneList = localModel.getZoneList(houseId);
        String zoneUid = zoneList.get(0).getZoneUid();
        String devName = DeviceUtils.getYsDeviceName(scanDevType);

        YsCameraExtra ysCameraExtra = new YsCameraExtra();
        ysCameraExtra.setDeviceSerial(deviceSerial);
        ysCameraExtra.setVerifyCode(verifyCode);

        List<Integer> videoQualityList = new ArrayList<>();

        EZCameraInfo ezCameraInfo = ezDeviceInfo.getCameraInfoList().get(0);
        // Collects the video level of each quality entry of the first camera, in SDK order.
        for (EZVideoQualityInfo ezVideoQualityInfo : ezCameraInfo.getVideoQualityInfos()) {
            videoQualityList.add(ezVideoQualityInfo.getVideoLevel());
        }

        ysCameraExtra.setCameraNo(ezCameraInfo.getCameraNo());
        ysCameraExtra.setVideoQualityList(videoQualityList);
        ysCameraExtra.setSupportTalk(ezDeviceInfo.isSupportTalk().getCapability());
        ysCameraExtra.setSupportPTZ(ezDeviceInfo.isSupportPTZ());
        ysCameraExtra.setSupportMirrorCenter(ezDeviceInfo.isSupportMirrorCenter());
        ysCameraExtra.setSupportDefence(ezDeviceInfo.isSupportDefence());

        return DeviceCreator.createYsCameraDevice(houseId, deviceSerial, deviceType, devName, zoneUid, JSONObject.toJSONString(ysCameraExtra));
    }

    private boolean isSupportSoundWave() {
        // The probe's sound-wave field must equal exactly 1; any other value, or a missing probe,
        // returns false.
        return mEZProbeDeviceInfo != null && mEZProbeDeviceInfo.getSupportSoundWave() == 1;
    }

    private boolean isSupportWifi() {
        // The probe's Wi-Fi field must equal exactly 3 for smart config to be chosen.
        return mEZProbeDeviceInfo != null && mEZProbeDeviceInfo.getSupportWifi() == 3;
    }

    /**
     * Holds the executor for the pending overTime check; stopTimer shuts it down and clears it.
     */
    private ScheduledExecutorService threadPool;

    // After 60 seconds, probe the device once more to decide between continuing and timing out
    private void overTime(LifecycleOwner lifecycleOwner) {
        stopTimer();
        // stopTimer runs first, so at most one watchdog is pending at a time.
        threadPool = ThreadPoolBuilder.buildScheduledExecutor("over_time");
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                EZProbeDeviceInfoResult result = YsCameraHelper.getProbeDeviceInfo(deviceSerial, deviceType);
                // A clean probe or error code 120021 counts as connected: configuration is stopped
                // and addDevice runs at once. Anything else is reported as a timeout.
                if (result != null && (result.getBaseException() == null || result.getBaseException().getErrorCode() == 120021)) {
                    connectLiveData.postValue(new ConnectStateBean(1, getString(R.string.wifi_connected)));
                    YsCameraHelper.stopConfigWiFi();
                    addDevice(lifecycleOwner, 0);
                } else {
                    YsCameraHelper.stopConfigWiFi();
                    connectLiveData.postValue(new ConnectStateBean(0, getString(R.string.request_timeout_retry)));
                }
            }
        };
        threadPool.schedule(task, 60000L, TimeUnit.MILLISECONDS);
    }

    private void stopTimer() {
        if (threadPool != null) {
            // shutdownNow discards the pending check and interrupts it if it is already running.
            threadPool.shutdownNow();
            threadPool = null;
        }
    }

    // Probes the device up to 10 times, 6 seconds apart, until it is reported online
    private boolean checkOnline() {
        // A clean probe or error code 120020 counts as online. Sleeps follow every failed probe,
        // including the tenth, so the worst case is about 60 seconds before returning false.
        int count = 0;
        while (count < 10) {
            if (isDestroy) {
                return false;
            }
            EZProbeDeviceInfoResult result = YsCameraHelper.getProbeDeviceInfo(deviceSerial, deviceType);
            if (result != null && (result.getBaseException() == null || result.getBaseException().getErrorCode() == 120020)) {
                return true;
            }
            count++;
            try {
                Thread.sleep(6000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Set by scanWifi to the SSID text before its first underscore plus an underscore; connectWifi
     * prefixes both hotspot credentials with it.
     */
    private String wifiApPrefix;

    // Looks for the device's hotspot (SSID containing the serial), rescanning up to 5 more times
    public ScanResult scanWifi(int count) {
        // Each call scans once and, on a miss, sleeps and recurses with count plus one. Starting
        // from 0, that gives up to 6 scans and 5 sleeps before returning null. Only SSIDs that
        // contain the serial and split into more than one part on underscores match.
        mWifiAdmin.startScan();
        ScanResult scanResult = null;
        boolean isHave = false;
        for (ScanResult result : mWifiAdmin.getWifiList()) {
            Log.i(TAG, "scanWifi: result.SSID=" + result.SSID);
            if (result.SSID.contains(deviceSerial)) {
                String[] strings = result.SSID.split("_");
                if (strings.length > 1) {
                    scanResult = result;
                    wifiApPrefix = strings[0] + "_";
                    isHave = true;
                    break;
                }
            }
        }

        if (!isHave && count < 5) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return scanWifi(++count);
        }
        return scanResult;
    }

    /**
     * Only the WifiAdmin network callback and the enable poll are cleaned up here; the watchdog
     * and configuration are stopped by release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWifiAdmin != null) {
            mWifiAdmin.unregisterNetworkCallback();
        }
        if (checkWifiEnable != null) {
            mHandler.removeCallbacks(checkWifiEnable);
        }
    }
}
