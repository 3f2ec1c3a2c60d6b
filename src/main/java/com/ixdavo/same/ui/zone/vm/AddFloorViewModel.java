/*
 * Base view model for a screen that adds or edits a floor. It holds validation, the device check
 * and the room-name helpers, and leaves storage to the abstract addFloor, modifyFloor and
 * delFloor. The screen sets mHouseId, isEditBool, floorBean and zoneList before calling in.
 * saveFloor uses isEditBool to choose between modifyFloor and addFloor, and deleteFloor guards
 * delFloor. The room names for the floor live in zoneList, which getCommonZoneList uses to mark
 * presets and getZoneName uses to build a short summary.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AddFloorViewModel extends MBaseViewModel {

    public long mHouseId;
    /**
     * Observable so that a bound layout can react to it; when true, saveFloor routes to
     * modifyFloor.
     */
    public ObservableBoolean isEditBool = new ObservableBoolean();
    /**
     * The floor being edited; while it is null, deleteFloor does nothing.
     */
    public FloorBean floorBean;
    /**
     * Room names chosen for the floor. It must be non-empty to add a new floor, but it is not
     * checked when editing.
     */
    public List<String> zoneList = new ArrayList<>();

    public AddFloorViewModel(Application application) {
        super(application);
    }

    public void saveFloor(Activity activity, String floorName) {
        // A null or empty name stops the save before either branch runs.
        if (TextUtils.isEmpty(floorName)) {
            showToast(activity.getString(R.string.please_enter_floor_name));
            return;
        }
        if (isEditBool.get()) {
            modifyFloor(activity, floorName);
        } else {
            // Only new floors require at least one room.
            if (zoneList.size() == 0) {
                showToast(getString(R.string.please_add_room));
                return;
            }
            addFloor(activity, floorName);
        }
    }

    public abstract void addFloor(Activity activity, String floorName);

    public abstract void delFloor(Activity activity);

    public abstract void modifyFloor(Activity activity, String floorName);

    /**
     * Refuses to delete a floor that still has devices; a null device list counts as empty.
     */
    public void deleteFloor(Activity activity) {
        if (floorBean == null) return;
        List<DeviceBean> devierList = localModel.getDeviceListByFloor(mHouseId, floorBean.getFloorUid());
        if (devierList != null && devierList.size() > 0) {
            showToast(getString(R.string.please_remove_devices_from_floor));
            return;
        }
        delFloor(activity);
    }

    /**
     * Builds a new mutable copy of the zone_name array on each call, so callers may change it;
     * isCommonZone reloads the array on every check.
     */
    public List<String> getCommonZoneNameList() {
        String[] commonZoneList = ResourceUtil.getStringArray(R.array.zone_name);
        return new ArrayList<>(Arrays.asList(commonZoneList));
    }

    public boolean isCommonZone(String name) {
        return getCommonZoneNameList().contains(name);
    }

    /**
     * Each preset name becomes a bean, which is marked selected when zoneList contains that name.
     */
    public List<ZoneNameBean> getCommonZoneList() {
        List<String> commonZoneList = getCommonZoneNameList();
        List<ZoneNameBean> list = new ArrayList<>();
        for (String s : commonZoneList) {
            ZoneNameBean bean = new ZoneNameBean(s);
            list.add(bean);
        }

        int selectSize = 0;
        for (String s : zoneList) {
            // selectSize counts the matches, and the loop stops once it reaches the number of
            // presets. Duplicate preset names are each selected and each counted.
            if (selectSize >= list.size()) break;
            for (ZoneNameBean bean : list) {
                if (s.equals(bean.getZoneName())) {
                    bean.setSelect(true);
                    selectSize++;
                }
            }
        }

        return list;
    }


    /**
     * Joins the first four names with a full-width comma and appends "..." when there are more
     * than four. Example: six names A to F give "A，B，C，D..."; an empty list gives "".
     */
    public String getZoneName() {
        int size = zoneList.size();
        boolean isMore = size > 4;
        size = Math.min(size, 4);
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String zoneName = zoneList.get(i);
            if (i == 0) {
                str.append(zoneName);
            } else {
                str.append("，").append(zoneName);
            }
        }
        if (isMore) str.append("...");
        return str.toString();
    }


    /**
     * Next floor sort value: the highest existing sort plus one, or 0 when there are no floors.
     * Sorts 0 and 2 give 3. Floors are read for the house being edited, mHouseId.
     */
    public int maxFloorIndex() {
        List<FloorBean> list = localModel.getFloorList(mHouseId);
        int index = 0;
        if (list != null && list.size() != 0) {
            for (FloorBean floorBean : list) {
                index = Math.max(index, floorBean.getSort());
            }
            index++;
        }
        return index;
    }
}
