/*
 * A wall-controller page for one valve: `open` packs a `ValveBean` and an integer mode into the
 * Intent, and `initView` copies both into the view model before binding the device name and the
 * power switch. Each `onResume` asks the view model to read the device. Each `updateLiveData`
 * emission then redraws the switch and rebuilds the info list from `mReportSanhengInfo`. The
 * temperature buttons go to the view model, while the mode icons only show a toast.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTempControllerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.vm.TempControllerViewModel;
import com.ixdavo.utils.AirInfoHelper;

import java.util.ArrayList;
import java.util.List;

/*墙控制器页面*/
public class TempControllerActivity extends MBaseActivity<ActivityTempControllerBinding, TempControllerViewModel> {
    //设备信息列表适配器
    private AirInfoAdapter mAdapter;
    //启动界面
    public static void open(Activity context, ValveBean bean, int mode) {
        // The extra keys "valve_bean" and "air_mode" must match the keys `initView` reads back.
        Intent intent = new Intent(context, TempControllerActivity.class);
        intent.putExtra("valve_bean", bean);
        intent.putExtra("air_mode", mode);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temp_controller;
    }

    @Override
    public void initView() {
        //取出要控制的设备和 模式状态
        viewModel.mValveBean = getIntent().getParcelableExtra("valve_bean");
        // If the extra is missing, the mode falls back to 0.
        viewModel.airMode.set(getIntent().getIntExtra("air_mode", 0));
        //设备信息列表
        mAdapter = new AirInfoAdapter();
        binding.rvAirInfo.setAdapter(mAdapter);
        //设置 设备名称
        binding.tvName.setText(viewModel.mValveBean.getValveName());
        //设置 开关事件
        binding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                //开关风阀
                viewModel.ctrlPower(isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //读取设备刷新界面
        viewModel.readDev();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        //观察者模式设备有数据更新
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //刷新开关状态
                binding.sbAirSwitch.setCheckedNoEvent(viewModel.isOpen.get());
                //更新设备信息
                updateAirUI();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_wind_reduce) {
            //减温度
            viewModel.reduceTemp();
        } else if (id == R.id.iv_wind_add) {
            //加温度
            viewModel.addTemp();
        } else if (id == R.id.iv_mode_cold || id == R.id.iv_mode_hot) {
            // The mode icons never change anything here; they only tell the user that the mode is
            // set on the host unit.
            showToast("无法点击选择，模式只能在主机上设置！");
        }
    }

    /**
     * 更新风阀信息
     */
    private void updateAirUI() {
        // Until the first report arrives, `mReportSanhengInfo` is null and the list is left as it
        // was.
        if (viewModel.mValveBean == null || viewModel.mReportSanhengInfo == null) {
            return;
        }
        List<TypeValueBean> dataList = new ArrayList<>();
        //设置 列表项目信息
        dataList.add(new TypeValueBean("室内温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getTempIndoor(), null, 1)));
        dataList.add(new TypeValueBean("露点温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getDewpointTemp(), null, 1)));
        dataList.add(new TypeValueBean("室内湿度", AirInfoHelper.formatHumidityWithUnit(viewModel.mReportSanhengInfo.getRelativeHumid(), null, 1)));
        // A protect value of 0 shows the normal label, and any other value shows the protection
        // label.
        dataList.add(new TypeValueBean("防结露保护", viewModel.mReportSanhengInfo.getDewpointProtect() == 0 ? "正常" : "保护"));

        // The whole list is replaced on each update rather than patched item by item.
        mAdapter.setNewInstance(dataList);
    }
}
