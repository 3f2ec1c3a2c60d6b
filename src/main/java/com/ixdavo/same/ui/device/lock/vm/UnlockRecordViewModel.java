/*
 * Fetches unlock records for the device in mDeviceBean, either for one calendar day or page by
 * page, and returns each result through a new SingleLiveData. Both kinds of request pick their
 * backend the same way. They use thirdModel with the IEEE address when
 * TuYaDeviceUtils.isTuYaDevice accepts the device type, and httpModel with the device uid
 * otherwise. The subscription is then registered with that same model. mDeviceBean must be
 * assigned before any load.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.TuYaDeviceUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 开锁记录ViewModel
 */
public class UnlockRecordViewModel extends MBaseViewModel {

    private static final String TAG = "UnlockRecordViewModel";

    /**
     * Set from outside before loading; every request here reads its type, IEEE address or uid.
     */
    public DeviceBean mDeviceBean;

    public boolean isSpecifyDate;

    public UnlockRecordViewModel(Application application) {
        super(application);
    }

    /**
     * 加载指定年月日的开锁记录
     */
    public SingleLiveData<List<UnlockRecordBean>> loadSpecifyDate(int year,
                                                                  int month, int day) {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        // Set to true on every day-specific load; nothing in this class resets it.
        isSpecifyDate = true;

        Calendar beginCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 means January. set() leaves the milliseconds
        // at the value from getInstance, so both bounds carry that same millisecond offset.
        beginCalendar.set(year, month, day, 0, 0, 0);
        long startTime = beginCalendar.getTimeInMillis();

        // Hour 24 rolls over to 00:00 of the next day because Calendar is lenient by default, so
        // the range covers the whole chosen day.
        beginCalendar.set(year, month, day, 24, 0, 0);
        long endTime = beginCalendar.getTimeInMillis();

        getUnlockRecord(startTime, endTime, liveData);

        return liveData;
    }


    /**
     * 获取开锁记录
     */
    public void getUnlockRecord(long startTime, long endTime, SingleLiveData<List<UnlockRecordBean>> liveData) {
        // Without a device nothing is requested and the live data never fires.
        if (mDeviceBean == null) return;

        ILogger.i(TAG, "getUnlockRecord: startTime=" + startTime + ";" + DateUtils.format(startTime));
        ILogger.i(TAG, "getUnlockRecord: endTime=" + endTime + ";" + DateUtils.format(endTime));

        long houseId = pref.getHouseId();
        // The backend and device key are chosen here; the registration below repeats the same
        // check so that the subscription goes to the model that made the request.
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> subscribe = (TuYaDeviceUtils
                .isTuYaDevice(mDeviceBean.getDevType()) ?
                thirdModel.getUnlockHistory(houseId,
                        mDeviceBean.getIeeeAddr(), startTime, endTime) :
                httpModel
                        .getUnlockHistory(houseId, mDeviceBean.getDevUid(), startTime, endTime))
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<UnlockRecordBean>> listBaseResponse) {
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // checkRequestDeviceRecord handles the error code, then null is posted so
                        // the observer can stop waiting.
                        checkRequestDeviceRecord(code, message);
                        liveData.postValue(null);
                    }

                });
        if (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())) {
            thirdModel.addCallback(subscribe);
        } else {
            httpModel.addCallback(subscribe);
        }
    }

    /**
     * 获取当前家下的开门记录（分页）
     *
     * @return 返回data，判断是否有数据
     */
    public SingleLiveData<List<UnlockRecordBean>> getUnlockRecord(int page, int pageSize) {
        SingleLiveData<List<UnlockRecordBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        // With no valid house id (0 or negative) no request is made and the returned live data
        // never fires.
        if (houseId <= 0) return liveData;
        ObserverCallback<BaseResponse<List<UnlockRecordBean>>> subscribe = (TuYaDeviceUtils
                .isTuYaDevice(mDeviceBean.getDevType()) ?
                thirdModel.getUnlockRecord(houseId, mDeviceBean.getIeeeAddr(), page, pageSize) :
                httpModel.getUnlockRecord(houseId, mDeviceBean.getDevUid(), page, pageSize))
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<UnlockRecordBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<UnlockRecordBean>> listBaseResponse) {
                        liveData.postValue(listBaseResponse.getData());
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Unlike the date-range load, a failure here shows the server message as a
                        // toast before posting null.
                        showToast(message);
                        liveData.postValue(null);
                    }

                });
        if (TuYaDeviceUtils.isTuYaDevice(mDeviceBean.getDevType())) {
            thirdModel.addCallback(subscribe);
        } else {
            httpModel.addCallback(subscribe);
        }

        return liveData;
    }

}
