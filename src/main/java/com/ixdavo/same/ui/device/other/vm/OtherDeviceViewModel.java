/*
 * View model for the fallback device screen; it keeps the base behaviour and does nothing with
 * incoming device info.
 */
package com.ixdavo.same.ui.device.other.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class OtherDeviceViewModel extends DeviceViewModel {

    public OtherDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject resObj, boolean isReport) {

    }
}
