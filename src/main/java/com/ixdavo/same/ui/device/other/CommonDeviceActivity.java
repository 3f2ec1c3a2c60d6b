/*
 * Fallback device screen that shows only the base screen and the standard setting layout. Control,
 * menu and body all return 0, and the main switch is hidden.
 */
package com.ixdavo.same.ui.device.other;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.other.vm.OtherDeviceViewModel;

public class CommonDeviceActivity extends DeviceActivity<OtherDeviceViewModel, ViewDataBinding, ViewDataBinding,
        ViewDataBinding, ViewDataBinding> {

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
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // GONE rather than INVISIBLE, so the switch also gives up its space in the layout.
        binding.sbSwitch.setVisibility(View.GONE);
    }
}
