/*
 * Saves a new infrared device by first registering it as a child device through httpModel. Only
 * after the server accepts it is the device stored locally.
 */
package com.ixdavo.same.ui.device.ir.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.utils.RxUtils;

public class IrSaveUserViewModel extends IrSaveViewModel {
    public IrSaveUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(DeviceBean deviceBean) {
        // The request runs off the main thread and reports back on it through RxUtils.io2main. The
        // subscriber is handed to httpModel so the request is tracked there.
        ObserverCallback<BaseResponse<DeviceBean>> callback = httpModel.addChildDevice(deviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceBean> response) {
                        hideLoading();
                        // The locally stored bean is the one from the response, not the argument,
                        // but the completion screen receives the argument. On failure the server's
                        // message is shown and nothing is saved.
                        localModel.addDevice(response.getData());
                        isSaved = true;
                        openActivity(SaveCompleteActivity.class, true, deviceBean);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(callback);
    }
}
