/*
 * Shows gateway details that the caller passes in. open stores a Parcelable GwSdkInfo under
 * "gw_info", and initData reads it back into mGwSdkInfo. initView then copies each field into the
 * view model's observable strings. initView depends on initData having already read the extra.
 */
package com.ixdavo.ihome.build.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityGatewayInfoBBinding;
import com.ixdavo.ihome.build.ui.about.vm.GatewayInfoViewModel;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.NetworkUtils;

public class GatewayInfoActivity extends MBaseActivity<ActivityGatewayInfoBBinding, GatewayInfoViewModel> {

    private GwSdkInfo mGwSdkInfo;

    public static void open(Context context, GwSdkInfo gwSdkInfo) {
        Intent intent = new Intent(context, GatewayInfoActivity.class);
        // The key "gw_info" must match the one read in initData; a null gwSdkInfo is stored as a
        // null extra.
        intent.putExtra("gw_info", gwSdkInfo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gateway_info_b;
    }

    @Override
    public void initData() {
        super.initData();
        // Returns null if the extra is missing, and initView handles that case.
        mGwSdkInfo = getIntent().getParcelableExtra("gw_info");
    }

    @Override
    public void initView() {
        // A missing info leaves every field unset, including the local IP, which does not depend
        // on the gateway.
        if (mGwSdkInfo != null) {
            viewModel.gwModel.set(mGwSdkInfo.getModelId());
            viewModel.udid.set(mGwSdkInfo.getUdid());
            viewModel.sdkVersion.set(mGwSdkInfo.getSdkVersion());
            viewModel.coorVersion.set(mGwSdkInfo.getCoorVersion());
            viewModel.devIotName.set(mGwSdkInfo.getDevIotName());
            viewModel.gwIotName.set(mGwSdkInfo.getGwIotName());
            viewModel.mcuVersion.set(mGwSdkInfo.getMcuVersion());
            viewModel.gwIp.set(mGwSdkInfo.getIp());
            // This is the only value not taken from GwSdkInfo; NetworkUtils supplies it.
            viewModel.localIp.set(NetworkUtils.getLocalIp());
        }
    }
}
