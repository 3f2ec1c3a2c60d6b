/*
 * Only forwards the Application to MBaseViewModel and adds no state or behaviour of its own.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class AddWifiDeviceViewModel extends MBaseViewModel {

    public AddWifiDeviceViewModel(Application application) {
        super(application);
    }
}
