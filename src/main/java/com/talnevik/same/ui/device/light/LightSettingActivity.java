/*
 * Shows a light's settings screen, whose rows open further screens or dialogs that all read from
 * the shared view model. The device config is reread on every resume. The color-mode screen is
 * opened for a result, and a device bean it returns replaces the model's bean. The calibration
 * screen only receives the current transition time, startup state and color-temperature limits.
 */
package com.talnevik.same.ui.device.light;

import android.content.Intent;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingLightBinding;
import com.ixdavo.same.ui.device.light.CalibrationActivity;
import com.ixdavo.same.ui.device.light.LightModeActivity;
import com.ixdavo.same.ui.device.light.vm.LightViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

/**
 * 灯具设置页
 */
public class LightSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingLightBinding, LightViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_light;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the front, including after the mode and calibration screens
        // close, so the shown values are read again each time.
        viewModel.readConfig();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.form_color_mode) {
            // The request code ties this launch to the check in onActivityResult.
            LightModeActivity.open(this, viewModel.bean, viewModel.minLevel, viewModel.maxLevel, LIGHT_MODE_REQUEST_CODE);
        } else if (v.getId() == R.id.form_calibration) {
            // Reads the current values of the model's observable transition time and startup
            // fields at click time.
            CalibrationActivity.open(this, viewModel.bean, viewModel.transitionTime.get(), viewModel.startupOnOff.get(), viewModel.maxColorTemp,
                    viewModel.minColorTemp);
        } else if (v.getId() == R.id.form_startup) {
            viewModel.showStartupOnOffDialog(this);
        } else if (v.getId() == R.id.form_transition_time) {
            viewModel.showTransitionTimeDialog(this);
        }
    }

    /**
     * Used both to launch the mode screen and to match its result. The value only has to agree
     * between those two places.
     */
    private final int LIGHT_MODE_REQUEST_CODE = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no Intent leave the model's bean unchanged.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == LIGHT_MODE_REQUEST_CODE) {
                DeviceBean bean = data.getParcelableExtra("device_bean");
                // A result that lacks a "device_bean" extra is ignored instead of clearing the
                // bean.
                if (bean != null) {
                    viewModel.bean = bean;
                }
            }
        }
    }

}
