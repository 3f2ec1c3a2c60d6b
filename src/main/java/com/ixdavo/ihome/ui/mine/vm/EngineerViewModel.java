/*
 * Reads the gateway's SDK info with a timeout of 3 and returns a SingleLiveData for the result. On
 * success it copies both versions into GatewayBindData's static fields. It also writes the limit,
 * the mode and a WLAN flag as the extra JSON of the current house's main gateway and saves that
 * record locally. The LiveData then receives the parsed info, or null on error.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;

public class EngineerViewModel extends MBaseViewModel {
    public EngineerViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveData<GwSdkInfo> readSdkInfo() {
        SingleLiveData<GwSdkInfo> liveData = new SingleLiveData<>();
        showLoading();
        IotHelper.getInstance().setTimeout(3).readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                GwSdkInfo resp = JSON.parseObject(result.toJSONString(), GwSdkInfo.class);
                if (resp != null) {
                    GatewayBindData.sdkVersion = resp.getSdkVersion();
                    GatewayBindData.coorVersion = resp.getCoorVersion();
                    // The WLAN flag is true only when the reported value is exactly 1. Values such
                    // as 0 or 2 give false.
                    GatewayExtra gatewayExtra = new GatewayExtra(resp.getLimit(),resp.getMode(),resp.getWLAN() == 1);
                    RealDeviceBean realDeviceBean = localModel.getMainGateway(pref.getHouseId());
                    if (realDeviceBean != null) {
                        // The extra data is saved only if the current house has a main gateway;
                        // otherwise it is discarded.
                        realDeviceBean.setExtraJson(gatewayExtra.toJson());
                        localModel.addRealDevice(realDeviceBean);
                    }
                }
                // This is posted even when resp is null, so observers receive null on both the
                // success path and the error path.
                liveData.postValue(resp);
            }

            @Override
            public void onError(JSONObject error, String msg, int code) {
                hideLoading();
                liveData.postValue(null);
            }
        });
        // Returned at once. The value arrives later through postValue, which delivers it on the
        // main thread.
        return liveData;
    }
}
