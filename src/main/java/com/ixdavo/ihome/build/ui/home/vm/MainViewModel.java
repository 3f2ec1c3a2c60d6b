/*
 * Drives the home screen: network and gateway checks, the current house name, and granting or
 * revoking builder authorization. Authorizing runs a chain: pullUserInfo stores the user and IoT
 * settings, pullHouse replaces the local house, floors and zones, and pullFromService syncs the
 * remaining data. Only the completion of that last step posts true to updateAuthorizeLiveData,
 * while a missing user, a missing house or a failed request posts false. Revoking deletes the
 * current house locally and posts true at once.
 */
package com.ixdavo.ihome.build.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncFromServiceManager;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.RxUtils;

public class MainViewModel extends ScanEnableViewModel {

    private static final String TAG = "MainViewModel";

    public SingleLiveData<Void> gatewayErrorLiveData = new SingleLiveData<>();
    public SingleLiveData<Void> networkErrorLiveData = new SingleLiveData<>();

    public SingleLiveData<Boolean> updateAuthorizeLiveData = new SingleLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void readSdkInfo() {
        // Without a gateway the SDK read is skipped, and both callback results are ignored.
        if (!hasGateway()) return;
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject map) {
            }

            @Override
            public void onError(JSONObject map, String error, int code) {
            }
        });
    }

    public boolean checkNetwork() {
        if (!checkNetworkState()) {
            // Observers learn of the failure through networkErrorLiveData as well as through the
            // false return.
            networkErrorLiveData.call();
            return false;
        }
        return true;
    }

    public String getHouseName(boolean update) {
        HouseBean houseBean = localModel.getHouse(pref.getHouseId());
        // Falls back to a fixed greeting when no local house matches the current house id.
        return houseBean != null ? houseBean.getHouseName() : "欢迎回家！";
    }

    // --------------------------------------authorize--------------------------------------------

    private void pullUserInfo() {
        showLoading();
        // Results are delivered with postValue, which works from any thread.
        ObserverCallback<BaseResponse<UserBean>> callback = httpModel.getAppUserInfo().compose(RxUtils.io2io()).subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserBean> response) {
                hideLoading();
                UserBean userBean = response.getData();
                // A response without user data counts as no authorization: the stored user is
                // removed and false is posted without fetching the house.
                if (userBean == null) {
                    pref.removeUserBean();
                    pref.putIsAuthorize(false);
                    updateAuthorizeLiveData.postValue(false);
                    return;
                }
                pref.putIsAuthorize(true);
                pref.putAppUserId(userBean.getAppUserId());
                pref.putUserBean(userBean);

                IotConfigBean iotConfigBean = new IotConfigBean();
                iotConfigBean.setDevIotName(userBean.getIotDeviceName());
                iotConfigBean.setDevIotProductKey(userBean.getIotProductKey());
                // The product key, and the MQTT host and port below, are written to static
                // IotConstant fields, so they apply to the whole process; an empty URL or a port
                // of 0 leaves the existing values.
                IotConstant.APP_IOT_PRODUCT_KEY = userBean.getIotProductKey();
                iotConfigBean.setDevIotSecret(userBean.getIotDeviceSecret());
                if (!TextUtils.isEmpty(userBean.getMqttUrl())) {
                    IotConstant.ALI_DOMAIN = userBean.getMqttUrl();
                }
                if (userBean.getMqttPort() != 0) {
                    IotConstant.ALI_PORT = userBean.getMqttPort();
                }
                pref.putIotConfigBean(iotConfigBean);
                // The next step runs only after the user's IoT config has been stored.
                pullHouse();
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                hideLoading();
                updateAuthorizeLiveData.postValue(false);
            }
        });
        httpModel.addCallback(callback);
    }

    private void pullHouse() {
        ObserverCallback callback = httpModel.getBuilderHouse().compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
            @Override
            public void onSuccess(BaseResponse<HouseInfo> response) {
                hideLoading();
                HouseInfo houseInfo = response.getData();
                if (houseInfo != null) {
                    long houseId = houseInfo.getAppUserHouse().getHouseId();
                    GatewayBean iotConfigBean = houseInfo.getGatewayIotInfo();
                    // The previous current id is kept as the last house id before the new one
                    // replaces it.
                    pref.putLastHouseId(pref.getHouseId());
                    pref.putHouseId(houseId);
                    // Floors and zones for this house are deleted before the server lists are
                    // added, so earlier entries for it don't remain beside the new ones.
                    localModel.deleteFloorList(houseId);
                    localModel.deleteZoneList(houseId);
                    localModel.addFloorList(houseInfo.getFloorList());
                    localModel.addZoneList(houseInfo.getZoneList());
                    HouseBean houseBean = houseInfo.getAppUserHouse();
                    houseBean.setNewBuilder(true);
                    localModel.addHouse(houseBean);
                    updateIotConfig(iotConfigBean, true);
                    updateHouseIotConfigList(iotConfigBean);
                    UserRoleTypeManager.getInstance().initRoleType();
                    pullFromService();
                } else {
                    // When the user has no house, this clears the current id, passes null to
                    // updateIotConfig and reports failure.
                    pref.removeHouseId();
                    updateIotConfig(null, true);
                    updateAuthorizeLiveData.postValue(false);
                }
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                hideLoading();
                pref.removeHouseId();
                updateAuthorizeLiveData.postValue(false);
            }
        });
        httpModel.addCallback(callback);
    }

    public void BuilderAuthorize(boolean isAuthorize) {
        ILogger.e(TAG, "isAdd = " + isAuthorize + ", houseId = " + pref.getHouseId());
        if (isAuthorize) {
            pullUserInfo();
        } else {
            // Revoking needs no server call: the current house and builder config are removed
            // locally and true is posted, meaning the change is done rather than that access was
            // granted.
            localModel.deleteHouse(pref.getHouseId());
            resetBuilderHouseConfig();
            pref.putIsAuthorize(false);
            updateAuthorizeLiveData.postValue(true);
        }
    }

    public boolean hasHouse() {
        return loadBuilderHouseList().size() > 0;
    }

    public void pullFromService() {
        showLoading("正在拉取数据");
        SyncDataManager.getInstance().pullFromService(new SyncFromServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                // Completing this pull posts true, which ends the authorization chain; failures
                // only show a toast and post nothing.
                updateAuthorizeLiveData.postValue(true);
            }

            @Override
            public void onFail(String errCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onCheckInfo(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
