/*
 * Reads gateway SDK info on every call to readSdkInfo and returns a new SingleLiveData for that
 * call's result. A successful read posts the parsed GwSdkInfo and updates GatewayBindData's SDK
 * and coordinator versions. This read has no hasGateway check, unlike AboutViewModel's.
 */
package com.ixdavo.ihome.build.ui.about.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;

public class CoordinatorViewModel extends MBaseViewModel {

    public CoordinatorViewModel(@NonNull Application application) {
        super(application);
    }

    public SingleLiveData<GwSdkInfo> readSdkInfo() {
        // Each call creates its own LiveData, so only an observer attached to this return value
        // receives the result.
        SingleLiveData<GwSdkInfo> gwInfo = new SingleLiveData<>();
        showLoading();
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                hideLoading();
                GwSdkInfo gwSdkInfo = JSON.parseObject(json.toJSONString(), GwSdkInfo.class);
                if (gwSdkInfo != null) {
                    // 保存网关版本信息
                    GatewayBindData.sdkVersion = gwSdkInfo.getSdkVersion();
                    GatewayBindData.coorVersion = gwSdkInfo.getCoorVersion();
                }
                // postValue works from any thread and is reached even when parsing gave null, so
                // observers must handle null.
                gwInfo.postValue(gwSdkInfo);
            }

            @Override
            public void onError(JSONObject req, String msg, int code) {
                // Nothing is posted on error, so observers of this call's LiveData are never
                // notified.
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
        // The request is still pending when this returns; the result arrives later through the
        // returned LiveData.
        return gwInfo;
    }


}
