/*
 * Fetches the lock's user list from the device and merges it with the user data stored in the
 * device's extra JSON. setDeviceBean must run first. It reloads the device from the local store
 * and caches the type, number and channel used to address the lock. getLockUserList queries the
 * lock, merges the result, writes the merged JSON back to the device, and persists it through
 * updateDevice. It then posts the merged list, or null when there is nothing to show.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class LockUserManagerViewModel extends MBaseViewModel {

    private static final String TAG = "LockUserManagerViewMode";
    public DeviceBean mDeviceBean;// 设备Bean
    /**
     * These stay 0 if the reloaded device or its gateway info is missing.
     */
    private int devType, devNo, devCh;

    public LockUserManagerViewModel(Application application) {
        super(application);
    }

    public DeviceBean getDeviceBean() {
        return mDeviceBean;
    }

    /**
     * The passed bean only supplies the house id and device uid for the lookup; the stored copy
     * becomes mDeviceBean, and if none is found mDeviceBean is null.
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        mDeviceBean = localModel.getDevice(deviceBean.getHouseId(), deviceBean.getDevUid());
        if (null != mDeviceBean) {
            devType = DeviceUtils.toDecDevType(mDeviceBean.getDevType());

            GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
            if (null != gatewayDeviceInfo) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        }
    }

    /**
     * The returned LiveData gets the merged user list, or null when the lock returns no users, the
     * response does not parse, or the request fails. It uses postValue, so the value is delivered
     * on the main thread.
     */
    public SingleLiveData<List<LockUserBean>> getLockUserList() {
        SingleLiveData<List<LockUserBean>> liveData = new SingleLiveData<>();

        showLoading();

        IotHelper.getInstance()
                .setTimeout(20)
                .getLockUser(this, devNo, devCh, devType, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject output) {
                        hideLoading();

                        ILogger.i(TAG, "onSuccess: " + output);
                        // Parses the raw IoT output into LockUserInfo, whose user info holds the
                        // users reported by the lock.
                        LockUserInfo lockUserInfo = JSONObject.parseObject(output.toString(), LockUserInfo.class);
                        if (null != lockUserInfo) {
                            List<LockUserBean> lockUserList = lockUserInfo.getUserInfo();
                            if (null != lockUserList && lockUserList.size() > 0) {
                                // 合并本地时间设置
                                LockExtra lockExtra = LockHelper.mergeLocalLockExtra(lockUserList, mDeviceBean.getExtraJson());

                                //  重新给本地设备赋值
                                String json = JSONObject.toJSONString(lockExtra);
                                ILogger.i(TAG, "onSuccess: extraJson=" + json);
                                // The merged JSON replaces the stored extra JSON before
                                // persisting, so the user screen's save() later works on the
                                // merged list.
                                mDeviceBean.setExtraJson(json);
                                updateDevice(mDeviceBean);

                                // Posts the list from the merged LockExtra, not the raw lock
                                // response, so the caller sees the locally merged data.
                                liveData.postValue(lockExtra.getLockUserList());
                                return;
                            }
                        }
                        liveData.postValue(null);
                    }

                    @Override
                    public void onError(JSONObject errOutput, String errMsg, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                        liveData.postValue(null);
                    }
                });

        return liveData;
    }


    /**
     * With IS_BUILD set, the device is only stored locally. Otherwise the server update runs first
     * and the local copy is written only on success.
     */
    public void updateDevice(DeviceBean deviceBean) {
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(deviceBean);
        } else {
            ObserverCallback subscribe = httpModel.updateDevice(deviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            localModel.addDevice(deviceBean);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(subscribe);
        }

    }
}
