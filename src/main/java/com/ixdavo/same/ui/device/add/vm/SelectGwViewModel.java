/*
 * Supplies gateway choices for a house from three sources: gateways stored locally, gateways found
 * by a network discovery, and gateways the main gateway reports in its network list. The two
 * gateway queries each return a fresh SingleLiveData that gets one value when the callback fires,
 * a list on success and null on error, so callers must observe the returned object. Two lookup
 * helpers then match entries in these lists by address.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SelectGwViewModel extends MBaseViewModel {


    public SelectGwViewModel(Application application) {
        super(application);
    }

    public List<RealDeviceBean> getGatewayList() {
        // Copies the result into a new list so the caller can change it without altering the list
        // the store returned.
        List<RealDeviceBean> data = new ArrayList<>(localModel.getGatewayList(pref.getHouseId()));
        return data;
    }

    public SingleLiveData<List<DiscoverInfo>> discover() {
        SingleLiveData<List<DiscoverInfo>> liveData = new SingleLiveData<>();
        showLoading();
        // Discovery runs with a timeout of 12 set on the helper instance just before the call.
        IotHelper.getInstance().setTimeout(12).discoverGw(SelectGwViewModel.this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                // A reply without gwList hides the loading but posts nothing, so observers receive
                // no value at all.
                if (!object.containsKey("gwList")) return;
                JSONArray gwList = object.getJSONArray("gwList");
                // Round-trips the array through JSON text to turn it into typed DiscoverInfo
                // objects.
                List<DiscoverInfo> discoverList = JSON.parseObject(gwList.toJSONString(), new TypeReference<List<DiscoverInfo>>() {
                });
                liveData.postValue(discoverList);
            }

            @Override
            public void onError(JSONObject object, String error, int errCode) {
                hideLoading();
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    public SingleLiveData<List<RealDeviceBean>> readNetworkList() {
        SingleLiveData<List<RealDeviceBean>> liveData = new SingleLiveData<>();
        showLoading();
        IotHelper.getInstance().readGwNetwork(SelectGwViewModel.this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                ILogger.i("fang", "onSuccess: " + object.toString());
                List<RealDeviceBean> list = new ArrayList<>();
                RealDeviceBean mainGateway = localModel.getMainGateway(pref.getHouseId());
                // The main gateway is placed first, before the reply is checked; if networkList is
                // missing the method returns without posting anything.
                list.add(mainGateway);
                if (!object.containsKey("networkList"))
                    return;
                JSONArray jsonArray = object.getJSONArray("networkList");
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (!jsonObject.containsKey("fields")) continue;
                    String fields = jsonObject.getString("fields");
                    // An entry counts only if its fields equal GATEWAY ignoring case, its configs
                    // carry a udid, that udid is not the main gateway, and the device exists in
                    // the local store.
                    if (!"GATEWAY".equalsIgnoreCase(fields)) continue;
                    JSONObject configs = jsonObject.getJSONObject("configs");
                    if (!configs.containsKey("udid")) continue;
                    String udid = configs.getString("udid");
                    // Skipping the main gateway's address keeps it from appearing twice, since it
                    // was already added first.
                    if (mainGateway.getIeeeAddr().equals(udid)) continue;
                    RealDeviceBean bean = localModel.getRealDevice(pref.getHouseId(), udid);
                    if (bean == null) continue;
                    list.add(bean);
                }
                liveData.postValue(list);
            }

            @Override
            public void onError(JSONObject object, String error, int errCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errCode));
                liveData.postValue(null);
            }
        });
        return liveData;
    }

    /**
     * Linear search by address that returns the first match, or null for an empty udid or when
     * nothing matches.
     */
    public RealDeviceBean getRealDeviceBeanByUdid(List<RealDeviceBean> list, String udid) {
        if (TextUtils.isEmpty(udid)) return null;
        for (RealDeviceBean deviceBean : list) {
            if (deviceBean.getIeeeAddr().equals(udid)) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * Returns the first discovered entry whose udid equals the given address, or null for a null
     * list or when nothing matches.
     */
    public DiscoverInfo getDiscoverInfoList(List<DiscoverInfo> list, String ieeAddr) {
        if (list == null) {
            return null;
        }
        for (DiscoverInfo info : list) {
            if (info.getUdid().equals(ieeAddr)) {
                return info;
            }
        }
        return null;
    }
}
