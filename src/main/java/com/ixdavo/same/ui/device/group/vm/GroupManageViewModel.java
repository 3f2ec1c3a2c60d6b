/*
 * Lists the current house's groups and deletes selected groups, first on the gateway and then
 * locally, reporting the outcome through a LiveData made for each call. It also finds which real
 * device owns a linkage sub-device whose stored bind list mentions a given device uid. isDelete is
 * an observable flag for data binding.
 */
package com.ixdavo.same.ui.device.group.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GroupInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupManageViewModel extends MBaseViewModel {

    public ObservableBoolean isDelete = new ObservableBoolean(false);

    public GroupManageViewModel(@NonNull Application application) {
        super(application);


    }

    public List<DeviceBean> getGroupList() {
        return localModel.getGroupList(pref.getHouseId());
    }

    /**
     * Every item must have gateway info, since its groupNo is read without a check. Local rows are
     * removed only after the gateway confirms. The returned LiveData gets true on success, or
     * false after a toast built from the error code.
     */
    public SingleLiveData<Boolean> delete(List<DeviceBean> deleteList) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        showLoading();
        List<GroupInfo> groupList = new ArrayList<>();
        for (DeviceBean item : deleteList) {
            groupList.add(new GroupInfo(item.getGatewayDeviceInfo().getGroupNo()));
        }
        IotHelper.getInstance().deleteGroups(this, groupList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                localModel.deleteDeviceList(deleteList);
                showToast(getString(R.string.delete_success));
                liveData.postValue(true);
            }

            @Override
            public void onError(JSONObject jsonObject, String errorKey, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * Uses the first two characters of devType as the type filter, so devType needs at least two.
     * It walks each real device's sub-devices and considers only linkage types that have gateway
     * info and a non-null bind list. It then does a plain substring test for devUid on that
     * ";@;"-joined string. It returns the first owning real device's name, or "" when nothing
     * matches or no real devices are found.
     */
    public String checkBindLinkage(String devUid, String devType) {
        List<String> devTypeList = new ArrayList<>();
        devTypeList.add(devType.substring(0, 2));
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId(), devTypeList, null);
        if (CollectionUtil.isEmpty(realDeviceList)) {
            return "";
        }
        for (RealDeviceBean item : realDeviceList) {
            List<DeviceBean> deviceList = item.getDeviceList();
            if(CollectionUtil.isEmpty(deviceList)){
                continue;
            }
            for (DeviceBean deviceBean : deviceList) {
                if (!DeviceUtils.isLinkage(deviceBean.getDevType())) {
                    continue;
                }
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                String bindList = gatewayDeviceInfo.getBindList();
                if (bindList == null) {
                    continue;
                }
                if (bindList.contains(devUid)) {
                    return item.getDevName();
                }
            }
        }
        return "";
    }

}
