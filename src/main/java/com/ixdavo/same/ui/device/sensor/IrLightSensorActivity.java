/*
 * Detail screen for an infrared human-presence sensor, built on DeviceActivity's body, control and
 * setting layout slots. It hides the generic switch, shows presence records through a
 * SensorRecordAdapter, and opens the full record screen from ll_more. Records are requested
 * through the view model. Each time updateLiveData fires, the adapter is reloaded from
 * viewModel.mList.
 */
package com.ixdavo.same.ui.device.sensor;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyIrLightSensorBinding;
import com.ixdavo.same.databinding.LayoutDevControlIrLightSensorBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.sensor.adapter.SensorRecordAdapter;
import com.ixdavo.same.ui.device.sensor.vm.IrLightSensorViewModel;
import com.norlelin.AppPref_;

/**
 * @describe 红外人体传感器
 */

public class IrLightSensorActivity extends DeviceActivity<IrLightSensorViewModel,
        ViewDataBinding,
        LayoutDevBodyIrLightSensorBinding,
        LayoutDevControlIrLightSensorBinding,
        LayoutDevSettingBinding> {
    private SensorRecordAdapter mAdapter;

    public static void open(Context context) {
        Intent intent = new Intent(context, IrLightSensorActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_light_sensor;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_ir_light_sensor;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityDeviceBinding) binding).sbSwitch.setVisibility(View.GONE);
        mAdapter = new SensorRecordAdapter();
        controlBinding.rvRecord.setAdapter(mAdapter);
        // Records load only outside build mode, or when the preference marks the home as
        // authorized. Otherwise a toast says that viewing data is not supported for this project
        // home.
        if (!SameConfig.IS_BUILD || AppPref_.getInstance().getIsAuthorize()) {
            viewModel.getHumanSensorRecord(mAdapter);
        } else {
            showToast("当前工程家庭不支持查看数据！");
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The whole list is replaced and redrawn on each signal.
                mAdapter.setNewInstance(viewModel.mList);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_more) {
            // 跳转到更多有人无人记录界面
            OccupancyRecordActivity.open(this, viewModel.bean);
        }
    }

}
