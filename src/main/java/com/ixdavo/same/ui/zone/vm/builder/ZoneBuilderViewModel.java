/*
 * Adds a batch of named zones to a floor directly in local storage. It generates a uid for each
 * zone, saves the whole list with one addZoneList call, then tells the floor adapter to redraw.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Application;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ZoneBuilderViewModel extends ZoneViewModel {

    public ZoneBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void addZone(String floorUid,List<String> zoneList,FloorAdapter adapter) {
        List<ZoneBean> zoneBeanList = new ArrayList<>();
        for (int i=0;i<zoneList.size();i++) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(zoneList.get(i));
            zoneBean.setZoneUid(CommonUtils.getUuid());
            // Each bean in the batch takes the value maxZoneIndex(floorUid) gives for this floor, offset by its position in the batch.
            zoneBean.setSort(maxZoneIndex(floorUid) + i);
            zoneBeanList.add(zoneBean);
        }
        localModel.addZoneList(zoneBeanList);
        // The adapter is notified once, after the whole batch has been handed to addZoneList.
        adapter.notifyDataSetChanged();
        
    }
}
