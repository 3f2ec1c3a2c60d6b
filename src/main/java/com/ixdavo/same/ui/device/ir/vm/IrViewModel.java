/*
 * Fills an infrared remote list from local storage.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.adapter.IrAdapter;

public class IrViewModel extends MBaseViewModel {
    public IrViewModel(Application application) {
        super(application);
    }

    public void loadRemoteList(IrAdapter irAdapter, DeviceBean deviceBean) {
        // The list is looked up by the house id from preferences and the device's IEEE address,
        // and it replaces the adapter's whole contents.
        irAdapter.setNewInstance(localModel.getIrRemoteList(pref.getHouseId(), deviceBean.getIeeeAddr()));
    }

}
