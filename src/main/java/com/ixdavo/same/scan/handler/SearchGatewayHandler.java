/*
 * Feeds a gateway found by network discovery, rather than by a scanned code, into
 * GatewayHandler.scanGateway using the gateway's udid. isAutoResetGatewayBindData is overridden to
 * return false. Otherwise it follows the scan path: success notifies the shared callback, and
 * failure stores the message and continues through doNext.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;

import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;

public class SearchGatewayHandler extends GatewayHandler {

    @Override
    public boolean isAutoResetGatewayBindData() {
        return false;
    }

    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isNext) {
        ILogger.i(TAG, "handleEvent: 处理搜索的网关信息，scanBean = " + scanBean.getDiscoverInfo());
        DiscoverInfo discoverInfo = scanBean.getDiscoverInfo();
        // A bean without discovery info is not claimed, so ScanHandler.handle can pass it to the
        // next handler.
        if (discoverInfo == null) {
            return false;
        }
        scanGateway(activity, discoverInfo.getUdid(), new ScanHandlerFactory.OnScanNextCallback() {
            @Override
            public void onHandle(ScanHandler handler) {
                ILogger.i(TAG, "handleEvent onHandle: 处理搜索的网关二维码逻辑");
                if (mOnScanCallback != null) {
                    mOnScanCallback.onHandle(SearchGatewayHandler.this, scanBean);
                }
            }

            @Override
            public void onNext(String msg) {
                scanBean.setErrorMsg(msg);
                doNext(activity, scanBean, isNext, mOnScanCallback);
            }
        });
        // Like the scan path, it returns true at once, so chaining for a failed gateway continues
        // only through onNext.
        return true;
    }
}
