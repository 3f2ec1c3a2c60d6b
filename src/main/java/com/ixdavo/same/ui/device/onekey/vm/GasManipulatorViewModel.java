/*
 * View model for the gas manipulator screen; it adds nothing to the base device view model and
 * ignores incoming device info.
 */
package com.ixdavo.same.ui.device.onekey.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class GasManipulatorViewModel extends DeviceViewModel {

    public GasManipulatorViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject resObj, boolean isReport) {

    }
}
