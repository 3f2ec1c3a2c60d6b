/*
 * Handles a scanned code whose host is "bindGateway". It notifies the scan callback, reads the
 * gatewayUdid query parameter and passes it to the shared gateway-binding flow in GatewayHandler,
 * or shows a toast when that parameter is empty.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.scan.ScanBean;

import java.util.Map;

public class BindGatewayHandler extends GatewayHandler{

    public static final String DNK_HOST_BIND_GW = "bindGateway";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isShowToastBelowGatewayVersion) {
        ILogger.i(TAG, "handleEvent: 绑定中控屏网关，scanBean = " + scanBean.toString());
        String host = scanBean.getHost();
        if (!TextUtils.isEmpty(host)) {
            // Any other host, or an empty one, falls through to return false, so the scan is not
            // handled here.
            if (host.equals(DNK_HOST_BIND_GW)) {
                ILogger.i(TAG, "handleEvent: 处理绑定中控屏网关逻辑");
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(this, scanBean);
                }
                scanBindGateway(activity, scanBean.getParam());
                return true;

            }
        }
        return false;
    }

    private void scanBindGateway(Activity activity, String params) {
        Map<String, String> paramMap = getScanParamMap(params);
        String gatewayUdid = paramMap.get("gatewayUdid");
        if (!TextUtils.isEmpty(gatewayUdid)) {
            // No next-step callback is passed, so scanGateway stores null and checkGatewayBind
            // skips its onHandle and onNext notifications.
            scanGateway(activity, gatewayUdid, null);
        } else {
            showToast(activity.getString(R.string.gateway_udid_empty));
        }
    }

}
