/*
 * Base for IR remote screens: it fixes the setting layout to layout_dev_setting_ir and hides
 * binding.sbSwitch after the DeviceActivity setup. It turns a tap on tv_delete into a confirmation
 * dialog whose positive button calls viewModel.delRemote. Subclasses supply the menu and body
 * layouts and their own key handling, and they call super.onClick first so delete keeps working.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingIrBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.dialog.TipDialog;

public abstract class IrDeviceActivity<VM extends IrDeviceViewModel, MB extends ViewDataBinding,
        BB extends ViewDataBinding, CB extends ViewDataBinding> extends
        DeviceActivity<VM, MB, BB, CB, LayoutDevSettingIrBinding> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_ir;
    }

    @Override
    public void initView() {
        super.initView();

        binding.sbSwitch.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_delete) {
            showDeleteDeviceDialog();
        }
    }

    public void showDeleteDeviceDialog() {
        new TipDialog(this).
                setMessage(getString(com.ixdavo.base.R.string.ir_dialog_delete_hint_msg)).
                setPositiveListener(getString(com.ixdavo.base.R.string.delete), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... value) {
                        // The remote is removed only from this positive-button listener.
                        viewModel.delRemote();
                    }
                }).show();
    }

    @Override
    public int providerControl() {
        // None of IrAirActivity, IrAirNoStateActivity, IrBoxActivity or IrDvdActivity overrides
        // this, so all four return 0.
        return 0;
    }

}
