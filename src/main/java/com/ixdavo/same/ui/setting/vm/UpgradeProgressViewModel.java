/*
 * Loads the gateway's firmware upgrade list through IotHelper, publishes it on updateLiveData and
 * keeps the last parsed list in mGwUpgradeList. Cancelling one device, or every device that is
 * flashing, sends the device numbers to IotHelper.upgradeCancel. On success it reloads the list so
 * observers see the new state. cancleAll works only from the cached list, so readUpgradeList must
 * have succeeded before cancleAll can send anything. getIeeeAddr maps a gateway device number to
 * an IEEE address using the local records for the current house.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwUpgradeProgressInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class UpgradeProgressViewModel extends MBaseViewModel {
    private static final String TAG = "UpgradeProgressViewModel";

    /**
     * Gets the parsed list on success, or null when the response lacks devList; on error nothing
     * is posted and only a toast is shown.
     */
    public SingleLiveData<List<GwUpgradeProgressInfo>> updateLiveData = new SingleLiveData<>();

    // 缓存升级列表信息
    private List<GwUpgradeProgressInfo> mGwUpgradeList = new ArrayList<>();

    public UpgradeProgressViewModel(Application application) {
        super(application);
    }

    /**
     * 获取升级列表
     */
    public void readUpgradeList() {
        showLoading();
        IotHelper.getInstance().setTimeout(20).getUpgradeList(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                ILogger.d(TAG, "获取升级列表成功！");
                if (result != null && result.containsKey("devList")) {
                    // devList is serialized again and parsed with a TypeReference so the element
                    // type GwUpgradeProgressInfo is kept.
                    List<GwUpgradeProgressInfo> upgradeList = JSONObject.parseObject(result.getJSONArray("devList").toJSONString(), new TypeReference<List<GwUpgradeProgressInfo>>() {});
                    mGwUpgradeList = upgradeList;
                    updateLiveData.postValue(upgradeList);
                } else {
                    updateLiveData.postValue(null);
                }
            }

            @Override
            public void onError(JSONObject result, String errorMsg, int errorCode) {
                hideLoading();
                ILogger.d(TAG, "获取升级列表失败！");
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    /**
     * 取消升级
     *
     * @param gwUpgradeProgressInfo 升级信息
     */
    public void upgradeCancel(GwUpgradeProgressInfo gwUpgradeProgressInfo) {
        int devNo = gwUpgradeProgressInfo.getDevNo();
        List<Integer> cancelList = new ArrayList<>();
        // The cancel call takes a list of device numbers, so a single device is wrapped in a
        // one-element list.
        cancelList.add(devNo);
        IotHelper.getInstance().upgradeCancel(this, cancelList, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                ILogger.d(TAG, "取消成功！");
                showToast(getString(R.string.upgrade_cancel_success));
                // Reloads so the cancelled device's new state reaches updateLiveData; a failed
                // cancel only logs and shows the user nothing.
                readUpgradeList();
            }

            @Override
            public void onError(JSONObject result, String errorMsg, int errorCode) {
                ILogger.d(TAG, "取消失败！");
            }
        });
    }

    /**
     * 根据devNo获取IeeeAddr
     *
     * @param devNo 网关设备号
     */
    public String getIeeeAddr(int devNo) {
        // Walks every real device of the current house and compares the gateway number of its
        // first device record; there is no break, so the last match wins, and "" is returned when
        // nothing matches.
        List<RealDeviceBean> realDeviceBeans = localModel.getRealDeviceList(pref.getHouseId());
        String ieeeAddr = "";
        for (RealDeviceBean realDeviceBean : realDeviceBeans) {
            List<DeviceBean> deviceBeans = localModel.getDeviceListByIeee(pref.getHouseId(), realDeviceBean.getIeeeAddr());
            if (deviceBeans != null && deviceBeans.size() > 0) {
                int gatewayDevNo = deviceBeans.get(0).getGatewayDeviceInfo().getDevNo();
                if (gatewayDevNo == devNo) {
                    ieeeAddr = realDeviceBean.getIeeeAddr();
                }
            }
        }
        return ieeeAddr;
    }

    /**
     * 一键取消升级
     */
    public void cancleAll() {
        if (CollectionUtil.isEmpty(mGwUpgradeList)) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        for (GwUpgradeProgressInfo gwUpgradeProgressInfo : mGwUpgradeList) {
            // Only entries whose state is "flash" are cancelled; if none are, no request is sent.
            if (gwUpgradeProgressInfo.getState().equals("flash")) {
                list.add(gwUpgradeProgressInfo.getDevNo());
            }
        }
        if (list.size() > 0) {
            showLoading();
            // The timeout grows with the batch but never drops below 6, e.g. 3 devices give 6 and
            // 10 devices give 10.
            IotHelper.getInstance()
                    .setTimeout(Math.max(list.size(), 6))
                    .upgradeCancel(this, list, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            hideLoading();
                            showToast(getString(R.string.upgrade_cancel_success));
                            // Local upgrade records are cleared before the reload, so stale
                            // entries do not outlive the cancel.
                            localModel.deleteAllIotUpgrade();
                            readUpgradeList();
                        }

                        @Override
                        public void onError(JSONObject result, String errorMsg, int errorCode) {
                            hideLoading();
                            String errorCodeMsg = ErrorCode.errorCodeMsg(errorCode);
                            showToast(errorCodeMsg);
                        }
                    });
        }
    }
}
