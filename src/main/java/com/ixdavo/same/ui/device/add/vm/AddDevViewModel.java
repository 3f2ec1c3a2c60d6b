package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;

/**
 * All join callbacks do nothing, so gateway join events leave this model unchanged. It only
 * carries the inherited devTypes.
 */
public class AddDevViewModel extends BaseAddDeviceViewModel {

    public AddDevViewModel(Application application) {
        super(application);
    }

    @Override
    protected void joinUpdated(RealDeviceBean realDeviceBean, JoinInfo joinInfo, boolean isDiscover) {

    }

    @Override
    protected void permitJoinResponse() {

    }

    @Override
    protected void joinAdded(RealDeviceBean realDeviceBean, JoinInfo joinInfo) {

    }

    @Override
    protected void joinRemoved(int devNo) {

    }

    @Override
    protected void updateConfig(RealDeviceBean realDeviceBean, boolean isSuccess) {
    }
}
