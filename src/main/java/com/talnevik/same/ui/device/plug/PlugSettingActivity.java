/*
 * Settings screen for a plug with three switches: power-off memory, indicator light and child
 * lock. Each switch change writes its flag into the view model and then calls setConfig.
 * readConfig runs on every resume to reload the values.
 */
package com.talnevik.same.ui.device.plug;

import android.widget.CompoundButton;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingPlugBinding;
import com.ixdavo.same.ui.device.plug.vm.PlugViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

public class PlugSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingPlugBinding, PlugViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_plug;
    }

    @Override
    public void initView() {
        super.initView();
        // Each listener sets its own flag before setConfig, so the flag just changed is already
        // set when setConfig runs.
        settingBinding.formBreakMemory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isBreakMemoryOpen.set(isChecked);    //断电记忆
                viewModel.setConfig();
            }
        });
        settingBinding.formLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isLightOpen.set(isChecked);  //指示灯
                viewModel.setConfig();
            }
        });
        settingBinding.formChildLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.isChildLockOpen.set(isChecked);//儿童锁
                viewModel.setConfig();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // readConfig runs in onResume, so the values are read again each time the screen returns
        // to the foreground, not only on first open.
        viewModel.readConfig();
    }
}
