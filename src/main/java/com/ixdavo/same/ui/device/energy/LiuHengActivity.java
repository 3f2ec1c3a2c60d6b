/*
 * Shows one device's air-quality readings, its air-conditioning mode and fan speed, and a list of
 * valves, on top of the shared DeviceActivity screen. initData fills the mode and speed picker
 * lists, and initView wires the adapters and the power switch. Each value posted to
 * updateLiuhengLiveData redraws the air rows first and then the mode, speed and fault views. The
 * two picker dialogs write the chosen value into the view model, redraw, and only then send a
 * control command, so the screen changes before any device reply.
 */
package com.ixdavo.same.ui.device.energy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PickBean;
import com.ixdavo.same.databinding.ActivityDeviceBinding;
import com.ixdavo.same.databinding.LayoutDevBodyLiuHengBinding;
import com.ixdavo.same.databinding.LayoutDevControlLiuHengBinding;
import com.ixdavo.same.databinding.LayoutDevSettingBinding;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.energy.adapter.ValveAdapter;
import com.ixdavo.same.ui.device.energy.vm.LiuHengViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.widget.picker.PickerDialog;

import java.util.ArrayList;
import java.util.List;

public class LiuHengActivity
        extends DeviceActivity<LiuHengViewModel,
                ViewDataBinding,
                LayoutDevBodyLiuHengBinding,
                LayoutDevControlLiuHengBinding,
                LayoutDevSettingBinding> {

    /**
     * Receives a whole new row list from updateAirUI on each live-data update.
     */
    private AirInfoAdapter mAdapter;
    /**
     * Filled once by loadValves at the end of initView; nothing else in this class reloads it.
     */
    private ValveAdapter mValveAdapter;

    /**
     * Each entry pairs a label with the mode code sent to the device; the picker's first-column
     * index selects from this list, so the order added in initData is the order shown.
     */
    private List<PickBean<Integer>> airConditionModeList = new ArrayList<>();
    /**
     * Speed codes 1 to 3, which updateUI maps back to a one-character label for tvSpeed.
     */
    private List<PickBean<Integer>> airConditionWindSpeedList = new ArrayList<>();

    public static void open(Context context) {
        context.startActivity(new Intent(context, LiuHengActivity.class));
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_liu_heng;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_dev_control_liu_heng;
    }

    @Override
    public int providerSetting() {
        return R.layout.layout_dev_setting;
    }

    @Override
    public void initData() {
        super.initData();
        // Codes 3, 4, 7, 8 and 12 are exactly the cases updateUI draws an icon and label for.
        airConditionModeList.add(new PickBean<>("制冷", 0x03));
        airConditionModeList.add(new PickBean<>("制热", 0x04));
        airConditionModeList.add(new PickBean<>("送风", 0x07));
        airConditionModeList.add(new PickBean<>("除湿", 0x08));
        airConditionModeList.add(new PickBean<>("节能", 0x0C));

        airConditionWindSpeedList.add(new PickBean<>("低档", 0x01));
        airConditionWindSpeedList.add(new PickBean<>("中档", 0x02));
        airConditionWindSpeedList.add(new PickBean<>("高档", 0x03));
    }

    @Override
    public void initView() {
        super.initView();

        mAdapter = new AirInfoAdapter();
        bodyBinding.rvAirInfo.setAdapter(mAdapter);

        // getHouseId is called on viewModel.bean here, so bean must already be set when initView
        // runs or this throws a NullPointerException.
        mValveAdapter = new ValveAdapter(viewModel.localModel, viewModel.bean.getHouseId());
        controlBinding.rvWindValve.setAdapter(mValveAdapter);
        mValveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view,
                                    int position) {
                // Passes the tapped valve together with the mode code and power state read at the
                // moment of the tap.
                ValveInfoActivity.open(LiuHengActivity.this,
                        mValveAdapter.getItem(position),
                        true,
                        viewModel.mAirMode.get(),
                        viewModel.isOpen.get());
            }
        });

        ((ActivityDeviceBinding) binding).sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // OnCheckedChangeListener also fires when code changes the checked state, not only
                // on user taps, so each such change sends a power command.
                viewModel.ctrlPower(isChecked);
            }
        });
        // Valves load only here; later live-data updates redraw mode and faults but leave this
        // list as loaded.
        loadValves();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiuhengLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The Boolean value is ignored; any post triggers both redraws.
                updateAirUI();
                updateUI();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int v_id = v.getId();
        // Ids other than these two are handled only by DeviceActivity through super.onClick.
        if (v_id == R.id.cl_mode) {
            showAirModeDialog();
        } else if (v_id == R.id.cl_speed) {
            showAirWindSpeedDialog();
        }
    }

    private void updateAirUI() {
        // Returns early until both the device bean and an air-quality report exist, leaving the
        // previous rows on screen.
        if (viewModel.bean == null || viewModel.mReportAirQualityInfo == null) {
            return;
        }
        List<TypeValueBean> list = new ArrayList<>();
        int pm = AirInfoHelper.getPm25Int(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
        bodyBinding.tvPm25.setText(viewModel.mReportAirQualityInfo.getConcnPM2Dot5());
        bodyBinding.lgvPmProgress.setProgress(pm);
        // Passing -1 as quality skips the quality branch in setAirLevel, so both the grade text
        // and the background level come from pm.
        setAirLevel(bodyBinding.tvPmGrade, -1, pm);

        // Temperature comes from mRealIndoorTemp rather than from the air-quality report.
        list.add(new TypeValueBean("温度", viewModel.mRealIndoorTemp + "℃"));
        list.add(new TypeValueBean("湿度", AirInfoHelper.formatHumidityWithUnit(
                viewModel.mReportAirQualityInfo.getRelativeHumid(),
                viewModel.bean,
                1)));
        list.add(new TypeValueBean("TVOC", viewModel.mReportAirQualityInfo.getConcnTVOC() + "mg/m³"));
        list.add(new TypeValueBean("CO2", AirInfoHelper.formatCO2WithUnit(viewModel.mReportAirQualityInfo.getConcnCO2())));

        // Replaces the whole list each time, so the order of the adds above is the row order.
        mAdapter.setNewInstance(list);
    }

    /**
     * 设置空气质量等级
     */
    private void setAirLevel(View v, int quality, int pm25) {
        // With quality above zero the label comes from the quality grade and pm25 is replaced by
        // that grade's minimum PM2.5; otherwise a non-negative pm25 picks the label. Example:
        // quality -1, pm25 35 sets the PM2.5 grade for 35 and background level 35. A negative pm25
        // with no quality sets no text.
        if (v != null) {
            TextView textGrade = (TextView) v;
            if (quality > 0) {
                textGrade.setText(AirInfoHelper.getQualityGrade(quality));
                pm25 = AirInfoHelper.getPm25MinByQuality(quality);
            } else if (pm25 >= 0) {
                textGrade.setText(AirInfoHelper.getPm25Grade(pm25));
            }
            // The view's background must be a LevelListDrawable or this cast throws
            // ClassCastException; the level chooses which item of it is drawn.
            LevelListDrawable drawable = (LevelListDrawable) v.getBackground();
            if (drawable != null) {
                drawable.setLevel(pm25);
            }
        }
    }

    private void loadValves() {
        mValveAdapter.setNewInstance(viewModel.getValveList());
    }

    private void showAirModeDialog() {
        // The cancel listener is empty, so cancelling closes the dialog with mode unchanged.
        PickerDialog dialog = new PickerDialog<PickBean<Integer>>(this, getString(com.ixdavo.base.R.string.air_air_mode));
        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText(getString(com.ixdavo.base.R.string.cancel))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        // Only the first column is filled, so option2 and option3 in the callback are unused.
        dialog.getPicker().setNPicker(airConditionModeList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                int mode = airConditionModeList.get(option1).getData();
                // Mode 12 is refused while the current mode is 8 or 7; nothing is set or sent,
                // only the toast shows.
                if ((viewModel.mAirMode.get() == 8 || viewModel.mAirMode.get() == 7) && mode == 12) {
                    showToast("通风与除湿模式下不可设置节能模式!");
                } else {
                    // Switching to 3 or 4 from a different mode reads that mode's valve list and
                    // redraws, but sends no ctrlAirCondition from here. Example: current 7, pick 3
                    // gives readValveList(3), mode 3, return; current 3, pick 3 falls through to
                    // ctrlAirCondition(3, -1).
                    if (viewModel.mAirMode.get() != mode && (mode == 3 || mode == 4)) {
                        viewModel.readValveList(mode);
                        viewModel.mAirMode.set(mode);
                        updateUI();
                        return;
                    }
                    viewModel.mAirMode.set(mode);
                    updateUI();
                    // -1 fills the speed slot, as the speed dialog passes -1 in the mode slot.
                    viewModel.ctrlAirCondition(mode, -1);
                }
            }
        });
        dialog.show();
    }

    private void showAirWindSpeedDialog() {
        PickerDialog dialog = new PickerDialog<PickBean<Integer>>(this, getString(com.ixdavo.base.R.string.air_wind_speed));
        dialog.getBuilder().setCyclic(false, true, true)
                .setCancelText(getString(com.ixdavo.base.R.string.cancel))
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

        dialog.getPicker().setNPicker(airConditionWindSpeedList, null, null);
        dialog.setOnOptionPickListener(new PickerDialog.OnOptionPickListener() {
            @Override
            public void onOptionPick(int option1, int option2, int option3) {
                // No check against the current mode; the speed is set, drawn, then sent with -1 in
                // the mode slot.
                viewModel.mWindSpeed.set(airConditionWindSpeedList.get(option1).getData());
                updateUI();
                viewModel.ctrlAirCondition(-1, airConditionWindSpeedList.get(option1).getData());
            }
        });
        dialog.show();
    }

    private void updateUI() {

        // For any code not listed, 0 and empty text remain, so setImageResource(0) clears the icon
        // and the label is blanked.
        int mode = 0;
        String strMode = "";
        switch (viewModel.mAirMode.get()) {
            case 3: //制冷
                mode = R.mipmap.ic_wuheng_air_cold;
                strMode = getString(com.ixdavo.base.R.string.mode_cold);
                break;
            case 4: //制热
                mode = R.mipmap.ic_wuheng_air_hot;
                strMode = getString(com.ixdavo.base.R.string.mode_hot);
                break;
            case 7: //送风
                mode = R.mipmap.ic_wuheng_air_wind;
                strMode = getString(com.ixdavo.base.R.string.mode_wind);
                break;
            case 8: //除湿
                mode = R.mipmap.ic_wuheng_air_wet;
                strMode = getString(com.ixdavo.base.R.string.mode_wet);
                break;
            case 12: //节能
                mode = R.mipmap.ic_wuheng_air_auto;
                strMode = "节能";
                break;
        }

        controlBinding.ivMode.setImageResource(mode);
        controlBinding.tvMode.setText(strMode);

        String speed = "";
        switch (viewModel.mWindSpeed.get()) {
            case 0x01: //低档
                speed = "低";
                break;
            case 0x02: //中档
                speed = "中";
                break;
            case 0x03: //高档
                speed = "高";
                break;
        }

        controlBinding.tvSpeed.setText(speed);
        // Running the fault check at the end of every updateUI means picker choices also refresh
        // the fault icon.
        updateFault();
    }

    private void updateFault() {
        // Sets the error icon and fault text when at least one of the four codes is non-zero.
        // When all are zero, the icon and fault text are cleared.
        if (viewModel.errorCode1.get() != 0 || viewModel.errorCode2.get() != 0
                || viewModel.errorCode3.get() != 0 || viewModel.errorCode4.get() != 0) {
            //当前是否为故障状态
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName,
                    ContextCompat.getDrawable(this, R.mipmap.ic_wuheng_error), null, null, null);
            // faultInfo holds showFault's text only while a code is non-zero and is reset to null
            // otherwise.
            viewModel.faultInfo.set(viewModel.showFault());
        } else {
            setTextViewIcon(((ActivityDeviceBinding) binding).tvDeviceName,
                    null, null, null, null);
            viewModel.faultInfo.set(null);
        }
    }
}
