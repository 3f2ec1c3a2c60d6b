/*
 * Collects the Wi-Fi name and password that a device should join, reading the phone's current
 * network and its security type. With needConnectWifi the name comes only from the connected
 * network and the field is locked; otherwise the user may type it. On next, the checked values go
 * into the static WifiConfigBean fields and WifiConfigBean.configResult carries on, either as a
 * result for the caller or as a normal step. Two tip lines get colored spans, and the second links
 * to the help screen. Leaving the screen stops any Tuya network configuration.
 */
package com.ixdavo.same.ui.device.add;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityWifiConfigBinding;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.device.add.vm.WifiConfigViewModel;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.utils.WiFiHelper;

public class WifiConfigActivity extends MBaseActivity<ActivityWifiConfigBinding, WifiConfigViewModel> {
    public static final int REQUEST_CODE = 1000;

    /**
     * Both open methods store the mode in WifiConfigBean as well as in the intent, so code reading
     * the static flag sees the same value as this activity.
     */
    public static void open(Activity activity, boolean needConnectWifi) {
        WifiConfigBean.startForResult = false;
        Intent intent = new Intent(activity, WifiConfigActivity.class);
        intent.putExtra("needConnectWifi", needConnectWifi);
        intent.putExtra("startForResult", false);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, boolean needConnectWifi, int requestCode) {
        WifiConfigBean.startForResult = true;
        Intent intent = new Intent(activity, WifiConfigActivity.class);
        intent.putExtra("needConnectWifi", needConnectWifi);
        intent.putExtra("startForResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    private LocationHelper mLocationHelper;

    /**
     * Read once from the intent in initData; they decide whether the name field is editable and
     * how the result is delivered.
     */
    private boolean needConnectWifi;
    private boolean startForResult;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_config;
    }

    @Override
    public void initData() {
        super.initData();
        needConnectWifi = getIntent().getBooleanExtra("needConnectWifi",false);
        startForResult = getIntent().getBooleanExtra("startForResult",false);
    }

    @Override
    public void initView() {
        setSpannableString();
        initWifiName();
    }

    private void setSpannableString() {
        String tipFormat1 = getString(com.ixdavo.base.R.string.wifi_config_tip1_format);
        String tipFormat2 = getString(com.ixdavo.base.R.string.wifi_config_tip2_format);
        String char1 = getString(com.ixdavo.base.R.string.wifi_config_tip1_char);
        String char2 = getString(com.ixdavo.base.R.string.wifi_config_tip2_char);
        // The span begins where "%s" sits in the raw format, since the text before it is copied
        // unchanged, e.g. "Tap %s now" with "help" colors indices 4 to 8.
        if (tipFormat1.contains("%s")) {
            SpannableStringBuilder ssb1 = new SpannableStringBuilder();
            ssb1.append(getString(com.ixdavo.base.R.string.wifi_config_tip1_format, char1));
            int start = tipFormat1.indexOf("%s");
            int end = start + char1.length();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_emphasize_red));
            ssb1.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNote1.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvNote1.setText(ssb1);
        }
        if (tipFormat2.contains("%s")) {
            SpannableStringBuilder ssb2 = new SpannableStringBuilder();
            ssb2.append(getString(com.ixdavo.base.R.string.wifi_config_tip2_format, char2));
            int start = tipFormat2.indexOf("%s");
            int end = start + char2.length();
            // Only the inserted phrase of the second tip is clickable; LinkMovementMethod is
            // needed for the click to reach the span.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WifiHelpActivity.open(WifiConfigActivity.this);
                }
            };
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_emphasize_blue));
            ssb2.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb2.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvNote2.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvNote2.setText(ssb2);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_next) {
            // In connect mode the name is not read from the field here, because viewModel.wifiName
            // already holds the connected network read earlier.
            viewModel.wifiPassword = binding.etWifiPass.getText().toString();
            if (!needConnectWifi) {
                viewModel.wifiName = binding.etWifiName.getText().toString();
            }
            int cipherKeyType = getCipherKeyType();
            // An open network (type 0) may have an empty password; any other type needs one of at
            // least eight characters.
            if (TextUtils.isEmpty(viewModel.wifiName) || (cipherKeyType != 0 && TextUtils.isEmpty(viewModel.wifiPassword))) {
                showToast(getString(com.ixdavo.base.R.string.wifi_config_set_name_and_password));
                return;
            }
            if (cipherKeyType != 0 && viewModel.wifiPassword.length() < 8) {
                showToast(getString(com.ixdavo.base.R.string.wifi_config_password_limit_tip));
                return;
            }
            if (needConnectWifi) {
                // In connect mode the locked field must still show the network read earlier,
                // otherwise the user is told the names differ.
                if (!viewModel.wifiName.equals(binding.etWifiName.getText().toString())) {
                    showToast(getString(com.ixdavo.base.R.string.wifi_config_name_different));
                    return;
                }
            } else {
                viewModel.wifiName = binding.etWifiName.getText().toString();
            }
            // The checked values go to the static WifiConfigBean fields before configResult runs,
            // which hands over the result.
            WifiConfigBean.wifiName = viewModel.wifiName;
            WifiConfigBean.wifiPassword = viewModel.wifiPassword;
            WifiConfigBean.passwordType = cipherKeyType;
            WifiConfigBean.configResult(this, startForResult);
        } else if (v.getId() == R.id.iv_refresh) {
            // Spins the refresh icon through one full turn over 1000 ms while the name is read
            // again.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 90f, 180f, 270f, 360f);
            objectAnimator.setDuration(1000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            refreshWifiName();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user may have switched networks in the system settings while away, so the locked
        // name is read again.
        if (needConnectWifi) {
            refreshWifiName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any Tuya network configuration left running when the screen is destroyed.
        TuYaSmartManager.getInstance().stopConfigNet();
    }


    private void initWifiName() {
        WiFiHelper.getInstance().init(BaseApplication.getInstance());
        if (needConnectWifi) {
            // In connect mode the name can only change through a refresh, never by typing.
            binding.etWifiName.setEnabled(false);
            binding.etWifiName.setHint(getString(com.ixdavo.base.R.string.wifi_config_connect_wifi_tip));
        } else {
            binding.etWifiName.setHint(getString(com.ixdavo.base.R.string.wifi_config_connect_wifi_tip));
        }
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper(getApplicationContext());
        }
        // With location services off the name cannot be read; unlike refreshWifiName this returns
        // without a message.
        if (!mLocationHelper.isGpsOpen()) {
            return;
        }
        String[] permissions = new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        String desc = getString(com.ixdavo.base.R.string.request_location_permission_for_wifi_info);
        new SuperPermission(this).request(permissions, new String[]{desc},new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean allow) {
                //不论权限如何都尝试获取， 首次通过需要权限才能获取到wifi信息
                if (WiFiHelper.getInstance().isWifiOpen()) {
                    // The security type is read after the name so the password field matches the
                    // network now shown.
                    viewModel.wifiName = WiFiHelper.getInstance().getConnectWifiName();
                    binding.etWifiName.setText(viewModel.wifiName);
                    // For an open network the password field is cleared and locked, which lets the
                    // check in onClick pass with an empty password.
                    int keyType = getCipherKeyType();
                    if (keyType == 0) {
                        //如果不需要密码
                        binding.etWifiPass.setEnabled(false);
                        binding.etWifiPass.setHint("(NONE)");
                        binding.etWifiPass.setText("");
                    } else {
                        binding.etWifiPass.setEnabled(true);
                    }
                }
            }
        });
    }


    /**
     * Same reading as initWifiName, but it tells the user when location services or Wi-Fi are off
     * instead of failing quietly.
     */
    private void refreshWifiName() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper(getApplicationContext());
        }
        if (!mLocationHelper.isGpsOpen()) {
            showToast(getString(com.ixdavo.base.R.string.wifi_config_location_service));
            return;
        }
        String[] permissions = new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        String desc = getString(com.ixdavo.base.R.string.request_location_permission_for_wifi_info);
        new SuperPermission(this).request(permissions, new String[]{desc},new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean allow) {
                if (WiFiHelper.getInstance().isWifiOpen()) {
                    viewModel.wifiName = WiFiHelper.getInstance().getConnectWifiName();
                    binding.etWifiName.setText(viewModel.wifiName);
                    int keyType = getCipherKeyType();
                    if (keyType == 0) {
                        //如果不需要密码
                        binding.etWifiPass.setEnabled(false);
                        binding.etWifiPass.setHint("(NONE)");
                        binding.etWifiPass.setText("");
                    } else {
                        binding.etWifiPass.setEnabled(true);
                    }
                } else {
                    showToast(getString(com.ixdavo.base.R.string.wifi_config_connect_wifi_tip));
                }
            }
        });
    }

    /**
     * 获取加密方式
     */
    public int getCipherKeyType() {
        // Returns 0 for an open network, 2 when a WEP key is set and 1 otherwise; with no config,
        // or with WPA-PSK or WPA-EAP, the result stays 1, and WEP is checked before the open case.
        int passwordType = 1;
        WifiConfiguration wifiConfiguration = WiFiHelper.getInstance().getConnectWifiConfig();
        if (wifiConfiguration != null) {
            if (wifiConfiguration.wepKeys[0] != null) {
                passwordType = 2;
            } else if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
                passwordType = 0;
            } else if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
                passwordType = 1;
            } else if (wifiConfiguration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)) {
                passwordType = 1;
            }
        }
        return passwordType;
    }

}
