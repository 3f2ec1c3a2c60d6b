package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

/**
 * Answer of a device add or change: the real device as stored by the server and its channel
 * devices.
 */
public class DeviceResponseBean {
    private RealDeviceBean realDevice;
    private List<DeviceBean> deviceList;

    public RealDeviceBean getRealDevice() {
        return realDevice;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
