/*
 * View model for the one-key screen that also exposes whether the device type counts as a gas
 * manipulator.
 */
package com.ixdavo.same.ui.device.onekey.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

public class OneKeyViewModel extends DeviceViewModel {

    public ObservableBoolean isGasManipulatorBool = new ObservableBoolean();

    public OneKeyViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Set after the base load, from the same hexDevType that the screen uses to pick its
        // icons.
        isGasManipulatorBool.set(DeviceUtils.isGasManipulator(hexDevType));
    }

    @Override
    public void devInfoDealer(JSONObject resObj, boolean isReport) {

    }
}
