/*
 * Shows a static Wi-Fi help page opened from the clickable tip on the Wi-Fi setup screen; it only
 * sets its layout and needs no data.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsWifiHelpBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class WifiHelpActivity extends MBaseActivity<ActivityYsWifiHelpBinding, MBaseViewModel> {
    public static void open(Activity context) {
        Intent intent = new Intent(context, WifiHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wifi_help;
    }

    @Override
    public void initView() {

    }
}
