/*
 * Keeps the device bean passed to loadData and copies its gateway device number and channel; when
 * the bean or its gateway info is null, both numbers keep their previous values, which start at
 * zero.
 */
package com.ixdavo.same.ui.device.light.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class RGBCWModeViewModel extends MBaseViewModel {
    public DeviceBean bean;
    public int devNo;
    public int devCh;

    public RGBCWModeViewModel(Application application) {
        super(application);
    }

    public void loadData(DeviceBean deviceBean) {
        this.bean = deviceBean;
        if (bean != null) {
            GatewayDeviceInfo einfo = bean.getGatewayDeviceInfo();
            if (einfo != null) {
                devNo = einfo.getDevNo();
                devCh = einfo.getDevCh();
            }
        }
    }
}
