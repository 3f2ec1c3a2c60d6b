/*
 * Deletes and edits houses in local storage and checks whether a house has a saved gateway
 * configuration, keeping the gateway list held in preferences in step. delete removes each house's
 * records and drops its entry from the stored gateway list. If the current house was among those
 * deleted, it calls getLastDefaultHouse once after the loop. hasGw copies a matching house's IoT
 * config into preferences, or clears that config when there is no match.
 */
package com.ixdavo.ihome.build.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.videogo.util.CollectionUtil;

import java.util.List;

public class HouseManagerViewModel extends MBaseViewModel {

    public ObservableBoolean isDelete = new ObservableBoolean(false);

    public HouseManagerViewModel(@NonNull Application application) {
        super(application);
    }

    public void delete(List<HouseBean> houseList){
        // Null or empty input does nothing, so the default house is never reset.
        if (houseList == null || houseList.size() <= 0) return;
        boolean isDeleteDefault = false;
        // 本地域该户历史网关配置信息
        List<HouseIotConfigBean> lastConfigList = pref.getGwInfoList();
        for (HouseBean houseBean : houseList) {
            long houseId = houseBean.getHouseId();
            // 删除本地数据
            localModel.deleteHouse(houseBean);
            localModel.clearHouseData(houseId);

            // 删除本地当前户保存的本地域网关配置地址信息
            if (lastConfigList != null) {
                for (HouseIotConfigBean houseConfig : lastConfigList) {
                    if (houseConfig.getHouseId() == houseId) {
                        // Only the first entry with this house id is removed; breaking right after
                        // the removal keeps the for-each loop from going on over a list it has
                        // just changed.
                        lastConfigList.remove(houseConfig);
                        break;
                    }
                }
                pref.putGwInfoList(lastConfigList);
            }
            // 判断是否删除的默认户
            if (houseId == pref.getHouseId()) {
                isDeleteDefault = true;
            }
        }

        // 删除默认户则需要重新设置默认户
        if (isDeleteDefault) {
            getLastDefaultHouse();
        }
    }

    public void edit(HouseBean houseBean){
        localModel.updateHouse(houseBean);
    }

    public boolean hasGw(long houseId){
        List<HouseIotConfigBean> lastConfigList = pref.getGwInfoList();
        if (CollectionUtil.isEmpty(lastConfigList)) {
            return false;
        }

        boolean hasGw = false;
        // Every match is written in turn, so if one house has duplicate entries the last one stays
        // in preferences.
        for (HouseIotConfigBean iotConfigBean : lastConfigList) {
            if (iotConfigBean.getHouseId() == houseId) {
                // 将当前户的网关IOT配置放入缓存
                pref.putIotConfigBean(iotConfigBean.getIotConfigBean());
                // 返回当前户是否有网关
                hasGw = true;
            }
        }
        // 未找到网关信息，删除缓存的网关IOT配置
        if (!hasGw) {
            clearGwIotConfig();
        }
        return hasGw;
    }
}
