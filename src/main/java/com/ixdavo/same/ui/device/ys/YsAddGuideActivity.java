/*
 * Guide screen shown before scanning a camera. It keeps the launch extras on YsAddGuideViewModel
 * and, when next is pressed, passes them to the scanCamera method inherited from
 * ScanEnableActivity. The short open overload sends only the scan type, so initView then reads a
 * null template device and a false template flag.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityYsAddGuideBinding;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.device.ys.vm.YsAddGuideViewModel;

public class YsAddGuideActivity extends ScanEnableActivity<ActivityYsAddGuideBinding, YsAddGuideViewModel> {

    public static void open(Activity activity, String scanDevType) {
        Intent intent = new Intent(activity, YsAddGuideActivity.class);
        intent.putExtra("scan_dev_type", scanDevType);
        activity.startActivity(intent);
    }

    public static void open(Activity activity, RealDeviceBean templateRealDevice, String scanDevType, boolean isTemplate) {
        Intent intent = new Intent(activity, YsAddGuideActivity.class);
        intent.putExtra("template_real", templateRealDevice);
        intent.putExtra("scan_dev_type", scanDevType);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_add_guide;
    }

    @Override
    public void initView() {
        // Extras missing from the launch intent come through as null for the device and type and
        // as false for the flag.
        viewModel.templateRealDevice = getIntent().getParcelableExtra("template_real");
        viewModel.scanDevType = getIntent().getStringExtra("scan_dev_type");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The values come from the view model rather than the intent, so they are the ones set in
        // initView.
        if (view.getId() == R.id.tv_next) {
            scanCamera(viewModel.templateRealDevice, viewModel.scanDevType, viewModel.isTemplate);
        }
    }
}
