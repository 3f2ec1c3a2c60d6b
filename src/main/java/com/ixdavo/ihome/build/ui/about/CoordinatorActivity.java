/*
 * Shows the coordinator's current firmware version. initView gets a new LiveData from the view
 * model and observes it with this activity's lifecycle. The version label is set when that
 * LiveData delivers a non-null GwSdkInfo.
 */
package com.ixdavo.ihome.build.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityCoordinatorBBinding;
import com.ixdavo.ihome.build.ui.about.vm.CoordinatorViewModel;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.same.ui.base.MBaseActivity;

public class CoordinatorActivity extends MBaseActivity<ActivityCoordinatorBBinding, CoordinatorViewModel> {

    /**
     * Starts the screen without extras, because the version is read from the gateway rather than
     * passed in.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, CoordinatorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coordinator_b;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        //协调器升级
        viewModel.readSdkInfo().observe(this, new Observer<GwSdkInfo>() {
            @Override
            public void onChanged(GwSdkInfo gwSdkInfo) {
                // A value is posted only after a successful read, and parsing can produce null; in
                // that case the label keeps its layout text.
                if (gwSdkInfo != null) {
                    binding.tvCurrentVersion.setText(gwSdkInfo.getCoorVersion());
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Dispatch by view id happens after the base class has handled the click.
        int id = v.getId();
        if (id == R.id.tv_update_file) {
            // 选择升级文件
        } else if (id == R.id.tv_update_confirm) {
            // 升级固件
        }
    }
}
