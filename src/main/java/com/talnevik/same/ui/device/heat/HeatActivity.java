/*
 * Screen for a device with temperature steps: it supplies only a body layout and turns the reduce
 * and add buttons into calls that lower or raise the temperature in the view model.
 */
package com.talnevik.same.ui.device.heat;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyHeatBinding;
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class HeatActivity extends HoBaseDeviceActivity<LayoutHoDevBodyHeatBinding, ViewDataBinding, HeatViewModel> {

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_heat;
    }

    @Override
    public int providerControl() {
        // 0 is never a valid layout resource id, and the control binding type is left as the
        // generic ViewDataBinding.
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.iv_reduce) {
            viewModel.reduceTemp();
        } else if (vId == R.id.iv_add) {
            viewModel.addTemp();
        }
    }
}
