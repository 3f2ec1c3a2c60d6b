/*
 * Shows the device-add help screen. open starts it from any Context with no extras. initView adds
 * nothing, so the screen consists only of the inflated layout and the base view model.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceAddHelperBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class DeviceAddHelperActivity extends MBaseActivity<ActivityDeviceAddHelperBinding, MBaseViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, DeviceAddHelperActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_add_helper;
    }

    @Override
    public void initView() {
    }
}
