/*
 * Manages cascaded sub-gateways under the house's main gateway. It reads the main gateway's
 * network list and compares the udids of its GATEWAY entries with the sub-gateways stored locally.
 * It then discovers gateways on the network, creates local records for the new ones and downloads
 * their devices. It also removes sub-gateways both on the gateway and in local storage.
 * readGwNetwork must run before discover, because it fills reloadUdidList, which discover filters
 * by, and mSubGatewayList, which addSubGatewayResult appends to. Results reach the screen through
 * SingleLiveData posts, observable fields and adapter updates posted to the main looper.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.setting.adapter.SubGatewayAdapter;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class CascadeSettingViewModel extends MBaseViewModel {

    /**
     * Main gateway of the current house, loaded by loadGatewayName; it stays null when the local
     * store has none.
     */
    public RealDeviceBean mMainGateway;
    /**
     * Local sub-gateway list loaded by readGwNetwork; on a successful read a null result is
     * replaced by an empty list, and addSubGatewayResult appends newly added gateways to it.
     */
    private List<RealDeviceBean> mSubGatewayList;
    //网关信息
    public ObservableField<GwSdkInfo> mGwInfo = new ObservableField<>();
    //所有主机Udid集合
    public List<String> allGwUdidList = new ArrayList<>();
    //去重之后的主机Udid集合
    public List<String> reloadUdidList = new ArrayList<>();
    //记录去重之后的主机信息
    public List<RealDeviceBean> reloadGwList = new ArrayList<>();
    //记录错误的主机Udid集合
    public List<String> errorUdidList = new ArrayList<>();

    /**
     * Bound display name of the main gateway, filled by loadGatewayName.
     */
    public ObservableField<String> mMainGatewayName = new ObservableField<>();
    /**
     * Main-looper handler that addSubGatewayResult uses to push adapter updates.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public CascadeSettingViewModel(Application application) {
        super(application);
    }

    //获取基本信息
    public void readSdkInfo() {
        // Errors are ignored; on success the parsed info is published to mGwInfo, and its SDK and
        // coordinator versions are copied into the static fields of GatewayBindData.
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                GwSdkInfo info = JSON.parseObject(data.toJSONString(), GwSdkInfo.class);
                if (info != null) {
                    mGwInfo.set(info);
                    //记录主机版本信息
                    GatewayBindData.sdkVersion = info.getSdkVersion();
                    GatewayBindData.coorVersion = info.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {

            }
        });
    }

    //获取主机信息
    public SingleLiveData<List<RealDeviceBean>> readGwNetwork() {

        // The returned live data receives the local sub-gateway list once the gateway answers, on
        // both success and error. The udid lists are cleared first so repeated calls do not
        // accumulate stale udids.
        SingleLiveData<List<RealDeviceBean>> deleteLiveData = new SingleLiveData<>();
        //清空记录
        allGwUdidList.clear();
        reloadUdidList.clear();
        errorUdidList.clear();

        //从本地获取级联设备
        mSubGatewayList = getSubGatewayList();

        showLoading();
        IotHelper.getInstance().readGwNetwork(this,
                "GATEWAY",
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        hideLoading();
                        ILogger.i("fang", "onSuccess: " + data.toString());
                        if (data.containsKey("networkList")) {
                            JSONArray networkList = data.getJSONArray("networkList");
                            for (int i = 0; i < networkList.size(); i++) {
                                JSONObject jsonObject = networkList.getJSONObject(i);
                                if (jsonObject.containsKey("fields")) {
                                    String fields = jsonObject.getString("fields");
                                    //筛选出主机Udid集合
                                    if ("GATEWAY".equalsIgnoreCase(fields)) {
                                        JSONObject configs = jsonObject.getJSONObject("configs");
                                        if (configs.containsKey("udid")) {
                                            String udid = configs.getString("udid");
                                            allGwUdidList.add(udid);
                                        }
                                    }
                                }
                            }
                        }

                        // With no local list, every udid the gateway reports counts as new.
                        if (mSubGatewayList == null) {
                            mSubGatewayList = new ArrayList<>();
                            reloadUdidList.addAll(allGwUdidList);
                        } else {
                            //标记主机上已不存在的本地级联数据
                            for (RealDeviceBean deviceBean : mSubGatewayList) {
                                String udid = deviceBean.getIeeeAddr();
                                // Example: local [A, C] and remote [A, B] flag C as an error
                                // (unless its padType is an authorized central pad gateway) and
                                // put only B into reloadUdidList.
                                if (!allGwUdidList.contains(udid)
                                        && !DeviceUtils.isAuthCentralPadGateway(deviceBean.getPadType())) {
                                    deviceBean.setError(true);
                                    errorUdidList.add(udid);
                                }
                            }
                            //添加新的主机Udid
                            for (String udid : allGwUdidList) {
                                if (!isSubGatewayInLocal(udid, mSubGatewayList)) {
                                    reloadUdidList.add(udid);
                                }
                            }
                        }
                        // Posts the field's own list rather than a copy, so the error flags set
                        // above are visible on the same objects.
                        deleteLiveData.postValue(mSubGatewayList);
                    }

                    @Override
                    public void onError(JSONObject payload, String fromTo, int errorCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                        // On error, the list is posted as loaded from storage, without error flags
                        // and possibly null.
                        deleteLiveData.postValue(mSubGatewayList);
                    }
                });
        return deleteLiveData;
    }


    //添加级联
    public void discover(SubGatewayAdapter adapter) {
        showLoading();
        //搜索主机
        IotHelper.getInstance().setTimeout(12).discoverGw(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Without a gwList the call only hides loading; reloadGwList and the adapter are
                // left as they were.
                if (!data.containsKey("gwList")) {
                    hideLoading();
                    return;
                }
                List<DiscoverInfo> infoList = JSON.parseObject(data.getJSONArray("gwList").toJSONString(), new TypeReference<List<DiscoverInfo>>() {
                });
                List<DiscoverInfo> newGatewayList = new ArrayList<>();//新主机集合
                for (DiscoverInfo info : infoList) {
                    // Keeps only discovered gateways that readGwNetwork marked as new; gateways
                    // already stored locally or not listed on the main gateway are dropped.
                    if (reloadUdidList.contains(info.getUdid())) {
                        newGatewayList.add(info);
                    }
                }
                //主机集合清空
                reloadGwList.clear();
                //创建设备
                long houseId = pref.getHouseId();
                // Each new record takes the main gateway's zone uid, so this lookup must return a
                // stored main gateway.
                RealDeviceBean mainGateway = localModel.getMainGateway(houseId);
                for (DiscoverInfo info : newGatewayList) {
                    // The WLAN flag is true only when the discovered info reports WLAN as 1;
                    // limit, mode and this flag decide the padType.
                    GatewayExtra extra = new GatewayExtra(info.getLimit(), info.getMode(), info.getWLAN() == 1);
                    int padType = DeviceUtils.getPadType( false, false, extra);
                    RealDeviceBean gatewayBean = DeviceCreator.createGatewayDevice(houseId, info.getUdid(), getString(R.string.child_gateway), mainGateway.getZoneUid(), 0, padType, extra);
                    // New records start dismissed; addSubGatewayResult clears the flag only when
                    // the download succeeds.
                    gatewayBean.setDismiss(true);
                    reloadGwList.add(gatewayBean);
                }
                //拉取设备信息
                pullData(adapter);
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    //下载主机和设备
    public void pullData(SubGatewayAdapter adapter) {
        // Downloads gateways and pads for the house; both callbacks hide loading and report the
        // outcome through addSubGatewayResult.
        new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> gatewayList, List<RealDeviceBean> padList) {
                hideLoading();
                //先保存主机，再保存设备信息
                localModel.addRealDeviceList(reloadGwList);
                for (RealDeviceBean gatewayBean : gatewayList) {
                    localModel.addDeviceList(gatewayBean.getDeviceList());
                    localModel.addRealDevice(gatewayBean);
                }
                addSubGatewayResult(adapter, true);
            }

            @Override
            public void fail(int errorCode, String message) {
                hideLoading();
                addSubGatewayResult(adapter, false);
            }
        }).pullDevice(pref.getHouseId(), 2);
    }

    /**
     * On success the new records lose their dismissed flag; on failure they keep it. Either way
     * they are appended to mSubGatewayList and shown.
     */
    private void addSubGatewayResult(SubGatewayAdapter adapter, boolean result) {
        showToast(result ? getString(R.string.set_cascade_add_success) : getString(R.string.set_cascade_add_failed));
        for (RealDeviceBean bean : reloadGwList) {
            bean.setDismiss(!result);
        }
        mSubGatewayList.addAll(reloadGwList);

        // The adapter gets a snapshot copy, so later changes to mSubGatewayList do not alter the
        // list it holds.
        List<RealDeviceBean> subGatewayList = new ArrayList<>(mSubGatewayList);
        //回到主线程更新UI
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setNewInstance(subGatewayList);
            }
        });
    }

    public List<RealDeviceBean> getSubGatewayList() {
        return localModel.getSubGatewayList(pref.getHouseId());
    }

    /**
     * Linear search by IEEE address; udid must be non-null because equals is called on it.
     */
    public boolean isSubGatewayInLocal(String udid, List<RealDeviceBean> subGatewayList) {
        for (RealDeviceBean realDevice : subGatewayList) {
            if (udid.equals(realDevice.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }

    public void loadGatewayName() {
        mMainGateway = localModel.getMainGateway(pref.getHouseId());
        // Only sets the name when a main gateway was found.
        if (mMainGatewayName != null && mMainGateway != null) {
            mMainGatewayName.set(mMainGateway.getDevName());
        }
    }

    /**
     * Reads straight from local storage and sets the adapter on the caller's thread, without
     * touching mSubGatewayList.
     */
    public void loadGatewayList(SubGatewayAdapter subGatewayAdapter) {
        List<RealDeviceBean> subGatewayList = localModel.getSubGatewayList(pref.getHouseId());
        subGatewayAdapter.setNewInstance(subGatewayList);
    }

    public void updateGateway(RealDeviceBean info) {
        localModel.addRealDevice(info);
    }

    //批量解绑级联
    public void unbind(List<String> subGatewayList) {
        // Sends a single setGwNetwork request with one GATEWAY/delete entry per udid, and builds
        // the matching prefixed pad account names alongside.
        List<String> accountList = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (String udid : subGatewayList) {
            array.add(new GwSetInfo("GATEWAY", new GwNetworkInfo(udid, "delete")));
            accountList.add(IotConstant.GW_CENTRAL_PAD_PREF + udid);
        }

        long houseId = pref.getHouseId();
        showLoading();
        IotHelper.getInstance().setGwNetwork(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Local cleanup happens only after the gateway accepts; for each udid it removes
                // the sub-gateway record, its devices and its sub-gateway device entry. The
                // adapter is not updated here.
                for (String udid : subGatewayList) {
                    //删除本地级联
                    localModel.deleteRealDevice(pref.getHouseId(), udid);
                    //删除本地设备
                    localModel.deleteDeviceListForUdid(houseId, udid);
                    //删除本地网关
                    localModel.deleteSubGwDev(pref.getHouseId(), udid);

                }
                showToast(getString(R.string.delete_success));
                hideLoading();
                //批量删除pad子账号
                delPadSubAccount(accountList);
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {
                hideLoading();
                showToast(getString(R.string.delete_failed));
            }
        });
    }

    //解除级联
    public void unbind(RealDeviceBean realDeviceBean, SubGatewayAdapter adapter) {
        // The same delete request is sent for a single gateway. On success, the cloud unbind runs
        // only when IS_BUILD is false, and delPadSubAccount acts only when it is true, so exactly
        // one of the two cloud cleanups runs.
        String udid = realDeviceBean.getIeeeAddr();
        JSONArray array = new JSONArray();
        array.add(new GwSetInfo("GATEWAY", new GwNetworkInfo(udid, "delete")));
        showLoading();
        IotHelper.getInstance().setGwNetwork(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                //删除本地级联
                localModel.deleteRealDevice(realDeviceBean.getHouseId(), udid);
                //删除本地设备
                localModel.deleteDeviceListForUdid(realDeviceBean.getHouseId(), udid);

                if (!SameConfig.IS_BUILD) {
                    //删除云侧pad与主机的关系
                    unbindGateway(realDeviceBean);
                }

                showToast(getString(R.string.delete_success));
                hideLoading();
                // Adapter removal is posted to the main looper after local deletion.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.remove(realDeviceBean);
                    }
                });

                List<String> accountList = new ArrayList<>();
                accountList.add(IotConstant.GW_CENTRAL_PAD_PREF + udid);
                delPadSubAccount(accountList);
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {
                hideLoading();
                showToast(getString(R.string.delete_failed));
            }
        });
    }

    //解除级联鉴权
    public void unAuth(RealDeviceBean realDeviceBean, SubGatewayAdapter adapter) {
        // Nothing is sent to the gateway network: the prefixed pad account deletion is fired with
        // a null callback, and the local record is deleted at once without waiting for it. Unlike
        // unbind, the device list is not deleted.
        String udid = realDeviceBean.getIeeeAddr();
        String cloudPad = IotConstant.GW_CENTRAL_PAD_PREF + udid;
        List<String> accountList = new ArrayList<>();
        accountList.add(cloudPad);
        IotHelper.getInstance().delAcntList(this, accountList, null);
        localModel.deleteRealDevice(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.remove(realDeviceBean);
            }
        });
    }

    //批量删除子账号
    private void delPadSubAccount(List<String> accountList) {
        // Acts only in IS_BUILD builds, skips an empty list, and ignores the result.
        if (!SameConfig.IS_BUILD) {
            return;
        }
        if (accountList.size() == 0) {
            return;
        }
        IotHelper.getInstance().delAccountList(this, accountList, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {
            }
        });
    }

    //解绑之后解除Pad和主机的关系
    private void unbindGateway(RealDeviceBean realDeviceBean) {
        // Requests the cloud unbind by IEEE address on an IO thread with main-thread delivery,
        // ignores the outcome, and hands the subscription to httpModel.addCallback.
        ObserverCallback callback = httpModel.unbindGateway(realDeviceBean.getIeeeAddr()).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
            }

            @Override
            public void onFail(String errCode, String errMsg) {
            }
        });
        httpModel.addCallback(callback);
    }

}
