/*
 * 设置防区策略 screen: each of four rows opens the scene editor with no scene and the code 101, 102, 103
 * or 104, chosen by the clicked view id (out, home, sleep, un-defend).
 */
package com.ixdavo.same.ui.security;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySecuritySettingBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.security.vm.SecuritySettingViewModel;
import com.ixdavo.same.ui.smart.SaveSceneActivity;

/**
 * 设置防区策略
 */
public class SecuritySettingActivity extends MBaseActivity<ActivitySecuritySettingBinding, SecuritySettingViewModel> {

    public static final int SELECT_DEVICE_CODE = 0x111;

    /**
     * Starts the screen with no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SecuritySettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_security_setting;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; ids not listed below do nothing here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.form_defend_out) {
            SaveSceneActivity.open(this, null, 101);
        } else if (id == R.id.form_defend_home) {
            SaveSceneActivity.open(this, null, 102);
        } else if (id == R.id.form_defend_sleep) {
            SaveSceneActivity.open(this, null, 103);
        } else if (id == R.id.form_un_defend) {
            SaveSceneActivity.open(this, null, 104);
        }
    }

}
