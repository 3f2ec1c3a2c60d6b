/*
 * Handles scanned codes with host "shareHome" to join a shared house. After claiming the bean and
 * notifying the scan callback, scanShareHome rejects engineering builds and empty parameters, then
 * asks the user to confirm. On confirmation the parameter is decrypted, its secret is read out and
 * sent to the server through dealQrCode. The result is shown as a toast and reported to
 * ScanHandlerFactory under ScanType.SCAN_SHARE_HOME.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.Map;

public class ShareHomeHandler extends ScanHandler {
    //分享家庭
    public static final String DNK_HOST_SHARE_HOME = "shareHome";

    /**
     * One repository per handler, reused by each addShareHouse call, which also registers its
     * subscription with it through addCallback.
     */
    private final HttpRepository httpModel;

    public ShareHomeHandler() {
        httpModel = new HttpRepository();
    }

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isNext) {
        ILogger.i(TAG, "handleEvent: 分享家庭");
        String host = scanBean.getHost();
        // Beans with any other host return false, so the chain can try the next handler.
        if (TextUtils.isEmpty(host) || !host.equals(DNK_HOST_SHARE_HOME)) {
            return false;
        }
        ILogger.i(TAG, "handleEvent: 处理分享家庭逻辑，scanBean = " + scanBean.toString());
        if (mOnScanCallback != null) {
            mOnScanCallback.onHandle(this, scanBean);
        }
        scanShareHome(activity, scanBean.getParam());
        return true;
    }

    private void scanShareHome(Activity activity, String param) {
        // Engineering builds refuse share codes and tell the user to scan with the user app, named
        // through ConfigManager.
        if (SameConfig.IS_BUILD) {
            showToast(activity.getString(R.string.format_use_user_scan_tip, ConfigManager.getAppName(activity)));
            return;
        }
        if (TextUtils.isEmpty(param)) {
            showToast(activity.getString(R.string.qrcode_param_error));
            return;
        }
        showScanShareHomeDialog(activity, param);
    }

    private void showScanShareHomeDialog(Activity activity, String result) {
        new TipDialog(activity)
                .cancelable(true)
                .setMessage(activity.getString(R.string.dialog_if_join_house_msg))
                .setNegativeListener(activity.getString(R.string.no), () -> {
                })
                .setPositiveListener(activity.getString(R.string.join), items -> {
                    // Decryption happens only after the user agrees to join; a missing or empty
                    // secret shows the parameter-error toast and sends no request.
                    Map<String, String> paramMap = getScanParamMap(result);
                    String secret = paramMap.get("secret");
                    if (TextUtils.isEmpty(secret)) {
                        showToast(activity.getString(R.string.qrcode_param_error));
                        return;
                    }
                    addShareHouse(activity, secret);
                }).show();
    }

    public void addShareHouse(Activity activity, String secret) {
        // The loading dialog stays up until either callback below hides it, before that callback
        // shows its toast.
        showLoading(activity);
        ObserverCallback<BaseResponse> observerCallback = httpModel.dealQrCode(secret)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        hideLoading();
                        showToast(activity.getString(R.string.add_success));
                        // notify carries true on success and false on failure, so listeners on the
                        // factory learn the outcome of the join.
                        ScanHandlerFactory.getInstance().notify(ScanType.SCAN_SHARE_HOME, true);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                        ScanHandlerFactory.getInstance().notify(ScanType.SCAN_SHARE_HOME, false);
                    }
                });
        httpModel.addCallback(observerCallback);
    }
}
