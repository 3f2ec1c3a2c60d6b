/*
 * Drives a smart-lock screen: it decides which features to show from the device type, then serves
 * each action through a new SingleLiveData that the caller must observe. Gateway actions
 * (temporary PIN, discover) go through IotHelper and report back through ICallback. Server calls
 * go through httpModel or thirdModel as Rx streams moved from IO to the main thread, and each
 * subscription is registered with the model that made it. discover reports true only after the
 * discovered gateway name matches IotConfig.gwIotName and a background thread sees the local MQTT
 * link connect. The token and Wi‑Fi lock calls also store mUserToken and mDDingDeviceInfo and
 * update the battery and Wi‑Fi fields.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.lock.bean.TemporaryPasswordBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 智能门锁ViewModel
 */
public class LockViewModel extends DeviceViewModel {

    private static final String TAG = "SmartLockViewModel";

    /**
     * Feature flags bound to the UI; setSupport sets them from the device type, and
     * getDDingLockDeviceInfo can later turn the battery and Wi‑Fi ones off.
     */
    public ObservableBoolean supportUnlockBool = new ObservableBoolean();            //远程开锁
    public ObservableBoolean supportUnlockRecordBool = new ObservableBoolean();      //开锁记录
    public ObservableBoolean supportUserManagerBool = new ObservableBoolean();       //用户管理
    public ObservableBoolean supportTempKeyBool = new ObservableBoolean();           //临时钥匙
    public ObservableBoolean supportSnapRecordBool = new ObservableBoolean();        //抓拍记录，秘曦锁没有猫眼则没有此功能
    public ObservableBoolean supportConfigWifiBool = new ObservableBoolean();        //配置wifi
    public ObservableBoolean supportBatteryBool = new ObservableBoolean();           //锁电量
    public ObservableBoolean supportWifiStateBool = new ObservableBoolean();         //wifi信号
    public ObservableBoolean supportPassManagerBool = new ObservableBoolean();       //密码管理
    public ObservableBoolean supportMonitorBool = new ObservableBoolean();           //视频监控

    /**
     * Holds the raw battery value from the lock, except that 255 is stored as -1; it is not
     * clamped here, only the text in batteryInfo is.
     */
    public ObservableInt batteryInt = new ObservableInt();                           //电量：-1则正在充电，其他值为百分比
    public ObservableField<String> batteryInfo = new ObservableField<>();            //显示的电量
    /**
     * 4 matches the highest level getRssiLevel can return, so wifiSignalInt never exceeds it.
     */
    public ObservableInt wifiMaxSignalInt = new ObservableInt(4);                    //最大wifi信号值
    public ObservableInt wifiSignalInt = new ObservableInt();                        //当前的wifi信号

    /**
     * Filled by getDingDingToken on success; if the response has no data the previous token is
     * kept.
     */
    public String mUserToken;
    /**
     * The entry from the Wi‑Fi lock device list whose uuid equals this lock's IEEE address.
     */
    public DDingDeviceList.DDingDeviceInfo mDDingDeviceInfo;

    public LockViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        // Feature flags are recomputed on each basic-info load, after the base class has done its
        // part.
        super.loadBasicInfo();
        setSupport();
    }

    /**
     * 根据hexDevType设置支持的功能
     */
    public void setSupport() {
        // Unlock records are enabled for every lock type; the branches below only differ in the
        // other flags.
        supportUnlockRecordBool.set(true);
        // Remote unlock is on and user management off; the temp key and snapshot flags depend on
        // the cat-eye check. If neither cat-eye check matches, those two flags keep whatever they
        // held before.
        if (DeviceUtils.isLockMiXi(hexDevType)) {
            supportUnlockBool.set(true);
            supportUserManagerBool.set(false);
            if (DeviceUtils.isLockMiXiWithCatEye(hexDevType, bean.getIeeeAddr())) {
                supportTempKeyBool.set(true);
                supportSnapRecordBool.set(true);
            } else if (DeviceUtils.isLockMiXiWithoutCatEye(hexDevType, bean.getIeeeAddr())) {
                supportTempKeyBool.set(false);
                supportSnapRecordBool.set(false);
            }
        } else if (DeviceUtils.isLockWiFi(hexDevType)) {
            supportUnlockBool.set(false);
            supportUserManagerBool.set(false);
            supportTempKeyBool.set(false);
            supportSnapRecordBool.set(true);
            supportBatteryBool.set(true);
            supportWifiStateBool.set(true);
            supportPassManagerBool.set(false);
            supportMonitorBool.set(true);
        } else {
            supportUnlockBool.set(true);
            supportUserManagerBool.set(true);
            supportTempKeyBool.set(true);
        }
    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean setActionLevel) {
        // Device info pushed to this screen is only logged; none of it changes the observable
        // fields.
        ILogger.i(TAG, "devInfoDealer: " + jsonObject);
    }

    /**
     * 设置临时密码
     */
    public SingleLiveData<TemporaryPasswordBean> setLockTemporaryPassword(int minute) {
        // The password is created locally before the request, so the same value sent to the lock
        // is handed back in the bean together with the minute count. On error only a toast is
        // shown and the returned live data gets no value.
        SingleLiveData<TemporaryPasswordBean> liveData = new SingleLiveData<>();
        final String temporaryPassword = createTemporaryPassword();
        // Every showLoading here is matched by hideLoading in both the success and error
        // callbacks.
        showLoading();
        IotHelper.getInstance()
                .setTimeout(12)
                .setLockTempPin(this, devNo, devCh, 255, 1, temporaryPassword, minute, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject additionData) {
                        hideLoading();
                        TemporaryPasswordBean temporaryPasswordBean = new TemporaryPasswordBean();
                        temporaryPasswordBean.setTemporaryPassword(temporaryPassword);
                        temporaryPasswordBean.setMinute(minute);
                        liveData.postValue(temporaryPasswordBean);
                    }

                    @Override
                    public void onError(JSONObject additionData, String id, int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });
        return liveData;
    }

    /**
     * 生成随机6个字符密码（数字1-9）
     */
    private String createTemporaryPassword() {
        // Each digit is nextInt(9) + 1, so it falls in 1–9 and is never 0; for example draws 0, 8,
        // 4, 2, 7, 3 give "195384".
        SecureRandom random = new SecureRandom();
        StringBuilder pass = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            pass.append(random.nextInt(9) + 1);
        }
        return pass.toString();
    }

    /**
     * 发送探测命令, 检查MQTT连接
     */
    public SingleLiveData<Boolean> discover() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        IotHelper.getInstance().discover(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject additionData) {
                // Posts false when the reply cannot be parsed, the local gateway name is empty, or
                // the names differ. Only a match goes on to checkMqttLink, which posts later from
                // its own thread.
                DiscoverInfo response = JSON.parseObject(additionData.toJSONString(), DiscoverInfo.class);
                if (response != null && !TextUtils.isEmpty(IotConfig.gwIotName) && IotConfig.gwIotName.equals(response.getGwIotName())) {
                    checkMqttLink(liveData);
                } else {
                    liveData.postValue(false);
                }
            }

            @Override
            public void onError(JSONObject additionData, String id, int errCode) {
                // A failed discover posts false, so the caller always learns the outcome of a
                // failure.
                hideLoading();
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * Polls LocalMqttLink.isConnectSuccess on a new thread, sleeping 100 ms between checks, so the
     * main thread is not blocked. Trace: count runs from 50 down; after the check at count 0 it
     * becomes -1 and the loop breaks without sleeping. That gives 51 checks and 50 sleeps, about 5
     * seconds, before false is posted. postValue is used because the result is delivered from this
     * worker thread.
     */
    private void checkMqttLink(SingleLiveData<Boolean> liveData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isSuccess = false;
                int count = 50;
                while (!isSuccess) {
                    ILogger.i(TAG, "checkMqttLink: 等待连接，count=" + count);
                    isSuccess = LocalMqttLink.getInstance().isConnectSuccess();
                    count--;
                    if (count < 0) {
                        break;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is only printed, and polling continues with the
                        // next check.
                        e.printStackTrace();
                    }
                }
                if (!isSuccess) {
                    ILogger.i(TAG, "checkMqttLink: 连接失败，退出重试");
                    liveData.postValue(false);
                    return;
                }
                liveData.postValue(true);
            }
        }).start();
    }

    /**
     * 校验家居密码
     */
    public SingleLiveData<Void> checkPassword(String homePassword) {
        // Success is signalled through call() on a Void live data; a failure shows the server
        // message as a toast and posts nothing.
        SingleLiveData<Void> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse> subscribe = httpModel.checkPassword(homePassword)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        liveData.call();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(subscribe);

        return liveData;
    }


    /**
     * 获取当天时间段内的开锁记录
     */
    public SingleLiveData<List<UnlockRecordBean>> getCurrentDataRecord() {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        // The range runs from local midnight today to now; for example a call at 14:30 asks for
        // 00:00:00.000 to 14:30 today, in the device's default time zone.
        long endTime = new Date().getTime();
        //从当天零点到当前时间
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.HOUR_OF_DAY, 0);
        endCalendar.set(Calendar.MINUTE, 0);
        endCalendar.set(Calendar.SECOND, 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        long startTime = endCalendar.getTimeInMillis();

        getUnlockRecord(startTime, endTime, liveData);

        return liveData;
    }

    /**
     * 获取开锁记录
     */
    public void getUnlockRecord(long startTime, long endTime, SingleLiveData<List<UnlockRecordBean>> liveData) {
        // With no bean nothing is requested or posted, so the observer is never called.
        if (bean == null) return;

        ILogger.i(TAG, "getUnlockRecord: startTime=" + startTime + ";" + DateUtils.format(startTime));
        ILogger.i(TAG, "getUnlockRecord: endTime=" + endTime + ";" + DateUtils.format(endTime));

        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> subscribe = httpModel
                .getUnlockHistory(houseId, bean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<UnlockRecordBean>> listBaseResponse) {
                        // getData() is posted as is, so observers may receive an empty list or
                        // null on success.
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // checkRequestDeviceRecord handles the error code first; then null is
                        // posted so the observer can end its loading state.
                        checkRequestDeviceRecord(code, message);
                        liveData.postValue(null);
                    }

                });
        httpModel.addCallback(subscribe);
    }


    public SingleLiveData<DDingTokenBean> getDingDingToken() {
        SingleLiveData<DDingTokenBean> liveData = new SingleLiveData<>();
        // Without a non-empty gateway uid the request is skipped and the returned live data never
        // fires.
        String gatewayUid = "";
        GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            gatewayUid = gatewayDeviceInfo.getGatewayUid();
        }
        if (TextUtils.isEmpty(gatewayUid)) {
            return liveData;
        }
        ObserverCallback<BaseResponse<DDingTokenBean>> subscribe = thirdModel
                .getDingDingToken(gatewayUid)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DDingTokenBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<DDingTokenBean> response) {
                        DDingTokenBean data = response.getData();
                        if (data != null) {
                            mUserToken = data.getToken();
                        }
                        // Only whether a token exists is logged, not the token itself.
                        ILogger.i(TAG, "onSuccess: hasToken=" + !TextUtils.isEmpty(mUserToken));
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // A failure shows a toast and posts nothing to the live data.
                        showToast(message);
                    }

                });
        thirdModel.addCallback(subscribe);
        return liveData;
    }


    /**
     * 获取wifi锁的设备信息（电量、在线状态、wifi信号）
     */
    public SingleLiveData<DDingDeviceList.DDingDeviceInfo> getDDingLockDeviceInfo() {
        // Only Wi‑Fi locks with gateway info are queried; other devices get a live data that never
        // fires.
        SingleLiveData<DDingDeviceList.DDingDeviceInfo> liveData = new SingleLiveData<>();
        if (!DeviceUtils.isLockWiFi(bean.getDevType())) {
            return liveData;
        }
        GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            return liveData;
        }
        ObserverCallback<BaseResponse<DDingResponse<DDingDeviceList>>> subscribe = thirdModel
                .getDDingDeviceInfo(gatewayDeviceInfo.getGatewayUid(), bean.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DDingResponse<DDingDeviceList>>>() {

                    @Override
                    public void onSuccess(BaseResponse<DDingResponse<DDingDeviceList>> response) {
                        DDingResponse<DDingDeviceList> dDingResponse = response.getData();
                        if (dDingResponse != null) {
                            DDingDeviceList resultData = dDingResponse.getResultData();
                            if (resultData != null) {
                                List<DDingDeviceList.DDingDeviceInfo> deviceList = resultData.getDeviceList();
                                // Entries are matched by uuid against the lock's IEEE address;
                                // entries with an empty uuid are skipped, and the first match is
                                // used before breaking. If nothing matches, nothing is posted.
                                for (DDingDeviceList.DDingDeviceInfo ddd : deviceList) {
                                    String uuid = ddd.getUuid();
                                    if (!TextUtils.isEmpty(uuid)) {
                                        if (uuid.equals(bean.getIeeeAddr())) {
                                            mDDingDeviceInfo = ddd;
                                            int standby_mode = ddd.getStandby_mode();
                                            // Standby mode below -1 hides battery and signal.
                                            // Otherwise online type 21 shows both, 20 also marks
                                            // the device offline and hides both, and any other
                                            // value hides both.
                                            if (standby_mode < -1) {
                                                supportBatteryBool.set(false);
                                                supportWifiStateBool.set(false);
                                            } else {
                                                int online_type = ddd.getOnline_type();
                                                if (online_type == 21) {
                                                    supportBatteryBool.set(true);
                                                    supportWifiStateBool.set(true);
                                                } else if (online_type == 20) {
                                                    isOnLine.set(false);
                                                    supportBatteryBool.set(false);
                                                    supportWifiStateBool.set(false);
                                                } else {
                                                    supportBatteryBool.set(false);
                                                    supportWifiStateBool.set(false);
                                                }
                                            }

                                            // These checks only switch indicators off and never
                                            // back on: battery -1 hides the battery, and 255
                                            // becomes -1 in batteryInt.
                                            int battery = ddd.getBattery();
                                            if (battery == -1) {
                                                supportBatteryBool.set(false);
                                            } else if (battery == 255) {
                                                batteryInt.set(-1);
                                            } else {
                                                batteryInt.set(ddd.getBattery());
                                            }
                                            // The text comes from the raw value; for example 255
                                            // shows the charging string and 130 shows 100 percent.
                                            batteryInfo.set(getBatteryInfo(ddd.getBattery()));

                                            int rssi = ddd.getRssi();
                                            // An RSSI of 0 hides the signal indicator; other
                                            // values are converted to 1–4 bars.
                                            if (rssi == 0) {
                                                supportWifiStateBool.set(false);
                                            } else {
                                                wifiSignalInt.set(getRssiLevel(rssi));
                                            }

                                            liveData.postValue(ddd);
                                            break;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // A failure posts null, while a success with no matching lock posts
                        // nothing.
                        liveData.postValue(null);
                    }

                });
        thirdModel.addCallback(subscribe);

        return liveData;
    }

    /**
     * 根据电量，确定显示的内容
     */
    private String getBatteryInfo(int battery) {
        // -1 yields empty text and 255 the charging text; other values are clamped to 0–100, so
        // 130 shows 100 and -5 shows 0.
        if (battery == -1) {
            return "";
        }
        if (battery == 255) {
            return getString(R.string.battery_charging);
        } else {
            battery = Math.max(Math.min(battery, 100), 0);
            return getString(R.string.format_battery_percent, battery);
        }
    }

    /**
     * 根据rssi计算wifi信号格数，只区分1-4格，rssi为0时返回-1
     *
     * @param rssi wifi当前值
     * @return 具体格数
     */
    private int getRssiLevel(int rssi) {
        // Thresholds are inclusive: -45 gives 4, -60 gives 3, -85 gives 2 and -90 gives 1. The 0
        // case returns -1, but the caller here only passes non-zero values.
        if (rssi == 0) return -1;

        if (rssi >= -45) {
            return 4;
        } else if (rssi >= -65) {
            return 3;
        } else if (rssi >= -85) {
            return 2;
        } else {
            return 1;
        }
    }

}
