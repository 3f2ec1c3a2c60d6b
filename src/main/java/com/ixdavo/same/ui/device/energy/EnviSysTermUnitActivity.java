/*
 * Shows and controls one zone device reached from the host screen. open passes the DeviceBean and
 * the host's on/off state, and initData stores both on EnviSysTermUnitViewModel and loads basic
 * info. initView sets the title, the readings grid and the power switch. Each onResume asks the
 * view model to read the device list again, observed readings refill the grid, the temperature
 * buttons step the target, and onDestroy calls releaseHandle.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityEnviSysTermUnitBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.energy.vm.EnviSysTermUnitViewModel;

public class EnviSysTermUnitActivity extends MBaseActivity<ActivityEnviSysTermUnitBinding, EnviSysTermUnitViewModel> {

    public static void open(Activity activity, DeviceBean deviceBean, boolean isOpen) {
        Intent intent = new Intent(activity, EnviSysTermUnitActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("isOpen", isOpen);
        activity.startActivity(intent);
    }

    private AirInfoAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_envi_sys_term_unit;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
        // hostIsOpen is a snapshot taken at launch and defaults to false when the extra is
        // missing; nothing in this class updates it afterwards.
        viewModel.hostIsOpen = getIntent().getBooleanExtra("isOpen", false);
        viewModel.loadBasicInfo();
    }

    @Override
    public void initView() {
        // The title is read once from deviceZone, so it shows the value that field holds at this
        // point.
        titleBar.setTitle(viewModel.deviceZone.get());
        mAdapter = new AirInfoAdapter();
        binding.rvAirInfo.setAdapter(mAdapter);

        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 主机未开启时不允许打开末端
                if (!viewModel.hostIsOpen && isChecked) {
                    // Removing the listener before setChecked(false) stops the reset from calling
                    // this method again and sending control485; the same listener is then
                    // re-attached. Turning the switch off always goes through.
                    binding.sbSwitch.setOnCheckedChangeListener(null);
                    binding.sbSwitch.setChecked(false);
                    binding.sbSwitch.setOnCheckedChangeListener(this);
                    showToast(getString(com.ixdavo.base.R.string.please_open_device));
                    return;
                }
                viewModel.control485(isChecked, "AirCondition");
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateEnvironmentLiveData.observe(this, data -> {
            // Uses at most four columns, as on the host screen.
            binding.rvAirInfo.setSpanCount(Math.min(data.size(), 4));
            mAdapter.setNewInstance(data);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.readDevList();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_temp_reduce) {
            // The new target is the current temp100Value minus or plus tempInterval; this method
            // applies no bounds.
            viewModel.changeTemp(viewModel.temp100Value - viewModel.tempInterval);
        } else if (id == R.id.iv_temp_add) {
            viewModel.changeTemp(viewModel.temp100Value + viewModel.tempInterval);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.releaseHandle();
    }
}
