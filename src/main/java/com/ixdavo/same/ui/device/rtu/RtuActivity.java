/*
 * Device screen for an RTU that uses the shared device layout with only a settings section: the
 * menu, body and control providers return 0, while the settings provider supplies the RTU settings
 * layout.
 */
package com.ixdavo.same.ui.device.rtu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevSettingRtuBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.rtu.vm.Rtu485ViewModel;

public class RtuActivity extends DeviceActivity<Rtu485ViewModel, ViewDataBinding, ViewDataBinding, ViewDataBinding, LayoutDevSettingRtuBinding> {


    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return 0;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_rtu;
    }

    @Override
    public void initView() {
        // After the base setup, the on/off switch in the shared ActivityDeviceBinding is hidden,
        // so this screen offers no switch control.
        super.initView();
        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.form_param) {
            /**
             * TODO:完成485的参数设置
             */

        }
    }
}
