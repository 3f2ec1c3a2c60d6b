/*
 * A detail page for one valve, with two behaviours chosen by the "is_temp_control" extra. With
 * temperature control on, plus and minus change the temperature, and the switch is refused when
 * the host is off or the mode is 7 or 8. Otherwise plus and minus step the wind speed within 1..7,
 * except in mode 3, and a picker offers modes 2, 3 and 4. `open` writes four extras that
 * `initView` copies into the view model. `onResume` triggers `readDev`, and each `updateLiveData`
 * emission refreshes the switch, the info list and the mode label.
 */
package com.ixdavo.same.ui.device.energy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.ActivityValveInfoBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.vm.ValveInfoViewModel;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

/*暖通空调风阀 详细控制页面*/
public class ValveInfoActivity extends MBaseActivity<ActivityValveInfoBinding, ValveInfoViewModel> {
    //最低风速
    public static final int MIN_SPEED = 1;
    //最高风速
    public static final int MAX_SPEED = 7;
    //设备信息列表适配器
    private AirInfoAdapter mAdapter;
    /**
     * The row order is the picker order, because `showModeDialog` uses the picked index `option1`
     * straight into this list. The stored values 2, 3 and 4 are the ones `updateUI` turns back
     * into labels.
     */
    private List<PickBean<Integer>> modeList = new ArrayList<>();

    //启动本页面，用于打开某一个风阀的详细信息!
    public static void open(Activity context, ValveBean bean, boolean isTemp, int mode, boolean isOpen) {
        Intent intent = new Intent(context, ValveInfoActivity.class);
        intent.putExtra("valve_bean", bean);
        intent.putExtra("is_temp_control", isTemp);
        intent.putExtra("air_mode", mode);
        intent.putExtra("is_open", isOpen);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_valve_info;
    }

    @Override
    public void initData() {
        super.initData();
        //模式 列表
        modeList.add(new PickBean<>("手动模式", 2));
        modeList.add(new PickBean<>("自动模式", 3));
        modeList.add(new PickBean<>("智能模式", 4));
    }

    @Override
    public void initView() {
        //取出参数，并进行设置
        viewModel.mValveBean = getIntent().getParcelableExtra("valve_bean");
        // Missing extras default to false, 0 and false.
        viewModel.isTempControl.set(getIntent().getBooleanExtra("is_temp_control", false));
        viewModel.mAirMode.set(getIntent().getIntExtra("air_mode", 0));
        viewModel.isAirOpen.set(getIntent().getBooleanExtra("is_open", false));
        //初始化 标题
        initTitle();
        //设置 界面背景色
        container.setBackgroundColor(getResources().getColor(R.color.color_activity_base_bg));

        //设置 设备信息列表
        mAdapter = new AirInfoAdapter();
        binding.rvAirInfo.setAdapter(mAdapter);
        //设置 设备名称
        binding.tvName.setText(viewModel.mValveBean.getValveName());
        //设置 开关事件
        binding.sbAirSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // When temperature control is on and the host is off, the switch is turned back to
                // off and no command is sent.
                if (viewModel.isTempControl.get() && !viewModel.isAirOpen.get()) {
                    showToast("请打开主机开关!");
                    //恢复原状态
                    binding.sbAirSwitch.setChecked(false);
                    return;
                }
                //判断是否是三恒，三恒下特殊处理
                if (viewModel.isTempControl.get() && (viewModel.mAirMode.get() == 7 || viewModel.mAirMode.get() == 8)) {
                    showToast("通风与除湿模式下风控阀不可控制");
                    //恢复关闭状态
                    viewModel.isOpen.set(false);
                    updateSwitchButton();
                    return;
                }
                //发送开关命令
                viewModel.ctrl(isChecked);
            }
        });
    }

    //初始化标题
    private void initTitle() {
        //设置标题为： 设备名称
        titleBar.setTitle(viewModel.mValveBean.getValveName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh read is made on every resume; its result arrives through `updateLiveData`.
        viewModel.readDev();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        //设备数据有更新
        viewModel.updateLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //修改开关状态
                binding.sbAirSwitch.setCheckedNoEvent(viewModel.isOpen.get());
                //修改风阀信息
                updateAirUI();
                //修改界面信息
                updateUI();
            }
        });
    }

    //设置 开关状态
    private void updateSwitchButton() {
        binding.sbAirSwitch.setCheckedNoEvent(viewModel.isOpen.get());
    }

    /**
     * 更新风阀信息
     */
    private void updateAirUI() {
        // This does nothing until an air-quality report exists.
        if (viewModel.mValveBean == null || viewModel.mReportAirQualityInfo == null) {
            return;
        }
        List<TypeValueBean> dataList = new ArrayList<>();
        //设置 信息列表项目
        dataList.add(new TypeValueBean("温度", viewModel.getRealTemp(viewModel.mReportAirQualityInfo.getTemp()) + "℃"));
        //设置 湿度
        dataList.add(new TypeValueBean("湿度", viewModel.mReportAirQualityInfo.getRelativeHumid() + "%RH"));
        //如果是非三恒系统，那么写入CO2信息
        if (!viewModel.isTempControl.get()) {
            dataList.add(new TypeValueBean("CO2", viewModel.mReportAirQualityInfo.getConcnCO2() + "PPM"));
        }
        //更新列表
        mAdapter.setNewInstance(dataList);
    }

    /**
     * 更新界面显示的模式
     */
    private void updateUI() {
        // A mode other than 2, 3 or 4 leaves the label empty.
        String mode = "";
        //设置 当前模式
        switch (viewModel.mMode.get()) {
            case 2:
                mode = "手动模式";
                break;
            case 3:
                mode = "自动模式";
                break;
            case 4:
                mode = "智能模式";
                break;
            default:
                break;
        }
        //显示当前模式
        binding.tvWindMode.setText(mode);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_wind_mode) {
            //显示模式选择对话框
            showModeDialog();
        } else if (id == R.id.iv_wind_reduce) {
            // The checks run in order: host off, then temperature control (adjust temperature),
            // then auto mode (blocked), then the speed range.
            if (viewModel.isTempControl.get() && !viewModel.isAirOpen.get()) {
                showToast("请打开主机开关！");
                return;
            }
            //温度控制下调节温度
            if (viewModel.isTempControl.get()) {
                viewModel.reduceTemp();
                return;
            }
            //非温度控制风速模式下只能调节风速
            if (viewModel.mMode.get() == 3) {
                showToast("自动模式下不能调节风速");
                return;
            }
            //如果风速比最低风速大，那么减速
            if (viewModel.mWindSpeed.get() > MIN_SPEED && viewModel.mWindSpeed.get() <= MAX_SPEED) {
                viewModel.changeWindSpeed(viewModel.mWindSpeed.get() - 1);
            }
        } else if (id == R.id.iv_wind_add) {
            if (viewModel.isTempControl.get() && !viewModel.isAirOpen.get()) {
                showToast("请打开主机开关！");
                return;
            }
            //温度控制下调节温度
            if (viewModel.isTempControl.get()) {
                viewModel.addTemp();
                return;
            }
            //非温度控制风速模式下只能调节风速
            if (viewModel.mMode.get() == 3) {
                showToast("自动模式下不能调节风速");
                return;
            }
            //如果风速比最高风速小，那么加速
            if (viewModel.mWindSpeed.get() < MAX_SPEED && viewModel.mWindSpeed.get() >= MIN_SPEED) {
                viewModel.changeWindSpeed(viewModel.mWindSpeed.get() + 1);
            }
        }
    }

    /**
     * 显示模式选择对话框
     */
    private void showModeDialog() {
        //模式选择对话框
        PickerDialog pickerDialog = new PickerDialog<>(this, getString(com.ixdavo.base.R.string.air_mode_recycler));
        // The cancel listener has an empty body.
        pickerDialog.getBuilder().setCyclic(false, true, true).setCancelText(getString(com.ixdavo.base.R.string.cancel)).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //设置 模式列表
        pickerDialog.getPicker().setNPicker(modeList, null, null);
        pickerDialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                //设置 模式项目
                binding.tvWindMode.setText(modeList.get(option1).getText());
                // The stored mode value (2, 3 or 4) is sent, not the row index.
                viewModel.changeMode(modeList.get(option1).getData());
            }
        });
        pickerDialog.show();
    }
}
