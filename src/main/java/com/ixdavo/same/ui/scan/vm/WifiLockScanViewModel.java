/*
 * 扫码配网 (QR-code Wi-Fi pairing) for a lock, done as a chain of steps. First a token is fetched by
 * order number. Then the phone is located and a user key is requested with the token and
 * coordinates. Then the pairing status is polled every 2000 ms on a main-thread handler until the
 * entry matching user_key reaches a terminal state. On success it stores uuid, resets standby mode
 * and asks the IoT gateway to permit a Wi-Fi device of type "0E06" to join. The gateway's
 * add/remove subscription, registered in the constructor, then builds the device record and opens
 * the save screen. token, user_key and uuid are shared fields filled by earlier steps, so
 * getDingDingToken and getUserKey must complete before checkQrcodeStatus runs.
 */
package com.ixdavo.same.ui.scan.vm;

import android.app.Activity;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DDingQrCodeState;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.bean.DDingUserKey;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.CountryManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 扫码配网
 */
public class WifiLockScanViewModel extends MBaseViewModel {
    private static final String TAG = "WifiLockScanViewModel";
    private LocationHelper locationHelper;
    /**
     * Bound to the main looper, so every poll posted here runs on the UI thread;
     * releaseCheckHandler clears it.
     */
    private final Handler checkStateHandler = new Handler(Looper.getMainLooper());
    public String token;
    public String user_key;
    public String uuid;
    /**
     * Reset to false on every status response and set true only when the matched entry reports
     * config success or configured-by-self.
     */
    public boolean wifiMatchSuccess;
    /**
     * Set when join permission is requested and cleared only on a join error; cancelAddWifiDevice
     * checks it before withdrawing permission.
     */
    public boolean isAdding;
    public boolean isCheckingState;
    /**
     * Carries the status message of a matched entry that has stopped waiting, whether it succeeded
     * or not.
     */
    public SingleLiveData<String> wifiMathLiveData = new SingleLiveData<>();
    public SingleLiveData<String> addErrorLiveData = new SingleLiveData<>();

    public WifiLockScanViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages without devList are ignored, and so are all messages while isOnStop is
                // set.
                if (object.containsKey("devList")) {
                    if (isOnStop) return;
                    List<JoinInfo> list = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                    });
                    if (list != null) {
                        for (JoinInfo info : list) {
                            // Only the first entry with status "added" is handled; the break keeps
                            // several save screens from opening for one message.
                            if ("added".equals(info.getStatus())) {
                                hideLoading();
                                ILogger.e("add device :" + object.toJSONString());
                                long houseId = pref.getHouseId();
                                // Deletes any existing device with the same IEEE address and devNo
                                // in the current house before creating the new record, so
                                // re-pairing does not leave duplicates.
                                removeRepeatDevice(houseId, info.getIeeeAddr(), info.getDevNo());
                                List<ZoneBean> zoneList = localModel.getZoneList(houseId);
                                // The new device goes into the house's first zone, so zoneList
                                // must not be empty or get(0) throws.
                                RealDeviceBean bean = DeviceCreator.createDevice(houseId, zoneList.get(0).getZoneUid(), WifiConfigBean.devName, info);
                                openActivity(SaveDeviceActivity.class, bean, false);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取token
     */
    public SingleLiveData<DDingTokenBean> getDingDingToken(String orderNum) {
        SingleLiveData<DDingTokenBean> liveData = new SingleLiveData<>();
        // An empty order number posts null at once without any request, so the observer takes it
        // as failure.
        if (TextUtils.isEmpty(orderNum)) {
            showToast(getString(R.string.device_data_abnormal_delete));
            liveData.postValue(null);
            return liveData;
        }
        showLoading();
        ObserverCallback<BaseResponse<DDingTokenBean>> callback = thirdModel.getDingDingToken(orderNum)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DDingTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DDingTokenBean> response) {
                        hideLoading();
                        DDingTokenBean data = response.getData();
                        if (data != null) {
                            // If data is null, token keeps its earlier value. The log shows only
                            // whether a token is present, never the token itself.
                            token = data.getToken();
                        }
                        ILogger.i(TAG, "onSuccess: token " + (TextUtils.isEmpty(token) ? "empty" : "received"));
                        liveData.postValue(data);
                    }

                    @Override
                    public void onFail(String error_code, String msg) {
                        hideLoading();
                        showToast(msg);
                        liveData.postValue(null);
                    }
                });
        thirdModel.addCallback(callback);
        return liveData;
    }

    /**
     * 查询用户Key
     */
    public SingleLiveData<String> getUserKey(Activity activity, String token) {
        showLoading();
        SingleLiveData<String> liveData = new SingleLiveData<>();
        // Loading stays visible until the key response or a location error; the coordinates are
        // sent with the key request.
        CountryManager.startLocation(activity, new LocationHelper.OnLocationListener() {
            @Override
            public void onLocation(android.location.Location location, Address address, String lnt, String alt, String isoDoctoryCodeLast) {
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                // Location is released only once a non-zero fix arrives, so a (0,0) reading leaves
                // it running. Each further onLocation call then sends another key request.
                if (longitude != 0 || latitude != 0) {
                    CountryManager.releaseLocation();
                }

                ILogger.i(TAG, "onLocation: longitude=" + longitude + ",latitude=" + latitude);
                // Uses the token parameter, not the token field.
                ObserverCallback<DDingUserKey> callback = thirdPartyModel.getDDLockUserKey(token, longitude, latitude)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<DDingUserKey>() {
                            @Override
                            public void onSuccess(DDingUserKey dDingUserKey) {
                                hideLoading();
                                user_key = dDingUserKey.getUser_key();
                                ILogger.i(TAG, "onSuccess: user_key " + (TextUtils.isEmpty(user_key) ? "empty" : "received"));
                                // An empty key is posted as null so observers treat it the same as
                                // a failed request.
                                if (!TextUtils.isEmpty(user_key)) {
                                    liveData.postValue(user_key);
                                } else {
                                    liveData.postValue(null);
                                }
                            }

                            @Override
                            public void onFail(String error_code, String msg) {
                                hideLoading();
                                showToast(msg);
                                liveData.postValue(null);
                            }
                        });
                thirdPartyModel.addCallback(callback);
            }

            @Override
            public void onError(String message) {
                hideLoading();
                showToast(message);
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * 轮询获取配网结果
     */
    public void checkQrcodeStatus() {
        // Clears any pending poll first, so at most one delayed poll is queued at a time.
        releaseCheckHandler();
        ObserverCallback<List<DDingQrCodeState>> callback = thirdPartyModel.ddLockCheckQrcodeStatus(token, user_key)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<List<DDingQrCodeState>>() {
                    @Override
                    public void onSuccess(List<DDingQrCodeState> dingQrCodeStateList) {
                        ILogger.i(TAG, "onSuccess: dingQrCodeStateList=" + dingQrCodeStateList);
                        DDingQrCodeState qrCodeState = null;
                        if (dingQrCodeStateList != null && dingQrCodeStateList.size() > 0) {
                            // Takes the first entry whose user_key equals the stored one; user_key
                            // must be non-null here or equals throws.
                            for (DDingQrCodeState list : dingQrCodeStateList) {
                                ILogger.i(TAG, "onSuccess: list.user_key=" + list.getUser_key());
                                if (!user_key.equals(list.getUser_key())) {
                                    continue;
                                }
                                qrCodeState = list;
                                break;
                            }
                        }
                        releaseCheckHandler();
                        wifiMatchSuccess = false;
                        if (qrCodeState != null) {//判断配网状态
                            ILogger.i(TAG, "onSuccess: " + qrCodeState.getMessageResult());
                            // Waiting: re-poll in 2000 ms through checkStateRun, which calls this
                            // method again.
                            if (qrCodeState.isWaitToConfig()) {//等待配网
                                checkStateHandler.postDelayed(checkStateRun, 2000);
                            } else if (qrCodeState.isConfigSuccess() || qrCodeState.isConfigBySelf()) {//配网成功或已配网
                                showToast(qrCodeState.getMessageResult());
                                // uuid must be set before resetStandbyMode and addWifiDevice,
                                // because both send it.
                                uuid = qrCodeState.getUuid();//获取配网成功后的uuid
                                wifiMatchSuccess = true;
                                wifiMathLiveData.postValue(qrCodeState.getMessageResult());
                                resetStandbyMode();//重置待机模式
                                addWifiDevice();//添加设备
                            } else {
                                wifiMatchSuccess = false;
                                wifiMathLiveData.postValue(qrCodeState.getMessageResult());
                            }
                        } else {
                            // No matching entry yet, so polling continues.
                            ILogger.i(TAG, "onSuccess: qrCodeState=null，未找到匹配数据，等待");
                            checkStateHandler.postDelayed(checkStateRun, 2000);
                        }
                    }

                    @Override
                    public void onFail(String error_code, String msg) {
                        ILogger.i(TAG, "onFail: " + msg);
                        // A failed request also retries after 2000 ms, so polling only ends on a
                        // terminal state or releaseCheckHandler.
                        checkStateHandler.removeCallbacks(checkStateRun);
                        checkStateHandler.postDelayed(checkStateRun, 2000);
                    }
                });
        thirdPartyModel.addCallback(callback);
    }

    /**
     * A single shared instance, so removeCallbacks can cancel the exact runnable that was posted.
     */
    private final Runnable checkStateRun = new Runnable() {
        @Override
        public void run() {
            checkQrcodeStatus();
        }
    };

    /**
     * 重置待机模式
     */
    public void resetStandbyMode() {
        // Sends mode 0 for the lock identified by uuid; both outcomes are ignored.
        ObserverCallback<DDingResponse> callback = thirdPartyModel.setStandbyMode(token, uuid, 0)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<DDingResponse>() {
                    @Override
                    public void onSuccess(DDingResponse response) {

                    }

                    @Override
                    public void onFail(String error_code, String msg) {

                    }
                });
        thirdPartyModel.addCallback(callback);
    }

    public void addWifiDevice() {
        isAdding = true;
        showLoading();
        // The hex type "0E06" is converted to decimal. Success only logs: loading is hidden later
        // by the subscriber when the gateway reports "added".
        IotHelper.getInstance().permitJoinWifiDev(this, true, DeviceUtils.toDecDevType("0E06"), uuid, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "onSuccess: addWifiDev");
            }

            @Override
            public void onError(JSONObject object, String msg, int errCode) {
                isAdding = false;
                hideLoading();
                addErrorLiveData.postValue(ErrorCode.errorCodeMsg(errCode));
            }
        });
    }

    public void cancelAddWifiDevice() {
        // Permission is withdrawn only while an add is pending, using the same type and uuid but
        // with false.
        if (!isAdding) return;
        IotHelper.getInstance().permitJoinWifiDev(this, false, DeviceUtils.toDecDevType("0E06"), uuid, null);
    }

    public void releaseCheckHandler() {
        checkStateHandler.removeCallbacks(checkStateRun);
        // Passing null also drops every other callback and message posted to this handler.
        checkStateHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location, polling and any pending join, so none of them run after the view model
        // is gone.
        CountryManager.releaseLocation();
        releaseCheckHandler();
        cancelAddWifiDevice();
    }
}
