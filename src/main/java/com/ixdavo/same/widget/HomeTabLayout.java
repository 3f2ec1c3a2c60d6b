/*
 * Supplies the home tab layout with DeviceBean lists from the repository. The house id is read
 * from AppPref_ on every call, so the current house is always used. The menu type is fixed at 0
 * and empty zones are not filtered. A device-type filter of exactly "GROUP" switches to the
 * repository's group list.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HomeTabLayout extends BaseDeviceTabLayout<DeviceBean> {
    public HomeTabLayout(Context context) {
        this(context, null);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMenuType(0);
        setFilterEmptyZone(false);
    }

    @Override
    public Class<DeviceBean> getClassType() {
        return DeviceBean.class;
    }

    @Override
    public List<DeviceBean> getAllDataListByZone() {
        // An empty keyword and an empty type list select the String and List overloads of
        // getDeviceListForHome for the unfiltered loads.
        return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), "");
    }

    @Override
    public List<DeviceBean> getAllDataListByDevice() {
        return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), new ArrayList<>());
    }

    @Override
    public List<DeviceBean> getDataListByZone(String keyword) {
        return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), keyword);
    }

    @Override
    public List<DeviceBean> getDataListByDevice(List<String> type, List<String> zones) {
        // Only a list holding exactly one tag, "GROUP", returns groups. "GROUP" combined with
        // other types goes to getDeviceListForHome like any other type list.
        if (type != null && type.size() == 1 && type.contains("GROUP")) {
            long houseId = AppPref_.getInstance().getHouseId();
            return repository.getGroupList(houseId);
        }
        return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), type);
    }
}
