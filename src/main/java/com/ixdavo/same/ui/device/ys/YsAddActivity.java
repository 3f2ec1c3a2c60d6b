/*
 * Shows the step-by-step progress of adding a camera identified by a serial number. initView
 * copies the launch extras into YsAddViewModel, calls initYsCamera, hides the six step rows,
 * builds the spinner and then calls searchCamera. Each step has its own LiveData of
 * ConnectStateBean, and updateState draws every one of them, so the view model's emissions alone
 * decide which rows appear and what they show. The retry and back buttons either call reload on
 * the view model or close the screen, and onDestroy calls release on the view model.
 */
package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ConnectStateBean;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.databinding.ActivityYsAddBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.DeviceCategoryActivity;
import com.ixdavo.same.ui.device.ys.vm.YsAddViewModel;
import com.ixdavo.same.utils.DeviceIconManager;

public class YsAddActivity extends MBaseActivity<ActivityYsAddBinding, YsAddViewModel> {

    /**
     * Starts this screen. initView reads the three extras back under the same keys, and
     * is_template falls back to false when it is absent.
     */
    public static void open(Activity activity, YsAddBean ysAddBean, RealDeviceBean templateRealDevice, boolean isTemplate) {
        Intent intent = new Intent(activity, YsAddActivity.class);
        intent.putExtra("ys_add_bean", ysAddBean);
        intent.putExtra("temp_real_device", templateRealDevice);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    /**
     * One rotation shared by every step row whose state is 2. It is built once in createAnim and
     * started on whichever row's icon is in progress.
     */
    private RotateAnimation animation;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_add;
    }

    @Override
    public void initView() {

        // The extras are set on the view model before initYsCamera and searchCamera are called.
        viewModel.mYsAddBean = getIntent().getParcelableExtra("ys_add_bean");
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);

        viewModel.initYsCamera();
        // isSetWifi is set to true only when both the Wi-Fi name and the password are non-empty
        // after initYsCamera. Nothing here sets it back to false.
        if (!TextUtils.isEmpty(viewModel.wifiName) && !TextUtils.isEmpty(viewModel.wifiPassword)) {
            viewModel.isSetWifi = true;
        }

        DeviceIconManager.loadDeviceCategoryAddIcon(this, binding.ivDevice,
                DeviceCategoryActivity.URL_ADD_DEVICE_ICON, viewModel.scanDevType);
        final String deviceSerial = viewModel.deviceSerial;
        // With deviceType " C6 " and serial "ABC" this gives "C6(ABC)". A null or empty type shows
        // only the serial, because TextUtils.isEmpty treats null as empty.
        String display = !TextUtils.isEmpty(viewModel.deviceType) ?
                (viewModel.deviceType.trim() + "(" + viewModel.deviceSerial + ")") : deviceSerial;
        binding.tvDeviceSerial.setText(display);

        // Clears the error text and hides all six step rows. A row becomes visible only when its
        // LiveData emits and updateState runs for it.
        binding.tvError.setText("");
        binding.llSearch.setVisibility(View.GONE);
        binding.llConfirmRight.setVisibility(View.GONE);
        binding.llCheckData.setVisibility(View.GONE);
        binding.llConnectWifi.setVisibility(View.GONE);
        binding.llAddDevice.setVisibility(View.GONE);
        binding.llSetPolicy.setVisibility(View.GONE);

        // The animation is built before searchCamera starts, so it exists before the first
        // in-progress state is drawn.
        createAnim();
        viewModel.searchCamera(this);
    }

    @Override
    public void initObservable() {
        super.initObservable();

        // Each note from the view model replaces the error text as it is.
        viewModel.noteLiveData.observe(this, note -> {
            binding.tvError.setText(note);
        });

        // Each step row is bound to its own LiveData, and all of them go through updateState.
        viewModel.searchLiveData.observe(this, state -> {
            updateState(binding.llSearch, binding.ivSearch, binding.tvSearch, state);
        });

        viewModel.confirmRightLiveData.observe(this, state -> {
            updateState(binding.llConfirmRight, binding.ivConfirmRight, binding.tvConfirmRight, state);
        });
        viewModel.checkDataLiveData.observe(this, state -> {
            updateState(binding.llCheckData, binding.ivCheckData, binding.tvCheckData, state);
        });
        viewModel.connectLiveData.observe(this, state -> {
            updateState(binding.llConnectWifi, binding.ivConnectWifi, binding.tvConnectWifi, state);
        });
        viewModel.addDeviceLiveData.observe(this, state -> {
            updateState(binding.llAddDevice, binding.ivAddDevice, binding.tvAddDevice, state);
        });
        viewModel.setPolicyLiveData.observe(this, state -> {
            updateState(binding.llSetPolicy, binding.ivSetPolicy, binding.tvSetPolicy, state);
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Retry runs the add flow again through the view model with this activity. Back only
        // closes the screen.
        if (view.getId() == R.id.tv_retry) {
            viewModel.reload(this);
        } else if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    private void createAnim() {
        // One full turn about the view's centre (0.5 of its own width and height), at constant
        // speed, one second per turn, repeating without end.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);//这一句是动画结束后，保持动画状态
    }

    /**
     * State codes: 2 marks the step in progress, starts the spinner and hides retry. 1 shows
     * success and stops the spinner. 0 and 3 show a warning and offer retry. 4 shows a warning,
     * hides retry and shows back. Any other code only makes the row visible and sets its text.
     * Only 0, 2 and 3 are written to viewModel.state, so after states 2 then 1 it still holds 2.
     */
    private void updateState(View view, ImageView imageView, TextView textView, ConnectStateBean connectState) {
        final int state = connectState.getState();
        final String msg = connectState.getMessage();
        view.setVisibility(View.VISIBLE);
        textView.setText(msg);
        switch (state) {
            case 2:
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_refresh_def);
                imageView.clearAnimation();
                imageView.startAnimation(animation);
                binding.tvRetry.setVisibility(View.GONE);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_succ_def);
                imageView.clearAnimation();
                break;
            case 0:
            case 3:
                viewModel.state = state;
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                imageView.clearAnimation();
                binding.tvRetry.setVisibility(View.VISIBLE);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_home_gate_connect_warning_def);
                imageView.clearAnimation();
                binding.tvRetry.setVisibility(View.GONE);
                binding.tvBack.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view model free what it holds once the screen is gone.
        viewModel.release();
    }
}
