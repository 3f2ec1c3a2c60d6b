/*
 * Backs the settings screen: unbinding the current house, listing its gateways, reading the main
 * gateway's SDK info, and moving data between the app, the gateways and the server. Most actions
 * show the loading dialog, start an asynchronous call on a shared helper or manager, then hide the
 * dialog. Results come back through a toast, through a one-shot live data returned to the caller,
 * or through noteLiveData. Every local lookup is scoped by the house id stored in pref. A
 * GwSdkInfo like the one readSdkInfo posts is what syncToGateway takes and forwards to central
 * pads after a successful sync.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncFromServiceManager;
import com.ixdavo.same.sync.SyncToGwManger;
import com.ixdavo.same.sync.SyncToServiceManager;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.PadLinkTool;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * 将数据同步到网关
 *
 */
public class SettingViewModel extends MBaseViewModel {

    /**
     * Carries failure and check messages from the gateway sync, the backup and the server push, so
     * the screen can observe them instead of only seeing a toast.
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();

    public SettingViewModel(Application application) {
        super(application);
    }

    public HouseBean getHouseBean(){
        return localModel.getHouse(pref.getHouseId());
    }

    /**
     * 解除工程绑定
     */
    public SingleLiveData<Void> unbindHouse(){
        // A fresh one-shot data object is made on each call. It fires, with no value, only when
        // the server accepts the unbind, so a failure is reported only by the toast.
        SingleLiveData<Void> data = new SingleLiveData<>();
        // The delete request runs on an IO thread and delivers its result on the main thread. The
        // subscription is then handed to httpModel.addCallback.
        ObserverCallback callback = httpModel.deleteUserHouse(pref.getAppUserId(), pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast(getString(R.string.unbind_success));
                        // Local cleanup runs only after the server confirms: the house is removed
                        // from the local store, the authorize flag is cleared and the builder
                        // house config is reset, all before observers are notified.
                        localModel.deleteHouse(pref.getHouseId());
                        AppPref_.getInstance().putIsAuthorize(false);
                        resetBuilderHouseConfig();
                        data.call();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
        return data;
    }
    //无网页通知
    public SingleLiveData<Void> unbindHouseNew(){
        // Does the same local cleanup as unbindHouse, but makes no server request and leaves the
        // authorize flag as it is. The data is called synchronously, before it is returned.
        SingleLiveData<Void> data = new SingleLiveData<>();
        hideLoading();
        showToast(getString(R.string.unbind_success));
        localModel.deleteHouse(pref.getHouseId());
        resetBuilderHouseConfig();
        data.call();
        return data;
    }


    public List<GwGatewayInfo> getGatewayList(){
        // Only devices whose type equals DNK_GATEWAY are kept, each as a GwGatewayInfo with the
        // device name as name and the IEEE address as udid. A null list gives an empty result.
        List<RealDeviceBean> gwList = localModel.getRealDeviceList(pref.getHouseId());
        List<GwGatewayInfo> gatewayInfos = new ArrayList<>();
        if (gwList!=null) {
            for (RealDeviceBean gw : gwList) {
                if (gw.getDevType().equals("DNK_GATEWAY")) {
                    GwGatewayInfo gatewayInfo = new GwGatewayInfo();
                    gatewayInfo.setName(gw.getDevName());
                    gatewayInfo.setUdid(gw.getIeeeAddr());
                    gatewayInfos.add(gatewayInfo);
                }
            }
        }
        return gatewayInfos;
    }


    /**
     * 读取网关版本
     */
    public SingleLiveData<GwSdkInfo> readSdkInfo() {
        SingleLiveData<GwSdkInfo> data = new SingleLiveData<>();
        showLoading();
        // setTimeout(3) is applied on the shared IotHelper instance and returns it, so the read is
        // chained onto the same call.
        IotHelper.getInstance().setTimeout(3).readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The reply is serialized again and parsed into GwSdkInfo. The SDK and coordinator
                // versions are kept in the static GatewayBindData fields.
                GwSdkInfo gwSdkInfo = JSON.parseObject(jsonObject.toJSONString(), GwSdkInfo.class);
                if (gwSdkInfo != null) {
                    GatewayBindData.sdkVersion = gwSdkInfo.getSdkVersion();
                    GatewayBindData.coorVersion = gwSdkInfo.getCoorVersion();

                    //保存网关能力
                    GatewayExtra extra = new GatewayExtra(gwSdkInfo.getLimit(), gwSdkInfo.getMode(), gwSdkInfo.getWLAN() == 1);
                    RealDeviceBean gw = localModel.getMainGateway(pref.getHouseId());
                    if (gw != null) {
                        gw.setExtraJson(extra.toJson());
                        localModel.addRealDevice(gw);
                    }
                }
                // This is posted even when parsing gives null, so observers must handle a null
                // GwSdkInfo.
                data.postValue(gwSdkInfo);
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                // Errors also post null, so a null value stands for either a failed read or a
                // reply that could not be parsed.
                data.postValue(null);
            }
        });
        return data;
    }

    public void syncToGateway(GwSdkInfo mainGwInfo) {
        showLoading(getString(R.string.start_to_sync_data));
        SyncDataManager.getInstance().syncToGwAllData(new SyncToGwManger.OnSyncCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast(getString(R.string.sync_success));
                // The given main gateway info is forwarded to the central pad gateways only after
                // the whole sync succeeds.
                sendGwInfoToCentralPad(mainGwInfo);
            }

            @Override
            public void onFail(SyncToGwManger.SyncType type, String message) {
                hideLoading();
                noteLiveData.postValue(message);
            }

            @Override
            public void onCheckInfo(String message) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onProgress(SyncToGwManger.SyncType type, int index, int count) {
                // Builds a counter such as "(3/10)" for index 3 of count 10, shown on a new line
                // under the floor, room, device or scene label. Other sync types leave the loading
                // text unchanged.
                String progress = "(" + index + "/" + count + ")";
                if (type==SyncToGwManger.SyncType.TYPE_OF_FLOOR){
                    showLoading(getString(R.string.sync_floor_data)+"\n"+progress);
                } else if (type==SyncToGwManger.SyncType.TYPE_OF_ZONE){
                    showLoading(getString(R.string.sync_room_data)+"\n"+progress);
                } else  if (type==SyncToGwManger.SyncType.TYPE_OF_DEVICE){
                    showLoading(getString(R.string.sync_device_data)+"\n"+progress);
                } else  if (type==SyncToGwManger.SyncType.TYPE_OF_SCENE){
                    showLoading(getString(R.string.sync_scene_data)+"\n"+progress);
                }

            }
        });
    }

    /**
     * 备份网关数据
     *
     * @param mainGwInfo 主网关信息
     */
    public void syncToGWBackup(GwSdkInfo mainGwInfo) {
        // Uses the same callbacks as syncToGateway, but success only shows a toast, and every
        // progress step uses a single backup label with the (index/count) counter.
        showLoading("开始备份网关数据");
        SyncDataManager.getInstance().syncToGwBackupAllData(new SyncToGwManger.OnSyncCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast("备份成功");
            }

            @Override
            public void onFail(SyncToGwManger.SyncType type, String message) {
                hideLoading();
                noteLiveData.postValue(message);
            }

            @Override
            public void onCheckInfo(String message) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onProgress(SyncToGwManger.SyncType type, int index, int count) {
                String progress = "(" + index + "/" + count + ")";
                showLoading("备份数据" + progress);
            }
        });
    }



    private void sendGwInfoToCentralPad(GwSdkInfo mainGwInfo) {
        // Collects the house's gateways whose pad type marks a central pad or an authorized
        // central pad. macs and prefKeys are filled in step, each key being GW_CENTRAL_PAD_PREF
        // followed by that gateway's IEEE address.
        List<String> macs = new ArrayList<>();
        List<String> prefKeys = new ArrayList<>();
        for (RealDeviceBean gw : localModel.getGatewayList(pref.getHouseId())) {
            if (DeviceUtils.isCentralPadGateway(gw.getPadType()) || DeviceUtils.isAuthCentralPadGateway(gw.getPadType())) {
                macs.add(gw.getIeeeAddr());
                prefKeys.add(IotConstant.GW_CENTRAL_PAD_PREF + gw.getIeeeAddr());
            }
        }

        // The keys go to addAccountList before the gateway info is sent to those same addresses.
        // Both calls pass null as the callback.
        IotHelper.getInstance().addAccountList(this, prefKeys, null);
        PadLinkTool.sendGwInfoToCentralPad(mainGwInfo, macs, null);
    }

    /**
     * 数据推送到服务器
     */
    public void pushToService() {
        showLoading("正在同步数据");
        // A failure message is both shown as a toast and posted to noteLiveData, a check message
        // goes only to noteLiveData, and progress reports are ignored.
        SyncDataManager.getInstance().pushToService(null, new SyncToServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast("同步数据成功");
            }

            @Override
            public void onFail(String code, String message) {
                hideLoading();
                showToast(message);
                noteLiveData.postValue(message);
            }

            @Override
            public void onCheckInfo(String message) {
                hideLoading();
                noteLiveData.postValue(message);
            }

            @Override
            public void onProgress(SyncServiceResponse info) {

            }
        });
    }

    /**
     * 从服务器拉取数据
     */
    public void pullFromService() {
        showLoading("正在拉取数据");
        // Unlike pushToService, every outcome of the pull is reported by toast only.
        SyncDataManager.getInstance().pullFromService(new SyncFromServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast("拉取数据成功");
            }

            @Override
            public void onFail(String code, String message) {
                hideLoading();
                showToast(message);
            }

            @Override
            public void onCheckInfo(String message) {
                hideLoading();
                showToast(message);
            }
        });
    }

}
