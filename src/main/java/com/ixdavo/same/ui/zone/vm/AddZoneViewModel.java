/*
 * Base view model for a screen that adds or edits a room. It validates the name and then either
 * returns names to the launching activity or passes them to the abstract storage methods. saveZone
 * rebuilds zoneNameList from selectZoneNameList on every call and then branches on floorUid.
 * Without a floor uid, the results go back as intent extras and the activity finishes. With one,
 * the name is checked against the floor's stored rooms before modifyZone or addZone runs.
 * deleteZone and maxZoneIndex read the local store for mHouseId.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class AddZoneViewModel extends MBaseViewModel {

    public long mHouseId;
    public boolean isEdit;
    public ZoneBean zoneBean;
    /**
     * Working list that saveZone rebuilds; anything left from an earlier call is discarded.
     */
    public List<String> zoneNameList = new ArrayList<>();
    public String floorUid;
    /**
     * Names chosen before this screen opened; null counts as none.
     */
    public List<String> selectZoneNameList;

    public AddZoneViewModel(Application application) {
        super(application);
    }


    public void saveZone(Activity activity, String zoneName) {
        zoneNameList.clear();
        if (selectZoneNameList != null) {
            zoneNameList.addAll(selectZoneNameList);
        }
        // This check comes after the rebuild, so zoneNameList already holds the selected names
        // even when an empty name stops the save.
        if (TextUtils.isEmpty(zoneName)) {
            showToast(getString(R.string.please_enter_room_name));
            return;
        }

        // No check against stored rooms is made on this branch. The name joins the list once, and
        // both are returned with RESULT_OK under "zone_name" and "zoneNameList".
        if (TextUtils.isEmpty(floorUid)) {
            if (!zoneNameList.contains(zoneName)) {
                zoneNameList.add(zoneName);
            }
            // The launching intent is reused as the result, so its original extras come back as
            // well.
            Intent intent = activity.getIntent();
            intent.putExtra("zone_name", zoneName);
            intent.putStringArrayListExtra("zoneNameList", (ArrayList) zoneNameList);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }

        // Compares exact strings against every room on the floor. In edit mode this includes the
        // room being edited, so its current name counts as taken.
        List<ZoneBean> list = localModel.getZoneList(mHouseId, floorUid);
        for (ZoneBean bean : list) {
            if (bean.getZoneName().equals(zoneName)) {
                showToast(getString(R.string.room_name_already_exists));
                return;
            }
        }
        if (isEdit) {
            modifyZone(activity, zoneName);
        } else {
            // For a new room, the name joins the preselected names and the whole list goes to
            // addZone.
            if (!zoneNameList.contains(zoneName)) {
                zoneNameList.add(zoneName);
            }
            addZone(activity, zoneNameList);
        }
    }

    public abstract void addZone(Activity activity, List<String> list);

    public abstract void modifyZone(Activity activity, String zoneName);

    public abstract void delZone(Activity activity);

    /**
     * Refuses to delete a room that still has devices; a null device list counts as empty.
     */
    public void deleteZone(Activity activity) {
        if (zoneBean == null) return;
        List<DeviceBean> deviceList = localModel.getDeviceListByZone(mHouseId, zoneBean.getZoneUid());
        if (deviceList != null && deviceList.size() > 0) {
            showToast(getString(R.string.please_remove_devices_from_room));
            return;
        }
        delZone(activity);
    }

    /**
     * Next room sort: the highest existing sort plus one, or 0 for an empty floor. Sorts 0, 1 and
     * 2 give 3, so new rooms go after the existing ones.
     */
    public int maxZoneIndex(String floorUid) {
        List<ZoneBean> list = localModel.getZoneList(mHouseId, floorUid);
        int index = 0;
        if (list != null && list.size() != 0) {
            for (ZoneBean zoneBean : list) {
                index = Math.max(index, zoneBean.getSort());
            }
            index++;
        }
        return index;
    }
}
