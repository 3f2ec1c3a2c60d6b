/*
 * Supplies the type tabs and device lists for a linkage picker, steered by two flags the caller
 * sets. isSecurity sends every query to the security scene device list with -1. Otherwise the
 * linkage device list is queried with isCondition passed through. The flags are read on each call,
 * so they need to be set before the view loads data.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkageDeviceTabView extends SortTabView<DeviceBean> {
    private boolean isCondition;
    private boolean isSecurity;

    public void setCondition(boolean condition) {
        isCondition = condition;
    }

    public void setSecurity(boolean security) {
        isSecurity = security;
    }

    public LinkageDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<DeviceTypeBean> addDeviceType() {
        // For anything that is not a condition, the type tabs shrink to just the group type.
        // Conditions get the superclass's full type list.
        if (!isCondition) {
            List<DeviceTypeBean> types = new ArrayList<>();
            types.add(getGroupType());
            return types;
        }
        return super.addDeviceType();
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String keyword) {
        if (isSecurity) {
            return repository.getSecuritySceneDevList(houseId, -1, keyword, null);
        }
        return repository.getLinkageDevList(houseId, isCondition, keyword, null);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> tags) {
        if (isSecurity) {
            return repository.getSecuritySceneDevList(houseId, -1, null, tags);
        }
        return repository.getLinkageDevList(houseId, isCondition, null, tags);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> tags, List<String> zoneTag) {
        // In security mode the zone tags and the group/device split are skipped, so this returns
        // the same list as the tag-only overload.
        if (isSecurity) {
            return repository.getSecuritySceneDevList(houseId, -1, null, tags);
        }
        List<DeviceBean> deviceList = repository.getLinkageDevList(houseId, isCondition, null, tags);
        List<DeviceBean> groupList = new ArrayList<>();
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (DeviceBean device : deviceList) {
            if (DeviceUtils.isGroup(device)) {
                groupList.add(device);
            } else {
                deviceBeanList.add(device);
            }
        }

        // Null or empty tags return the whole list with groups included, unlike
        // GroupDeviceTabView. Two or more tags ending in "GROUP" return only groups. Any other
        // tags return only non-group devices.
        return (tags == null || tags.size() == 0) ? deviceList : tags.size() > 1 && tags.get(tags.size() - 1).equals("GROUP") ? groupList : deviceBeanList;
    }
}
