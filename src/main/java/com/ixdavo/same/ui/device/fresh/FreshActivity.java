/*
 * Fresh-air device screen that plugs its body and setting layouts into the DeviceActivity base and
 * sends user input to FreshViewModel. The switch sends an on/off command to the group or to the
 * single device, depending on viewModel.isGroup. The three speed buttons call changeSpeed only
 * while isOpen is true; otherwise they show a toast. The group buttons open AddGroupActivity for
 * editing or creating a group. Deletion is refused with a toast while checkBindLinkage names a
 * bound device.
 */
package com.ixdavo.same.ui.device.fresh;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyFreshBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.fresh.vm.FreshViewModel;
import com.ixdavo.same.ui.device.group.AddGroupActivity;

public class FreshActivity extends DeviceActivity<FreshViewModel, ViewDataBinding, LayoutDevBodyFreshBinding, ViewDataBinding, LayoutDevSettingBinding> {
    @Override
    public int providerControl() {
        // No control layout resource is given here; the body and setting layouts come from the two
        // methods below.
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_fresh;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        // CompoundButton also calls this listener when the checked state is changed from code, so
        // any setChecked on this switch sends a command too.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel.isGroup.get()) {
                    viewModel.controlGroup485(isChecked, "AirFresh");
                } else {
                    viewModel.control485(isChecked, "AirFresh");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_speed1) {
            // Each speed button runs the same open check before changing speed.
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
            } else {
                // 风速1
                viewModel.changeSpeed(1);
            }
        } else if (id == R.id.iv_speed2) {
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
            } else {
                // 风速2
                viewModel.changeSpeed(2);
            }
        } else if (id == R.id.iv_speed3) {
            if (!viewModel.isOpen.get()) {
                showToast(getString(com.ixdavo.base.R.string.please_open_fresh));
            } else {
                // 风速3
                viewModel.changeSpeed(3);
            }
        } else if (id == R.id.form_group) {
            // isGroup becomes the isEdit flag: an existing group is edited, otherwise a new group
            // is created from this device.
            if (viewModel.isGroup.get()) {
                // 分组设置
                AddGroupActivity.open(this, viewModel.bean, true);
            } else {
                // 创建分组
                AddGroupActivity.open(this, viewModel.bean, false);
            }
        } else if (id == R.id.form_group_delete) {
            // 删除分组提示
            String bindDevice = viewModel.checkBindLinkage(viewModel.bean.getDevUid());
            // A null or empty result means no linkage is bound; any other value is the name shown
            // in the toast.
            if (bindDevice != null && !bindDevice.equals("")) {
                showToast(getString(com.ixdavo.base.R.string.format_panel_unbind_group, bindDevice));
            } else {
                viewModel.showDeleteGroupDialog(this);
            }
        }
    }
}
