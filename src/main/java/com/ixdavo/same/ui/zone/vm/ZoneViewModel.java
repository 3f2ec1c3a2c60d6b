/*
 * Base view model for the screen that manages a house's floors and rooms. It reads floors and
 * rooms for mHouseId from the local store, builds the preset room-name list with names already
 * used on a floor marked, fetches device counts per room, and saves a new order after dragging.
 * enableDrag is shared state: it is false while the device-count request runs, and it becomes true
 * once the request ends either way, or at once in build mode. Saving the order first sends the
 * floor order. Only after that succeeds does it store the floors locally and send the room orders,
 * one floor per request. When SameConfig.IS_BUILD is set, it only stores locally and sends no
 * requests.
 */
package com.ixdavo.same.ui.zone.vm;

import android.app.Application;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.FloorSortBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneSortBean;
import com.ixdavo.same.bean.SortZonesBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ZoneViewModel extends MBaseViewModel {

    public long mHouseId;
    /**
     * Set by setHouseBean: true when the role type is 2 or lower, and false when no house is
     * found.
     */
    public boolean isManager;
    public HouseBean mHouseBean;
    /**
     * Starts false; getZoneDeviceCount changes it.
     */
    public boolean enableDrag = false;

    public ZoneViewModel(Application application) {
        super(application);
    }

    public List<ZoneBean> getZoneList() {
        return localModel.getZoneList(mHouseId);
    }

    public List<ZoneBean> getZoneList(String floorUid) {
        return localModel.getZoneList(mHouseId, floorUid);
    }

    public void setHouseBean() {
        this.mHouseBean = localModel.getHouse(mHouseId);
        isManager = mHouseBean != null && mHouseBean.getRoleType() <= 2;
    }

    public List<FloorBean> getFloorList() {
        return localModel.getFloorList(mHouseId);
    }

    /**
     * Every preset name becomes a bean. Names already used by a room on this floor are marked
     * selected and disabled, so a selection list shows them checked but never returns them.
     * Example: with rooms Kitchen and Study on the floor and presets Kitchen and Bedroom, Kitchen
     * is checked and locked, Bedroom stays free, and Study is ignored because it is not a preset.
     */
    public List<ZoneNameBean> getZoneNameList(String floorUid) {
        List<ZoneNameBean> zoneNameList = new ArrayList<>();

        String[] zoneNames = ResourceUtil.getStringArray(R.array.zone_name);
        for (String name : zoneNames) {
            ZoneNameBean bean = new ZoneNameBean(name);
            zoneNameList.add(bean);
        }

        List<ZoneBean> zoneList = localModel.getZoneList(mHouseId, floorUid);
        int index = 0;
        for (ZoneBean zoneBean : zoneList) {
            // index counts the matches, and the loop stops once it reaches the number of presets.
            if (index >= zoneNameList.size()) break;
            for (ZoneNameBean bean : zoneNameList) {
                if (zoneBean.getZoneName().equals(bean.getZoneName())) {
                    bean.setEnable(false);
                    bean.setSelect(true);
                    index++;
                }
            }
        }

        return zoneNameList;
    }

    /**
     * A null or empty selection shows a toast and sends nothing; otherwise only the names are
     * passed to addZone.
     */
    public void saveZone(String floorUid, List<ZoneNameBean> zoneNameList, FloorAdapter adapter) {
        if (zoneNameList == null || zoneNameList.size() == 0) {
            showToast(getString(R.string.please_select_add_room));
            return;
        }

        List<String> stringList = new ArrayList<>();
        for (ZoneNameBean bean : zoneNameList) {
            stringList.add(bean.getZoneName());
        }

        addZone(floorUid, stringList, adapter);
    }

    public abstract void addZone(String floorUid, List<String> list, FloorAdapter adapter);

    /**
     * Returns the LiveData at once and fills it later, only on success. In build mode it stays
     * empty, dragging is enabled immediately and no request is made. On failure nothing is posted
     * and the message is shown.
     */
    public SingleLiveData<List<ZoneDeviceCountBean>> getZoneDeviceCount() {
        SingleLiveData<List<ZoneDeviceCountBean>> liveData = new SingleLiveData<>();
        if (SameConfig.IS_BUILD) {
            enableDrag = true;
            return liveData;
        }
        showLoading();
        // Dragging stays blocked until the request finishes.
        enableDrag = false;
        ObserverCallback callback = (ObserverCallback) httpModel.getZoneDeviceCount(mHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneDeviceCountBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneDeviceCountBean>> o) {
                        hideLoading();
                        enableDrag = true;
                        liveData.postValue(o.getData());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        enableDrag = true;
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }


    /**
     * Each floor's position in floorBeanList becomes its sort. Example: [B, A] sends B→0 and A→1.
     */
    public void saveSort(List<FloorBean> floorBeanList, List<SortZonesBean> sortZonesList) {
        if (SameConfig.IS_BUILD) {
            saveData(floorBeanList, sortZonesList);
            return;
        }

        List<FloorSortBean> sortFloorsList = new ArrayList<>();
        for (int i = 0; i < floorBeanList.size(); i++) {
            sortFloorsList.add(new FloorSortBean(floorBeanList.get(i).getFloorUid(), i));
        }
        showLoading();
        ObserverCallback callback = (ObserverCallback) httpModel.modifyFloorIndex(mHouseId, sortFloorsList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse o) {
                        hideLoading();
                        // Floors are stored locally only after the server accepts them. Room
                        // orders are passed as null here because saveZoneSort stores each floor on
                        // its own success.
                        saveData(floorBeanList, null);
                        saveZoneSort(sortZonesList);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        // On failure nothing is stored locally and no room-order requests are
                        // sent.
                        showToast(getString(R.string.save_failed));
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Sends one request per floor. Each success stores locally only the zone order of its own
     * floor.
     */
    public void saveZoneSort(List<SortZonesBean> sortZonesList) {
        // A null or empty list does nothing.
        if (CollectionUtil.isEmpty(sortZonesList)) return;

        for (SortZonesBean item : sortZonesList) {
            String floorUid = item.getFloorUid();
            List<ZoneBean> zoneList = item.getZoneList();
            // a single room needs no reordering
            if (zoneList.size() == 1) continue;
            List<ZoneSortBean> sortZoneList = new ArrayList<>();
            for (int i = 0; i < zoneList.size(); i++) {
                // Null entries are skipped, but i still counts them, so the sort values can have
                // gaps: [R1, null, R2] sends 0 and 2. saveData numbers positions the same way, so
                // the local and server orders match.
                if (zoneList.get(i) != null) {
                    sortZoneList.add(new ZoneSortBean(zoneList.get(i).getZoneUid(), i));
                }
            }

            // Each floor's request shows loading and hides it on its own response.
            showLoading();
            ObserverCallback callback = (ObserverCallback) httpModel.modifyZoneIndex(mHouseId, floorUid, sortZoneList)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse o) {
                            hideLoading();
                            // Stores only this iteration's floor, so a failed floor leaves its
                            // local order unchanged while the others are saved.
                            saveData(null, Collections.singletonList(item));
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(getString(R.string.save_failed));
                        }
                    });
            httpModel.addCallback(callback);
        }
    }


    /**
     * Either list may be null to skip that part. Floors get their position as sort and are
     * updated; rooms get their position within their floor and are written through addZone.
     */
    public void saveData(List<FloorBean> floorBeanList, List<SortZonesBean> sortZonesList) {
        if (floorBeanList != null) {
            for (int i = 0; i < floorBeanList.size(); i++) {
                FloorBean floorBean = floorBeanList.get(i);
                floorBean.setSort(i);
                localModel.updateFloor(floorBean);
            }
        }
        if (sortZonesList != null) {
            for (SortZonesBean model : sortZonesList) {
                List<ZoneBean> zoneList = model.getZoneList();
                for (int j = 0; j < zoneList.size(); j++) {
                    if (zoneList.get(j) != null) {
                        ZoneBean zoneBean = zoneList.get(j);
                        zoneBean.setSort(j);
                        localModel.addZone(zoneBean);
                    }
                }
            }
        }
    }

    /**
     * 房间最大序号
     */
    public int maxZoneIndex(String floorUid) {
        // Returns the highest stored sort plus one, or 0 when the floor has no rooms. Example:
        // sorts 0, 1 and 4 give 5.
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
