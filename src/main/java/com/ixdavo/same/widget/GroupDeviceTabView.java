/*
 * Supplies device lists to the sort tab view from the repository's linkage device list, always
 * querying with the condition flag set to false. The keyword and tag overloads pass their filter
 * straight through. The tag-and-zone overload splits the same query into groups and plain devices,
 * then returns one side based on the tags.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class GroupDeviceTabView extends SortTabView<DeviceBean> {
    public GroupDeviceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, String keyword) {
        return repository.getLinkageDevList(houseId, false, keyword, null);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> tags) {
        return repository.getLinkageDevList(houseId, false, null, tags);
    }

    @Override
    public List<DeviceBean> getDataList(LocalRepository repository, long houseId, List<String> tags, List<String> zoneTag) {
        List<DeviceBean> deviceList = repository.getLinkageDevList(houseId, false, null, tags);
        List<DeviceBean> groupList = new ArrayList<>();
        List<DeviceBean> deviceBeanList = new ArrayList<>();
        for (DeviceBean device : deviceList) {
            if (DeviceUtils.isGroup(device)) {
                groupList.add(device);
            } else {
                deviceBeanList.add(device);
            }
        }

        // Groups come back only when there are at least two tags and the last one is "GROUP". A
        // lone "GROUP" tag, an empty list or null all yield the non-group devices.
        return tags != null && tags.size() > 1 && tags.get(tags.size() - 1).equals("GROUP") ? groupList : deviceBeanList;
    }
}
