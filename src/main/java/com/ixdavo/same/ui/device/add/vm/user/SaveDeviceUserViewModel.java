/*
 * Adds, updates and deletes a real device by calling the server through httpModel first, and
 * changes local storage only after a successful response before closing the screen. Each request
 * is composed with RxUtils.io2main, and the returned ObserverCallback is registered with
 * httpModel.addCallback. Failures hide the loading indicator and toast the error without touching
 * local data. None of the three methods calls showLoading itself, yet every callback hides it.
 */
package com.ixdavo.same.ui.device.add.vm.user;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveDeviceUserViewModel extends SaveDeviceViewModel {
    public SaveDeviceUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean realDeviceBean) {
        // subscribeWith returns the observer it was given, which lets the same callback be passed
        // to httpModel.addCallback after subscribing.
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.addDevice(realDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        DeviceResponseBean deviceResponse = response.getData();
                        RealDeviceBean realDevice = deviceResponse.getRealDevice();
                        // The old local entry is found by the house id and IEEE address that were
                        // sent. The entry saved in its place is the real device returned by the
                        // server, so local storage holds the server's version.
                        localModel.deleteRealDevice(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                        localModel.addRealDevice(realDevice);
                        localModel.addDeviceList(deviceResponse.getDeviceList());
                        realDevice.setDeviceList(deviceResponse.getDeviceList());
                        openActivity(SaveCompleteActivity.class);
                        finish();
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callback);
    }

    @Override
    public void updateDevice(RealDeviceBean realDevice) {
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateRealDevice(realDevice)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        // The response data is not read here; the device passed in is what gets
                        // saved locally.
                        localModel.addRealDevice(realDevice);
                        localModel.addDeviceList(realDevice.getDeviceList());
                        // As on the local-only path, isSetResult chooses between returning the
                        // device under real_device with RESULT_OK and showing a toast followed by
                        // a plain finish.
                        if (isSetResult) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("real_device", realDevice);
                            finish(Activity.RESULT_OK, bundle);
                        } else {
                            showToast(getString(R.string.change_success));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callback);
    }

    @Override
    public void deleteDevice(RealDeviceBean realDevice) {
        // The server request takes the house id from pref, whereas the local deletes below use the
        // house id stored on the device.
        ObserverCallback<BaseResponse> callback = httpModel.deleteDevice(pref.getHouseId(), realDevice.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        // Local rows are removed only after the server confirms, so a failed
                        // delete leaves the device in local storage.
                        localModel.deleteRealDevice(realDevice);
                        localModel.deleteDeviceListForIeeAddr(realDevice.getHouseId(), realDevice.getIeeeAddr());
                        showToast(getString(R.string.delete_success));
                        finish();
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                    }
                });
        httpModel.addCallback(callback);
    }
}
