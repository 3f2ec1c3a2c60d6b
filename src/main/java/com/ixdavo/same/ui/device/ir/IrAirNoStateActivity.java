/*
 * Sends one fixed key code through viewModel.ctrlIr for each button tap. No view state is kept or
 * refreshed, and delete handling comes from IrDeviceActivity.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrAirNoStateBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrAirNoStateActivity extends IrDeviceActivity<IrDeviceViewModel,
        ViewDataBinding, LayoutDevBodyIrAirNoStateBinding, ViewDataBinding> {

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_air_no_state;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.iv_switch) {
            // Codes here run from 0 to 5, starting at iv_switch. In IrBoxActivity and
            // IrDvdActivity, iv_switch sends 1.
            viewModel.ctrlIr(0);

        } else if (id == R.id.iv_mode) {
            viewModel.ctrlIr(1);

        } else if (id == R.id.iv_temp_reduce) {
            viewModel.ctrlIr(2);

        } else if (id == R.id.iv_temp_add) {
            viewModel.ctrlIr(3);

        } else if (id == R.id.iv_speed) {
            viewModel.ctrlIr(4);

        } else if (id == R.id.iv_swing) {
            viewModel.ctrlIr(5);

        }
    }

}
