/*
 * Reads and writes the gateway's NTP server settings through the shared IotHelper, with the
 * loading dialog shown while each request runs.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.NtpServerInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class TimeSettingViewModel extends MBaseViewModel {

    public TimeSettingViewModel(Application application) {
        super(application);
    }

    /**
     * Returns one-shot data that receives the parsed NtpServerInfo on success. On error nothing is
     * posted, so observers get no value, and the error id is only passed to
     * ErrorCode.errorCodeMsg.
     */
    public SingleLiveData<NtpServerInfo> readNtcServer(){
        showLoading();
        SingleLiveData<NtpServerInfo> liveData = new SingleLiveData<>();
        IotHelper.getInstance().readNtpServer(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                NtpServerInfo ntpServerInfo = JSONObject.parseObject(jsonObject.toString(), NtpServerInfo.class);
                liveData.postValue(ntpServerInfo);
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int errorId) {
                hideLoading();
                ErrorCode.errorCodeMsg(errorId);
            }
        });
        return liveData;
    }

    public void setNtpServer(String masterNtpIp,String backupNtpIp){
        showLoading();
        // The master and backup addresses are sent in one request. Success shows a toast; a
        // failure passes the error code to ErrorCode.errorCodeMsg with no toast from this class.
        IotHelper.getInstance().setNtpServer(this, masterNtpIp, backupNtpIp, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                showToast(getString(R.string.set_success));
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int errorCode) {
                hideLoading();
                ErrorCode.errorCodeMsg(errorCode);
            }
        });
    }

}
