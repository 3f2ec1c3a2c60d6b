/*
 * Shows one air switch: a status list built from its reported readings, an on/off switch guarded
 * by a confirmation dialog, and a link to its timer screen. initView attaches an AirInfoAdapter
 * and starts observing viewModel.updateLiveData. Each emission runs loadDeviceStatusUI, which
 * parses the latest state through the view model and replaces every row. Moving the switch sends
 * nothing by itself: showSubmitDialog either puts it back or calls viewModel.controlSwitch.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.AirSwitchBean;
import com.ixdavo.same.databinding.LayoutDevBodyAirSwitchBinding;
import com.ixdavo.same.databinding.LayoutDevControlAirSwitchBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchViewModel;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class AirSwitchActivity
        extends DeviceActivity<AirSwitchViewModel, ViewDataBinding, LayoutDevBodyAirSwitchBinding, LayoutDevControlAirSwitchBinding, LayoutDevSettingBinding> {
    /**
     * Created in initView; loadDeviceStatusUI replaces its whole list on every update.
     */
    private AirInfoAdapter mAdapter;

    @Override
    public int providerBody(){
        return R.layout.layout_dev_body_air_switch;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_air_switch;
    }

    @Override
    public int providerSetting(){
        return R.layout.layout_dev_setting;
    }

    @Override
    public int providerMenu() { return 0; }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        mAdapter = new AirInfoAdapter();
        bodyBinding.recyclerViewStatus.setAdapter(mAdapter);

        // The switch has already moved when this fires; the dialog then decides whether the new
        // state is sent or undone.
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showSubmitDialog(isChecked);
            }
        });

        //读取状态
        readDeviceStatus();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its shared views first. Only the timer icon acts here; the power
        // limit and protective current icons do nothing.
        super.onClick(v);
        int action = v.getId();
        if (action == R.id.iv_time) {
            AirSwitchTimeActivity.open(this, viewModel.bean);
        } else if (action == R.id.iv_power_limit) {
            // power limit is not handled here
        } else if (action == R.id.iv_protective_current) {
            // protective current is not handled here
        }
    }

    /**
     * The activity is the lifecycle owner, so updates arrive only while it is active. The Boolean
     * payload is ignored, and every emission triggers a full rebuild.
     */
    private void readDeviceStatus() {
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reports) {
                loadDeviceStatusUI();
            }
        });
    }

    /**
     * Each reading starts as "--" and is replaced only by a non-empty value from the parsed bean,
     * so a null bean or a missing field shows "--" plus its unit. Rows are added only for report
     * keys the device declares, in a fixed order, each with its unit appended. With rmsVoltage
     * declared and voltage "220" the row reads "220V". Power limit and protection current come
     * from view model fields, not the bean.
     */
    private void loadDeviceStatusUI() {
        List<TypeValueBean> itemBeans = new ArrayList<>();

        AirSwitchBean airSwitchBean = viewModel.parserAirSwitchBean();

        String powerLimit = viewModel.powerLimitField.get();
        String protectionCurrent = viewModel.protectionCurrentField.get();
        String electricity = "--";
        String power = "--";
        String current = "--";
        String voltage = "--";
        String leakageCurrent = "--";
        String temp = "--";

        if (null != airSwitchBean) {
            // mCirtType changes only when a bean was parsed; otherwise its previous value picks
            // the flags below.
            viewModel.mCirtType = airSwitchBean.getCirtType();
            if (!TextUtils.isEmpty(airSwitchBean.getElectricity())) {
                electricity = airSwitchBean.getElectricity();
            }
            if (!TextUtils.isEmpty(airSwitchBean.getPower())) {
                power = airSwitchBean.getPower();
            }
            if (!TextUtils.isEmpty(airSwitchBean.getCurrent())) {
                current = airSwitchBean.getCurrent();
            }
            if (!TextUtils.isEmpty(airSwitchBean.getVoltage())) {
                voltage = airSwitchBean.getVoltage();
            }
            if (!TextUtils.isEmpty(airSwitchBean.getLeakageCurrent())) {
                leakageCurrent = airSwitchBean.getLeakageCurrent();
            }
            if (!TextUtils.isEmpty(airSwitchBean.getTemp())) {
                temp = airSwitchBean.getTemp();
            }

        }
        if (viewModel.bean.getReports().contains("currentSum")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_electricity), electricity + "kW/h"));
        }
        if (viewModel.bean.getReports().contains("activePower")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_power), power + "kW"));
        }
        if (viewModel.bean.getReports().contains("rmsCurrent")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_current), current + "A"));
        }
        if (viewModel.bean.getReports().contains("rmsVoltage")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_voltage), voltage + "V"));
        }
        if (viewModel.bean.getReports().contains("iLeakage")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_leakage_current), leakageCurrent + "mA"));
        }
        if (viewModel.bean.getReports().contains("temp")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.temperature), temp + "℃"));
        }
        if (viewModel.bean.getReports().contains("pActValue")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_power_limit), powerLimit + "kW"));
        }
        if (viewModel.bean.getReports().contains("iActValue")) {
            itemBeans.add(new TypeValueBean(getString(com.ixdavo.base.R.string.air_switch_protection_current), protectionCurrent + "A"));
        }

        // mCirtType 1 turns isSupportClearElectrical off; 2, 3 and any other value turn it on.
        if (viewModel.mCirtType == 1) {
            viewModel.isSupportClearElectrical.set(false);
            viewModel.isSupportPowerLimitProtect.set(false);
            viewModel.isSupportOverLoadProtect.set(true);
        } else if (viewModel.mCirtType == 2) {
            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);
        }
        else if(viewModel.mCirtType == 3)
        {
            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);
        }
        else {
            viewModel.isSupportClearElectrical.set(true);
            viewModel.isSupportPowerLimitProtect.set(true);
            viewModel.isSupportOverLoadProtect.set(true);
        }

        // Hands itemBeans to the adapter as its data, replacing the previous rows.
        mAdapter.setNewInstance(itemBeans);

        viewModel.isSupportPowerLimitProtect.set(false);
        viewModel.isSupportOverLoadProtect.set(false);
    }

    /**
     * open is the state the user moved the switch to, and it picks both the message and the
     * command.
     */
    private void showSubmitDialog(boolean open) {
        String content = open ? getString(com.ixdavo.base.R.string.dialog_open_air_switch_note)
                : getString(com.ixdavo.base.R.string.dialog_close_air_switch_note);
        new TipDialog(this)
                .cancelable(true)
                .setTitle(getString(com.ixdavo.base.R.string.prompt))
                .setMessage(content)
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        //取消切换状态
                        binding.sbSwitch.setCheckedNoEvent(!open);
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // The command is sent only here, after confirmation, and the switch keeps
                        // showing the requested state.
                        viewModel.controlSwitch(open);
                    }
                })
                .show();
    }

}
