/*
 * Fresh-air system device screen that supplies only its body layout to HoBaseDeviceActivity. The
 * control slot is typed as plain ViewDataBinding, and clicks go straight to the base class.
 */
package com.talnevik.same.ui.device.airbox;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirboxBinding;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

/**
 * @description 新风系统
 */
public class AirBoxActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyAirboxBinding, ViewDataBinding, AirBoxViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_airbox;
    }

    @Override
    public int providerControl() {
        // Returns 0 instead of a layout resource id, matching the untyped control binding.
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
