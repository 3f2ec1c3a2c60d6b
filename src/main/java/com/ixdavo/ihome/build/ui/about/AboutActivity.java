/*
 * Shows the About screen with a fixed version label and an update marker. The marker starts
 * invisible, and initView's update check reveals it when that check reports an update. Clicks
 * start a manual update check or open gateway details. Those details come from the view model's
 * mGwSdkInfo, which AboutViewModel fills each time the screen resumes.
 */
package com.ixdavo.ihome.build.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityAboutBBinding;
import com.ixdavo.ihome.build.ui.about.vm.AboutViewModel;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.update.UpdateApkManager;

public class AboutActivity extends MBaseActivity<ActivityAboutBBinding, AboutViewModel> {

    public static void open(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_b;
    }

    @Override
    public void initView() {
        //版本信息
        binding.tvVersion.setText("V1.0.1.250418");
        binding.tvApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // INVISIBLE rather than GONE keeps the marker's layout space, so showing it in onUpdate
        // does not shift other views.
        binding.ivUpdate.setVisibility(View.INVISIBLE);
        UpdateApkManager.getInstance().checkUpdate(AboutActivity.this, new UpdateApkManager.OnUpdateCallback() {
            @Override
            public void onUpdate(UpdateBean bean) {
                binding.ivUpdate.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCheckInfo(String info) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The base class handles its shared clicks first, and then this method dispatches on the
        // view id.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_update) {
            // 检查更新
            UpdateApkManager.getInstance().checkUpdate(this, false);
        } else if (id == R.id.cl_gateway_info) {
            //网关信息
            if (!viewModel.hasGateway()) {
                showToast("当前无网关信息");
            } else {
                GatewayInfoActivity.open(this, viewModel.mGwSdkInfo);
            }


        }
    }
}
