/*
 * Settings screen for the occupancy sensor. Each setting row either opens a view-model dialog or
 * starts a sub-screen for do-not-disturb times or light binding, and results from those screens
 * are written back into the shared view model. Config is re-read in every onResume, which Android
 * calls after onActivityResult, so the re-read also follows any written-back result.
 */
package com.talnevik.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevSettingOccupancySensorBinding;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.sensor.NotDisturbListActivity;
import com.ixdavo.same.ui.device.sensor.vm.OccupancySensorViewModel;
import com.talnevik.same.ui.base.HoBaseDeviceSettingActivity;

public class OccupancySensorSettingActivity extends HoBaseDeviceSettingActivity<LayoutDevSettingOccupancySensorBinding, OccupancySensorViewModel> {
    /**
     * Request codes tell onActivityResult which sub-screen returned, so they must stay distinct.
     */
    public static final int REQUEST_CODE_SET_NOT_DISTURB_TIME = 101;//免打扰时间
    public static final int REQUEST_CODE_BIND_LIGHT_CODE = 102;//绑定灯

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_occupancy_sensor;
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        viewModel.readConfig();//每次 读取配置
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.item_led_flash) {//指示灯选项
            viewModel.showPilotLightDialog(this);
        } else if (viewId == R.id.item_detection_area) {//检测范围
            viewModel.showSensitivityDialog(this);
        } else if (viewId == R.id.item_illum_threshold) {//动环境照度阀值
            viewModel.showILLUMThresholdDialog(this);
        } else if (viewId == R.id.item_illum_diff) {//照度差值
            viewModel.showIllumDiffDialog(this);
        } else if (viewId == R.id.item_not_disturb_set) {//免打扰
            NotDisturbListActivity.open(this, viewModel.bean, REQUEST_CODE_SET_NOT_DISTURB_TIME);
        } else if (viewId == R.id.item_delay_time) {//延时时间
            viewModel.showTimeDelayDialog(this);
        } else if (viewId == R.id.item_bind_light) {//绑定灯
            // The bind screen opens only when hasBindDevice is true; otherwise the toast says the
            // home has no light devices.
            if (viewModel.hasBindDevice()) {
                AddGroupActivity.open(this, viewModel.bean, true, true, REQUEST_CODE_BIND_LIGHT_CODE);
            } else {
                showToast("当前家庭内没有灯设备！");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data leave the view model untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SET_NOT_DISTURB_TIME) {
                // Replaces the whole bean with the one returned under "device_bean", so later uses
                // of viewModel.bean see the updated copy.
                viewModel.bean = (DeviceBean) data.getParcelableExtra("device_bean");
            } else if (requestCode == REQUEST_CODE_BIND_LIGHT_CODE) {
                // Missing extras default to false and 0, which clears the bind state.
                boolean isBind = data.getBooleanExtra("is_bind", false);
                int bindSize = data.getIntExtra("bind_size", 0);
                viewModel.isBind.set(isBind);
                viewModel.bindListSize.set(bindSize);
            }
        }
    }
}
