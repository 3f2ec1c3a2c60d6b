/*
 * Grants a scanned engineering account debug permission on the current house. handleEvent accepts
 * only the "builder_authorize" host. scanBuilderAuthorize then checks the build flag, the member
 * role and the account parameter before showing a yes/no dialog. Confirming calls
 * builderAuthorizeNew, which posts the grant and reports the result in a toast.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.Map;

/**
 * 扫码开启工程授权
 */
public class BuilderAuthorizeHandler extends ScanHandler {

    public static final String DNK_HOST_BUILDER_AUTHORIZE = "builder_authorize";

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isShowToastBelowGatewayVersion) {
        ILogger.i(TAG, "handleEvent: 工程授权");
        String host = scanBean.getHost();
        if (!TextUtils.isEmpty(host)) {
            // The host must match exactly and is case-sensitive; anything else returns false
            // without calling the callback.
            if (host.equals(DNK_HOST_BUILDER_AUTHORIZE)) {
                ILogger.i(TAG, "handleEvent: 处理工程授权逻辑，scanBean = " + scanBean.toString());
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(this, scanBean);
                }
                scanBuilderAuthorize(activity, scanBean.getParam());
                return true;
            }
        }
        return false;
    }

    /**
     * 扫描开启工程授权
     * @param activity
     * @param params
     */
    private void scanBuilderAuthorize(Activity activity, String params) {
        // When IS_BUILD is set, the scan is refused with a tip naming the app, so the grant runs
        // only when the flag is off.
        if (!SameConfig.IS_BUILD) {
            // Returns before reading any parameters when isNormalMember() reports true.
            if (isNormalMember()) {
                return;
            }
            // Empty params and a missing account parameter each end with their own toast, and no
            // dialog is shown.
            if (!TextUtils.isEmpty(params)) {
                //主机参数
                Map<String, String> paramMap = getScanParamMap(params);
                String account = paramMap.get("account");
                if (!TextUtils.isEmpty(account)) {
                    showBuilderPermissionDialog(activity, account);
                } else {
                    showToast("工程账号id为空");
                }
            } else {
                showToast("二维码缺失参数");
            }
        } else {
            showToast(activity.getString(R.string.format_use_user_scan_tip, ConfigManager.getAppName(activity)));
        }
    }

    private void showBuilderPermissionDialog(Activity activity,String account) {
        TipDialog tipDialog = new TipDialog(activity);
        tipDialog.setMessage("是否赋予“"+account+"“家庭调试权限？（注意：调试阶段请勿进行编辑操作！）");
        tipDialog.setNegativeListener("否", null);
        tipDialog.setPositiveListener("是", new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... ids) {
                // The house id is read when "yes" is tapped, not when the dialog opened, so
                // switching house in between changes the target house.
                builderAuthorizeNew(activity, AppPref_.getInstance().getHouseId(), account);
            }
        });
        tipDialog.show();
    }

    /**
     * 通过工程账号授权扫描二维码授权
     * @param activity
     * @param houseId
     * @param account
     */
    public void builderAuthorizeNew(Activity activity,long houseId,String account) {
        // The loading view is hidden in both onSuccess and onFail, so each outcome closes it.
        showLoading(activity);
        // The HouseUserBean in the response is never read; only success or failure decides the
        // toast.
        new HttpRepository().builderAuthorize(houseId,account)
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<HouseUserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseUserBean> baseResponse) {
                        showToast("授权成功");
                        hideLoading();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        showToast("授权失败:"+errorMsg);
                        hideLoading();
                    }
                });
    }
}
