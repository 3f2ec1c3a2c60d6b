/*
 * View model for scan-enabled screens. It reports the user's role in the current house and fetches
 * the default house from the server. Each call to getDefaultHouse returns a new SingleLiveData.
 * That live data receives true after the house has been refreshed locally and the manager's login
 * has been called, or false after the error toast.
 */
package com.ixdavo.same.ui.device.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class ScanEnableViewModel extends MBaseViewModel {
    public ScanEnableViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The role comes from the locally stored house whose id is the current preference id. When no
     * such house is stored, it falls back to 3.
     */
    public int getRoleType() {
        HouseBean house = localModel.getHouse(pref.getHouseId());
        if (house != null) {
            return house.getRoleType();
        }
        return 3;
    }

    public SingleLiveData<Boolean> getDefaultHouse() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback callback = httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        hideLoading();
                        HouseInfo data = response.getData();
                        // The local refresh and the login call come before true is posted, so
                        // observers already see the updated house.
                        refreshDefaultHouse(data);
                        TuYaSmartManager.getInstance().login(data.getAppUserHouse());
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        hideLoading();
                        showToast(errMsg);
                        // postValue hands the value to observers on the main thread, and each
                        // caller observes only its own live data.
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(callback);
        return liveData;
    }
}
