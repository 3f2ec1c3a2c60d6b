/*
 * Stand-in for com.calverex.smart.home.sdk.bean.HomeBean of the device-cloud SDK (not served): a
 * home and the devices paired into it.
 */
package com.calverex.smart.home.sdk.bean;

import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    private final long homeId;
    private final List<DeviceBean> deviceList = new ArrayList<>();

    public HomeBean(long homeId) {
        this.homeId = homeId;
    }

    public long getHomeId() {
        return homeId;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    @Override
    public String toString() {
        return "HomeBean{homeId=" + homeId + ", devices=" + deviceList.size() + "}";
    }
}
