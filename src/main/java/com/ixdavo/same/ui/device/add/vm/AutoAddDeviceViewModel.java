/*
 * Drives automatic device joining. It answers the join hooks of BaseAddDeviceViewModel by
 * publishing added, removed and discovered devices through LiveData, and it saves a chosen list
 * either locally or through the server. When discoverCanDevice is set, the pull of gateway data
 * waits TIMEOUT_DISCOVER_CAN after the permit-join response, and each CAN join pushes that wait
 * back, so the pull runs once joins stop. Without discoverCanDevice, the pull starts at once.
 * pullGwData downloads through GatewayDownloadTool only for a CAN gateway and posts the result to
 * pullDeviceList.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoAddDeviceViewModel extends BaseAddDeviceViewModel {

    /**
     * 发现设备数量
     */
    public ObservableInt scanCountInt = new ObservableInt(0);
    /**
     * 发现WiFi设备数量
     */
    public ObservableInt scanWifiCountInt = new ObservableInt(0);
    /**
     * 配网成功后拉取到的列表
     */
    public SingleLiveData<List<RealDeviceBean>> pullDeviceList = new SingleLiveData<>();

    /**
     * 提示信息
     */
    public SingleLiveData<String> noteLiveData = new SingleLiveData<>();

    /**
     * Devices whose configuration was fetched successfully, appended by updateConfig in the order
     * they arrive.
     */
    public List<RealDeviceBean> newAddList = new ArrayList<>();

    /**
     * Holds the running download so that releasePullData can stop it before a new one starts.
     */
    private GatewayDownloadTool mGatewayDownloadTool;
    /**
     * Set to true by finishDiscoverCanRun when the wait for CAN devices has ended, and reset in
     * permitJoinResponse; it is shared between the handler runnable and the join callbacks.
     */
    private volatile boolean finishDiscoverCan;
    /**
     * Posted on mHandler with the TIMEOUT_DISCOVER_CAN delay; when it runs, it ends the CAN wait
     * and pulls gateway data.
     */
    private final Runnable finishDiscoverCanRun = new Runnable() {
        @Override
        public void run() {
            finishDiscoverCan = true;
            pullGwData();
        }
    };

    public AutoAddDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Always returns true; no condition is checked.
     */
    public boolean scanWiFiDevice() {
        return true;
    }

    @Override
    protected void joinAdded(RealDeviceBean rd, JoinInfo joinInfo) {
        // Each CAN join cancels the pending runnable and, while the wait has not ended, posts it
        // again, so the pull runs TIMEOUT_DISCOVER_CAN after the last CAN join rather than after
        // the first one.
        if (discoverCanDevice && DeviceUtils.isCanDevice(joinInfo.getBusType())) {
            mHandler.removeCallbacks(finishDiscoverCanRun);
            if (!finishDiscoverCan) {
                mHandler.postDelayed(finishDiscoverCanRun, TIMEOUT_DISCOVER_CAN);
                finishDiscoverCan = false;
            }
        }
        // Locks of this type are not kept: the gateway entry of the first sub-device is deleted
        // and a note is posted. If the lock has no sub-devices or no gateway info, the labelled
        // block is left and nothing happens. Every other type goes to checkConfig, whose result
        // comes back through updateConfig.
        if (DeviceUtils.isLockMiXi(rd.getDevType())) {
            OK:
            {
                List<DeviceBean> lockDeviceList = rd.getDeviceList();
                if (lockDeviceList == null || lockDeviceList.size() <= 0) {
                    break OK;
                }
                DeviceBean deviceBean = lockDeviceList.get(0);
                if (deviceBean.getGatewayDeviceInfo() == null) {
                    break OK;
                }
                IotHelper.getInstance().delDev(this, deviceBean.getGatewayDeviceInfo().getDevNo(), null);
                noteLiveData.postValue("当前锁设备不支持自动添加，请通过手动选择类型添加");
            }
        } else {
            checkConfig(rd);
        }
    }

    @Override
    protected void updateConfig(RealDeviceBean realDeviceBean, boolean isSuccess) {
        if (realDeviceBean == null) {
            return;
        }
        if (isSuccess) {
            newAddList.add(realDeviceBean);
            newDevice.postValue(realDeviceBean);
        } else {
            // On failure the device is deleted from the gateway by its devNo and the user is asked
            // to add it again; without gateway info nothing is deleted and no note is shown.
            GatewayDeviceInfo info = DeviceUtils.getGatewayDeviceInfo(realDeviceBean);
            if (info != null) {
                IotHelper.getInstance().delDev(this, info.getDevNo(), null);
                noteLiveData.postValue("设备“" + realDeviceBean.getDevName() + "”属性获取失败，请重新添加");
            }
        }
    }


    @Override
    protected void joinRemoved(int devNo) {
        removeDevice.postValue(devNo);
    }

    @Override
    protected void joinUpdated(RealDeviceBean rd, JoinInfo joinInfo, boolean isDiscover) {
        if (isDiscover) {
            discoverDevice.postValue(rd);
        }
    }

    /**
     * permitJoin 响应
     */
    @Override
    protected void permitJoinResponse() {
        if (discoverCanDevice) {
            /**
             * 等待CAN设备上报，超时后拉取网关数据
             */
            finishDiscoverCan = false;
            // The runnable is removed before it is posted, so repeated permit-join responses leave
            // only one pending pull.
            mHandler.removeCallbacks(finishDiscoverCanRun);
            mHandler.postDelayed(finishDiscoverCanRun, TIMEOUT_DISCOVER_CAN);
        } else {
            pullGwData();
        }
    }


    public void addDeviceList(List<RealDeviceBean> list) {
        // Joining is closed and the timeout flag is posted before the list is checked, so the
        // screen stops waiting even when the list is null or empty.
        permitJoinOff();
        isTimeOut.postValue(true);
        if (list == null || list.size() == 0) {
            showToast(getString(R.string.add_type_no_device));
            return;
        }
        saveData(list);
    }

    private void saveData(List<RealDeviceBean> list) {
        // On the local path, each real device is first deleted by house ID and IEEE address and
        // then added again, so a device that joins again replaces its old entry. A sub-device is
        // added only if the current house has no device with its UID. The completion screen then
        // receives the first sub-device of the last entry: for a list [A, B] it gets B's first
        // DeviceBean, so that entry needs at least one sub-device.
        if (SameConfig.IS_BUILD) {
            for (RealDeviceBean realDeviceBean : list) {
                localModel.deleteRealDevice(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                localModel.addRealDevice(realDeviceBean);
                List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
                for (DeviceBean deviceBean : deviceList) {
                    if (localModel.getDevice(pref.getHouseId(), deviceBean.getDevUid()) == null) {
                        localModel.addDevice(deviceBean);
                    }
                }
            }
            openActivity(SaveCompleteActivity.class, false, list.get(list.size() - 1).getDeviceList().get(0));
            finish();
        } else {
            // On the server path, the local store is filled from the data the server returns
            // rather than from the submitted list.
            showLoading();
            ObserverCallback<BaseResponse<List<DeviceResponseBean>>> observableToObserver =
                    httpModel.addDeviceList(list)
                            .compose(RxUtils.io2main())
                            .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                                @Override
                                public void onSuccess(BaseResponse<List<DeviceResponseBean>> response) {
                                    hideLoading();
                                    for (DeviceResponseBean drb : response.getData()) {
                                        RealDeviceBean realDeviceBean = drb.getRealDevice();
                                        localModel.deleteRealDevice(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                                        localModel.addRealDevice(drb.getRealDevice());
                                        localModel.addDeviceList(drb.getDeviceList());
                                    }
                                    openActivity(SaveCompleteActivity.class);
                                    finish();
                                }

                                @Override
                                public void onFail(String errcode, String errorMsg) {
                                    hideLoading();
                                    showToast(errorMsg);
                                }
                            });
            httpModel.addCallback(observableToObserver);
        }
    }

    public List<RealDeviceBean> getSubGatewayList() {
        return localModel.getSubGatewayList(pref.getHouseId());
    }


    /**
     * With no gateway UDID set, the house's gateways are scanned and one download starts for the
     * first CAN gateway found. With a UDID set, the download runs only if that gateway is a CAN
     * gateway. In both cases any earlier download is released first.
     */
    private void pullGwData() {
        if (TextUtils.isEmpty(mGatewayUdid)) {
            List<RealDeviceBean> gatewayList = localModel.getGatewayList(pref.getHouseId());
            if (gatewayList != null) {
                for (RealDeviceBean realDeviceBean : gatewayList) {
                    if (DeviceUtils.isCanGateway(realDeviceBean)) {
                        releasePullData();
                        mGatewayDownloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
                            @Override
                            public void success(List<RealDeviceBean> list, List<RealDeviceBean> simpleList) {
                                // Only the full list is posted to pullDeviceList; simpleList is
                                // not passed on.
                                pullDeviceList.postValue(list);
                            }

                            @Override
                            public void fail(int errorCode, String errorMsg) {
                                showToast(ErrorCode.errorCodeMsg(errorCode));
                            }
                        });
                        mGatewayDownloadTool.pullDevice(pref.getHouseId(), 2, mGatewayUdid);
                        return;
                    }
                }
            }
        } else {
            if (DeviceUtils.isCanGateway(localModel.getRealDevice(pref.getHouseId(), mGatewayUdid))) {
                releasePullData();
                mGatewayDownloadTool = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
                    @Override
                    public void success(List<RealDeviceBean> list, List<RealDeviceBean> simpleList) {
                        pullDeviceList.postValue(list);
                    }

                    @Override
                    public void fail(int errorCode, String errorMsg) {
                        showToast(ErrorCode.errorCodeMsg(errorCode));
                    }
                });
                mGatewayDownloadTool.pullDevice(pref.getHouseId(), 2, mGatewayUdid);
            }
        }
    }

    /**
     * The reference is cleared after release, so a second call does nothing.
     */
    public void releasePullData() {
        if (mGatewayDownloadTool != null) {
            mGatewayDownloadTool.release();
            mGatewayDownloadTool = null;
        }
    }

    /**
     * Matches on IEEE address alone using equals, so every entry in devices needs a non-null IEEE
     * address; an empty list returns false.
     */
    public boolean isContain(List<RealDeviceBean> devices, RealDeviceBean realDeviceBean) {
        for (RealDeviceBean rd : devices) {
            if (rd.getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }
}
