/*
 * Reads gateway SDK info whenever the screen resumes and a gateway exists. A successful read
 * stores the parsed result in the public mGwSdkInfo, which AboutActivity passes to the gateway
 * info screen. It also copies the SDK and coordinator versions into GatewayBindData's static
 * fields. Both the success and error paths hide the loading indicator that the read showed.
 */
package com.ixdavo.ihome.build.ui.about.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;

public class AboutViewModel extends MBaseViewModel {

    /**
     * Keeps the last successful read; a failed read leaves the earlier value in place.
     */
    public GwSdkInfo mGwSdkInfo;

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        //读取网关SDK信息
        readSdkInfo();
    }

    public void readSdkInfo() {
        // Without a gateway, no request is made and no loading indicator is shown.
        if (!hasGateway()) {
            return;
        }
        showLoading();
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
                // The response is serialized back to a string and parsed into GwSdkInfo; the null
                // check covers a parse that yields nothing.
                mGwSdkInfo = JSON.parseObject(json.toJSONString(), GwSdkInfo.class);
                if (mGwSdkInfo != null) {
                    // 保存网关版本信息
                    GatewayBindData.sdkVersion = mGwSdkInfo.getSdkVersion();
                    GatewayBindData.coorVersion = mGwSdkInfo.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject req, String msg, int code) {
                hideLoading();
                // The toast text comes only from the error code; msg is not used.
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }
}
