/*
 * Builds the list of real devices offered for a firmware upgrade in the current house, then posts
 * it to dataLiveData or shows a toast when nothing matches. A non-negative firmware type selects
 * gateways whose extra JSON parses to that type. A negative type selects real devices whose first
 * device record carries a gateway devNo listed in ruleDevNoList.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;

import java.util.ArrayList;
import java.util.List;

public class UpgradeGatewayViewModel extends UpgradeListViewModel {
    public UpgradeGatewayViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadData(int firmwareType, List<Integer> ruleDevNoList, List<String> gatewayUids) {
        List<RealDeviceBean> list = new ArrayList<>();
        // Zero counts as a real type here, so only negative values switch to rule-based matching.
        if (firmwareType > -1) {
            for (RealDeviceBean device : localModel.getGatewayList(pref.getHouseId())) {
                String extraJson = device.getExtraJson();
                // Gateways with empty extra JSON are skipped without parsing.
                if (!TextUtils.isEmpty(extraJson)) {
                    GatewayExtra extra = JSONObject.parseObject(extraJson, GatewayExtra.class);
                    if (extra == null) continue;
                    if (extra.getType() == firmwareType) {
                        list.add(device);
                    }
                }
            }
        } else {
            for (RealDeviceBean device : localModel.getRealDeviceList(pref.getHouseId())) {
                List<DeviceBean> devices = localModel.getDeviceListByIeee(pref.getHouseId(), device.getIeeeAddr());
                if (devices.size() > 0) {
                    // Only the first record for an address is checked, so a matching devNo on
                    // later records does not select the device.
                    if (devices.get(0).getGatewayDeviceInfo() != null &&
                            ruleDevNoList.contains(devices.get(0).getGatewayDeviceInfo().getDevNo())) {
                        list.add(device);
                    }
                } else {
                    // With no device records for this address, the real device is added once if
                    // any uid is carried by some device's gateway info.
                    gatewayLoop:
                    for (String addr : gatewayUids) {
                        for (DeviceBean dev : localModel.getDeviceList(pref.getHouseId())) {
                            GatewayDeviceInfo deviceInfo = dev.getGatewayDeviceInfo();
                            if (deviceInfo == null) continue;
                            if (deviceInfo.getGatewayUid().equals(addr)) {
                                list.add(device);
                                break gatewayLoop;
                            }
                        }
                    }
                }
            }
        }

        if (list.size() > 0) {
            // postValue lets this run off the main thread.
            dataLiveData.postValue(list);
        } else {
            showToast("没有检测到固件对应的设备");
        }
    }
}
