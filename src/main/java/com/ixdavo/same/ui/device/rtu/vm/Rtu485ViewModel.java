/*
 * View model for the RTU device screen; it overrides devInfoDealer with an empty body, so any
 * device info passed to it, refreshed or not, is not handled here.
 */
package com.ixdavo.same.ui.device.rtu.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class Rtu485ViewModel extends DeviceViewModel {

    public Rtu485ViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean refresh) {

    }
}
