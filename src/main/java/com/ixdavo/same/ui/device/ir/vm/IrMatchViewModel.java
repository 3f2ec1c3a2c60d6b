/*
 * Identifies an unknown remote: the gateway captures a code from a real remote, and the server
 * returns the candidate models that could have sent it. irMatch starts the capture and hands the
 * captured code to getMatchData. getMatchData parses the reply and opens IrKeyActivity with the
 * candidates. loadData must run first because it supplies the device and its gateway address.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.ir.IrKeyActivity;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class IrMatchViewModel extends MBaseViewModel {
    public DeviceBean deviceBean;
    public int irDevType;
    public int devNo, devCh;


    public IrMatchViewModel(Application application) {
        super(application);
    }

    /**
     * The device bean must carry gateway info, since devNo and devCh are read from it here.
     */
    public void loadData(DeviceBean deviceBean, int irDevType) {
        this.deviceBean = deviceBean;
        this.irDevType = irDevType;
        devNo = deviceBean.getGatewayDeviceInfo().getDevNo();
        devCh = deviceBean.getGatewayDeviceInfo().getDevCh();
    }

    /**
     * The gateway is given up to a timeout of 30 to capture a code. Loading shown here stays on
     * until getMatchData finishes or the capture fails. Errors are turned into a message through
     * ErrorCode.
     */
    public void irMatch() {
        showLoading();
        IotHelper.getInstance().setTimeout(30).irMatch(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                String ir = json.getString("irCode");
                getMatchData(ir);
            }

            @Override
            public void onError(JSONObject json, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * The result is a "||"-separated list of "key=value" entries, and each one becomes an
     * IrRemoteBean(key, value). For example, "12=A||34=B" yields (12, A) and (34, B). An entry
     * with no '=' or no value, such as "12=", is skipped. A result with no "||" at all, even a
     * single valid entry, counts as no match.
     */
    public void getMatchData(String code) {
        ObserverCallback<BaseResponse<IrMatchBean>> call = httpModel.getMatchData(irDevType, code)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<IrMatchBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IrMatchBean> response) {
                        hideLoading();
                        IrMatchBean bean = response.getData();
                        if (bean != null) {
                            String result = bean.getResult();
                            if (result.contains("||")) {
                                String[] splits = result.split("\\|\\|");
                                List<IrRemoteBean> list = new ArrayList<>();
                                for (int i = 0; i < splits.length; i++) {
                                    if (splits[i].contains("=")) {
                                        String[] split = splits[i].split("=");
                                        if (split.length > 1) {
                                            IrRemoteBean irRemoteBean = new IrRemoteBean(split[0], split[1]);
                                            list.add(irRemoteBean);
                                        }
                                    }
                                }
                                // Only a non-empty candidate list opens IrKeyActivity; otherwise a
                                // toast is shown and the user stays on this screen.
                                if (list.size() > 0) {
                                    showToast("匹配成功");
                                    openActivity(IrKeyActivity.class, deviceBean, irDevType, list);
                                } else {
                                    showToast("匹配失败");
                                }
                            } else {
                                showToast("匹配失败");
                            }
                        } else {
                            showToast("匹配失败");
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(call);
    }
}
