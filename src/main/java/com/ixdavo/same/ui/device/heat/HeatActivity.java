/*
 * Heater device screen built on DeviceActivity. It supplies the body and settings layouts, returns
 * 0 for the menu and control slots, and routes the power switch and clicks to HeatViewModel. It
 * also handles group creation and deletion and opens the linkage screen. Linkage state is
 * rechecked on every resume.
 */
package com.ixdavo.same.ui.device.heat;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyHeatBinding;
import com.ixdavo.same.databinding.LayoutDevSettingHeatBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.heat.vm.HeatViewModel;

public class HeatActivity extends DeviceActivity<HeatViewModel, ViewDataBinding, LayoutDevBodyHeatBinding, ViewDataBinding, LayoutDevSettingHeatBinding> {
    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_heat;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_heat;
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isGroup selects group control or single-device control. Both pass the checked
                // state with the "AirHeater" type.
                if (viewModel.isGroup.get()) {
                    viewModel.controlGroup485(isChecked, "AirHeater");
                } else {
                    viewModel.control485(isChecked, "AirHeater");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_reduce) {
            viewModel.reduceTemp();
        } else if (id == R.id.iv_add) {
            viewModel.addTemp();
        } else if (id == R.id.form_group) {
            // The flag passed to AddGroupActivity.open equals isGroup, so a group device opens in
            // its group mode.
            if (viewModel.isGroup.get()) {
                AddGroupActivity.open(this, viewModel.bean, true);
            } else {
                AddGroupActivity.open(this, viewModel.bean, false);
            }
        } else if (id == R.id.form_group_delete) {
            String bindInfo = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            // Deletion proceeds only when checkBindLinkage returns null or empty text. Otherwise
            // that text is shown in the toast explaining what still binds the group.
            if (bindInfo == null || bindInfo.equals("")) {
                viewModel.showDeleteGroupDialog(this);
            } else {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, bindInfo));
            }
        } else if (id == R.id.form_linkage) {
            HeatLinkageActivity.open(this, viewModel.bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on each resume, so linkage changes made in HeatLinkageActivity show when the
        // user returns.
        viewModel.checkDevLinkage();
    }
}
