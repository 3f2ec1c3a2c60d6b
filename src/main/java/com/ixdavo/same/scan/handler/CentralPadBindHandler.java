/*
 * Starts gateway binding for a central pad from a scanned "central_pad_login_info" code. checkBind
 * requires a current house unless IS_BUILD is set, and needs ip, udid and devName all present. It
 * then resets GatewayBindData, stores the pad ip and calls scanGateway with the udid. Because
 * isAutoResetGatewayBindData returns false here, checkGatewayBind keeps that ip instead of
 * resetting it again.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.norlelin.AppPref_;

import java.util.Map;

/**
 * 中控屏绑定处理类
 */
public class CentralPadBindHandler extends GatewayHandler {

    /**
     * 中控屏授权相关scheme
     */
    public static final String DNK_HOST_CENTRAL_PAD_LOGIN = "central_pad_login_info";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isShowToastBelowGatewayVersion) {
        ILogger.i(TAG, "handleEvent: 中控屏绑定授权");
        String host = scanBean.getHost();
        if (!TextUtils.isEmpty(host)) {
            if (host.equals(DNK_HOST_CENTRAL_PAD_LOGIN)) {
                ILogger.i(TAG, "handleEvent: 处理中控屏绑定授权逻辑，scanBean = " + scanBean.toString());
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(this, scanBean);
                }
                checkBind(activity, scanBean.getParam());
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAutoResetGatewayBindData() {
        /**
         * 由于需要接住Ip
         * isAutoResetGatewayBindData设置为false，不自动初始化{@link GatewayBindData}
         */
        return false;
    }

    /**
     * 检测绑定
     * 中心屏网关登录信息
     * dnk://central_pad_login_info?ip=string&udid=24位udid&devName=中控屏型号字符串
     * ip：中控屏ip地址
     * udid：中控屏网关udid
     * devName：中控屏型号字符串
     */
    public void checkBind(Activity activity, String params) {
        long houseId = AppPref_.getInstance().getHouseId();
        // With IS_BUILD off and house id 0, the flow stops with a toast; in build mode the house
        // id is not checked here.
        if (!SameConfig.IS_BUILD && houseId == 0) {
            showToast(activity.getString(R.string.please_add_family_first));
            return;
        }
        //获取扫码参数
        Map<String, String> paramMap = getScanParamMap(params);
        ILogger.d("DNK_CENTRAL_PAD_LOGIN_INFO  ->" + paramMap.toString());
        String ip = paramMap.get("ip");
        String udid = paramMap.get("udid");
        String devName = paramMap.get("devName");
        // devName must be non-empty but is neither stored nor passed on; a missing value for any
        // of the three gives the same toast.
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(udid) && !TextUtils.isEmpty(devName)) {
            // Reset runs before padIp is assigned, so stale fields from an earlier binding are
            // cleared without losing the new ip.
            GatewayBindData.reset();
            GatewayBindData.padIp = ip;
            scanGateway(activity, udid, null);
        } else {
            showToast("二维码异常");
        }
    }

}
