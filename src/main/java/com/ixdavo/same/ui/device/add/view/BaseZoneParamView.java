/*
 * Adds floor and zone selection to a parameter view. loadZone picks an initial zone for the house
 * held in app preferences, and showZoneDialog lets the user choose among the floors that have
 * zones. Both pass the chosen floor and zone to the subclass through setZone. Floor and zone data
 * come from LocalRepository. The dialog preselects the zone stored in the view's data when that
 * data is a RealDeviceBean or a DeviceBean.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.picker.PickerDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseZoneParamView<T> extends BaseParamView<T> {

    public BaseZoneParamView(Context context) {
        super(context);
    }

    /**
     * With a null or empty zoneUid, it takes the first floor and that floor's first zone; if there
     * are no floors, or the first floor has no zones, setZone is not called.
     */
    public void loadZone(String zoneUid) {
        LocalRepository localRepository = new LocalRepository();
        long houseId = AppPref_.getInstance().getHouseId();
        if (TextUtils.isEmpty(zoneUid)) {
            List<FloorBean> floorList = localRepository.getFloorList(houseId);
            if (floorList != null && floorList.size() > 0) {
                FloorBean floor = floorList.get(0);
                if (floor != null) {
                    List<ZoneBean> zoneList = localRepository.getZoneList(houseId, floor.getFloorUid());
                    if (zoneList != null && zoneList.size() > 0) {
                        setZone(floor, zoneList.get(0));
                    }
                }
            }
        } else {
            ZoneBean zone = localRepository.getZone(houseId, zoneUid);
            if (zone != null) {
                // The floor is looked up through the zone's floorUid and passed on without a null
                // check.
                FloorBean floor = localRepository.getFloor(houseId, zone.getFloorUid());
                setZone(floor, zone);
            }
        }
    }

    public void showZoneDialog() {
        // Hides the keyboard first so it does not cover the picker.
        CommonUtils.hideKeyBoard(this);
        LocalRepository localRepository = new LocalRepository();
        List<FloorBean> floorList = localRepository.getFloorList(AppPref_.getInstance().getHouseId());
        if (floorList == null || floorList.size() == 0) {
            Toast.showSafe(getContext().getString(R.string.no_select_position));
            return;
        }

        List<FloorBean> floorBeanList = new ArrayList<>();
        List<List<ZoneBean>> zoneBeanLists = new ArrayList<>();

        List<String> floorNameList = new ArrayList<>();
        List<List<String>> zoneNameLists = new ArrayList<>();

        // With no matching data type or an empty zone uid, selectZone stays null and both picker
        // indices stay 0.
        String selectZoneUid = "";
        long selectHouseId = 0;

        T bean = getData();
        if (bean instanceof RealDeviceBean) {
            selectZoneUid = ((RealDeviceBean) bean).getZoneUid();
            selectHouseId = ((RealDeviceBean) bean).getHouseId();
        } else if (bean instanceof DeviceBean) {
            selectZoneUid = ((DeviceBean) bean).getZoneUid();
            selectHouseId = ((DeviceBean) bean).getHouseId();
        }

        ZoneBean selectZone = null;
        if (!TextUtils.isEmpty(selectZoneUid)) {
            // The lookup uses the house id stored in the data, not the one from preferences that
            // the floor list uses.
            selectZone = localRepository.getZone(selectHouseId, selectZoneUid);
        }

        // 只保留有区域的楼层
        for (int i = 0; i < floorList.size(); i++) {
            FloorBean floor = floorList.get(i);
            List<ZoneBean> zoneList = localRepository.getZoneList(floor.getHouseId(), floor.getFloorUid());
            if (zoneList.size() > 0) {
                floorBeanList.add(floor);
                zoneBeanLists.add(zoneList);
            }
        }

        if (floorBeanList.size() <= 0) {
            Toast.showSafe(getContext().getString(R.string.no_select_position));
            return;
        }

        int fIndex = 0;
        int zIndex = 0;
        // Example: if the selected zone is the second zone of the third kept floor, fIndex becomes
        // 2 and zIndex becomes 1. zIndex is updated whenever any floor holds a zone with the
        // matching uid, so the last match wins.
        for (int i = 0; i < floorBeanList.size(); i++) {
            FloorBean floorBean = floorBeanList.get(i);
            List<ZoneBean> zoneBeans = zoneBeanLists.get(i);

            floorNameList.add(floorBean.getFloorName());
            if (selectZone != null && selectZone.getFloorUid() != null && selectZone.getFloorUid().equals(floorBean.getFloorUid())) {
                fIndex = i;
            }
            List<String> zoneNameList = new ArrayList<>();
            for (int j = 0; j < zoneBeans.size(); j++) {
                ZoneBean zoneBean = zoneBeans.get(j);
                if (selectZone != null && selectZone.getZoneUid() != null && selectZone.getZoneUid().equals(zoneBean.getZoneUid())) {
                    zIndex = j;
                }
                zoneNameList.add(zoneBean.getZoneName());
            }
            zoneNameLists.add(zoneNameList);
        }

        PickerDialog<String> dialog;
        // With one floor, a single-column zone picker is used and the floor name serves as its
        // title; with more floors, floors and zones form two linked columns.
        if (floorNameList.size() == 1) {
            ArrayList<String> zoneNames = new ArrayList<>(zoneNameLists.get(0));
            dialog = new PickerDialog<>(context, floorNameList.get(0));
            dialog.getPicker().setPicker(zoneNames);
            dialog.getPicker().setSelectOptions(zIndex);
        } else {
            dialog = new PickerDialog<>(context, getContext().getString(R.string.select_position));
            dialog.getPicker().setPicker(floorNameList, zoneNameLists);
            dialog.getPicker().setSelectOptions(fIndex, zIndex);
        }
        dialog.getBuilder().build();
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int index1, int index2, int index3) {
                // Mirrors the dialog setup: with one floor, index1 is the zone position; otherwise
                // index1 is the floor and index2 is the zone within it.
                if (floorBeanList.size() == 1) {
                    FloorBean floor = floorBeanList.get(0);
                    ZoneBean zone = zoneBeanLists.get(0).get(index1);
                    setZone(floor, zone);
                } else {
                    FloorBean floor = floorBeanList.get(index1);
                    ZoneBean zone = zoneBeanLists.get(index1).get(index2);
                    setZone(floor, zone);
                }
            }
        }).show();
    }

    /**
     * Called from both loadZone and the picker; the floor it receives can come straight from a
     * repository lookup.
     */
    public abstract void setZone(FloorBean floor, ZoneBean zone);
}
