/*
 * Keeps device status reports flowing into reportsLiveData from two sources: device-info messages
 * pushed through the subscription made in the constructor, and explicit readDev requests. Pushed
 * lists are always cached in lastReportList, but they are published only while the screen flag
 * isOnResume is true and the static isAppCtrl flag is false. deleteDevice first asks the gateway
 * to remove devices by number, then deletes the local records once the gateway confirms. It
 * reports the outcome through a LiveData that is created fresh for each call.
 */
package com.ixdavo.ihome.build.ui.device.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceListViewModel extends ScanEnableViewModel {
    private static final String TAG = "DeviceListViewModel";
    public SingleLiveData<List<ReportBaseInfo>> reportsLiveData = new SingleLiveData<>();
    /**
     * Replaced by every non-empty pushed list, even when isAppCtrl stops that list from being
     * published, so it holds the newest pushed state.
     */
    public List<ReportBaseInfo> lastReportList;
    /**
     * Static, so it is shared by every instance; while true, pushed reports are cached but not
     * emitted.
     */
    public static boolean isAppCtrl = false;
    public DeviceListViewModel(Application application) {
        super(application);
        // Subscribing in the constructor, with this instance as owner, means pushes are handled
        // from creation onward.
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject data) {
                // Pushes without a devList key, or arriving while isOnResume is false, are dropped
                // without touching lastReportList.
                if (data.containsKey("devList") && isOnResume) {
                    ILogger.i(TAG, "received: 接收上报状态，更新设备列表，JSONObject=" + data);
                    List<ReportBaseInfo> reports = DeviceStateHelper.getReportInfoList(data);
                    // An empty parsed list neither replaces lastReportList nor reaches observers.
                    if (reports.size() > 0) {
                        lastReportList = reports;
                        if (!isAppCtrl) {
                            ILogger.i(TAG, "received: 通知更新");
                            reportsLiveData.setValue(reports);
                        }
                    }
                }
            }
        });
    }

    public SingleLiveData<Boolean> deleteDevice(List<RealDeviceBean> list) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        List<Integer> devNoList = new ArrayList<>();
        for (RealDeviceBean realDeviceBean : list) {
            // Entries matched by filterDeleteGateway add no devNo to the request, but they stay in
            // list and are still deleted locally on success.
            if (DeviceUtils.filterDeleteGateway(realDeviceBean)) {
                continue;
            }
            List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
            if (deviceBeans != null && deviceBeans.size() > 0) {
                // Only the first DeviceBean's gateway info is used, so each real device adds at
                // most one devNo; null or empty device lists add none, and duplicates are not
                // removed.
                GatewayDeviceInfo gatewayDeviceInfo = deviceBeans.get(0).getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    devNoList.add(gatewayDeviceInfo.getDevNo());
                }
            }
        }
        showLoading();
        IotHelper.getInstance().delDev(this, devNoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                // Local rows are removed only after the gateway confirms; on error the local data
                // is left as it was.
                localModel.deleteRealDeviceList(list);
                for (RealDeviceBean realDeviceBean : list) {
                    localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                }
                showToast(getString(R.string.delete_success));
                liveData.postValue(true);
            }

            @Override
            public void onError(JSONObject result, String msg, int errno) {
                hideLoading();
                showToast(getString(R.string.delete_failed));
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * 读设备状态
     */
    public void readDev(List<DeviceBean> list) {
        // readDev never shows a loading indicator itself, but it calls hideLoading on every exit
        // path, including these early returns.
        if (list == null || list.size() == 0) {
            hideLoading();
            return;
        }
        List<DevInfo> devList = new ArrayList<>();
        for (DeviceBean deviceBean : list) {
            if (deviceBean != null) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    // Each channel is requested by its devNo and devCh, with the two trailing
                    // DevInfo arguments passed as -1.
                    devList.add(new DevInfo(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), -1, -1));
                }
            }
        }
        if (devList.size() == 0) {
            hideLoading();
            return;
        }
        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                if (result.containsKey("devList")) {
                    List<ReportBaseInfo> reports = new ArrayList<>();
                    List<ReportBaseInfo> receivedReportList = DeviceStateHelper.getReportInfoList(result);
                    // Output follows request order, one entry per requested channel. Example: a
                    // request for (5,1) and (5,2) whose reply holds only (5,1) yields [reply(5,1),
                    // placeholder(5,2) with errno 104].
                    for (DevInfo devInfo : devList) {
                        ReportBaseInfo reportBaseInfo = getReportBaseInfo(receivedReportList, devInfo.getDevNo(), devInfo.getDevCh());
                        reports.add(reportBaseInfo);
                    }
                    // devList is non-empty by this point, so reports always has at least one entry
                    // here.
                    if (reports.size() > 0) {
                        reportsLiveData.postValue(reports);
                    }
                }
            }

            @Override
            public void onError(JSONObject result, String msg, int errno) {
                hideLoading();
            }
        });
    }

    /**
     * Linear search where the first report matching both devNo and devCh wins; otherwise a
     * placeholder is built with errno 104.
     */
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> list, int devNo, int devCh) {
        for (ReportBaseInfo reportBaseInfo : list) {
            if (devNo == reportBaseInfo.getDevNo() && devCh == reportBaseInfo.getDevCh()) {
                return reportBaseInfo;
            }
        }
        // no report for this channel: mark it as unreachable
        ReportBaseInfo unConnectReportBaseInfo = new ReportBaseInfo();
        unConnectReportBaseInfo.setDevNo(devNo);
        unConnectReportBaseInfo.setDevCh(devCh);
        unConnectReportBaseInfo.setErrno(104);
        return unConnectReportBaseInfo;
    }
}
