/*
 * Holds only a physical device bean that a channel-selection screen can read and set, with no
 * logic of its own.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class SelectChannelViewModel extends MBaseViewModel {

    public RealDeviceBean mRealDeviceBean;


    public SelectChannelViewModel(Application application) {
        super(application);
    }
}
