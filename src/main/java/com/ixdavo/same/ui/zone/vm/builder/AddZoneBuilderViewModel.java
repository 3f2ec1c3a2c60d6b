/*
 * Edits the zones of one floor in local storage only, using the inherited mHouseId, floorUid and
 * zoneBean. Each method saves through localModel, then sets RESULT_OK and finishes the activity.
 */
package com.ixdavo.same.ui.zone.vm.builder;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.List;

public class AddZoneBuilderViewModel extends AddZoneViewModel {

    public AddZoneBuilderViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyZone(Activity activity,String zoneName) {
        zoneBean.setZoneName(zoneName);
        localModel.addZone(zoneBean);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void addZone(Activity activity,List<String> zoneList) {
        // This is read once before the loop, so a batch continues from the floor's current index.
        // For example, if maxZoneIndex returns 4 and there are three names, the new zones get
        // sorts 4, 5 and 6.
        int maxZoneIndex = maxZoneIndex(floorUid);
        for (int i=0;i<zoneList.size();i++) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(mHouseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(zoneList.get(i));
            zoneBean.setZoneUid(CommonUtils.getUuid());
            zoneBean.setSort(i+maxZoneIndex);
            localModel.addZone(zoneBean);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void delZone(Activity activity) {
        localModel.deleteZone(mHouseId,zoneBean.getZoneUid());
        hideLoading();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
