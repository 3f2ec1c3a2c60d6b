/*
 * Adds, updates and deletes a real device and its sub-devices only in local storage through
 * localModel, with no network request, and then closes the screen. Adding first removes any stored
 * device with the same house id and IEEE address, so re-adding replaces the entry. Each sub-device
 * gets a fresh UUID before the list is saved.
 */
package com.ixdavo.same.ui.device.add.vm.builder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.utils.CommonUtils;

public class SaveDeviceBuilderViewModel extends SaveDeviceViewModel {
    public SaveDeviceBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean realDevice) {
        localModel.deleteRealDevice(realDevice.getHouseId(), realDevice.getIeeeAddr());
        localModel.addRealDevice(realDevice);

        for (DeviceBean device : realDevice.getDeviceList()) {
            device.setDevUid(CommonUtils.getUuid());//添加设备的时候设置一个默认的序列号
        }
        localModel.addDeviceList(realDevice.getDeviceList());
        openActivity(SaveCompleteActivity.class);
        finish();
    }

    @Override
    public void updateDevice(RealDeviceBean realDevice) {
        localModel.addRealDevice(realDevice);
        localModel.addDeviceList(realDevice.getDeviceList());
        // isSetResult decides between two endings: return the updated device to the caller under
        // the key real_device with RESULT_OK, or show a success toast and close.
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
    public void deleteDevice(RealDeviceBean realDevice) {

        // Deletes the real device first, then every sub-device stored under its house id and IEEE
        // address.
        localModel.deleteRealDevice(realDevice);
        localModel.deleteDeviceListForIeeAddr(realDevice.getHouseId(), realDevice.getIeeeAddr());
        showToast(getString(R.string.delete_success));
        finish();
    }
}
