/*
 * Loads the current house's real devices from local storage and posts them to dataLiveData,
 * ignoring the state, type and target filters passed to loadData.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.bean.db.RealDeviceBean;

import java.util.List;

public class UpgradeDeviceViewModel extends UpgradeListViewModel {
    public UpgradeDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadData(int state, List<Integer> typeList, List<String> targetList) {
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId(), "");
        dataLiveData.postValue(realDeviceList);
    }
}
