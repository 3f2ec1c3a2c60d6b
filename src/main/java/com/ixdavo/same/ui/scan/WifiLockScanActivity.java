/*
 * Shows a QR code that a Wi-Fi lock scans to receive network settings. Once location permission is
 * granted, refresh asks the view model for a token for WifiConfigBean.gatewayUdid, then a user key
 * for that token, and encodes the Wi-Fi name, password, encryption code and key as JSON in the
 * image. Showing a code starts a 120-second countdown whose start triggers the view model's status
 * check. wifiMathLiveData reports the match result, and addErrorLiveData reports failures when
 * adding the device. Tapping the image or the error text reruns the whole chain.
 */
package com.ixdavo.same.ui.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.databinding.ActivityWifiLockScanBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.scan.vm.WifiLockScanViewModel;
import com.ixdavo.same.utils.CountTimes;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.scankit.ScanKitHelper;
import com.ixdavo.widget.dialog.TipDialog;

/**
 * WiFi锁扫描二维码
 */

public class WifiLockScanActivity extends MBaseActivity<ActivityWifiLockScanBinding, WifiLockScanViewModel> {
    /**
     * Times the 120-second window of each generated code; it is created once in initView and
     * reused by every refresh.
     */
    private CountTimes mCountTimes;

    public static void open(Activity activity) {
        final Intent intent = new Intent(activity, WifiLockScanActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_lock_scan;
    }

    @Override
    public void initView() {
        mCountTimes = new CountTimes();
        refresh();
        binding.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
        binding.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.wifiMathLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                // On success both tap targets are disabled, so a new code cannot replace the
                // result message; on failure a dialog offers a retry that calls refresh. In both
                // cases the image is dimmed and the message shown.
                if (viewModel.wifiMatchSuccess) {
                    binding.ivQrCode.setEnabled(false);
                    binding.tvError.setEnabled(false);
                } else {
                    DialogHelper.getInstance().showTipDialog(WifiLockScanActivity.this, getString(com.ixdavo.base.R.string.config_wifi_failed), getString(com.ixdavo.base.R.string.config_wifi_failed_tip),
                            getString(com.ixdavo.base.R.string.retry), () -> refresh());
                }
                binding.ivQrCode.setAlpha(0.1f);
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText(content);
            }
        });
        viewModel.addErrorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showAddFailedDialog(msg);
            }
        });
    }

    private void refresh() {
        final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        final String[] messages = {getString(com.ixdavo.base.R.string.request_location_permission_for_location)};
        // If permission is refused nothing happens, and the previous image or error text stays in
        // place.
        new SuperPermission(this).request(permissions, messages, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean granted) {
                if (granted) {
                    getDDingToken();
                }
            }
        });

    }

    private void getDDingToken() {
        viewModel.getDingDingToken(WifiConfigBean.gatewayUdid).observe(this, new Observer<DDingTokenBean>() {
            @Override
            public void onChanged(DDingTokenBean dDingTokenBean) {
                // A null bean or empty token dims the image and shows a retry message; tapping
                // either view then calls refresh again.
                if (dDingTokenBean == null || TextUtils.isEmpty(dDingTokenBean.getToken())) {
                    binding.ivQrCode.setAlpha(0.1f);
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getString(com.ixdavo.base.R.string.load_error_retry));
                    return;
                }
                getUserKey(dDingTokenBean.getToken());
            }
        });
    }

    private void getUserKey(String ddToken) {
        viewModel.getUserKey(this, ddToken).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userKey) {
                // An empty key stops here in the same retry state as a missing token.
                if (TextUtils.isEmpty(userKey)) {
                    binding.ivQrCode.setAlpha(0.1f);
                    binding.tvError.setVisibility(View.VISIBLE);
                    binding.tvError.setText(getString(com.ixdavo.base.R.string.load_error_retry));
                    return;
                }
                // Maps the stored passwordType to the "t" value: 1 gives 2, 2 gives 1, and any
                // other value, including 0, gives 0. For example, passwordType 2 with wifiName
                // "Home" yields {"s":"Home",...,"t":1,...}.
                int encry = 0;
                if (WifiConfigBean.passwordType == 1) {
                    encry = 2;
                } else if (WifiConfigBean.passwordType == 2) {
                    encry = 1;
                }
                JSONObject json = new JSONObject();
                json.put("s", WifiConfigBean.wifiName);
                json.put("p", WifiConfigBean.wifiPassword);
                // "e" is always 0 on this screen.
                json.put("e", 0);
                json.put("t", encry);
                json.put("k", userKey);
                String qrCode = json.toJSONString();
                ILogger.i(TAG, "onChanged: WiFi锁 qrCode created");
                // The JSON string itself is the QR payload; the error text is cleared and the
                // image returns to full opacity, removing any earlier failure state.
                Bitmap qrBitmap = ScanKitHelper.createQRCode(qrCode);
                binding.tvError.setVisibility(View.GONE);
                binding.tvError.setText("");
                binding.ivQrCode.setAlpha(1f);
                binding.ivQrCode.setImageBitmap(qrBitmap);
                //120秒倒计时，结束后提示重新获取二维码
                mCountTimes.startTimeDown(120, 1, new CountTimes.OnCountTimeListener() {

                    @Override
                    public void onStart(int times) {
                        // isCheckingState stops repeated refreshes within one window from starting
                        // a second status check; it is cleared in onFinish after a failed window.
                        if (viewModel.isCheckingState) return;
                        viewModel.isCheckingState = true;
                        viewModel.checkQrcodeStatus();
                    }

                    @Override
                    public void onTick(int times) {

                    }

                    @Override
                    public void onFinish(int times) {
                        // A matched code keeps its result message.
                        if (viewModel.wifiMatchSuccess) return;
                        // Clearing the flag lets the next generated code start its own status
                        // check through onStart.
                        viewModel.isCheckingState = false;
                        binding.ivQrCode.setAlpha(0.1f);
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText(getString(com.ixdavo.base.R.string.config_timeout_retry));
                        viewModel.releaseCheckHandler();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Back and outside taps cannot dismiss the dialog, so the user must either retry the add
     * through the view model, keeping the current code, or leave the screen.
     */
    private void showAddFailedDialog(String msg) {
        final TipDialog tipDialog = new TipDialog(this);
        tipDialog.setCancelable(false);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setMessage(msg)
                .setPositiveListener(getString(com.ixdavo.base.R.string.retry), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... texts) {
                        viewModel.addWifiDevice();
                    }
                })
                .setNegativeListener(new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                })
                .show();
    }

}
