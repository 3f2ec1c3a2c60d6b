/*
 * Shows the progress of binding a gateway as a series of step rows driven by the view model.
 * initView hides all rows, sets the title and calls discoverGw; each step then reports a
 * ConnectStateBean through its own LiveData, and updateState reveals that row and sets its icon,
 * spinner and the reset button from the state code. Other LiveData open dialogs for a missing
 * network, errors and notes. Reset reruns the flow through reload, and back interrupts it before
 * the screen closes.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.databinding.ActivityAddGatewayBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.vm.AddGatewayViewModel;
import com.ixdavo.widget.dialog.TipDialog;

public class AddGatewayActivity extends MBaseActivity<ActivityAddGatewayBinding, AddGatewayViewModel> {
    /**
     * One rotating animation shared by every step icon that is in the refresh state.
     */
    private RotateAnimation animation;

    public static void open(Context context) {
        Intent intent = new Intent(context, AddGatewayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_gateway;
    }

    @Override
    public void initView() {
        //隐藏所有，逐一显示
        binding.llDiscover.setVisibility(View.GONE);
        // Every step row starts hidden; updateState makes a row visible the first time its
        // LiveData emits, so rows appear in the order the view model reports steps.
        binding.llMatch.setVisibility(View.GONE);
        binding.llAddSub.setVisibility(View.GONE);
        binding.llPullData.setVisibility(View.GONE);
        binding.llSetWifi.setVisibility(View.GONE);
        binding.llCheckNet.setVisibility(View.GONE);


        createAnim();  //创建动画，默认的刷新使用
        // The static isSubGateway flag only changes the title here; discoverGw is called the same
        // way in both cases.
        if (GatewayBindData.isSubGateway) {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.cascade_gateway));
        } else {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.bind_gateway));
        }
        viewModel.discoverGw();
    }

    /**
     * description ：默认的刷新图标转圈效果的动画
     */
    private void createAnim() {
        // One turn per 1000 ms around the icon centre, repeating until cleared; fillAfter keeps
        // the final rotation once it ends.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());//匀速
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Each step's LiveData drives its own row, icon and text through updateState.
        viewModel.matchLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llMatch, binding.ivMatch, binding.tvMatch, connectStateBean);
            }
        });
        viewModel.discoverLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llDiscover, binding.ivDiscover, binding.tvDiscover, connectStateBean);
            }
        });
        viewModel.addSubGwLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llAddSub, binding.ivAddSub, binding.tvAddSub, connectStateBean);
            }
        });
        viewModel.pullDataLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llPullData, binding.ivPullData, binding.tvPullData, connectStateBean);
            }
        });
        viewModel.setWifiLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llSetWifi, binding.ivSetWifi, binding.tvSetWifi, connectStateBean);
            }
        });
        viewModel.checkNetLiveData.observe(this, new Observer<ConnectStateBean>() {
            @Override
            public void onChanged(ConnectStateBean connectStateBean) {
                updateState(binding.llCheckNet, binding.ivCheckNet, binding.tvCheckNet, connectStateBean);
            }
        });

        // Separate channels: no network opens the Wi-Fi prompt, an error message ends the screen
        // after confirmation, a note only informs.
        viewModel.networkLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                showNetworkTipDialog();
            }
        });
        viewModel.errorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showErrorDialog(s);
            }
        });
        viewModel.noteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showNoteDialog(s);
            }
        });
    }

    /**
     * description ：显示网络提示框，可跳转到WIFI设置
     */
    private void showNetworkTipDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.setMessage(getString(com.ixdavo.base.R.string.tip_confirm_phone_network_normal_and_retry))
                .setPositiveListener(getString(com.ixdavo.base.R.string.to_connect), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        //去WIFI连接界面
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        // Opens the system Wi-Fi settings for result with request code 200.
                        AddGatewayActivity.this.startActivityForResult(intent, 200);
                    }
                }).show();
    }

    /**
     * Shows the message in a single-button dialog; confirming closes this screen.
     */
    private void showErrorDialog(String code) {
        TipDialog tipDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE);
        tipDialog.setMessage(code)
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        finish();
                    }
                }).show();
    }

    /**
     * The positive click has no action of its own in this class.
     */
    private void showNoteDialog(String msg) {
        TipDialog tipDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE);
        tipDialog.setMessage(msg)
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                    }
                }).show();
    }

    /**
     * description ：更新各步骤的状态显示
     */
    private void updateState(View view, ImageView imageView, TextView textView, ConnectStateBean data) {
        // State codes: 0 failure, 1 success, 2 in progress with a spinning icon, 3 warning; other
        // values only reveal the row and set its text. For example a step reporting 2 then 0 first
        // hides tvReset while spinning, then shows it with the failure icon.
        int state = data.getState();
        String text = data.getMessage();
        view.setVisibility(View.VISIBLE);
        textView.setText(text);
        switch (state) {
            case 0: //失败
                // viewModel.state records the last failure, refresh or warning code; success
                // leaves it at its previous value.
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_failure_def);
                imageView.clearAnimation();
                binding.tvReset.setVisibility(View.VISIBLE);
                break;
            case 1: //成功
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_succ_def);
                imageView.clearAnimation();
                break;
            case 2://刷新
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_refresh_def);
                // Clearing first stops any earlier spin on this icon before the shared animation
                // is started again.
                imageView.clearAnimation();
                imageView.startAnimation(animation);
                binding.tvReset.setVisibility(View.GONE);
                break;
            case 3://警告
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                imageView.clearAnimation();
                binding.tvReset.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The reset button, shown after a failure or warning, asks the view model to rerun the
        // flow.
        if (v.getId() == R.id.tv_reset) {
            viewModel.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // The view model is told to stop the binding flow before the screen is finished.
        viewModel.interruptBack();
        super.onBackPressed();
    }


}
