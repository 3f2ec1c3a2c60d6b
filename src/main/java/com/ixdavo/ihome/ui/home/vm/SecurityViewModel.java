package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.ihome.ui.home.adapter.SecurityDeviceAdapter;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists security devices of the current house and keeps their reported state up to date.
 */
public class SecurityViewModel extends MBaseViewModel {

    private static final String TAG = "SecurityViewModel";

    public ObservableBoolean hasSecuritySceneBool = new ObservableBoolean();
    public ObservableInt deviceSizeInt = new ObservableInt();
    public ObservableField<String> allDeviceSizeField = new ObservableField<>();
    public ObservableField<String> securitySizeField = new ObservableField<>();

    public SingleLiveData<List<ReportBaseInfo>> reportsLiveData = new SingleLiveData<>();
    /**
     * This is reset from pref on every getSecurityList call.
     */
    public long mHouseId;

    public SecurityViewModel(@NonNull Application application) {
        super(application);
        addIotSubscribe();
    }

    /**
     * Subscribed once, from the constructor. It pushes only while resumed, only for payloads with
     * devList, and only non-empty lists.
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                if (jsonObject.containsKey("devList") && isOnResume) {
                    List<ReportBaseInfo> reportInfoList = DeviceStateHelper.getReportInfoList(jsonObject);
                    if (reportInfoList.size() > 0) {
                        reportsLiveData.setValue(reportInfoList);
                    }
                }
            }
        });
    }

    /**
     * compareData runs first, so states already shown carry over. readDev then fetches fresh ones.
     */
    public void getSecurityList(SecurityDeviceAdapter adapter) {
        mHouseId = pref.getHouseId();
        List<DeviceBean> securityList = localModel.getSecurityList(mHouseId, null);
        compareData(adapter, securityList);

        int deviceSize = securityList != null ? securityList.size() : 0;
        deviceSizeInt.set(deviceSize);
        allDeviceSizeField.set(getString(R.string.format_all_device_count, deviceSizeInt.get()));
        securitySizeField.set(getString(R.string.format_security_device_count, deviceSizeInt.get()));

        hasSecuritySceneBool.set(hasSecurityScene());

        readDev(securityList);
    }

    /**
     * Copies report json and error code from rows already shown onto freshly loaded beans with the
     * same devUid. This keeps known state across a reload until readDev answers.
     */
    public void compareData(SecurityDeviceAdapter adapter, List<DeviceBean> list) {
        for (DeviceBean bean : adapter.getData()) {
            for (DeviceBean dev : list) {
                if (dev.getDevUid().equals(bean.getDevUid())) {
                    dev.setReportJson(bean.getReportJson());
                    dev.setErrorCode(bean.getErrorCode());
                    break;
                }
            }
        }

        adapter.setNewInstance(list);
    }

    public void readDev(List<DeviceBean> list) {
        // There is nothing to read for a null or empty list.
        if (list == null || list.size() == 0) {
            return;
        }

        List<DevInfo> devList = new ArrayList<>();
        for (DeviceBean bean : list) {
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            // Devices without gateway info are not queried, so they never get a report here.
            if (gatewayDeviceInfo != null) {
                devList.add(new DevInfo(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), -1, -1));
            }
        }

        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                List<ReportBaseInfo> reports = new ArrayList<>();
                List<ReportBaseInfo> reportInfoList = DeviceStateHelper.getReportInfoList(jsonObject);
                // One report per requested channel, in request order. Channels missing from the
                // reply get a placeholder from getReportBaseInfo.
                for (DevInfo dev : devList) {
                    reports.add(getReportBaseInfo(reportInfoList, dev.getDevNo(), dev.getDevCh()));
                }
                if (reports.size() > 0) {
                    // postValue can be called from any thread.
                    reportsLiveData.postValue(reports);
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String message, int errorCode) {
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * Matches on both devNo and devCh. The first match wins.
     */
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> reportInfoList, int devNo, int devCh) {
        for (ReportBaseInfo report : reportInfoList) {
            if (devNo == report.getDevNo() && devCh == report.getDevCh()) {
                return report;
            }
        }

        // no report for this channel: mark it with error 104
        ReportBaseInfo missingReport = new ReportBaseInfo();
        missingReport.setDevNo(devNo);
        missingReport.setDevCh(devCh);
        missingReport.setErrno(104);
        return missingReport;
    }

    public void loadAlarmCount(TextView tv_message_count) {
        long houseId = pref.getHouseId();
        // No request is made without a house id above 0.
        if (houseId <= 0) return;

        ObserverCallback<BaseResponse<MessageCountBean>> observableCallback = httpModel.houseUnreadCount(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<MessageCountBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MessageCountBean> baseResponse) {
                        int count = baseResponse.getData().getCount();
                        // A count of 0 hides the badge and clears its text.
                        if (count == 0) {
                            tv_message_count.setVisibility(View.GONE);
                            tv_message_count.setText("");
                        } else {
                            tv_message_count.setVisibility(View.VISIBLE);
                            tv_message_count.setText(String.valueOf(count));
                        }
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {

                    }
                });
        httpModel.addCallback(observableCallback);
    }

    private boolean hasExtension() {
        return false;
    }

    public boolean hasSecurityScene() {
        return true;
    }

    /**
     * Updates only rows whose gateway devNo and devCh match a report, using the first match. Each
     * changed row is rebound on its own.
     */
    public void checkDevState(SecurityDeviceAdapter securityDeviceAdapter, List<ReportBaseInfo> reportInfoList) {
        ILogger.i(TAG, "checkDevState: ");
        for (int i = 0; i < securityDeviceAdapter.getData().size(); i++) {
            DeviceBean deviceBean = securityDeviceAdapter.getData().get(i);
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                continue;
            }

            for (ReportBaseInfo reportInfo : reportInfoList) {
                if (gatewayDeviceInfo.getDevNo() == reportInfo.getDevNo() && gatewayDeviceInfo.getDevCh() == reportInfo.getDevCh()) {
                    //更新状态
                    deviceBean.setReportJson(reportInfo.getReports());
                    deviceBean.setErrorCode(reportInfo.getErrno());
                    securityDeviceAdapter.notifyItemChanged(i);
                    ILogger.i(TAG, "checkDevState: 更新状态，devName = " + deviceBean.getDevName() + "; reportInfo = " + reportInfo);
                    break;
                }
            }
        }
    }

    private DeviceBean getBusList() {
        return new DeviceBean();
    }

    public void ctrlSecurityScene(int type) {
        // Loading is hidden in both outcomes. Failure shows no toast.
        showLoading();
        IotHelper.getInstance().ctrlScene(this, type, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject jsonObject, String message, int errorCode) {
                hideLoading();
            }
        });
    }
}
