/*
 * Recognises scanned text shaped like a TP-Link camera uid, stores it in AddCameraData's static
 * scanResult and starts a camera status check for the "TP_LINK_CAMERA" type; any other text is
 * declined.
 */
package com.ixdavo.same.scan.handler;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.ui.device.camera.CameraDevManager;
import com.ixdavo.same.ui.device.camera.bean.AddCameraData;
import com.ixdavo.same.ui.device.camera.impl.OnCameraStatusCallback;

/*
 * @desc 摄像头 handler
 */
public class TpLinkHandler extends ScanHandler {
    @Override
    public boolean handleEvent(Activity activity, ScanBean scanBean, boolean isFromScan) {
        ILogger.i(TAG, "handleEvent: TP-Link摄像头");
        String result = scanBean.getResult();
        // A uid must start with TP1 and be exactly 23 characters long, or start with TP2 and be
        // exactly 24. For example, "TP1" plus 20 more characters matches, but "TP1" plus 21 does
        // not.
        boolean isTpLinkCameraUid = !TextUtils.isEmpty(result) && ((result.startsWith("TP1") && result.length() == 23)
                || (result.startsWith("TP2") && result.length() == 24));
        if (isTpLinkCameraUid) {
            ILogger.i(TAG, "handleEvent: 处理TP-Link摄像头逻辑");
            AddCameraData.reset();
            AddCameraData.scanResult = result;
            if (mOnScanCallback != null) {
                mOnScanCallback.onHandle(this, scanBean);
            }
            CameraDevManager cameraDevManager = new CameraDevManager();
            cameraDevManager.checkCameraStatus("TP_LINK_CAMERA", new OnCameraStatusCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onCheckInfo(String checkedInfo) {
                }

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(int errorCode, String errorDescription) {
                }
            });
        }
        // The status callbacks have empty bodies, so the result only reports whether the uid
        // pattern matched.
        return isTpLinkCameraUid;
    }
}
