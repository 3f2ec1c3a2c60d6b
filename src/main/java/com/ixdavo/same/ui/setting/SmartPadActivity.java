/*
 * Shows the settings screen for a central pad passed in through open(): the title uses the pad's
 * device name, and the screen-display row opens CentralPadConfigShowActivity with the same bean.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySmartPadBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.vm.SmartPadViewModel;

public class SmartPadActivity extends MBaseActivity<ActivitySmartPadBinding, SmartPadViewModel> {
    private RealDeviceBean mCentralPadBean;

    public static void open(Activity activity, RealDeviceBean deviceBean) {
        Intent intent = new Intent(activity, SmartPadActivity.class);
        intent.putExtra("realDeviceBean", deviceBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_smart_pad;
    }

    @Override
    public void initData() {
        super.initData();
        mCentralPadBean = getIntent().getParcelableExtra("realDeviceBean");
    }

    @Override
    public void initView() {
        // The bean comes from the intent extra; when it is absent the default title stays, and the
        // row still forwards null to the config screen.
        if (mCentralPadBean != null) {
            titleBar.setTitle(mCentralPadBean.getDevName());
        }

        binding.formScreenShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CentralPadConfigShowActivity.open(SmartPadActivity.this, mCentralPadBean);
            }
        });
    }
}
