/*
 * Base of a chain of responsibility for scan results. Each handler's handleEvent decides whether
 * it owns a ScanBean, and handle forwards beans that are not claimed to nextQrCoderHandler when
 * isNext is true. When the chain ends, or chaining is off, doNext shows the raw result and an
 * error message in a dialog. handle stores mOnScanCallback before calling handleEvent, so
 * subclasses can use it there. Subclasses share helpers for toasts, a reusable loading dialog,
 * decrypted parameter maps, a member-role check and tip dialogs.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanHelper;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.RC4Utils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.loading.LoadingDialog;
import com.norlelin.AppPref_;

import java.util.Map;

public abstract class ScanHandler {
    public static final String SCHEME = "dnk";
    /**
     * Uses the runtime class name, so a subclass's log lines are tagged with its own name, for
     * example "PadLoginHandler".
     */
    public final String TAG = this.getClass().getSimpleName();
    /**
     * The next link in the chain, set by setNextQrCoderHandler; null ends the chain.
     */
    protected ScanHandler nextQrCoderHandler;

    protected ScanHandlerFactory.OnScanCallback mOnScanCallback;
    protected ScanHandlerFactory.OnScanNextCallback mOnScanNextCallback;

    public void setNextQrCoderHandler(ScanHandler scanHandler) {
        nextQrCoderHandler = scanHandler;
    }

    public abstract boolean handleEvent(Activity activity, ScanBean scanBean, boolean isNext);

    public void handle(Activity activity, ScanBean scanBean, boolean isNext, ScanHandlerFactory.OnScanCallback callback) {
        // The callback is stored before the null check, so it is replaced even when the bean is
        // null and nothing else happens.
        mOnScanCallback = callback;
        if (scanBean == null) {
            return;
        }
        if (!handleEvent(activity, scanBean, isNext)) {
            doNext(activity, scanBean, isNext, callback);
        }
    }

    public void doNext(Activity activity, ScanBean scanBean, boolean isNext, ScanHandlerFactory.OnScanCallback callback) {
        // A forwarded bean always carries isNext true and the same callback, so once chaining
        // starts it continues down to the last handler.
        if (isNext && nextQrCoderHandler != null) {
            nextQrCoderHandler.handle(activity, scanBean, true, callback);
            return;
        }
        String errorMsg = scanBean.getErrorMsg();
        // The default message begins with a newline; for example, a result "abc" with no error
        // shows "abc", a blank line, and then the prompt to scan a correct code.
        if (errorMsg == null) {
            errorMsg = "\n" + activity.getString(R.string.please_scan_correct_qrcode);
        }
        String msg = scanBean.getResult() + "\n" + errorMsg;
        showScanResultDialog(activity, activity.getString(R.string.scan_result), msg);
    }

    /**
     * Shows a no-permission toast and returns true only when the current house's role type is 3; a
     * missing house counts as permitted.
     */
    protected boolean isNormalMember() {
        LocalRepository localRepo = new LocalRepository();
        HouseBean house = localRepo.getHouse(AppPref_.getInstance().getHouseId());
        if (house != null && house.getRoleType() == 3) {//家庭成员
            showToast(ResourceUtil.getString(R.string.no_operation_permission));
            return true;
        }
        return false;
    }

    protected void showToast(String text) {
        Toast.showSafe(text);
    }

    protected void showToast(int textRes) {
        Toast.showSafe(getString(textRes));
    }

    public String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }

    /**
     * One dialog per handler instance; showLoading reuses it until hideLoading dismisses it and
     * clears the field.
     */
    private LoadingDialog loadingDialog;

    protected void showLoading(Activity activity) {
        showLoading(activity, "", true, 0, false, null);
    }

    protected void hideLoading() {
        // Posted to the main looper so it can be called from network or SDK callbacks on other
        // threads; clearing the field makes the next showLoading build a fresh dialog.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        });
    }

    protected void showLoading(Activity activity, String text,
                               boolean isCancelable, long countTime, boolean isTimeVisible,
                               LoadingDialog.OnLoadingDialogCallback callback) {
        // isCancelable takes effect only when the dialog is created, so a reused dialog keeps the
        // setting it was first built with.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, isCancelable);
        }
        loadingDialog.setCountTime(countTime);
        // Count visibility and tick forwarding are set only for a positive countTime; the
        // one-argument overload passes 0, so it sets neither.
        if (countTime > 0) {
            loadingDialog.setShowCount(isTimeVisible);
            if (callback != null) {
                loadingDialog.setCallback(new LoadingDialog.OnLoadingDialogCallback() {
                    @Override
                    public void onCountTick(int second) {
                        callback.onCountTick(second);
                    }
                });
            }
        }
        // The empty listener replaces any dismiss listener set earlier on a reused dialog.
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // show is skipped when the dialog is already visible, so calling again only updates the
        // text.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setLoadText(text);
    }

    // Scan parameters are RC4-encrypted
    protected Map<String, String> getScanParamMap(String param) {
        // CommonUtils.RC4_KEY decrypts the parameter, and ScanHelper.parseScanParam splits the
        // plaintext into the key/value map that the subclasses read.
        return ScanHelper.parseScanParam(RC4Utils.decrypt(param, CommonUtils.RC4_KEY));
    }

    protected void showScanResultDialog(Activity activity, String title, String msg) {
        // A single-button dialog that the user can cancel; the confirm button only closes it.
        new TipDialog(activity, TipDialog.DialogModel.SINGLE)
                .cancelable(true)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveListener(activity.getString(R.string.got_it), items -> {
                })
                .show();
    }

    protected void showConfirmDialog(Activity activity, String title, String msg,
                                     TipDialog.OnPositiveClickListener postListener,
                                     TipDialog.OnNegativeClickListener negativeListener) {
        // The user can cancel this dialog, and it passes the caller's listeners to the sure and
        // cancel buttons unchanged.
        new TipDialog(activity)
                .cancelable(true)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveListener(activity.getString(R.string.sure), postListener)
                .setNegativeListener(activity.getString(R.string.cancel), negativeListener)
                .show();
    }
}
