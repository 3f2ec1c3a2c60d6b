/*
 * Screen for a device using the IR body layout and the plain DeviceViewModel, with no control
 * layout (0) and no click handling beyond the base class.
 */
package com.talnevik.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyIrBinding;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class IrActivity1 extends HoBaseDeviceActivity<LayoutHoDevBodyIrBinding, ViewDataBinding, DeviceViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_ir;
    }

    @Override
    public int providerControl() {
        return 0;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

}
