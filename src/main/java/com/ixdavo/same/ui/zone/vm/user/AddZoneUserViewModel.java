/*
 * Changes one floor's zones on the server, then copies the result into local storage and finishes
 * the activity with RESULT_OK. Renames and deletes are single requests, applied locally only on
 * success. Adding is a chain: addZone posts the names, then modifyZoneSort takes the created
 * zones, appends them after the floor's current highest index, sends those indices to the server
 * and saves them locally. Every request is registered through httpModel.addCallback, and every
 * failure path hides the loading state.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneSortBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.vm.AddZoneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AddZoneUserViewModel extends AddZoneViewModel {
    public AddZoneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyZone(Activity activity,String zoneName) {
        showLoading();
        ObserverCallback observerCallback = httpModel.modifyZone(mHouseId,floorUid,zoneBean.getZoneUid(),zoneName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // The name is applied to zoneBean only after success, so a rejected rename
                        // keeps the old name both in memory and in storage.
                        zoneBean.setZoneName(zoneName);
                        localModel.addZone(zoneBean);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    @Override
    public void addZone(Activity activity,List<String> zoneList) {
        showLoading();
        ObserverCallback observerCallback = httpModel.addZone(mHouseId,floorUid,zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneBean>> baseResponse) {
                        // Loading is not hidden here. modifyZoneSort either hides it at once for a
                        // null or empty list, or leaves it showing until its own request returns.
                        List<ZoneBean> zoneBeanList = baseResponse.getData();
                        modifyZoneSort(activity,floorUid,zoneBeanList);
                    }

                    @Override
                    public void onFail(String code, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    @Override
    public void delZone(Activity activity) {
        showLoading();
        ObserverCallback observerCallback = httpModel.deleteZone(mHouseId,zoneBean.getZoneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        localModel.deleteZone(mHouseId,zoneBean.getZoneUid());
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    private void modifyZoneSort(Activity activity, String floorUid, List<ZoneBean> zones) {
        // With nothing created there is nothing to sort. The loading state is cleared, but the
        // activity is neither given a result nor finished.
        if (null == zones || zones.size() == 0) {
            hideLoading();
            return;
        }
        List<ZoneSortBean> zoneSortBeans = new ArrayList<>();
        List<ZoneBean> zoneBeans = new ArrayList<>();
        // This is read once, so the whole batch is numbered from one base. For example, if
        // maxZoneIndex returns 3 and two zones were created, both the server request and the
        // copies get sorts 3 and 4.
        int maxZoneIndex = maxZoneIndex(floorUid);
        for (int i=0;i<zones.size();i++) {
            ZoneBean zoneBean = zones.get(i);
            zoneSortBeans.add(new ZoneSortBean(zoneBean.getZoneUid(),i+maxZoneIndex));
            // Copies are built so the new sort lives only in zoneBeans. The server's zone objects
            // in zones keep the sort they arrived with.
            ZoneBean newZone = new ZoneBean();
            newZone.setHouseId(zoneBean.getHouseId());
            newZone.setZoneUid(zoneBean.getZoneUid());
            newZone.setZoneName(zoneBean.getZoneName());
            newZone.setFloorUid(zoneBean.getFloorUid());
            newZone.setSort(i+maxZoneIndex);
            zoneBeans.add(newZone);
        }
        ObserverCallback<BaseResponse> callback = (ObserverCallback<BaseResponse>)
                httpModel.modifyZoneIndex(mHouseId,floorUid,zoneSortBeans)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        localModel.addZoneList(zoneBeans);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String code, String info) {
                        hideLoading();
                        // If the index update fails, the created zones are still stored as the
                        // server returned them, without the new sorts. The activity still finishes
                        // with RESULT_OK, since addZone has already created them on the server.
                        localModel.addZoneList(zones);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                });
        httpModel.addCallback(callback);
    }
}
