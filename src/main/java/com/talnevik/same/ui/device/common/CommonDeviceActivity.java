/*
 * Generic device screen driven by the base DeviceViewModel; it provides only a body layout to
 * HoBaseDeviceActivity. The control slot is typed as ViewDataBinding, and clicks are passed to the
 * base class unchanged.
 */
package com.talnevik.same.ui.device.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyCommonBinding;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

/**
 * @description 通用设备
 */
public class CommonDeviceActivity extends HoBaseDeviceActivity<LayoutHoDevBodyCommonBinding, ViewDataBinding, DeviceViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_common;
    }

    @Override
    public int providerControl() {
        // Returns 0 in place of a control layout id, consistent with the generic binding.
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
