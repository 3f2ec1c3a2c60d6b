/*
 * Binds the current user's phone to a central pad gateway from a scanned "findPhone" code.
 * handleEvent matches the host. scanFindPhone requires a stored user with a mobile number and
 * reads gatewayUdid. bindPad then posts the binding and reports the outcome both as a toast and
 * through ScanHandlerFactory.notify with ScanType.SCAN_FIND_PHONE.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;

import java.util.Map;

public class FindPhoneHandler extends ScanHandler {

    public static final String DNK_HOST_FIND_PHONE = "findPhone";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isShowToastBelowGatewayVersion) {
        ILogger.i(TAG, "handleEvent: 查找手机");
        String host = scanBean.getHost();
        if (!TextUtils.isEmpty(host)) {
            if (host.equals(DNK_HOST_FIND_PHONE)) {
                ILogger.i(TAG, "handleEvent: 处理查找手机逻辑，scanBean = " + scanBean.toString());
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(this, scanBean);
                }
                scanFindPhone(activity, scanBean.getParam());
                return true;
            }
        }
        return false;
    }

    /**
     * 其中 gatewayUdid 为中控屏网关 id
     * 扫码确保已经添加过 mobile 信息后
     * 调用主机绑定接口进行绑定
     * @param params 扫码参数
     */
    private void scanFindPhone(Activity activity, String params) {
        UserBean userBean = AppPref_.getInstance().getUserBean();
        // With no stored user the method does nothing: no toast and no request.
        if (userBean != null) {
            Object mobile = userBean.getMobile();
            if (mobile == null) {
                showToast(activity.getString(R.string.dialog_bind_mobile_first_msg));
            } else {
                //主机参数
                Map<String, String> paramMap = getScanParamMap(params);
                // Passed to bindPad without an emptiness check, so a missing parameter reaches the
                // request as null.
                String gatewayUdid = paramMap.get("gatewayUdid");
                bindPad(activity, gatewayUdid);
            }
        }
    }

    public void bindPad(Activity activity, String udid) {
        // Loading starts before the request, and each callback hides it before showing its toast.
        showLoading(activity);
        new HttpRepository().bindPad(udid)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        showToast(activity.getString(R.string.bind_success));
                        // Reports success as true under SCAN_FIND_PHONE; onFail sends false for
                        // the same type, so each finished request notifies the factory once.
                        ScanHandlerFactory.getInstance().notify(ScanType.SCAN_FIND_PHONE,true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                        ScanHandlerFactory.getInstance().notify(ScanType.SCAN_FIND_PHONE,false);
                    }
                });
    }
}
