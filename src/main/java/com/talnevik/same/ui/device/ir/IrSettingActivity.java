/*
 * Settings screen for an IR remote. It supplies its settings layout to the base setting activity.
 * Tapping the delete text opens a confirmation dialog, and only the dialog's confirm button tells
 * the view model to delete the remote.
 */
package com.talnevik.same.ui.device.ir;

import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingIrBinding;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

public class IrSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingIrBinding, IrDeviceViewModel> {

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_ir;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = v.getId();
        if (vId == R.id.tv_delete) {
            showDeleteDeviceDialog();
        }
    }

    /**
     * Deletion runs only from the dialog's positive button, and the strings passed to that
     * callback are ignored.
     */
    public void showDeleteDeviceDialog() {
        new TipDialog(this).setMessage(getString(com.ixdavo.base.R.string.ir_dialog_delete_hint_msg))
                .setPositiveListener(getString(com.ixdavo.base.R.string.delete), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... message) {
                        viewModel.delRemote();
                    }
                }).show();
    }
}
