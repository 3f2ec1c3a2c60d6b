/*
 * Shows water temperatures and a pressure-switch state for one device, a valve list, and mode and
 * temperature buttons. initView wires the adapters, power switch, valve taps and a fault dialog on
 * the device name, and each updateLiveData event refreshes the rows and then the fault icon. Mode
 * and temperature clicks only call the view model; this class redraws solely in response to
 * updateLiveData.
 */
package com.ixdavo.same.ui.device.energy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodySanHengBinding;
import com.ixdavo.same.databinding.LayoutDevControlSanHengBinding;
import com.ixdavo.same.databinding.LayoutDevSettingSanHengBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.energy.adapter.ValveAdapter;
import com.ixdavo.same.ui.device.energy.vm.SanHengViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class SanHengActivity
        extends DeviceActivity<SanHengViewModel,
                ViewDataBinding,
                LayoutDevBodySanHengBinding,
                LayoutDevControlSanHengBinding,
                LayoutDevSettingSanHengBinding> {

    private AirInfoAdapter mAdapter;
    private ValveAdapter mValveAdapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, SanHengActivity.class));
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_san_heng;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_san_heng;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting_san_heng;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView and before the adapters; viewModel.bean must be non-null here
        // because getHouseId is called on it below.
        viewModel.setDeviceSupport();

        //空气质量
        mAdapter = new AirInfoAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);

        //设置阀门
        mValveAdapter = new ValveAdapter(viewModel.localModel, viewModel.bean.getHouseId());
        controlBinding.rvWindValve.setAdapter(mValveAdapter);
        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fires on any change of the checked state, including one made from code, sending
                // a power command each time.
                viewModel.ctrlPower(isChecked);
            }
        });

        mValveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped valve and the current airMode read at tap time.
                TempControllerActivity.open(SanHengActivity.this, mValveAdapter.getItem(position), viewModel.airMode.get());
            }
        });

        ((ActivityDeviceBinding) binding).tvDeviceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same condition as updateFault's icon, so with both codes zero a tap
                // does nothing; otherwise the dialog shows the faultInfo text that updateFault
                // set.
                if (viewModel.errorCode1.get() == 0 && viewModel.errorCode2.get() == 0) {
                    return;
                }
                new TipDialog(SanHengActivity.this, TipDialog.DialogModel.SINGLE)
                        .setTitle("设备故障")
                        .setTitleColor(R.color.black)
                        .setMessage(viewModel.faultInfo.get())
                        .show();
            }
        });

        loadValves();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int v_id = v.getId();
        // The two mode buttons send codes 3 and 4; the temperature buttons below apply no limit
        // here, leaving any range to the view model.
        if (v_id == R.id.iv_mode_cold) {
            viewModel.changeMode(3);

        } else if (v_id == R.id.iv_mode_hot) {//加热
            viewModel.changeMode(4);
        }
        else if (v_id == R.id.iv_air_reduce) {//降低温度
            viewModel.reduceTemp();
        }
        else if (v_id == R.id.iv_air_add) {//升高温度
            viewModel.addTemp();
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // The Void payload is ignored; each post redraws rows, then faults.
                updateAirUI();
                updateFault();
            }
        });
    }

    private void updateAirUI() {
        // Returns early until both the bean and a report exist, keeping the previous rows.
        if (viewModel.bean == null || viewModel.mReportSanhengInfo == null) {
            return;
        }
        List<String> reports = viewModel.bean.getReports();
        List<TypeValueBean> list = new ArrayList<>();
        // Rows are replaced only when the bean's reports list is non-null; its contents are not
        // otherwise read here.
        if(reports != null){
            list.add(new TypeValueBean("一次供水温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getPwsTemp(), null, 1)));
            list.add(new TypeValueBean("一次回水温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getPwrTemp(), null, 1)));
            list.add(new TypeValueBean("二次供水温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getSwsTemp(), null, 1)));
            list.add(new TypeValueBean("二次回水温度", AirInfoHelper.formatTemperatureWithUnit(viewModel.mReportSanhengInfo.getSwrTemp(), null, 1)));
            // A value of 1 shows one label; any other value, including 0, shows the other.
            list.add(new TypeValueBean("压力开关状态", viewModel.mReportSanhengInfo.getPreSwitch() == 1 ? "断开" : "正常"));
            mAdapter.setNewInstance(list);
        }

    }

    private void loadValves() {
        // Called only from initView, so the valve list is loaded once per screen.
        mValveAdapter.setNewInstance(viewModel.getValveList());
    }

    private void updateFault() {
        if (viewModel.errorCode1.get() != 0 || viewModel.errorCode2.get() != 0) {
            //当前是否为故障状态
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName,
                    ContextCompat.getDrawable(this, R.mipmap.ic_wuheng_error), null, null, null);

            // The else branch below removes the icon but leaves faultInfo unchanged; the name-tap
            // dialog stays closed then because of its own code check.
            viewModel.faultInfo.set(viewModel.showFault());
        } else {
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName,
                    null, null, null, null);
        }
    }

}
