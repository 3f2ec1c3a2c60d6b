/*
 * Shows a help screen opened from the link in the Wi-Fi setup note. It only inflates its layout
 * and adds no logic of its own.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsWifiHelpBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class YsWifiHelpActivity extends MBaseActivity<ActivityYsWifiHelpBinding, MBaseViewModel> {

    public static void open(Activity mContext) {
        Intent intent = new Intent(mContext, YsWifiHelpActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_wifi_help;
    }

    @Override
    public void initView() {

    }
}
