/*
 * Handles scans whose host is "tempKey" by showing the temporary password carried in the scan
 * parameters, but only for a gateway the user is linked to. scanTempKey first looks the gateway up
 * among the current house's locally stored gateways. If it is not there, build configs go straight
 * to the bind prompt, normal members stop, and everyone else is checked against the server list in
 * getUserGatewayList. Any gateway that is not found ends in showCheckGatewayDialog, which offers
 * to bind it.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * @desc 临时密码 handler
 */
public class TempKeyHandler extends GatewayHandler {

    /**
     * A scan's host must equal this value exactly, case included; with any other host handleEvent
     * returns false so another handler can try the scan.
     */
    public static final String DNK_HOST_TEMP_KEY = "tempKey";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isFromScan) {
        ILogger.i(TAG, "handleEvent: 获取临时密码");
        String host = scanBean.getHost();
        if (!TextUtils.isEmpty(host) && host.equals(DNK_HOST_TEMP_KEY)) {
            ILogger.i(TAG, "handleEvent: 处理临时密码逻辑，scanBean = " + scanBean.toString());
            if (mOnScanCallback != null) {
                mOnScanCallback.onHandle(this, scanBean);
            }
            scanTempKey(activity, scanBean.getParam());
            return true;
        }
        return false;
    }

    /*
     *  @desc 扫描获取临时密码
     *  @param  param 扫码返回结果
     */
    private void scanTempKey(Activity activity, String param) {
        if (!TextUtils.isEmpty(param)) {
            Map<String, String> paramMap = getScanParamMap(param);
            String gatewayUdid = paramMap.get("gatewayUdid");
            String tempPassword = paramMap.get("password");
            // The literal text "null" counts as a missing id, so a parameter such as
            // gatewayUdid=null also ends with the empty-id toast.
            if (gatewayUdid == null || gatewayUdid.length() == 0 || "null".equals(gatewayUdid)) {
                showToast(activity.getString(R.string.gateway_udid_empty));
                return;
            }
            // 获取已绑定的网关列表
            List<RealDeviceBean> gatewayList = localRepository.getGatewayList(AppPref_.getInstance().getHouseId());
            if (gatewayList != null) {
                for (RealDeviceBean gatewayBean : gatewayList) {
                    if (gatewayUdid.equals(gatewayBean.getIeeeAddr())) {
                        // 显示临时密码
                        if (TextUtils.isEmpty(tempPassword)) {
                            showScanResultDialog(activity, activity.getString(R.string.temp_password), activity.getString(R.string.not_get_temp_password));
                            return;
                        }
                        showScanResultDialog(activity, activity.getString(R.string.temp_password), tempPassword);
                        return;
                    }
                }
            }
            // Reached only when no local gateway matched; build configs skip the server lookup and
            // prompt to bind at once.
            if (SameConfig.IS_BUILD) {
                showCheckGatewayDialog(activity, gatewayUdid);
                return;
            }
            // Normal members get no dialog or toast here; the scan just ends.
            if (isNormalMember()) {
                return;
            }
            getUserGatewayList(activity, gatewayUdid, tempPassword);
        } else {
            showToast(activity.getString(R.string.qrcode_param_error));
        }
    }

    /*
     * @desc 获取用户网关列表
     * @param scanUdid 扫码的网关uid
     * */
    public void getUserGatewayList(Activity activity, String scanUdid, String tempPassword) {
        // Compares the scanned id with the gateway uids the server returns for the user. A match
        // shows the password the same way as the local path, and no match shows the bind prompt.
        // On failure the server message is toasted, and loading is hidden in both callbacks.
        showLoading(activity);
        ObserverCallback callback = httpRepository.findUserGateway()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<GatewayBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GatewayBean>> response) {
                        hideLoading();
                        List<GatewayBean> list = response.getData();
                        List<String> gatewayUidList = new ArrayList<>();
                        for (GatewayBean bean : list) {
                            gatewayUidList.add(bean.getGatewayUid());
                        }
                        if (gatewayUidList.contains(scanUdid)) {
                            if (TextUtils.isEmpty(tempPassword)) {
                                showScanResultDialog(activity, activity.getString(R.string.temp_password), activity.getString(R.string.not_get_temp_password));
                            } else {
                                showScanResultDialog(activity, activity.getString(R.string.temp_password), tempPassword);
                            }
                        } else {
                            showCheckGatewayDialog(activity, scanUdid);
                        }
                    }

                    @Override
                    public void onFail(String resultCode, String resultMsg) {
                        hideLoading();
                        showToast(resultMsg);
                    }
                });
        // subscribeWith has already started the request, and the observer it returns is handed to
        // the repository.
        httpRepository.addCallback(callback);
    }

    /**
     * Tells the user the password is visible only after binding; choosing no does nothing.
     * Choosing to bind passes the id to scanGateway with the next-step callback in build configs,
     * or to checkGatewayBind otherwise.
     */
    private void showCheckGatewayDialog(Activity activity, String scanUdid) {
        new TipDialog(activity)
                .cancelable(true)
                .setMessage(activity.getString(R.string.tip_no_see_temp_password_to_bind))
                .setNegativeListener(activity.getString(R.string.no), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener(activity.getString(R.string.to_bind), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        if (SameConfig.IS_BUILD) {
                            scanGateway(activity, scanUdid, mOnScanNextCallback);
                        } else {
                            checkGatewayBind(activity, scanUdid);
                        }
                    }
                }).show();
    }
}
