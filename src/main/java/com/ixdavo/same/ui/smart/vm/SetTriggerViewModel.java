/*
 * Fetches one device of a house from the local store for the trigger screen, passing houseId and
 * devUid unchanged to localModel.getDevice.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class SetTriggerViewModel extends MBaseViewModel {
    public SetTriggerViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    public DeviceBean getDevice(long houseId, String devUid) {
        return localModel.getDevice(houseId, devUid);
    }
}
