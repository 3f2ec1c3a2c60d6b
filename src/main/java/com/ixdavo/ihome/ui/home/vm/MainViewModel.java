/*
 * Keeps the home screen's house list and default house in step with the server. changeDefaultHouse
 * starts a switch: it shows loading, asks the server to change the default, then calls
 * requestHouseList with the switch flag set. requestHouseList replaces the stored houses with the
 * server list, saves the first default house's id in preferences, sets up the role and
 * smart-manager singletons for that house and fills the adapter. During a switch it then chains
 * into requestHouseInfo, and loading is hidden by whichever request ends the chain. Each
 * subscription is handed to httpModel.addCallback.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.ui.home.adapter.HomeHouseAdapter;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class MainViewModel extends ScanEnableViewModel {

    /**
     * One-shot event with no payload, fired when a switch finishes: after house info loads, or
     * when the reloaded list has no default house. It is not fired when the house info request
     * fails.
     */
    public SingleLiveData<Void> changeHouseLiveData = new SingleLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads only the locally stored list, not the server; true as soon as any house has
     * defaultFlag 1, false for a null or empty list.
     */
    public boolean hasDefaultHouse() {
        List<HouseBean> houseList = localModel.getHouseList();
        if (houseList != null) {
            for (HouseBean houseBean : houseList) {
                if (houseBean.getDefaultFlag() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the locally cached houses without a network call; the list goes to the adapter as
     * returned, null included.
     */
    public void loadHouseList(HomeHouseAdapter adapter) {
        List<HouseBean> localHouse = localModel.getHouseList();
        adapter.setNewInstance(localHouse);
    }

    /**
     * isChanceHouse marks a call made during a default-house switch: it decides whether the chain
     * goes on to requestHouseInfo and whether the IoT config is reset. With false, loading is
     * hidden at the end of onSuccess.
     */
    public void requestHouseList(HomeHouseAdapter adapter, boolean isChanceHouse) {
        ObserverCallback<BaseResponse<List<HouseBean>>> observable = httpModel.getHouseList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseBean>> baseResponse) {
                        // Deleting before adding keeps the local list from holding houses the
                        // server no longer returns.
                        localModel.deleteHouseList();
                        localModel.addHouse(baseResponse.getData());

                        // This stays 0 when no house has defaultFlag 1 or the answer has no
                        // houses. Only the first default house is used, because the loop breaks.
                        long currentHouseId = 0;
                        if (baseResponse.getData() != null) {
                            for (HouseBean houseBean : baseResponse.getData()) {
                                if (houseBean.getDefaultFlag() == 1) {
                                    currentHouseId = houseBean.getHouseId();
                                    UserRoleTypeManager.getInstance().initRoleType(houseBean);
                                    TuYaSmartManager.getInstance().login(houseBean);
                                    break;
                                }
                            }
                        }

                        // Written even when it is 0, so a list with no default house clears the
                        // stored id; changeDefaultHouse compares against this value.
                        pref.putHouseId(currentHouseId);

                        adapter.setNewInstance(baseResponse.getData());

                        if (isChanceHouse) {
                            // Example: after switching to house 42, which the server now flags as
                            // default, 42 is stored and its info fetched. If no house is flagged,
                            // the id stays 0, so the config is cleared and the event fires at
                            // once.
                            if (currentHouseId > 0) {
                                // loading is hidden once the house info request finishes
                                requestHouseInfo(currentHouseId);
                                return;
                            } else {
                                updateIotConfig(null, true);
                                MainViewModel.this.changeHouseLiveData.call();
                            }
                        }

                        MainViewModel.this.hideLoading();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        MainViewModel.this.hideLoading();

                        // On a failed reload during a switch the IoT config is still reset, while
                        // the stored house id and the adapter keep their previous values.
                        if (isChanceHouse) {
                            updateIotConfig(null, true);
                        }
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(observable);
    }

    /**
     * Last step of a switch, and loading is hidden on both outcomes. On success it refreshes the
     * default house with the answer, null included after a toast, then fires changeHouseLiveData.
     * On failure it refreshes with null and does not fire the event.
     */
    public void requestHouseInfo(long houseId) {
        ObserverCallback<BaseResponse<HouseInfo>> observable = httpModel.getHouse(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> baseResponse) {
                        MainViewModel.this.hideLoading();

                        HouseInfo houseInfo = baseResponse.getData();
                        if (houseInfo == null) {
                            showToast(getString(R.string.no_house_info));
                        }

                        MainViewModel.this.refreshDefaultHouse(houseInfo);
                        MainViewModel.this.changeHouseLiveData.call();
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        MainViewModel.this.hideLoading();

                        MainViewModel.this.refreshDefaultHouse(null);
                        showToast(errMsg);
                    }
                });
        httpModel.addCallback(observable);
    }

    public void changeDefaultHouse(HomeHouseAdapter adapter, long currentHouseId) {
        // Choosing the house already stored in preferences is rejected before any request is made
        // or loading is shown.
        if (currentHouseId == pref.getHouseId()) {
            showToast(getString(R.string.already_in_current_family));
            return;
        }
        showLoading();

        ObserverCallback<BaseResponse<ChangeDefaultBean>> observable = httpModel.switchDefault(currentHouseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<ChangeDefaultBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChangeDefaultBean> baseResponse) {
                        // The switch answer body is not read; the reload with the flag set finds
                        // the new default house and hides loading later in the chain.
                        requestHouseList(adapter, true);
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) {
                        MainViewModel.this.hideLoading();
                        showToast(errMsg);
                    }
                });

        httpModel.addCallback(observable);
    }

}
