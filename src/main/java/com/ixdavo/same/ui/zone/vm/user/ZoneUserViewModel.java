/*
 * Adds named zones to a floor on the server, then sets their display order. addZone posts the
 * names. On success, modifyZoneSort sends each created zone an index after the floor's current
 * highest one. Only when that second request succeeds are the zones stored locally and the floor
 * adapter refreshed. A failure at either step shows the server's message and stores nothing.
 */
package com.ixdavo.same.ui.zone.vm.user;

import android.app.Application;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneSortBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.ZoneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class ZoneUserViewModel extends ZoneViewModel {
    public ZoneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addZone(String floorUid, List<String> zoneList, FloorAdapter floorAdapter) {
        showLoading();
        ObserverCallback observerCallback = httpModel.addZone(mHouseId,floorUid,zoneList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<ZoneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ZoneBean>> baseResponse) {
                        hideLoading();
                        List<ZoneBean> zoneBeans = baseResponse.getData();
                        modifyZoneSort(zoneBeans,floorAdapter);
                    }

                    @Override
                    public void onFail(String code, String info) {
                        hideLoading();
                        showToast(info);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    private void modifyZoneSort(List<ZoneBean> zoneBeans,FloorAdapter floorAdapter) {
        showLoading();
        List<ZoneSortBean> zoneSortBeans = new ArrayList<>();
        List<ZoneBean> list = new ArrayList<>();
        // The floor uid sent with the index update comes from the created zones, with the last
        // zone's value winning. It stays empty only when the list is empty, and the check below
        // returns in that case before any request is made.
        String floorUid = "";
        for (int i=0;i<zoneBeans.size();i++) {
            floorUid = zoneBeans.get(i).getFloorUid();
            zoneSortBeans.add(new ZoneSortBean(zoneBeans.get(i).getZoneUid(),maxZoneIndex(floorUid)+i));
            ZoneBean zoneBean = zoneBeans.get(i);
            // The server's beans are changed in place and reused for storage. For example, if
            // maxZoneIndex returns 2, three zones get sorts 2, 3 and 4.
            zoneBean.setSort(maxZoneIndex(floorUid)+i);
            list.add(zoneBean);
        }
        // An empty batch clears the loading state this method turned on and returns without a
        // request or an adapter refresh.
        if (zoneSortBeans.size() == 0) {hideLoading(); return;}
        ObserverCallback<BaseResponse> observerCallback = (ObserverCallback<BaseResponse>)
                httpModel.modifyZoneIndex(mHouseId,floorUid,zoneSortBeans)
                        .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        localModel.addZoneList(list);
                        floorAdapter.notifyDataSetChanged();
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
