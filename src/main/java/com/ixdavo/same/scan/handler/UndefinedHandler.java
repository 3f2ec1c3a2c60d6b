/*
 * Catch-all handler: it accepts any scan, notifies the scan callback and shows the raw result with
 * a cannot-process notice, always returning true.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.scan.ScanBean;

/*
 * @desc 未定义 handler
 */
public class UndefinedHandler extends ScanHandler {
    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isFromScan) {
        ILogger.i(TAG, "handleEvent: 未定义");
        String result = scanBean.getResult();
        ILogger.i(TAG, "handleEvent: 处理未知结果，scanBean = " + scanBean.toString());
        if (mOnScanCallback != null) {
            mOnScanCallback.onHandle(this, scanBean);
        }
        // The text is built by concatenation, so a null result appears as the word null.
        showScanResultDialog(activity, activity.getString(R.string.scan_result), result + "\n" + activity.getString(R.string.unable_process_the_qrcode));
        return true;
    }
}
