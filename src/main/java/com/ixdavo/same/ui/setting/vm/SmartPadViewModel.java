/*
 * Lists the current house's smart pad gateways from local storage and refreshes their online state
 * from the server. getCentralPadList filters the stored sub gateways. discoverCentralPad publishes
 * that list at once, then publishes it again after the status request updates each item's state.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.bean.CentralPadStateBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmartPadViewModel extends ScanEnableViewModel {
    private static final String TAG = "SmartPadViewModel";

    public SmartPadViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取智能屏的网关设备
     */
    public List<RealDeviceBean> getCentralPadList() {
        // Returns null, not an empty list, when no house is selected (houseId zero or less).
        // Otherwise keeps only sub gateways that are central pad gateways and have an IEEE
        // address.
        long houseId = AppPref_.getInstance().getHouseId();
        if (houseId <= 0) {
            return null;
        }
        List<RealDeviceBean> subGatewayList = localModel.getSubGatewayList(houseId);
        List<RealDeviceBean> centralPadList = new ArrayList<>();
        if (subGatewayList != null && subGatewayList.size() > 0) {
            for (RealDeviceBean subGateway : subGatewayList) {
                if (DeviceUtils.isCentralPadGateway(subGateway) && !TextUtils.isEmpty(subGateway.getIeeeAddr())) {
                    centralPadList.add(subGateway);
                }
            }
        }
        return centralPadList;
    }

    /**
     * 刷新智能屏的网关设备列表
     */
    public SingleLiveData<List<RealDeviceBean>> discoverCentralPad() {
        SingleLiveData<List<RealDeviceBean>> liveData = new SingleLiveData<>();
        List<RealDeviceBean> centralPadList = getCentralPadList();
        // A null or empty list is posted straight away and no request is made.
        if (centralPadList == null || centralPadList.size() == 0) {
            liveData.postValue(centralPadList);
            return liveData;
        }
        // The stored list is shown first with setValue, so this must be called on the main thread;
        // the same objects are updated in place and set again when the status arrives.
        liveData.setValue(centralPadList);
        showLoading();
        ObserverCallback<BaseResponse<List<CentralPadStateBean>>> subscribeWith = httpModel.getCentralPadStatus(pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<CentralPadStateBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CentralPadStateBean>> response) {
                        hideLoading();
                        List<CentralPadStateBean> centralPadStateBeans = response.getData();
                        Map<String, Boolean> padStatueMap = new HashMap<>();
                        if (centralPadStateBeans != null) {
                            // Maps device uid to online flag. Each pad is looked up by its IEEE
                            // address and gets state 1 when online, or -1 when offline or absent.
                            // Example: statuses {A: true} for pads A and B give A 1 and B -1.
                            for (CentralPadStateBean centralPadStateBean : centralPadStateBeans) {
                                padStatueMap.put(centralPadStateBean.getDevUid(), centralPadStateBean.isOnline());
                            }
                        }
                        for (RealDeviceBean centralPad : centralPadList) {
                            Boolean status = padStatueMap.get(centralPad.getIeeeAddr());
                            if (status != null) {
                                centralPad.setState(status ? 1 : -1);
                            } else {
                                centralPad.setState(-1);
                            }
                        }
                        liveData.setValue(centralPadList);
                    }

                    @Override
                    public void onFail(String code, String errorMsg) {
                        hideLoading();
                        // On failure the list is posted again with its states unchanged.
                        liveData.postValue(centralPadList);
                    }
                });
        httpModel.addCallback(subscribeWith);
        return liveData;
    }

    /**
     * 在搜索到的网关列表中查找UDID匹配的项
     */
    public DiscoverInfo getDiscoverInfoList(List<DiscoverInfo> discoverInfoList, String mUdid) {
        // Returns the first entry whose udid equals mUdid exactly (case-sensitive), or null for a
        // null list or no match.
        if (discoverInfoList == null) return null;
        for (DiscoverInfo discoverInfo : discoverInfoList) {
            if (discoverInfo.getUdid().equals(mUdid)) {
                return discoverInfo;
            }
        }
        return null;
    }

}
