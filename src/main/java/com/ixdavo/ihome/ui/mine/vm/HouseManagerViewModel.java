/*
 * Shows the user's houses, cached first and then from the server, with the default house set apart
 * from the rest. getHouseList pushes the local list through updateHouseUI, then replaces the cache
 * with the server list and runs updateHouseUI again, so the screen may update twice. updateHouseUI
 * picks the default house, stores its id in preferences, sets up the role type and logs in to
 * TuYaSmartManager, then hands the other houses to the adapter.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.ui.mine.adapter.HouseAdapter;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseManagerViewModel extends MBaseViewModel {
    /**
     * The current default house, or null when the list is empty or no house is flagged default.
     */
    public ObservableField<HouseBean> houseBean = new ObservableField<>();
    /**
     * Number of houses other than the default, matching what the adapter receives.
     */
    public ObservableInt changeHouseNum = new ObservableInt();

    public HouseManagerViewModel(@NonNull Application application) {
        super(application);
    }

    //获取房屋列表
    public void getHouseList(HouseAdapter houseAdapter) {
        //1、显示本地数据
        updateHouseUI(houseAdapter, localModel.getHouseList());
        //2、从服务器获取数据，存储到本地，并更新
        ObserverCallback<BaseResponse<List<HouseBean>>> subscribeWith = httpModel.getHouseList()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseBean>> response) {
                        //更新本地数据
                        localModel.deleteHouseList();
                        // The cache is cleared before the server list is written, so houses
                        // deleted on the server are dropped locally.
                        localModel.addHouse(response.getData());
                        //更新界面
                        updateHouseUI(houseAdapter, response.getData());
                    }

                    @Override
                    public void onFail(String errCode, String errStr) {
                        //do nothing 若获取服务器数据失败，则无影响，正常显示本地数据
                    }
                });
        httpModel.addCallback(subscribeWith);
    }

    private void updateHouseUI(HouseAdapter houseAdapter, List<HouseBean> houseBeanList) {
        if (houseBeanList == null || houseBeanList.size() == 0) {
            houseBean.set(null);
            pref.removeHouseId();
        } else {
            boolean hasDefaultHouse = false;
            for (HouseBean bean : houseBeanList) {
                // The first house with default flag 1 wins; any later flagged house is ignored
                // because of the break.
                if (bean.getDefaultFlag() == 1) {
                    //此处更新默认房屋
                    houseBean.set(bean);
                    pref.putHouseId(bean.getHouseId());
                    UserRoleTypeManager.getInstance().initRoleType(bean);
                    //若持有默认房屋时，调用涂鸦登录，否则不调用
                    TuYaSmartManager.getInstance().login(bean);
                    hasDefaultHouse = true;
                    break;
                }
            }
            if (!hasDefaultHouse) {
                houseBean.set(null);
                pref.removeHouseId();
            }
        }
        //更新界面
        List<HouseBean> houseBeans = filterDefaultHouse(houseBeanList);
        // Three houses with the second flagged default leave two in the adapter and set
        // changeHouseNum to 2.
        changeHouseNum.set(houseBeans == null ? 0 : houseBeans.size());
        houseAdapter.setNewInstance(houseBeans);
    }

    private List<HouseBean> filterDefaultHouse(List<HouseBean> houseBeans) {
        List<HouseBean> filterHouse = new ArrayList<>();
        // Relies on updateHouseUI having just set houseBean, so the order of the two steps there
        // matters.
        HouseBean defaultHouse = houseBean.get();
        // Without a default the input list itself is returned, including null, which gives a count
        // of 0.
        if (defaultHouse == null) {
            //默认房为null，全显示
            return houseBeans;
        }
        for (HouseBean houseBean : houseBeans) {
            if (houseBean.getHouseId() == defaultHouse.getHouseId()) {
                //跳过默认房
                continue;
            }
            filterHouse.add(houseBean);
        }
        return filterHouse;
    }
}
