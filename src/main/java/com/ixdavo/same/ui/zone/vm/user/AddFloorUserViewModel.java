/*
 * Changes a house's floors on the server first and copies each change into local storage only
 * after the server reports success. Each request shows a loading state, runs through
 * RxUtils.io2main, and registers its subscriber with httpModel.addCallback. A failure hides the
 * loading state and shows the server's message without touching local data. Adding a floor takes
 * two requests in a row: addFloor posts the name and zone names, then sortFloor sends the new
 * floor's sort index and only then stores the floor and its zones and finishes the activity.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Activity;
import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.FloorSortBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.vm.AddFloorViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AddFloorUserViewModel extends AddFloorViewModel {
    public AddFloorUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void modifyFloor(Activity activity, String floorName) {
        showLoading();
        ObserverCallback observerCallback = httpModel.modifyFloor(mHouseId,floorBean.getFloorUid(),floorName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // The new name is applied to the held floorBean only after the server
                        // accepts it, so a failed rename leaves both the bean and local storage
                        // unchanged.
                        floorBean.setFloorName(floorName);
                        localModel.addFloor(floorBean);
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
    public void addFloor(Activity activity, String floorName) {
        showLoading();
        ObserverCallback observerCallback = httpModel.addFloor(mHouseId,floorName,zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<FloorBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<FloorBean> baseResponse) {
                        hideLoading();
                        // The server's FloorBean carries the generated floorUid and its zones,
                        // which sortFloor needs. The activity stays open until that second request
                        // finishes.
                        FloorBean floorBean = baseResponse.getData();
                        sortFloor(activity,floorBean);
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
    public void delFloor(Activity activity) {
        showLoading();
        ObserverCallback observerCallback = httpModel.deleteFloor(mHouseId,floorBean.getFloorUid())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        // Local floor and zone rows are removed only on server success, keyed by
                        // the same floor uid that was sent in the request.
                        localModel.deleteFloor(mHouseId,floorBean.getFloorUid());
                        localModel.deleteZoneList(mHouseId,floorBean.getFloorUid());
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

    /**
     * This is the second step of addFloor. It asks the server to place the new floor at
     * maxFloorIndex(). On success it stores the floor with that same sort and renumbers its zones
     * 0, 1, 2... in the order the server returned them.
     */
    private void sortFloor(Activity activity,FloorBean floorBean) {
        List<FloorSortBean> floorSortBeans = new ArrayList<>();
        floorSortBeans.add(new FloorSortBean(floorBean.getFloorUid(),maxFloorIndex()));
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = (ObserverCallback<BaseResponse>)
                httpModel.modifyFloorIndex(mHouseId,floorSortBeans)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        List<ZoneBean> zoneBeanList = floorBean.getZoneList();
                        // The sort is set before addFloor stores the floor, so it matches the
                        // index just sent to the server.
                        floorBean.setSort(maxFloorIndex());
                        localModel.addFloor(floorBean);
                        for (int i=0;i<zoneBeanList.size();i++) {
                            zoneBeanList.get(i).setSort(i);
                        }
                        localModel.addZoneList(zoneBeanList);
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
}
