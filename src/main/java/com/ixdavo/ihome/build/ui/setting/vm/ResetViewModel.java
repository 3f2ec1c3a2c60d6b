/*
 * Sends reboot and factory-reset commands to the gateway and deletes the house project on the
 * server. Each gateway command first stamps IotManager.receiveTimeMill with the uptime clock. A
 * successful factory reset also clears the builder house config and deletes the house locally,
 * while a successful server delete clears the config and finishes the screen.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.NetworkUtils;
import com.ixdavo.utils.RxUtils;

public class ResetViewModel extends MBaseViewModel {

    public ResetViewModel(Application application) {
        super(application);
    }

    //重启设备
    public void reboot(){
        // The uptime clock is used, so the stamp does not move when the wall clock is changed.
        IotManager.receiveTimeMill = SystemClock.uptimeMillis();
        IotHelper.getInstance().reboot(this, new ICallback() {
            // Success needs no handling here.
            @Override
            public void onSuccess(JSONObject object) {
            }
            @Override
            public void onError(JSONObject object, String errCode, int err) {
                // Errors show the message for the numeric code; hideLoading runs although this
                // method does not show loading itself.
                showToast(ErrorCode.errorCodeMsg(err));
                hideLoading();
            }
        });
    }
    //恢复出厂设置并删除本地房屋
    public void reset(){
        IotManager.receiveTimeMill = SystemClock.uptimeMillis();
        // Uses a timeout of 30 for the factory reset request.
        IotHelper.getInstance().setTimeout(30).resetFactory(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                // The house id is read before resetBuilderHouseConfig runs, and that id is then
                // deleted from local storage.
                long houseId = pref.getHouseId();
                resetBuilderHouseConfig();
                localModel.deleteHouse(houseId);
                showToast("恢复出厂设置成功！");
            }
            @Override
            public void onError(JSONObject object, String errCode, int err) {
                showToast(ErrorCode.errorCodeMsg(err));
                hideLoading();
            }
        });
    }

    /**
     * 删除工程
     */
    public void deleteHouse(){
        // Without a network the request is not sent and no loading is shown.
        if(!NetworkUtils.isNetworkAvailable(getApplication())){
            showToast(getString(R.string.net_error));
            return;
        }
        showLoading();
        ObserverCallback<BaseResponse> disposable = httpModel.deleteHouse(pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The toast, config reset and loading hide all run before finish closes
                        // the screen.
                        showToast(getString(R.string.delete_success));
                        resetBuilderHouseConfig();
                        hideLoading();
                        finish();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // Shows the server's message as it is.
                        showToast(msg);
                        hideLoading();
                    }
                });
        httpModel.addCallback(disposable);
    }
}
