/*
 * Supplies the About screen with the gateway SDK version, the coordinator version and the gateway
 * IP. On each resume it logs the stored extra data of the current house's main gateway, then asks
 * the IoT helper for SDK info. A reply fills the three observable fields bound to the UI and also
 * copies both versions into GatewayBindData's static fields, where other code can read them.
 * Errors are ignored, so the fields keep whatever they held before.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;

public class AboutViewModel extends MBaseViewModel {
    private static final String TAG = "AboutViewModel";
    /**
     * These stay empty until the first successful reply.
     */
    public ObservableField<String> sdkVersion = new ObservableField<>();
    public ObservableField<String> coorVersion = new ObservableField<>();
    public ObservableField<String> gwIp = new ObservableField<>();

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        readSdkInfo();
    }

    public void readSdkInfo() {
        // The gateway record is only logged here; nothing else in this class uses it.
        RealDeviceBean realDeviceBean = localModel.getMainGateway(pref.getHouseId());
        if (realDeviceBean != null) {
            ILogger.i("fang", "GatewayExtra: " + realDeviceBean.getExtraJson());
        }
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The reply is converted to a JSON string and parsed into GwSdkInfo. A null parse
                // result leaves the fields and the static values unchanged.
                GwSdkInfo resp = JSON.parseObject(result.toJSONString(), GwSdkInfo.class);
                if (resp != null) {
                    sdkVersion.set(resp.getSdkVersion());
                    coorVersion.set(resp.getCoorVersion());
                    gwIp.set(resp.getIp());
                    GatewayBindData.sdkVersion = resp.getSdkVersion();
                    GatewayBindData.coorVersion = resp.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject error, String msg, int code) {

            }
        });
    }
}
