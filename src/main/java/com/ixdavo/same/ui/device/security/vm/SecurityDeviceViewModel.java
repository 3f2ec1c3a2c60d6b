/*
 * Concrete security view model whose device-info payload needs no extra parsing; all behaviour
 * comes from BaseSecurityViewModel.
 */
package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;

public class SecurityDeviceViewModel extends BaseSecurityViewModel {

    public SecurityDeviceViewModel(Application application) {
        super(application);
    }

    @Override
    protected void parserDevInfo(JSONObject object) {

    }
}
