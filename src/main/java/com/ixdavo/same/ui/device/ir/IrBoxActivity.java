/*
 * Maps each button of a remote body layout to a key code sent through viewModel.ctrlIr. It also
 * opens IrMoreKeyActivity for the current bean from tv_more. The menu layout is the same
 * layout_dev_menu_ir that IrDvdActivity uses, and settings, the hidden switch and delete
 * confirmation come from IrDeviceActivity.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrBoxBinding;
import com.ixdavo.same.databinding.LayoutDevMenuIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrBoxActivity extends IrDeviceActivity<IrDeviceViewModel, LayoutDevMenuIrBinding,
        LayoutDevBodyIrBoxBinding, ViewDataBinding> {

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_ir;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_box;
    }

    @Override
    public void onClick(View v) {
        // Lets IrDeviceActivity handle tv_delete before the key ids below are matched.
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_more) {
            IrMoreKeyActivity.open(this, viewModel.bean);

        } else if (id == R.id.iv_switch) {
            // Codes 1 to 13 are tied to this screen, so the same number means a different key in
            // IrDvdActivity. For example, 5 is iv_channel_reduce here but iv_top there, so
            // renumbering a branch changes which key is sent.
            viewModel.ctrlIr(1);

        } else if (id == R.id.iv_volume_add) {
            viewModel.ctrlIr(2);

        } else if (id == R.id.iv_volume_reduce) {
            viewModel.ctrlIr(3);

        } else if (id == R.id.iv_channel_add) {
            viewModel.ctrlIr(4);

        } else if (id == R.id.iv_channel_reduce) {
            viewModel.ctrlIr(5);

        } else if (id == R.id.iv_menu) {
            viewModel.ctrlIr(6);

        } else if (id == R.id.iv_top) {
            viewModel.ctrlIr(7);

        } else if (id == R.id.iv_bottom) {
            viewModel.ctrlIr(8);

        } else if (id == R.id.iv_left) {
            viewModel.ctrlIr(9);

        } else if (id == R.id.iv_right) {
            viewModel.ctrlIr(10);

        } else if (id == R.id.iv_ok) {
            viewModel.ctrlIr(11);

        } else if (id == R.id.iv_turn_back) {
            viewModel.ctrlIr(12);

        } else if (id == R.id.iv_mute) {
            viewModel.ctrlIr(13);
        }
    }

}
