/*
 * Device screen for a single on/off key. It supplies the one-key body layout and the standard
 * setting layout, gives 0 for the control and menu areas, picks the device picture from the device
 * type, and forwards main switch changes to controlSwitch().
 */
package com.ixdavo.same.ui.device.onekey;

import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyOneKeyBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.onekey.vm.OneKeyViewModel;
import com.ixdavo.same.utils.DeviceIconManager;

public class OneKeySwitchActivity extends DeviceActivity<OneKeyViewModel,
        ViewDataBinding,
        LayoutDevBodyOneKeyBinding,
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
        return R.layout.layout_dev_body_one_key;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // The middle argument selects the state picture: 0 gives the unselected icon here and 1
        // the selected one below. Both calls use the same device type and 0 as the last argument.
        int unSelectIcon = DeviceIconManager.getDeviceDetailIcon(viewModel.hexDevType, 0, 0);
        int selectIcon = DeviceIconManager.getDeviceDetailIcon(viewModel.hexDevType, 1, 0);
        bodyBinding.ivDevice.setSelectSrc(selectIcon, unSelectIcon);
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.controlSwitch(isChecked);
            }
        });
    }

}
