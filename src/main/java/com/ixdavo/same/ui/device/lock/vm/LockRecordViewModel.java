/*
 * Loads a lock's unlock history and cat-eye snapshot records, either page by page or for one
 * calendar day, and hands each result to the caller through a new SingleLiveData. For unlock
 * records the device type picks the backend. A TuYa device is queried through thirdModel by IEEE
 * address, any other device through httpModel by device uid. The observer is then registered with
 * that same model. mDeviceBean must be set before the paged methods run, and the house id comes
 * from preferences. The day-based loaders turn year, month and day into a start and end time in
 * milliseconds, set isSpecifyDate, and pass their LiveData on to the range method that fills it.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.TuYaDeviceUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 开锁记录
 */
public class LockRecordViewModel extends MBaseViewModel {

    private static final String TAG = "LockRecordViewModel";

    /**
     * None of these three flags is read or written by this class's methods.
     */
    public ObservableBoolean supportChooseDateBool = new ObservableBoolean(); // 是否支持选择日期
    public ObservableBoolean supportUnlockBool = new ObservableBoolean();  // 是否支持远程开锁
    public ObservableBoolean supportSnapBool = new ObservableBoolean();  // 是否查看抓拍记录
    public boolean isSpecifyDate; // 指定日期
    public DeviceBean mDeviceBean;

    public LockRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取开锁记录
     */
    public SingleLiveData<List<UnlockRecordBean>> getUnlockRecord(int page, int pageSize) {
        SingleLiveData<List<UnlockRecordBean>> data = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        // With no house selected (id 0 or less), no request is made and the returned LiveData
        // never receives a value.
        if (houseId > 0) {
            // The device type check must agree with the one used for addCallback below, so the
            // observer is registered on the model that issued the request.
            ObserverCallback<BaseResponse<List<UnlockRecordBean>>> callback = (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())
                    ? thirdModel.getUnlockRecord(houseId, mDeviceBean.getIeeeAddr(), page, pageSize)
                    : httpModel.getUnlockRecord(houseId, mDeviceBean.getDevUid(), page, pageSize))
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<UnlockRecordBean>> data1) {
                    // The list is posted as returned and may be null if the response has no data.
                    data.postValue(data1.getData());
                }

                @Override
                public void onFail(String code, String msg) {
                    showToast(msg);
                    data.postValue(null);
                }
            });
            if (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())) {
                thirdModel.addCallback(callback);
            } else {
                httpModel.addCallback(callback);
            }
        }
        return data;
    }

    /**
     * 获取锁猫眼记录
     */
    public SingleLiveData<List<LockCatEyeBean>> getLockCatEyeRecord(int page, int pageSize) {
        SingleLiveData<List<LockCatEyeBean>> data = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId > 0) {
            ObserverCallback<BaseResponse<List<LockCatEyeBean>>> callback;
            // Cat-eye records always go through httpModel by IEEE address, whatever the device
            // type.
            callback = httpModel.getLockCatEyeRecord(houseId, mDeviceBean.getIeeeAddr(), page, pageSize)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<LockCatEyeBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<LockCatEyeBean>> resp) {
                    data.postValue(resp.getData());
                }

                @Override
                public void onFail(String code, String msg) {
                    showToast(msg);
                    data.postValue(null);
                }
            });
            httpModel.addCallback(callback);
        }
        return data;
    }

    /**
     * 加载指定的日历数据
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public SingleLiveData<List<UnlockRecordBean>> loadSpecifyDateUnlockRecord(int year, int month, int day) {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        // Set to true on every day-based load and never cleared by this class.
        isSpecifyDate = true;
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() carries the current millisecond, so it is cleared first to make
        // both bounds exact midnights.
        calendar.set(Calendar.MILLISECOND, 0);
        // Calendar months are 0-based, so callers pass 0 for January.
        calendar.set(year, month, day, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        // Hour 24 rolls over to midnight of the next day, giving a one-day range. For example,
        // (2024, 0, 31) yields Jan 31 00:00 to Feb 1 00:00.
        calendar.set(year, month, day, 24, 0, 0);
        long endTime = calendar.getTimeInMillis();
        getUnlockRecord(startTime, endTime, liveData);
        return liveData;
    }

    /**
     * 加载指定的日历数据
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public SingleLiveData<List<LockCatEyeBean>> loadSpecifyDateCatEyeRecord(int year, int month, int day) {
        SingleLiveData<List<LockCatEyeBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = true;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        // As above, hour 24 makes the end bound the start of the following day.
        calendar.set(year, month, day, 24, 0, 0);
        long endTime = calendar.getTimeInMillis();
        getCatEyeRecord(startTime, endTime, liveData);
        return liveData;
    }

    /**
     * 获取开锁记录
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getUnlockRecord(long startTime, long endTime, SingleLiveData<List<UnlockRecordBean>> liveData) {
        // Without a device, nothing is posted and the LiveData stays empty.
        if (mDeviceBean == null) {
            return;
        }
        ILogger.i(TAG, "getUnlockRecord: startTime=" + startTime + ";" + DateUtils.format(startTime));
        ILogger.i(TAG, "getUnlockRecord: endTime=" + endTime + ";" + DateUtils.format(endTime));
        // Unlike the paged loaders, this method does not check whether the house id is positive
        // before sending the request.
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> callback = (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())
                ? thirdModel.getUnlockHistory(houseId, mDeviceBean.getIeeeAddr(), startTime, endTime)
                : httpModel.getUnlockHistory(houseId, mDeviceBean.getDevUid(), startTime, endTime))
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<UnlockRecordBean>> resp) {
                liveData.postValue(resp.getData());
            }

            @Override
            public void onFail(String code, String msg) {
                // Failures go through checkRequestDeviceRecord instead of a plain toast, and null
                // is still posted so observers are always notified.
                checkRequestDeviceRecord(code, msg);
                liveData.postValue(null);
            }
        });
        if (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())) {
            thirdModel.addCallback(callback);
        } else {
            httpModel.addCallback(callback);
        }
    }

    private List<LockCatEyeBean> getTestData() {
        List<LockCatEyeBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            LockCatEyeBean bean = new LockCatEyeBean();
            bean.setCreateTime(1693038606198L - i * 30000000L);
            bean.setDeviceName("米犀锁");
            bean.setInfo("开锁抓拍");
            bean.setImg("https://img0.baidu.com/it/u=3021883569,1259262591&fm=253&fmt=auto&app=120&f=JPEG?w=1140&h=641");
            list.add(bean);
        }
        return list;
    }

    /**
     * 获取猫眼的访问记录
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getCatEyeRecord(long startTime, long endTime, SingleLiveData<List<LockCatEyeBean>> data) {
    }
}
