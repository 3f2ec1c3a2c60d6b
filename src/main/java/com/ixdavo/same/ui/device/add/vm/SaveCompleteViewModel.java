/*
 * Looks up the stored infrared device that shares a given device's IEEE address in the current
 * house. It also holds one process-wide add-method value that callers set before entering the add
 * flow.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.List;

public class SaveCompleteViewModel extends MBaseViewModel {

    public SaveCompleteViewModel(Application application) {
        super(application);
    }

    public DeviceBean getIrDeviceBean(DeviceBean deviceBean) {
        List<DeviceBean> deviceBeans = localModel.getIrDeviceByIeee(pref.getHouseId(), deviceBean.getIeeeAddr(), true);
        // Returns the first match, or null when the lookup gives null or an empty list.
        return deviceBeans != null && deviceBeans.size() > 0 ? deviceBeans.get(0) : null;
    }

    /**
     * 进入添加流程前预设的添加方式
     */
    public static final int TARGET_HOME = 0;
    public static final int TARGET_DEVICE = 1;
    public static final int TARGET_AUTO = 2;
    //-------------------智能红外------------------------
    public static final int TARGET_IR = 3;
    /**
     * Static and mutable, so a value set through setAddMethod is shared by every instance until
     * the next call; it starts at TARGET_HOME.
     */
    public static int ADD_METHOD = 0;

    public static void setAddMethod(int addMethod) {
        ADD_METHOD = addMethod;
    }

}
