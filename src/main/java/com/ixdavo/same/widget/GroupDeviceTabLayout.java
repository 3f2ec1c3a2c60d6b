/*
 * Binds the base device tab layout to DeviceBean items, turns on empty-zone filtering in every
 * constructor path, and keeps a list of device type strings that callers supply.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;

import java.util.List;

public class GroupDeviceTabLayout extends BaseDeviceTabLayout<DeviceBean> {

    /**
     * Set by setDeviceTypeList, which stores the caller's list reference as given.
     */
    public List<String> deviceTypeList;

    public GroupDeviceTabLayout(Context context) {
        this(context, null);
    }

    public GroupDeviceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupDeviceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so filtering is on for each instance.
        setFilterEmptyZone(true);
    }

    public void setDeviceTypeList(List<String> types){
        this.deviceTypeList = types;
    }

    @Override
    public List<DeviceBean> getAllDataListByZone() {
        return null;
    }

    @Override
    public List<DeviceBean> getDataListByZone(String zoneName) {
        return null;
    }

    @Override
    public List<DeviceBean> getAllDataListByDevice() {
        return null;
    }

    @Override
    public List<DeviceBean> getDataListByDevice(List<String> types, List<String> names) {
        return null;
    }
}
