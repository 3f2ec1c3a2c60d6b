/*
 * Base activity that opens a camera scanner and passes its result to scan handlers. Each public
 * entry point resets the shared ScanHandlerFactory singleton, registers the scan types it expects,
 * then requests the camera permission and opens ScanActivity for a result. onActivityResult passes
 * the scanned string, together with the types registered in the factory, to the factory's handler.
 * Because those types live in the singleton, a result is matched against whatever the most recent
 * reset and registration left there. A separate input dialog sends a typed gateway id to the
 * gateway handler without scanning.
 */
package com.ixdavo.same.ui.device.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.scan.ScanBean;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.same.scan.handler.ScanHandler;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.SearchGatewayActivity;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.scankit.ScanOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class ScanEnableActivity<
        V extends ViewDataBinding,
        VM extends ScanEnableViewModel> extends MBaseActivity<V, VM> {

    /**
     * onActivityResult checks this request code to pick out results that come from the scanner.
     */
    public static final int SCAN_REQUEST_CODE = 0x220;

    private List<ScanType> scanTypes = new ArrayList<>();

    private void startScan() {
        startScan(false);
    }

    private void startScan(final boolean search) {
        // If the permission is denied, the scanner does not open and no result follows.
        new SuperPermission(this).request(Manifest.permission.CAMERA, getString(R.string.request_camera_permission_for_scan), new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean granted) {
                if (granted) {
                    // The search flag becomes the first ScanOptions argument; scan(true) is the
                    // only path that sets it.
                    ScanOptions options = new ScanOptions(search, true, true);
                    ScanActivity.open(ScanEnableActivity.this, options, SCAN_REQUEST_CODE);
                }
            }
        });
    }

    public void scan() {
        // The factory is reset but no scan type is registered, so the result is handled with
        // whatever type list reset leaves.
        ScanHandlerFactory.getInstance().reset();
        startScan();
    }


    public void scan(boolean withSearchMenu){
        if (withSearchMenu){
            // The listener is set on ScanActivity itself. When withSearchMenu is false no listener
            // is set here, so one set earlier stays in place.
            ScanActivity.setOnMenuClickListener(new ScanActivity.OnMenuClickListener() {
                @Override
                public void onMenuClick() {
                    SearchGatewayActivity.open(ScanEnableActivity.this);
                }
            });
        }

        ScanHandlerFactory.getInstance().reset();
        startScan(true);
    }

    public void scanGateway() {
        ScanHandlerFactory.getInstance().reset();
        ScanHandlerFactory.getInstance().addScanType(ScanType.BIND_GATEWAY);
        ScanHandlerFactory.getInstance().addScanType(ScanType.SCAN_GATEWAY);
        startScan();
    }

    public void scanCamera(RealDeviceBean deviceBean, String url, boolean thirdParty) {
        ScanHandlerFactory.getInstance().reset();
        ScanHandlerFactory.getInstance().initYsCameraParam(deviceBean, thirdParty);
        // The url is stored on the shared SCAN_YS_CAMERA constant, so it stays there for later
        // uses of that type until it is set again.
        ScanType.SCAN_YS_CAMERA.setScanType(url);
        ScanHandlerFactory.getInstance().addScanType(ScanType.SCAN_YS_CAMERA);
        startScan();
    }

    public void scanFindPhone() {
        ScanHandlerFactory.getInstance().reset();
        ScanHandlerFactory.getInstance().addScanType(ScanType.SCAN_FIND_PHONE);
        startScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and results without data are ignored.
        if (resultCode == RESULT_OK && requestCode == SCAN_REQUEST_CODE && data != null) {
            // If the extra is missing this is null, and it is passed on unchanged.
            String result = data.getStringExtra("scan_result");
            ILogger.i(TAG, "onActivityResult: 二维码识别结果，result = " + result);
            ScanHandlerFactory.getInstance().handle(
                    ScanEnableActivity.this,
                    ScanHandlerFactory.getInstance().getsScanTypes(),
                    result,
                    new ScanHandlerFactory.OnScanCallback() {
                        // The callback only logs which handler ran and what bean it produced.
                        @Override
                        public void onHandle(ScanHandler handler, ScanBean scanBean) {
                            ILogger.i(TAG, "onScan: " + handler.getClass());
                            ILogger.i(TAG, "onScan: " + scanBean.toString());
                        }
                    });
        }
    }

    /**
     * Skips the camera: the entered text is handled directly as a SCAN_GATEWAY result. The input
     * field starts pre-filled, and onCheck keeps the dialog open while the input is empty.
     */
    public void showSetGatewayUdid() {
        DialogHelper.getInstance().showInputDialog(this, "绑定网关", "请输入网关udid",
                "627b8867e4b06f07c16fd383", InputType.TYPE_CLASS_TEXT,
                new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public boolean onCheck(String result) {
                        if (TextUtils.isEmpty(result)) {
                            showToast("请输入网关udid");
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onResult(Dialog dialog, String result) {
                        dialog.dismiss();
                        ScanHandlerFactory.getInstance().handle(
                                ScanEnableActivity.this,
                                ScanType.SCAN_GATEWAY, result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
