/*
 * Tracks an IR light sensor's live reports and today's occupancy history. devInfoDealer parses
 * each incoming report, updates the offline flag and, when asked, prepends a record stamped with
 * the current time, then signals updateLiveData so the view refreshes. getHumanSensorRecord
 * fetches records from local midnight until now for the current device and replaces mList and the
 * adapter's data with the result.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportIrLightSensorInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class IrLightSensorViewModel extends DeviceViewModel {

    /**
     * True while the latest report has alive equal to 0.
     */
    private ObservableBoolean isOffline = new ObservableBoolean();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    public List<HumanSensorRecordBean> mList = new ArrayList<>();
    public IrLightSensorViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject param, boolean isNeedRecord) {
        DevReportInfo<ReportIrLightSensorInfo> humanSensorDevReportInfo = JSON.parseObject(param.toJSONString(),
                new TypeReference<DevReportInfo<ReportIrLightSensorInfo>>() {
                });
        if (humanSensorDevReportInfo != null) {
            ReportIrLightSensorInfo reports = humanSensorDevReportInfo.getReports();
            if (reports != null) {
                isOffline.set(reports.getAlive() == 0);
                // Live records carry illum 0 because only occupancy is taken from the report; new
                // entries go to index 0 so the newest comes first.
                if (isNeedRecord){
                    mList.add(0, new HumanSensorRecordBean(0, reports.getOccupancy(), new Date().getTime()));
                }
            }
        }
        // Posted even when the payload parses to nothing or has no reports, so observers refresh
        // on every call.
        updateLiveData.postValue(true);
    }

    public void getHumanSensorRecord(SensorRecordAdapter adapter){
        // Without a current device no request is made and no loading state is shown.
        if (bean == null) {
            return;
        }
        Date date = new Date();
        // The query window ends at the current instant.
        long endTime = date.getTime();
        // Shifts to local time by the zone's current offset, rounds down to midnight, then shifts
        // back. Example: offset +8 h (28,800,000 ms) at 02:00 UTC gives 16:00 UTC the
        // day before, which is 00:00 local.
        long offset = TimeZone.getDefault().getOffset(endTime);
        long startTime = (endTime + offset) / 86400000L * 86400000L - offset;

        showLoading();
        ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>> callback = httpModel
                .getHumanSensorHistory(pref.getHouseId(), bean.getDevUid(), startTime, endTime)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HumanSensorRecordBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HumanSensorRecordBean>> result) {
                        hideLoading();
                        // Replaces the list wholesale, dropping any records added by devInfoDealer
                        // before the response arrived.
                        mList = result.getData();
                        adapter.setNewInstance(result.getData());
                    }
                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        // Errors go to checkRequestDeviceRecord with the server's code and
                        // message.
                        checkRequestDeviceRecord(code, msg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
