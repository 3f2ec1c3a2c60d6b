/*
 * Supplies the houses to sync and pushes them to the server through SyncDataManager, showing a
 * loading dialog and toasts along the way. An authorized user gets only the current house, while
 * others get the builder house list. A successful push is the only case that posts true to
 * updateLiveData.
 */
package com.ixdavo.ihome.build.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncToServiceManager;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseSyncViewModel extends MBaseViewModel {

    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();

    public HouseSyncViewModel(@NonNull Application application) {
        super(application);
    }

    public List<HouseBean> loadHouseList() {
        List<HouseBean> list = new ArrayList<>();
        // When authorized, the list holds at most one house and is empty if the current house id
        // has no local record.
        if (pref.getIsAuthorize()) {
            HouseBean house = localModel.getHouse(pref.getHouseId());
            if (house != null) {
                list.add(house);
            }
            return list;
        }
        return loadBuilderHouseList();
    }

    public void sync(List<HouseBean> houseList) {
        showLoading("正在同步数据");
        SyncDataManager.getInstance().pushToService(houseList, new SyncToServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                showToast("同步数据成功");
                updateLiveData.postValue(true);
            }

            @Override
            public void onFail(String errCode, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onCheckInfo(String info) {
                hideLoading();
                showToast(info);
            }

            @Override
            public void onProgress(SyncServiceResponse response) {
            }
        });
    }
}
