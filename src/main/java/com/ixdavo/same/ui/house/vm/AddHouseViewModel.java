/*
 * Holds the state of the add-house screen and creates the house in one of two ways.
 * addBuilderHouse writes a house, one floor and its rooms straight to the local store under a
 * negative id from createBuilderHouseId. addUserHouse posts the house to the server and then
 * mirrors the reply into the local store. Both read zoneList for the chosen room names and reject
 * an empty house name or an empty room list. After a server add, isFromHome decides whether
 * getDefaultHouse runs before the screen closes.
 */
package com.ixdavo.same.ui.house.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.AddGatewayGuideActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AddHouseViewModel extends MBaseViewModel {

    private final static String TAG = "AddHouseViewModel";

    /**
     * Room names the user picked. Their order becomes each zone's sort index in addBuilderHouse,
     * and getZoneName and getCommonZoneList read it for display and selection.
     */
    public List<String> zoneList = new ArrayList<>();
    /**
     * User-defined room names, appended after the built-in ones in getCommonZoneNameList.
     */
    public List<String> customZoneList = new ArrayList<>();

    /**
     * When true, a successful server add goes on to getDefaultHouse; otherwise the screen just
     * finishes.
     */
    public boolean isFromHome;

    /**
     * Sent unchanged to httpModel.addHouse, together with sunTime and seasonMonth.
     */
    public String housePosition;
    public String sunTime;
    public String seasonMonth;
    public String gwUdid;
    public String province;
    public String city;

    public SingleLiveData<Boolean> addHouseLiveData = new SingleLiveData<>();

    public AddHouseViewModel(Application application) {
        super(application);
    }

    /**
     * Builds a fresh list on every call: ten built-in room names from resources in a fixed order,
     * then customZoneList. Duplicates between the two are kept.
     */
    public List<String> getCommonZoneNameList() {
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.room_living));
        nameList.add(getString(R.string.room_dining));
        nameList.add(getString(R.string.room_master_bedroom));
        nameList.add(getString(R.string.room_secondary_bedroom));
        nameList.add(getString(R.string.room_children));
        nameList.add(getString(R.string.room_elderly));
        nameList.add(getString(R.string.room_study));
        nameList.add(getString(R.string.room_kitchen));
        nameList.add(getString(R.string.room_bathroom));
        nameList.add(getString(R.string.room_balcony));

        if (customZoneList != null) {
            nameList.addAll(customZoneList);
        }

        return nameList;
    }

    public boolean isCommonZone(String zoneName) {
        // Rebuilds the whole name list on each call and matches by exact string equality.
        return getCommonZoneNameList().contains(zoneName);
    }

    public List<ZoneNameBean> getCommonZoneList() {
        List<String> nameList = getCommonZoneNameList();
        List<ZoneNameBean> result = new ArrayList<>();
        for (String name : nameList) {
            result.add(new ZoneNameBean(name));
        }
        // count grows once for every bean that matches, and the outer loop stops once count
        // reaches the number of beans. For example, with 10 beans and zoneList
        // ["Kitchen","Study"], two beans are marked and count ends at 2. A name that appears twice
        // in the list marks both beans.
        int count = 0;
        for (String s : zoneList) {
            if (count >= result.size()) {
                break;
            }
            for (ZoneNameBean bean : result) {
                String zoneName = bean.getZoneName();
                if (s.equals(zoneName)) {
                    bean.setSelect(true);
                    count++;
                }
            }
        }
        return result;
    }

    public String getZoneName() {
        // Joins at most the first four names with a full-width comma and adds "..." only when
        // there are more than four. For example, A,B,C,D,E gives "A，B，C，D...", and an empty list
        // gives "".
        int size = zoneList.size();
        boolean showEllipsis = false;
        if (size > 4) {
            showEllipsis = true;
        }

        int cSize = Math.min(size, 4);

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cSize; i++) {
            String s = zoneList.get(i);
            if (i == 0) {
                builder.append(s);
            } else {
                builder.append("，").append(s);
            }
        }

        if (showEllipsis) {
            builder.append("...");
        }

        return builder.toString();
    }

    public void addBuilderHouse(String houseName) {
        if (TextUtils.isEmpty(houseName)) {
            showToast(getString(R.string.please_input_house_name));
            return;
        }

        if (zoneList.size() == 0) {
            showToast(getString(R.string.please_add_room));
            return;
        }

        HouseBean houseBean = new HouseBean();
        long houseId = createBuilderHouseId();
        houseBean.setHouseId(houseId);
        houseBean.setHouseName(houseName);
        // clearHouseDefault runs before this house gets default flag 1, so the new builder house
        // is the default one.
        clearHouseDefault();
        houseBean.setDefaultFlag(1);
        houseBean.setRoleType(-1);
        houseBean.setNewBuilder(true);

        // The current house id is saved as the last house id before the new id becomes current.
        pref.putLastHouseId(pref.getHouseId());
        pref.putHouseId(houseId);
        localModel.addHouse(houseBean);

        // Every room is attached to this single default floor, which gets a fresh UUID.
        FloorBean floorBean = new FloorBean();
        floorBean.setHouseId(houseId);
        floorBean.setFloorName(getString(R.string.default_floor));
        String floorUid = CommonUtils.getUuid();
        floorBean.setFloorUid(floorUid);
        localModel.addFloor(floorBean);

        // Each room gets its own UUID, and its sort value is its index in zoneList.
        for (int i = 0; i < zoneList.size(); i++) {
            ZoneBean zoneBean = new ZoneBean();
            zoneBean.setHouseId(houseId);
            zoneBean.setFloorUid(floorUid);
            zoneBean.setZoneName(zoneList.get(i));
            zoneBean.setZoneUid(CommonUtils.getUuid());
            zoneBean.setSort(i);
            localModel.addZone(zoneBean);
        }

        // deleteRealDeviceList is called for the new house id before the gateway guide screen
        // opens.
        localModel.deleteRealDeviceList(houseId);

        openActivity(AddGatewayGuideActivity.class);
    }

    public void addUserHouse(String houseName) {
        if (TextUtils.isEmpty(houseName)) {
            showToast(getString(R.string.please_input_house_name));
            return;
        }

        if (zoneList.size() == 0) {
            showToast(getString(R.string.please_add_room));
            return;
        }

        showLoading();

        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.addHouse(houseName, housePosition, sunTime, seasonMonth, zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> returnObj) {
                        // The loading indicator is hidden before the reply is processed, on both
                        // success and failure.
                        hideLoading();

                        showToast(getString(R.string.add_success));

                        HouseInfo houseInfo = returnObj.getData();
                        HouseBean houseBean = houseInfo.getAppUserHouse();
                        // With no house in the reply, nothing is stored locally, but the screen
                        // still goes on to getDefaultHouse or finish.
                        if (houseBean != null) {
                            long houseId = houseBean.getHouseId();
                            List<FloorBean> floorBeanList = houseInfo.getFloorList();
                            List<ZoneBean> zoneBeanList = houseInfo.getZoneList();

                            // A house the server marks as default always becomes the current
                            // house. Otherwise it becomes current only when no house is stored
                            // locally yet.
                            if (houseBean.getDefaultFlag() == 1) {
                                pref.putHouseId(houseBean.getHouseId());
                            } else {
                                List<HouseBean> houseList = localModel.getHouseList();
                                if (houseList == null || houseList.size() == 0) {
                                    pref.putHouseId(houseBean.getHouseId());
                                }
                            }

                            // Old floors and zones for this id are deleted before the reply's
                            // lists are inserted, so saving the same house again does not leave
                            // duplicate rows.
                            localModel.deleteFloorList(houseId);
                            localModel.deleteZoneList(houseId);

                            localModel.addHouse(houseBean);
                            localModel.addFloorList(floorBeanList);
                            localModel.addZoneList(zoneBeanList);
                        }

                        if (isFromHome){
                            getDefaultHouse();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();

                        showToast(msg);
                    }
                });
        // The subscription is handed to httpModel.addCallback, as every request in these view
        // models does.
        httpModel.addCallback(callback);
    }

    /**
     * 创建精装修房屋Id
     *
     * @return 精装修id
     */
    public long createBuilderHouseId() {
        // Starts at -1 and lowers houseId to the smallest id among builder houses, then steps one
        // below it. For example, existing ids -1, -2 and -5 give -6. An empty list gives -2, and
        // ids of -1 or higher are ignored.
        long houseId = -1;
        List<HouseBean> houseList = loadBuilderHouseList();
        for (HouseBean bean : houseList) {
            if (houseId > bean.getHouseId()) {
                houseId = bean.getHouseId();
            }
        }

        return houseId - 1;
    }

    /**
     * Fetches the server's default house, passes it to refreshDefaultHouse, and logs
     * TuYaSmartManager in with that house. The screen finishes whether the call succeeds or fails.
     */
    public void getDefaultHouse() {
        showLoading();

        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getDefaultHouse().compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> returnObj) {
                        hideLoading();

                        HouseInfo houseInfo = returnObj.getData();
                        refreshDefaultHouse(houseInfo);

                        HouseBean houseBean = houseInfo.getAppUserHouse();
                        TuYaSmartManager.getInstance().login(houseBean);

                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();

                        showToast(msg);
                        finish();
                    }
                });
        httpModel.addCallback(callback);
    }
}
