/*
 * Supplies a SortTabView with the house's devices by passing each query straight to
 * LocalRepository, either by zone uid or by device-type prefixes.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;

import java.util.List;

public class DeviceTabView extends SortTabView<DeviceBean> {
    private String reportJson;

    public DeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository localRepository, long houseId, String zoneUid) {
        // The zone and prefix lookups use the repository's two getDeviceListForHome overloads,
        // chosen by argument type.
        return localRepository.getDeviceListForHome(houseId, zoneUid);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository localRepository, long houseId, List<String> devTypes) {
        return localRepository.getDeviceListForHome(houseId, devTypes);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository localRepository, long houseId, List<String> devTypes, List<String> filterDevTypes) {
        return localRepository.getDeviceListForHome(houseId, devTypes);
    }
}
