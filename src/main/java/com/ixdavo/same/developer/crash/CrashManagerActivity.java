/*
 * Crash manager screen that only inflates its layout through the base activity with the developer
 * view model. initView adds no behavior, and open starts it with no extras.
 */
package com.ixdavo.same.developer.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCrashManagerBinding;
import com.ixdavo.same.developer.vm.DeveloperViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;

public class CrashManagerActivity extends MBaseActivity<ActivityCrashManagerBinding, DeveloperViewModel> {

    public static void open(Context context) {
        context.startActivity(new Intent(context, CrashManagerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_crash_manager;
    }

    @Override
    public void initView() {

    }

}
