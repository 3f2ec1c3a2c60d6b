/*
 * Turns taps on the TV remote layout into numbered IR commands for the view model, using the
 * shared menu layout and a TV-specific body layout. The base IrDeviceActivity handles its own
 * clicks first, and the rest go through one chain of id checks.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrTvBinding;
import com.ixdavo.same.databinding.LayoutDevMenuIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrTvActivity extends IrDeviceActivity<IrDeviceViewModel, LayoutDevMenuIrBinding, LayoutDevBodyIrTvBinding, ViewDataBinding> {

    @Override
    public int providerMenu() {
        return R.layout.layout_dev_menu_ir;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_tv;
    }

    @Override
    public void onClick(View v) {
        // The base class gets every click first; ids that none of the branches below match do
        // nothing more here.
        super.onClick(v);
        if (v.getId() == R.id.tv_more) {
            // More keys opens a separate screen for the same device rather than sending a command.
            IrMoreKeyActivity.open(this, viewModel.bean);
        } else if (v.getId() == R.id.iv_switch) {
            // Each button maps to a fixed key code from 1 to 15, passed unchanged to ctrlIr; for
            // example, volume up sends 7 and OK sends 15.
            viewModel.ctrlIr(1);
        } else if (v.getId() == R.id.iv_signal_source) {
            viewModel.ctrlIr(2);
        } else if (v.getId() == R.id.iv_menu) {
            viewModel.ctrlIr(3);
        } else if (v.getId() == R.id.iv_turn_back) {
            viewModel.ctrlIr(4);
        } else if (v.getId() == R.id.iv_home) {
            viewModel.ctrlIr(5);
        } else if (v.getId() == R.id.iv_mute) {
            viewModel.ctrlIr(6);
        } else if (v.getId() == R.id.iv_volume_add) {
            viewModel.ctrlIr(7);
        } else if (v.getId() == R.id.iv_volume_reduce) {
            viewModel.ctrlIr(8);
        } else if (v.getId() == R.id.iv_channel_add) {
            viewModel.ctrlIr(9);
        } else if (v.getId() == R.id.iv_channel_reduce) {
            viewModel.ctrlIr(10);
        } else if (v.getId() == R.id.iv_top) {
            viewModel.ctrlIr(11);
        } else if (v.getId() == R.id.iv_bottom) {
            viewModel.ctrlIr(12);
        } else if (v.getId() == R.id.iv_left) {
            viewModel.ctrlIr(13);
        } else if (v.getId() == R.id.iv_right) {
            viewModel.ctrlIr(14);
        } else if (v.getId() == R.id.iv_ok) {
            viewModel.ctrlIr(15);
        }
    }
}
