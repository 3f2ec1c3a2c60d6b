/*
 * Collects the Wi-Fi name and password for a camera device, in either an add flow or an edit flow
 * chosen by which open() started it. The connected network name is read on every resume and on
 * refresh, but only after location service is on and the three permissions are granted. Next
 * checks the input. With an add bean it writes the Wi-Fi details into that bean and opens
 * YsAddActivity; without one it configures the lock's Wi-Fi through the view model. Pressing back
 * calls deleteLock.
 */
package com.ixdavo.same.ui.device.ys;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.databinding.ActivityYsWifiConfigBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.vm.YsConfigWifiViewModel;
import com.ixdavo.same.utils.LocationHelper;
import com.ixdavo.utils.WifiAdmin;

public class YsWifiConfigActivity extends MBaseActivity<ActivityYsWifiConfigBinding, YsConfigWifiViewModel> {

    /**
     * Created lazily in getWifiName; onResume runs that method before any click can reach onClick,
     * which dereferences this field.
     */
    private LocationHelper mLocationHelper;

    /**
     * 萤石一键配网
     */
    public static void open(Activity mContext, YsAddBean ysAddBean, RealDeviceBean realDeviceBean, boolean isTemplate) {
        Intent intent = new Intent(mContext, YsWifiConfigActivity.class);
        intent.putExtra("ys_add_bean", ysAddBean);
        intent.putExtra("temp_real", realDeviceBean);
        intent.putExtra("is_template", isTemplate);
        mContext.startActivity(intent);
    }

    /***
     * 编辑Wifi门锁
     */
    public static void open(Activity mContext, RealDeviceBean realDeviceBean, boolean isEdit) {
        Intent intent = new Intent(mContext, YsWifiConfigActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("edit", isEdit);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_wifi_config;
    }

    @Override
    public void initView() {
        // Both sets of extras are read whatever the mode, so the unused ones stay null or false; a
        // null mYsAddBean selects the lock path in onClick.
        viewModel.mYsAddBean = getIntent().getParcelableExtra("ys_add_bean");
        viewModel.mTemplateRealBean = getIntent().getParcelableExtra("temp_real");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);

        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
        viewModel.isEditWifi = getIntent().getBooleanExtra("edit", false);

        viewModel.initYsCamera();

        TextView textView = binding.tvNote1;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(textView.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_emphasize_red));
        // Colors characters 1 to 5 (the end index 6 is exclusive). The note text needs at least
        // six characters, or setSpan throws IndexOutOfBoundsException.
        builder.setSpan(colorSpan, 1, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);

        TextView textView2 = binding.tvNote2;
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        builder2.append(textView2.getText());
        // The last four characters become a blue clickable link; for a text of length 20 the span
        // is 16 to 20. LinkMovementMethod is needed for taps to reach the ClickableSpan.
        int indexOf = textView2.getText().length();
        ClickableSpan spann = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // 教我配网
                YsWifiHelpActivity.open(YsWifiConfigActivity.this);
            }
        };
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_emphasize_blue));
        builder2.setSpan(spann, indexOf - 4, indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(colorSpan2, indexOf - 4, indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView2.setMovementMethod(LinkMovementMethod.getInstance());
        textView2.setText(builder2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_next) {
            //先判断是否打开GPS
            if (!mLocationHelper.isGpsOpen()) {
                showToast(getString(com.ixdavo.base.R.string.wifi_config_location_service));
                return;
            }
            // The name comes from viewModel.wifiName, which only getWifiName sets, and not from
            // the text of the name field.
            viewModel.wifiPassword = binding.etWifiPass.getText().toString();
            if (TextUtils.isEmpty(viewModel.wifiName) || TextUtils.isEmpty(viewModel.wifiPassword)) {
                showToast(getString(com.ixdavo.base.R.string.wifi_config_set_name_and_password));
                return;
            }
            // At least eight characters are required, so "1234567" is rejected.
            if (viewModel.wifiPassword.length() < 8) {
                showToast(getString(com.ixdavo.base.R.string.wifi_config_password_limit_tip));
                return;
            }
            // Without an add bean, the lock Wi-Fi is set if isLockWifi is true; otherwise an error
            // toast is shown. In both cases the method returns here.
            if (viewModel.mYsAddBean == null) {
                if (viewModel.isLockWifi) {
                    //配置萤石wifi门锁
                    viewModel.setLockWifi();
                } else {
                    showToast(getString(com.ixdavo.base.R.string.device_abnormal));
                }
                return;
            }
            //设置wifi信息
            viewModel.mYsAddBean.setWifiName(viewModel.wifiName);
            viewModel.mYsAddBean.setWifiPassword(viewModel.wifiPassword);
            //进入YsAddActivity
            YsAddActivity.open(this, viewModel.mYsAddBean, viewModel.mTemplateRealBean, viewModel.isTemplate);
            // In template mode this screen closes; otherwise it stays in the back stack behind
            // YsAddActivity.
            if (viewModel.isTemplate) {
                //模板添加时，当前页结束掉
                finish();
            }
        } else if (v.getId() == R.id.iv_refresh) {
            // One linear full turn over 1000 ms, started together with a fresh read of the network
            // name.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivRefresh, "rotation", 0f, 90f, 180f, 270f, 360f);
            animator.setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
            getWifiName();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the lock cleanup is requested as the screen goes
        // back.
        viewModel.deleteLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a network change made while the app was in the
        // background.
        getWifiName();
    }

    public void getWifiName() {
        if (mLocationHelper == null) {
            mLocationHelper = new LocationHelper(getApplicationContext());
        }
        //先判断是否打开GPS
        if (!mLocationHelper.isGpsOpen()) {
            showToast(getString(com.ixdavo.base.R.string.wifi_config_location_service));
            return;
        }
        // All three must be granted; otherwise the callback returns and leaves the name unchanged.
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        SuperPermission superPermission = new SuperPermission(this);
        superPermission.request(permissions, new String[]{
                getString(com.ixdavo.base.R.string.request_location_permission_for_wifi_info),
        }, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean allGranted) {
                if (!allGranted) {
                    return;
                }
                WifiAdmin wifiAdmin = new WifiAdmin(getApplication());
                // With Wi-Fi off, only a toast is shown and the stored name is kept.
                if (wifiAdmin.isWifiEnabled()) {
                    viewModel.wifiName = wifiAdmin.getConnectWifiName();
                    binding.etWifiName.setText(viewModel.wifiName);
                } else {
                    showToast(getString(com.ixdavo.base.R.string.wifi_config_connect_wifi_tip));
                }
            }
        });
    }
}
