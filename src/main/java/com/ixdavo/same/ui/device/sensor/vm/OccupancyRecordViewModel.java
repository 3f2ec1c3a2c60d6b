/*
 * Fetches a human sensor's occupancy records for the current house in time windows, and gives each
 * result to the caller through a new SingleLiveData. refreshOccupancyRecord starts with a five-day
 * window ending now. loadMoreOccupancyRecord pages further back five days at a time, using the
 * shared mCalendar and mStartTime. loadSpecifyDate asks for a single calendar day.
 * refreshOccupancyRecord must run before loadMoreOccupancyRecord, because mCalendar is only
 * created there.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.RxUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OccupancyRecordViewModel extends MBaseViewModel {

    public DeviceBean mDeviceBean;
    private long mStartTime;
    private Calendar mCalendar;
    private long mEndTime;
    public boolean isSpecifyDate;


    public OccupancyRecordViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<List<HumanSensorRecordBean>> refreshOccupancyRecord() {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = false;
        mEndTime = new Date().getTime();
        mCalendar = Calendar.getInstance();
        // Example: refreshed on day D, the window runs from D-5 to now, and mCalendar stays at D-5
        // for paging.
        mCalendar.add(Calendar.DATE, -5);
        mStartTime = mCalendar.getTimeInMillis();
        getOccupancyRecord(mStartTime, mEndTime, liveData);
        return liveData;
    }

    public SingleLiveData<List<HumanSensorRecordBean>> loadMoreOccupancyRecord() {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = false;
        // Each page ends where the last one began: D-10 to D-5, then D-15 to D-10. mStartTime
        // moves only after the request is sent.
        mCalendar.add(Calendar.DATE, -5);
        long startTime = mCalendar.getTimeInMillis();
        getOccupancyRecord(startTime, mStartTime, liveData);
        mStartTime = startTime;
        return liveData;
    }

    /**
     * 加载指定日期的记录
     */
    public SingleLiveData<List<HumanSensorRecordBean>> loadSpecifyDate(int year, int month, int day) {
        SingleLiveData<List<HumanSensorRecordBean>> liveData = new SingleLiveData<>();
        isSpecifyDate = true;
        Calendar calendar = Calendar.getInstance();
        // month is Calendar's zero-based month, and hour 24 rolls over to midnight of the next
        // day, so the window covers that whole day. set does not clear milliseconds, so both
        // bounds carry the same leftover value.
        calendar.set(year, month, day, 0, 0, 0);
        long startTime = calendar.getTimeInMillis();
        calendar.set(year, month, day, 24, 0, 0);
        long endTime = calendar.getTimeInMillis();
        getOccupancyRecord(startTime, endTime, liveData);
        return liveData;
    }

    public void getOccupancyRecord(long startTime, long endTime, SingleLiveData<List<HumanSensorRecordBean>> liveData) {
        // Without a device no request is made, and liveData never receives a value.
        if (mDeviceBean == null) return;
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> mInfo = httpModel.getHumanSensorHistory(
                pref.getHouseId(), mDeviceBean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> bean) {
                        if(bean.getData().size() == 0){
                            // An empty or failed page moves mCalendar forward one day while
                            // mStartTime stays put, so the next load-more window is four days.
                            // Example: after D-10 to D-5 comes back empty, the next request asks
                            // for D-14 to D-10.
                            mCalendar.add(Calendar.DAY_OF_WEEK, 1);
                        }
                        liveData.postValue(bean.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        checkRequestDeviceRecord(code, msg);
                        mCalendar.add(Calendar.DAY_OF_WEEK, 1);
                        // The observer gets null, not an empty list, when the request fails.
                        liveData.postValue(null);
                    }
                });
        httpModel.addCallback(mInfo);
    }
}
