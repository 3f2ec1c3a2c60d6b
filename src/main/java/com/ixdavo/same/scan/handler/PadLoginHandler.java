/*
 * Handles scanned codes whose host is "pad_login_info" and authorises an extension pad to log in,
 * either through the server or by pushing gateway info straight to the pad. handleEvent claims the
 * bean and notifies the shared scan callback. scanLoginPad then decrypts the parameters and checks
 * that a house and a gateway exist. An "alive" value of "1" with an sn leads to the online dialog,
 * which calls deviceLoginBuilder or deviceLogin depending on SameConfig.IS_BUILD. Any other alive
 * value with an ip leads to the offline dialog, which reads the gateway SDK info and hands it to
 * PadLinkTool along with the pad's ip.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.utils.PadLinkTool;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.Map;

/**
 * Claims only beans whose host equals DNK_HOST_PAD_LOGIN; every other bean is reported as
 * unhandled so ScanHandler.handle can pass it along the chain.
 */
public class PadLoginHandler extends ScanHandler {
    //分机授权登录
    public static final String DNK_HOST_PAD_LOGIN = "pad_login_info";
    private static final String TAG = "PadLoginHandler";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isNext) {
        ILogger.i(TAG, "handleEvent: 分机授权登录");
        String host = scanBean.getHost();
        // Returning false lets ScanHandler.handle try the next handler when isNext is true, or
        // show the scan-result dialog when it is not.
        if (TextUtils.isEmpty(host) || !host.equals(DNK_HOST_PAD_LOGIN)) {
            return false;
        }
        ILogger.i(TAG, "handleEvent: 处理分机授权登录逻辑，scanBean = " + scanBean.toString());
        // The callback fires before any of the login checks, so the caller learns the code was
        // recognised even if a later check rejects it with a toast.
        if (mOnScanCallback != null) {
            mOnScanCallback.onHandle(this, scanBean);
        }
        scanLoginPad(activity, scanBean.getParam());
        return true;
    }

    private void scanLoginPad(Activity activity, String param) {
        // A house id of 0 means no house is selected; the check runs before the parameter is
        // decrypted, so nothing else happens in that case.
        if (AppPref_.getInstance().getHouseId() == 0L) {//避免未添加家庭就扫描分机授权
            showToast(activity.getString(R.string.please_add_family_first));
            return;
        }
        // The keys read below are alive, sn, devName and ip; a key that is absent from the map
        // reads as null and is caught by the emptiness checks.
        Map<String, String> paramMap = getScanParamMap(param);
        ILogger.i(TAG, "scanLoginPad:  扫码分机授权登录，paramMap = " + paramMap.toString());
        String alive = paramMap.get("alive");
        String sn = paramMap.get("sn");
        String devName = paramMap.get("devName");
        String padIp = paramMap.get("ip");//离线登录
        IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
        // Both paths depend on a gateway: the engineering online flow looks up the main gateway,
        // and the offline flow reads the gateway's SDK info.
        if (iotConfigBean == null || !iotConfigBean.hasGateway()) {
            showToast(activity.getString(R.string.please_add_gateway_first));
            return;
        }
        // devName fills both confirmation messages and alive chooses the path, so both are
        // required before the path-specific checks.
        if (TextUtils.isEmpty(alive) || TextUtils.isEmpty(devName)) {
            showToast("二维码异常");
            return;
        }
        // Only the exact string "1" counts as online; for example, alive "0" or "true" falls to
        // the offline branch, which then requires an ip.
        if ("1".equals(alive)) {
            if (TextUtils.isEmpty(sn)) {
                showToast("二维码异常");
                return;
            }
            showPadOnlineLoginAskDialog(activity, sn, devName);
        } else {
            if (TextUtils.isEmpty(padIp)) {
                showToast("二维码异常");
                return;
            }
            offLinePadLogin(activity, padIp, devName);
        }
    }

    private void showPadOnlineLoginAskDialog(Activity activity, String sn, String devName) {
        ILogger.i(TAG, "showPadOnlineLoginAskDialog: 在线授权 sn=" + sn + "; devName=" + devName);
        // Declining closes the dialog and does nothing else; confirming sends the server request
        // for this sn.
        new TipDialog(activity)
                .setMessage(activity
                        .getString(R.string.format_authorized_online_login, devName))
                .setNegativeListener(activity.getString(R.string.no), null)
                .setPositiveListener(activity.getString(R.string.yes), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... items) {
                        ILogger.i(TAG, "showPadOnlineLoginAskDialog onClick: 确定授权");
                        // IS_BUILD selects the engineering flow, which binds the pad using the
                        // main gateway's IEEE address; otherwise the user flow binds it using the
                        // current house id.
                        if (SameConfig.IS_BUILD) {
                            deviceLoginBuilder(sn);
                        } else {
                            deviceLogin(sn);
                        }
                    }
                })
                .show();
    }

    private void offLinePadLogin(Activity activity, String padIp, String devName) {
        ILogger.i(TAG, "offLinePadLogin: 离线授权 padIp=" + padIp + "; devName=" + devName);
        new TipDialog(activity)
                .setMessage(activity
                        .getString(R.string.format_authorized_offline_login, devName))
                .setNegativeListener(activity.getString(R.string.no), null)
                .setPositiveListener(activity.getString(R.string.yes), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... items) {
                        // The loading dialog is shown before the gateway read. The failure
                        // branches below hide it directly, and the success path hides it in
                        // sendGwInfoToPad's callback.
                        showLoading(activity);
                        ILogger.i(TAG, "offLinePadLogin onClick: 确定授权");
                        ILogger.i(TAG, "offLinePadLogin 读取网关信息");
                        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                ILogger.i(TAG, "readSdkInfo onSuccess: ");
                                try {
                                    // The result is turned back into a JSON string so it can be
                                    // mapped onto GwSdkInfo; a parse exception or a null result
                                    // falls through to the failure toast below.
                                    GwSdkInfo gwSdkInfo = JSON.parseObject(result.toJSONString(), GwSdkInfo.class);
                                    if (gwSdkInfo != null) {
                                        sendGwInfoToPad(gwSdkInfo, padIp);
                                        // Returning here skips the hideLoading call and failure
                                        // toast below, because sendGwInfoToPad now takes charge of
                                        // hiding the dialog.
                                        return;
                                    }
                                } catch (Exception e) {
                                    ILogger.i(TAG, "onSuccess: " + e.getMessage());
                                }
                                hideLoading();
                                showToast(activity.getString(R.string.get_gateway_info_failed));
                            }

                            @Override
                            public void onError(JSONObject result, String message, int index) {
                                ILogger.i(TAG, "readSdkInfo onError: ");
                                hideLoading();
                                showToast(activity.getString(R.string.get_gateway_info_failed));
                            }
                        });
                    }
                })
                .show();
    }

    private void sendGwInfoToPad(GwSdkInfo gwSdkInfo, String padIp) {
        ILogger.i(TAG, "sendGwInfoToPad: 发送网关信息至分机");
        // The outcome is only logged; the user sees the loading dialog close but gets no toast for
        // either success or failure.
        PadLinkTool.sendGwInfoToPad(gwSdkInfo, padIp, new PadLinkTool.Callback() {
            @Override
            public void callback(boolean isSuccess) {
                hideLoading();
                if (isSuccess) {
                    ILogger.i(TAG, "sendGwInfoToPad callback 发送网关信息至分机成功");
                } else {
                    ILogger.i(TAG, "sendGwInfoToPad callback 发送网关信息至分机失败");
                }
            }
        });
    }

    /**
     * 用户版授权登录
     *
     * @param sn device sn
     */
    public void deviceLogin(String sn) {
        ILogger.i(TAG, "deviceLogin: 用户版授权登录");
        HttpRepository httpRepo = new HttpRepository();
        // The house id is read from preferences when the call is made, so the pad is bound to
        // whichever house is currently selected; the subscription is then registered with the
        // repository through addCallback.
        ObserverCallback<BaseResponse> observerCallback = httpRepo.deviceLogin(sn, AppPref_.getInstance().getHouseId())
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ILogger.i(TAG, "deviceLogin onSuccess: 授权成功，" + response);
                        showToast(R.string.auth_success);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ILogger.e(TAG, "deviceLogin onFail: 授权失败，code: " + code + " ,errorMsg: " + message);
                        showToast(message);
                    }
                });
        httpRepo.addCallback(observerCallback);
    }

    /**
     * 工程版授权登录
     *
     * @param sn device sn
     */
    public void deviceLoginBuilder(String sn) {
        ILogger.i(TAG, "deviceLoginBuilder: 工程版授权登录");
        HttpRepository httpRepo = new HttpRepository();
        // The engineering flow needs the current house's main gateway; a missing gateway record or
        // an empty IEEE address stops the flow with a data-abnormal toast before any request is
        // made.
        RealDeviceBean realDeviceBean = new LocalRepository().getMainGateway(AppPref_.getInstance().getHouseId());
        String ieeeAddr = null;
        if (realDeviceBean != null) {
            ieeeAddr = realDeviceBean.getIeeeAddr();
        }
        if (TextUtils.isEmpty(ieeeAddr)) {
            showToast(R.string.device_data_abnormal_delete);
            return;
        }
        ObserverCallback<BaseResponse> observerCallback = httpRepo.deviceLoginBuilder(sn, ieeeAddr).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ILogger.i(TAG, "deviceLoginBuilder onSuccess: 授权成功，" + response);
                showToast(R.string.auth_success);
            }

            @Override
            public void onFail(String code, String message) {
                ILogger.e(TAG, "deviceLoginBuilder onFail: 授权失败 code: " + code + " ,errorMsg: " + message);
                // Error code "032" gets a local message asking the user to sync data to the server
                // first; every other code shows the server's own message.
                if (code.equals("032")) {
                    showToast("请先同步数据至服务端");
                } else {
                    showToast(message);
                }
            }
        });
        httpRepo.addCallback(observerCallback);
    }
}
