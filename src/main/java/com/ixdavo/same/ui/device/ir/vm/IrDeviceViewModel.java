/*
 * Base view model for infrared remotes, built on DeviceViewModel and its devNo, devCh and bean
 * fields. It sends single IR keys and deletes a remote in two stages. First it deletes the remote
 * from the gateway through IotHelper. Then it deletes the stored device: locally only in builder
 * mode, or on the server and then locally for a user, finishing the screen on success. The report
 * handler is empty here, so subclasses such as the air-conditioner model supply their own.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.RxUtils;

public class IrDeviceViewModel extends DeviceViewModel {

    public IrDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject data, boolean isRefresh) {

    }

    /**
     * Loading stays visible until the gateway answers, and only a failure shows a message.
     */
    public void ctrlIr(int key) {
        showLoading();

        IotHelper.getInstance().ctrlIr(this, devNo, devCh, key, new ICallback() {
            @Override
            public void onSuccess(JSONObject res) {
                hideLoading();
            }

            @Override
            public void onError(JSONObject error, String msg, int errorCode) {
                hideLoading();
                showToast(getString(R.string.control_failed));
            }
        });
    }

    public void delRemote() {
        showLoading();
        IotHelper.getInstance().delRemote(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject res) {
                deleteRemote();
            }

            @Override
            public void onError(JSONObject error, String msg, int errorCode) {
                hideLoading();
                // Error code 104 is handled the same as success, so the stored device is still
                // removed.
                if (errorCode == 104) {
                    deleteRemote();
                } else {
                    showToast(getString(R.string.delete_failed));
                }
            }
        });
    }

    private void deleteRemote() {
        // SameConfig.IS_BUILD picks the path: builder mode removes only the local record, while
        // user mode first asks the server to delete the child device from the current house.
        if (SameConfig.IS_BUILD) {
            deleteRemoteForBuilder();
        } else {
            deleteRemoteForUser();
        }
    }

    private void deleteRemoteForBuilder() {
        hideLoading();
        localModel.deleteDevice(bean);
        showToast(getString(R.string.delete_success));
        finish();
    }

    private void deleteRemoteForUser() {
        // The local record is deleted only after the server confirms. A failed request therefore
        // leaves the device in place and the screen open.
        ObserverCallback<BaseResponse> callback = httpModel.deleteChildDevice(pref.getHouseId(), bean.getDevUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        localModel.deleteDevice(bean);
                        showToast(getString(R.string.delete_success));
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }


    /**
     * Sends mode and speed unchanged and ignores the result. IrAirViewModel overrides this to
     * convert the codes and report control state.
     */
    public void control485Air(int on, int mode, int temperature, int speed, int swing) {
        IotHelper.getInstance().ctrlAir(this, devNo, devCh, on, mode, temperature, speed, swing, new ICallback() {
            @Override
            public void onSuccess(JSONObject res) {

            }

            @Override
            public void onError(JSONObject error, String msg, int errorCode) {

            }
        });
    }
}
