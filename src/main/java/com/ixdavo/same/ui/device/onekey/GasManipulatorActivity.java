/*
 * Screen for a gas manipulator device. It fills the generic device screen with a body layout and
 * the standard setting layout, gives 0 for the control and menu areas, and forwards each change of
 * the main switch to the view model's controlSwitch().
 */
package com.ixdavo.same.ui.device.onekey;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyGasManipulatorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.onekey.vm.GasManipulatorViewModel;

/**
 * desc: 电磁阀页面
 */
public class GasManipulatorActivity extends DeviceActivity<GasManipulatorViewModel,
        ViewDataBinding,
        LayoutDevBodyGasManipulatorBinding,
        ViewDataBinding,
        LayoutDevSettingBinding> {

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_gas_manipulator;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // The checked state is passed on as is, so every toggle sends a switch command, including
        // one made by setChecked() in code.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.controlSwitch(isChecked);
            }
        });
    }
}
