/*
 * Success screen shown after a device has been saved, with an add-another button (tv_add) and a
 * view button (tv_look). The add path is picked by the static SaveCompleteViewModel.ADD_METHOD: 0
 * returns to the device list or main page, 1 opens categories, 2 starts auto add and 3 opens IR
 * types. The view and back paths depend on whether the device is an IR remote, a group or a panel,
 * and on SameConfig.IS_BUILD. The device bean and the IR flag arrive as extras; the no-argument
 * open sets neither, so deviceBean stays null and isIrRemote stays false.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveCompleteBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.group.GroupManageActivity;
import com.ixdavo.same.ui.device.ir.IrTypeActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Router;

public class SaveCompleteActivity extends MBaseActivity<ActivitySaveCompleteBinding, SaveCompleteViewModel> {
    private boolean isIrRemote = false;
    private DeviceBean deviceBean;

    public static void open(Context context) {
        Intent intent = new Intent(context, SaveCompleteActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, boolean isIrRemote, DeviceBean deviceBean) {
        Intent intent = new Intent(context, SaveCompleteActivity.class);
        intent.putExtra("is_ir_remote", isIrRemote);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_complete;
    }

    @Override
    public void initData() {
        super.initData();

        // Null when the screen was opened through open(Context).
        deviceBean = getIntent().getParcelableExtra("device_bean");
        isIrRemote = getIntent().getBooleanExtra("is_ir_remote", false);
    }

    @Override
    public void initView() {
        binding.ivComplete.setImageResource(ConfigManager.getDefaultSuccessIcon());
    }

    @Override
    public void finish() {
        super.finish();
    }

    private boolean isOver = true;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then backPress opens the page the flow
        // continues to.
        super.onBackPressed();
        backPress();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_add) {
            // ADD_METHOD is a static value shared with the view model, so it reflects how the add
            // flow was started.
            if (SaveCompleteViewModel.ADD_METHOD == 0) {
                if (SameConfig.IS_BUILD) {
                    Router.openActivity(this, JumpPageHelper.PagePath.getDeviceListAcClassName());
                } else {
                    Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
                }
            } else if (SaveCompleteViewModel.ADD_METHOD == 1) {
                DeviceCategoryActivity.open(this);
            } else if (SaveCompleteViewModel.ADD_METHOD == 2) {
                toAutoAddDevice();
            } else if (SaveCompleteViewModel.ADD_METHOD == 3) {
                IrTypeActivity.open(this, viewModel.getIrDeviceBean(deviceBean));
            } else if (DeviceUtils.isGroup(deviceBean)) {
                backPress();
            }
            // Runs after every tv_add branch, including when no branch opened a page, so this
            // screen always closes.
            finish();
        } else if (id == R.id.tv_look) {
            // Checks run in order: IR remote, then a group or a panel in build mode, then any
            // device with a type opens its control page, and anything else falls back to
            // backPress.
            if (isIrRemote) {
                DeviceController.openDevice(this, viewModel.getIrDeviceBean(deviceBean));
            } else if (DeviceUtils.isGroup(deviceBean) && SameConfig.IS_BUILD) {
                GroupManageActivity.open(this);
            } else if (deviceBean != null && DeviceUtils.isPanelType(deviceBean.getDevType(), deviceBean.getModelId()) && SameConfig.IS_BUILD) {
                backPress();
            } else if (deviceBean != null && deviceBean.getDevType() != null) {
                DeviceController.openDevice(this, deviceBean);
            } else {
                backPress();
            }
        }
    }

    private void toAutoAddDevice() {
        // With an engineer present and a sub-gateway available, the user first picks a gateway;
        // otherwise auto add opens directly.
        if (ConfigManager.isHasEngineer() && viewModel.hasSubGateway()) {
            SelectGwActivity.open(this, "", "", -1);
        } else {
            AutoAddDeviceActivity.open(this);
        }
    }

    private void backPress() {
        // An IR remote always goes back to IR type selection, whatever the build mode.
        if (isIrRemote) {
            IrTypeActivity.open(this, viewModel.getIrDeviceBean(deviceBean));
            return;
        }
        if (SameConfig.IS_BUILD) {
            if (deviceBean != null) {
                // Passes the device's IEEE address to the device list when a device is known.
                Router.openActivity(this, JumpPageHelper.PagePath.getDeviceListAcClassName(), deviceBean.getIeeeAddr());
            } else {
                Router.openActivity(this, JumpPageHelper.PagePath.getDeviceListAcClassName());
            }
        } else {
            Router.openActivity(this, JumpPageHelper.PagePath.getMainAcClassName());
        }
    }
}
