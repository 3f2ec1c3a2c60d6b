/*
 * Edits a house's floor list in local storage only. modifyFloor renames the floor held in the
 * inherited floorBean. addFloor creates a new floor plus one zone for each name in the inherited
 * zoneList. delFloor removes a floor and its zones. Each method writes through localModel, sets
 * RESULT_OK and finishes the activity, so the caller learns of the change only through its
 * activity result.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFloorBuilderViewModel extends AddFloorViewModel {
    public AddFloorBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyFloor(Activity activity, String floorName) {
        floorBean.setFloorName(floorName);
        localModel.addFloor(floorBean);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void addFloor(Activity activity, String floorName) {
        FloorBean addFloor = new FloorBean();
        String floorUid = CommonUtils.getUuid();
        addFloor.setHouseId(mHouseId);
        addFloor.setFloorName(floorName);
        addFloor.setFloorUid(floorUid);
        addFloor.setSort(maxFloorIndex());
        // This local list shadows the inherited name list, which the loop reads through
        // this.zoneList. The zones get sorts 0, 1, 2... in name order, and each is tied to the new
        // floor's generated floorUid.
        List<ZoneBean> zoneList = new ArrayList<>();
        for (int i=0;i<this.zoneList.size();i++) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(this.zoneList.get(i));
            zoneBean.setZoneUid(CommonUtils.getUuid());
            zoneBean.setSort(i);
            zoneList.add(zoneBean);
        }
        localModel.addFloor(addFloor);
        localModel.addZoneList(zoneList);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void delFloor(Activity activity) {
        localModel.deleteFloor(mHouseId,floorBean.getFloorUid());
        localModel.deleteZoneList(mHouseId,floorBean.getFloorUid());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
