/*
 * Guides the user through binding a gateway, showing or hiding steps from the static
 * GatewayBindData: whether a central pad IP is set, whether the gateway is a sub-gateway, and its
 * WiFi support and mode. Clicks open a bind dialog that leads to AddGatewayActivity, open the WiFi
 * setup screen, or check the local device store and then start discovery through the view model.
 * Going back clears the gateway configuration and the stored device record for a non-sub-gateway.
 * A separate non-cancelable error dialog unbinds the house over the network and finishes the page
 * on success.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAddGatewayGuideBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.AddGatewayGuideViewModel;
import com.ixdavo.utils.Router;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.dialog.TipDialog;

/**
 * 绑定网关引导页
 */
public class AddGatewayGuideActivity extends MBaseActivity<ActivityAddGatewayGuideBinding, AddGatewayGuideViewModel> {
    /**
     * The intent carries no extras; initView reads everything from GatewayBindData, so the values
     * set there before this call decide which steps appear.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, AddGatewayGuideActivity.class);
        context.startActivity(i);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_gateway_guide;
    }

    @Override
    public void initView() {
        container.setBackgroundColor(getResources().getColor(R.color.color_activity_base_bg));
        Log.i(TAG, "initView: GatewayBindData.padIp=" + GatewayBindData.padIp);
        // When padIp is set, the WiFi step is hidden whatever the gateway supports, and only a
        // sub-gateway also gets the authorization step; a main gateway leaves vLine2 and
        // clAuthorization at their layout visibility. Without padIp, supportWifi() alone decides
        // the WiFi step.
        if (GatewayBindData.padIp != null) {
            //绑定中央屏之后
            binding.vLine.setVisibility(View.GONE);
            binding.clWifiMatch.setVisibility(View.GONE);
            if (GatewayBindData.isSubGateway) {
                //子网关
                binding.vLine2.setVisibility(View.VISIBLE);
                binding.clAuthorization.setVisibility(View.VISIBLE);
            }
        } else {
            //绑定中央屏之前
            if (supportWifi()) {
                binding.vLine.setVisibility(View.VISIBLE);
                binding.clWifiMatch.setVisibility(View.VISIBLE);
            } else {
                binding.vLine.setVisibility(View.GONE);
                binding.clWifiMatch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 网关是否支持WiFi
     */
    private boolean supportWifi() {
        //子网关 or 没有WiFi芯片 or mode包含"can" ： 不支持WiFi
        if (GatewayBindData.isSubGateway) {
            //子网关
            return false;
        }
        // Example: isSupportWiFi=1 with mode null gives true, with mode "xcan" gives false, and
        // isSupportWiFi=0 gives false for any mode; contains is case-sensitive, so "CAN" does not
        // count.
        return GatewayBindData.isSupportWiFi != 0 && (GatewayBindData.mode == null || !GatewayBindData.mode.contains("can"));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Each button id maps to one action; any other id only gets the base class handling done
        // above.
        if (id == R.id.tv_bind) {
            showBindDialog();
        } else if (id == R.id.tv_bind_wifi) {
            SetGatewayWifiActivity.open(this);
        } else if (id == R.id.tv_authorization) {
            showAuthDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // Only for a main gateway are the pending IoT config and the device record keyed by the
        // current house id and GatewayBindData.udid removed; sub-gateway data is kept.
        if (!GatewayBindData.isSubGateway) {//非子网关：清除网关配置
            viewModel.clearGwIotConfig();
            viewModel.localModel.deleteRealDevice(pref.getHouseId(), GatewayBindData.udid);
        }
        // With IS_BUILD the main page is opened first, then the normal back handling closes this
        // screen.
        if (SameConfig.IS_BUILD) {
            Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
        }
        super.onBackPressed();
    }

    private TipDialog gatewayErrorDialog;

    private void showBindErrorDialog() {
        // A dialog still showing is reused instead of stacking a second; a dismissed one is
        // rebuilt. It cannot be cancelled by touch or back, so the user must choose cancel or
        // unbind.
        if (gatewayErrorDialog != null && gatewayErrorDialog.isShowing()) return;
        gatewayErrorDialog = new TipDialog(this).cancelable(false)
                .setTitle(getString(com.ixdavo.base.R.string.warn))
                .setMessage("网关绑定流程未走完，必须解除绑定才能返回，请切换外网后点击下方解绑按钮！")
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), null)
                .setPositiveListener(getString(com.ixdavo.base.R.string.unbind), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        unbindHouse();
                    }
                });
        gatewayErrorDialog.show();
    }

    /**
     * Deletes the current user's house on the server, subscribing on the IO thread and handling
     * the result on the main thread. Success resets the builder house config and closes the page;
     * failure hides loading, shows the server message and leaves the page open.
     */
    public void unbindHouse() {
        showLoading();
        ObserverCallback<BaseResponse> callback = viewModel.httpModel.deleteUserHouse(pref.getAppUserId(), pref.getHouseId())
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse bean) {
                        hideLoading();
                        viewModel.resetBuilderHouseConfig();//重置设置
                        finish();
                    }

                    @Override
                    public void onFail(String errCode, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        // The subscription is handed to httpModel so the model holds it alongside its other
        // requests.
        viewModel.httpModel.addCallback(callback);
    }

    private void showBindDialog() {
        // Title and message both switch between cascade and bind wording on isSubGateway;
        // confirming moves on to AddGatewayActivity.
        final String title = getString(GatewayBindData.isSubGateway ? com.ixdavo.base.R.string.cascade_gateway : com.ixdavo.base.R.string.bind_gateway);
        final String msg = getString(GatewayBindData.isSubGateway ? com.ixdavo.base.R.string.tip_cascade_gateway_match : com.ixdavo.base.R.string.tip_bind_gateway_match);
        new TipDialog(this).setTitle(title).setMessage(msg).setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... data) {
                AddGatewayActivity.open(AddGatewayGuideActivity.this);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void showAuthDialog() {
        RealDeviceBean realDevice = viewModel.localModel.getRealDevice(pref.getHouseId(), GatewayBindData.udid);
        // A gateway udid that already has a local record in this house stops here with a toast,
        // before any dialog is shown.
        if (realDevice != null) {
            showToast(getString(com.ixdavo.base.R.string.tip_device_already_added));
            return;
        }
        final String msg = getString(GatewayBindData.isSubGateway ? com.ixdavo.base.R.string.tip_cascade_gateway_match : com.ixdavo.base.R.string.tip_bind_gateway_match);
        new TipDialog(this).setTitle(getString(com.ixdavo.base.R.string.auth_central_pad)).setMessage(msg)
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... data) {
                        // Discovery starts only after the user confirms the dialog.
                        viewModel.discover();
                    }
                }).show();
    }

}
