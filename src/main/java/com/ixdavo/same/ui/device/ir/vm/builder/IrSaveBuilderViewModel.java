/*
 * Saves a new infrared device only to local storage, with no network request.
 */
package com.ixdavo.same.ui.device.ir.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.utils.CommonUtils;

public class IrSaveBuilderViewModel extends IrSaveViewModel {
    public IrSaveBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(DeviceBean deviceBean) {
        // A fresh uid is generated locally before the insert. Then isSaved is flagged, the
        // completion screen opens and loading is hidden.
        deviceBean.setDevUid(CommonUtils.getUuid());
        localModel.addDevice(deviceBean);
        isSaved = true;
        openActivity(SaveCompleteActivity.class, true, deviceBean);
        hideLoading();
    }
}
