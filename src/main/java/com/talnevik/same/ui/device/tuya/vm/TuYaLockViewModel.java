/*
 * Lock view model on the Tuya base: it clears the switch flag after basic info loads, turns on
 * battery and Wi-Fi display in setSupport, and mirrors online changes into liveDataOnline as well
 * as the base online flag. Unlock records are fetched either by time range, with
 * getCurrentDataRecord covering today from midnight until now, or by page. Each fetch fills a
 * SingleLiveData that receives the record list on success or null on failure, and registers its Rx
 * subscription through addCallback.
 */
package com.talnevik.same.ui.device.tuya.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TuYaLockViewModel extends TuYaViewModel {

    private static final String TAG = "TuYaLockViewModel";

    /**
     * Defaults: remote unlock and unlock records start on; user management and help start off.
     */
    public ObservableBoolean supportUnlockBool = new ObservableBoolean(true);            //远程开锁
    public ObservableBoolean supportUserManagerBool = new ObservableBoolean(false);            //用户管理
    public ObservableBoolean supportUnlockRecordBool = new ObservableBoolean(true);            //开锁记录
    public ObservableBoolean supportHelpBool = new ObservableBoolean(false);            //使用帮助

    public ObservableField<String> lockStateField = new ObservableField<>();

    public ObservableBoolean supportBatteryBool = new ObservableBoolean();            //支持显示电量
    public ObservableBoolean supportWifiStateBool = new ObservableBoolean();            //支持显示Wi-Fi状态

    //电量展示相关
    public ObservableInt batteryInt = new ObservableInt();
    public ObservableField<String> batteryInfo = new ObservableField<>("");

    //信号展示相关
    public ObservableInt wifiMaxSignalInt = new ObservableInt(3);
    /**
     * Current signal level, starting at 0, shown against the maximum of 3 above.
     */
    public ObservableInt wifiSignalInt = new ObservableInt();
    public ObservableField<String> signalInfo = new ObservableField<>();

    /**
     * Fires on every online change reported through deviceOnlineChange, so screens can react as
     * well as bind.
     */
    public SingleLiveData<Boolean> liveDataOnline = new SingleLiveData<>();

    public TuYaLockViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Set after super runs, so it overrides whatever the base loadBasicInfo put into
        // isSupportSwitch.
        isSupportSwitch.set(false);
    }

    @Override
    public void setSupport() {
        super.setSupport();
        // The TuYaViewModel setSupport called above is empty, so these two flags are the only
        // changes here.
        supportWifiStateBool.set(true);
        supportBatteryBool.set(true);
    }

    @Override
    public void deviceOnlineChange(String devId, boolean online) {
        super.deviceOnlineChange(devId, online);
        liveDataOnline.setValue(online);
    }

    /**
     * Start is today's local midnight and end is now; for example, a call at 14:30 asks for
     * 00:00:00.000 of the same day up to the current millis. The returned live data is empty until
     * the request finishes, and stays empty if there is no bean.
     */
    public SingleLiveData<List<UnlockRecordBean>> getCurrentDataRecord() {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        long endTime = new Date().getTime();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        getUnlockRecord(startTime, endTime, liveData);
        return liveData;
    }

    // 获取设备相关的开锁记录
    public void getUnlockRecord(long startTime, long endTime, SingleLiveData<List<UnlockRecordBean>> liveData) {
        // Without a device bean nothing is requested or posted, so the caller's live data never
        // receives a value.
        if (bean == null) {
            return;
        }
        ILogger.i(TAG, "getUnlockRecord: startTime=" + startTime + ";" + DateUtils.format(startTime));
        ILogger.i(TAG, "getUnlockRecord: endTime=" + endTime + ";" + DateUtils.format(endTime));
        // The house id and the device's IEEE address identify the lock for the server.
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> callback = thirdModel.getUnlockHistory(
                houseId, bean.getIeeeAddr(), startTime, endTime
        ).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<UnlockRecordBean>> response) {
                liveData.postValue(response.getData());
            }

            @Override
            public void onFail(String code, String message) {
                // The failure is first passed to checkRequestDeviceRecord, then null is posted so
                // the observer still receives a result.
                TuYaLockViewModel.this.checkRequestDeviceRecord(code, message);
                liveData.postValue(null);
            }
        });
        thirdModel.addCallback(callback);
    }

    public SingleLiveData<List<UnlockRecordBean>> getUnlockRecord(int pageNo, int pageSize) {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        // A house id of zero or less returns live data that is never filled, so observers get no
        // callback at all.
        if (houseId <= 0) {
            return liveData;
        }
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> callback = thirdModel.getUnlockRecord(
                houseId, bean.getIeeeAddr(), pageNo, pageSize
        ).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<UnlockRecordBean>> response) {
                liveData.postValue(response.getData());
            }

            @Override
            public void onFail(String code, String message) {
                // On failure the server message is shown as a toast before null is posted.
                TuYaLockViewModel.this.showToast(message);
                liveData.postValue(null);
            }
        });
        httpModel.addCallback(callback);
        return liveData;
    }
}
