/*
 * Treats the raw scan result as a gateway code, hands it to GatewayHandler.scanGateway and always
 * claims the bean. The callback then either reports the bean as handled through the shared scan
 * callback or stores the error message and falls through to doNext, which passes the bean on or
 * shows the message.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;

public class ScanGatewayHandler extends GatewayHandler {

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isNext) {
        ILogger.i(TAG, "handleEvent: 网关二维码");
        scanGateway(activity, scanBean.getResult(), new ScanHandlerFactory.OnScanNextCallback() {
            @Override
            public void onHandle(ScanHandler handler) {
                ILogger.i(TAG, "handleEvent onHandle: 处理网关二维码逻辑，scanBean = " + scanBean.toString());
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(ScanGatewayHandler.this, scanBean);
                }
            }

            @Override
            public void onNext(String msg) {
                // The stored message replaces the default prompt in the dialog that doNext shows
                // when the chain ends.
                scanBean.setErrorMsg(msg);
                doNext(activity, scanBean, isNext, mOnScanCallback);
            }
        });
        // Returns true before scanGateway has finished, so any further chaining happens only
        // through onNext and not through ScanHandler.handle.
        return true;
    }
}
