/*
 * Implements add, update and delete for a Wi-Fi device. When SameConfig.IS_BUILD is set, each
 * action writes straight to the local store and closes the screen. Otherwise it first calls the
 * server on an IO thread and observes the result on the main thread. Only on success does it
 * mirror the change into the local store and close the screen. Failures hide the loading and show
 * the server's message, leaving the screen open; each request's subscriber is handed to
 * httpModel.addCallback.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.utils.RxUtils;

public class SaveWifiDeviceViewModel extends SaveViewModel {
    public SaveWifiDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            // Clears any stored record with the same house and address before adding, so the add
            // does not stack on an earlier copy of this device.
            localModel.deleteRealDevice(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            realDeviceBean.setDeviceList(realDeviceBean.getDeviceList());
            // Opens the completion screen, then finishes this one.
            openActivity(SaveCompleteActivity.class);
            finish();
        } else {
            showLoading();
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.addDevice(realDeviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {

                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            // The server path stores the device and child list from the response,
                            // not the submitted bean, so what is saved locally is whatever the
                            // server sends back.
                            DeviceResponseBean bean = response.getData();
                            RealDeviceBean realDevice = bean.getRealDevice();
                            localModel.deleteRealDevice(realDevice.getHouseId(), realDevice.getIeeeAddr());
                            localModel.addRealDevice(realDevice);
                            localModel.addDeviceList(bean.getDeviceList());
                            realDevice.setDeviceList(bean.getDeviceList());
                            openActivity(SaveCompleteActivity.class);
                            finish();
                        }

                        @Override
                        public void onFail(String code, String err) {
                            hideLoading();
                            showToast(err);
                        }
                    });
            httpModel.addCallback(callback);
        }

    }

    @Override
    public void updateDevice(RealDeviceBean realDeviceBean) {
        // Unlike addDevice, update adds without deleting first, and on the server path it saves
        // the submitted bean rather than the response data.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            showToast(getString(R.string.change_success));
            finish();
        } else {
            showLoading();
            ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateRealDevice(realDeviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {

                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            localModel.addRealDevice(realDeviceBean);
                            localModel.addDeviceList(realDeviceBean.getDeviceList());
                            showToast(getString(R.string.change_success));
                            finish();
                        }

                        @Override
                        public void onFail(String code, String err) {
                            hideLoading();
                            showToast(err);
                        }
                    });
            httpModel.addCallback(callback);
        }

    }

    @Override
    public void deleteDevice(RealDeviceBean realDeviceBean) {
        if (SameConfig.IS_BUILD) {
            hideLoading();
            // Removes the device record first, then every child stored under the same house and
            // address.
            localModel.deleteRealDevice(realDeviceBean);
            localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
            showToast(getString(R.string.delete_success));
            finish();
        } else {
            showLoading();
            // The request uses the current preference house id, while the local delete on success
            // uses the bean's own house id.
            ObserverCallback<BaseResponse> callback = httpModel.deleteDevice(pref.getHouseId(), realDeviceBean.getIeeeAddr())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {

                        @Override
                        public void onSuccess(BaseResponse response) {
                            hideLoading();
                            // Local records are removed only after the server confirms the delete.
                            localModel.deleteRealDevice(realDeviceBean);
                            localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                            showToast(getString(R.string.delete_success));
                            finish();
                        }

                        @Override
                        public void onFail(String code, String err) {
                            hideLoading();
                            showToast(err);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }
}
