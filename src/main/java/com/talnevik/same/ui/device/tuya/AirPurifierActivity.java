/*
 * Air purifier screen driven by device data points. A dial maps tick positions to fan-speed
 * values, where tick 0 means off, and mode tabs toggle single modes. Data-point maps delivered
 * through the base class's observer pass into updateUI, which refreshes PM2.5, speed, filter
 * percentage and the mode tabs. Switch and mode actions change the UI first and send the command
 * through the view model, restoring the old state in the error callback. updateUI's speed branch
 * reads speedRange, which initView fills.
 */
package com.talnevik.same.ui.device.tuya;

import android.graphics.drawable.LevelListDrawable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyAirPurifierBinding;
import com.ixdavo.same.databinding.LayoutHoDevControlAirPurifierBinding;
import com.ixdavo.same.tuya.TuYaDP;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.ixdavo.same.widget.DialView;
import com.ixdavo.utils.AirInfoHelper;
import com.talnevik.same.ui.device.tuya.vm.AirPurifierViewModel;
import com.calverex.smart.dp.parser.api.IDpParser;
import com.calverex.smart.dp.parser.api.IEnumDp;

import java.util.ArrayList;
import java.util.List;

public class AirPurifierActivity extends TuYaDeviceActivity<LayoutHoDevBodyAirPurifierBinding, LayoutHoDevControlAirPurifierBinding, AirPurifierViewModel> {
    /**
     * Tick index to speed value; both ways of building it put "0" (off) at index 0.
     */
    private List<String> speedRange = null;

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_air_purifier;
    }

    @Override
    public int providerControl() {
        return R.layout.layout_ho_dev_control_air_purifier;
    }

    @Override
    public void initView() {
        super.initView();

        // Only an enum-type parser for the fan-speed point supplies a range; any other result
        // falls through to the default list.
        IDpParser iDpParser = TuYaSmartManager.getInstance().getIDpParser(viewModel.devId, TuYaDP.AirPurifier.DP_FAN_SPEED_ENUM.getDpId());
        if (iDpParser instanceof IEnumDp) {
            List<String> rangeList = ((IEnumDp) iDpParser).getRange();
            // Puts off in front, so the device range ["1","2","3"] becomes ["0","1","2","3"] and
            // tick 2 sends "2".
            rangeList.add(0, "0");//关闭
            speedRange = rangeList;
        }

        //接口没有 range 时使用默认档位
        if (speedRange == null) {
            // Default list is "0" to "7", eight ticks, each index equal to its value.
            speedRange = new ArrayList<>();
            for (int i = 0; i <= 7; i++) {
                speedRange.add(String.valueOf(i));
            }
        }

        bodyBinding.dialView.setTickList(speedRange);
        //0:关闭  1-7 风速，总共8级
        bodyBinding.dialView.setOnProgressChangeListener(new DialView.OnProgressChangeListener() {
            @Override
            public boolean onDragEnable() {
                // Dragging is refused while the device is off, with a toast asking to turn it on
                // first.
                boolean isOpen = viewModel.isOpen.get();
                if (!isOpen) {
                    showToast("请先开启设备");
                }
                return isOpen;
            }

            @Override
            public void onStartTouch(DialView view, int progress) {

            }

            @Override
            public void onProgressChanged(DialView view, int progress) {
                // Only updates the shown value while dragging; no command goes out until the touch
                // ends.
                viewModel.speedValue.set(speedRange.get(progress));
            }

            @Override
            public void onStopTouch(DialView view, int progress) {
                if (progress == 0) {//设置0风力，断开电机电源关闭
                    controlSwitch(false);
                } else {
                    // With the default list, releasing on tick 3 sends "3".
                    String speedValue = speedRange.get(progress);
                    controlSpeed(speedValue);
                }
            }
        });
    }

    @Override
    protected void updateUI(JSONObject data) {
        // Each block runs only when its key is present, so a partial report leaves the other views
        // unchanged.
        if (data.containsKey(TuYaDP.AirPurifier.DP_PM25.getDpId())) {
            String pm25 = data.getString(TuYaDP.AirPurifier.DP_PM25.getDpId());
            viewModel.pmValue.set(pm25);
            setAirQualityLevel(bodyBinding.tvGrade, pm25);
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_FAN_SPEED_ENUM.getDpId())) {
            String fanSpeedEnum = data.getString(TuYaDP.AirPurifier.DP_FAN_SPEED_ENUM.getDpId());
            // The dial shows "0" whatever speed is reported if the report has the switch set to
            // false or, when the switch is missing, if the view model says the device is off.
            if (data.containsKey(TuYaDP.AirPurifier.DP_SWITCH.getDpId())) {
                if (!data.getBoolean(TuYaDP.AirPurifier.DP_SWITCH.getDpId())) {//开关按钮
                    fanSpeedEnum = "0";//设备关闭风速为0，0 用来设置关闭设备，call control();
                }
            } else {//不存在回写 switch的情况
                if (!viewModel.isOpen.get()) {
                    fanSpeedEnum = "0";//设备关闭风速为0，0 用来设置关闭设备，call control();
                }
            }
            viewModel.speedValue.set(fanSpeedEnum);

            // Moves the dial to the first tick whose value equals the speed; with no match the
            // dial stays where it was.
            for (int i = 0; i < speedRange.size(); i++) {
                if (speedRange.get(i).equals(fanSpeedEnum)) {
                    bodyBinding.dialView.setTickProgressNoEvent(i);
                    break;
                }
            }
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_FILTER.getDpId())) {
        }
        if (data.containsKey(TuYaDP.AirPurifier.DP_FAULT.getDpId())) {
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_PRIMARY.getDpId())) {
            String primary = data.getString(TuYaDP.AirPurifier.DP_PRIMARY.getDpId());
            // For example "80" is shown as "80%".
            viewModel.primaryValue.set(primary + "%");
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_QUIET.getDpId())) {
            // Each mode tab's selected state follows the boolean reported for its point.
            setModeState(controlBinding.tabQuiet, data, TuYaDP.AirPurifier.DP_QUIET.getDpId());
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_TURBO.getDpId())) {
            setModeState(controlBinding.tabTurbo, data, TuYaDP.AirPurifier.DP_TURBO.getDpId());
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_SLEEP.getDpId())) {
            setModeState(controlBinding.tabSleep, data, TuYaDP.AirPurifier.DP_SLEEP.getDpId());
        }

        if (data.containsKey(TuYaDP.AirPurifier.DP_AUTO.getDpId())) {
            setModeState(controlBinding.tabAuto, data, TuYaDP.AirPurifier.DP_AUTO.getDpId());
        }
    }

    /**
     * 设置空气质量等级
     *
     * @param tvView
     * @param pm
     */
    public void setAirQualityLevel(View tvView, String pm) {
        if (tvView == null) return;
        // An unparsable or null pm falls back to 0, which then drives both the grade text and the
        // background level; for example "abc" gives 0.
        int pmValue = 0;
        try {
            pmValue = Integer.parseInt(pm);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        ((TextView) tvView).setText(AirInfoHelper.getPm25Grade(pmValue));
        LevelListDrawable drawable = (LevelListDrawable) tvView.getBackground();
        if (drawable != null) {
            // The raw PM value is the drawable level, so 75 picks the item whose level range
            // covers 75.
            drawable.setLevel(pmValue);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int viewId = v.getId();
        if (viewId == R.id.tab_sleep) {
            controlMode(controlBinding.tabSleep, TuYaDP.AirPurifier.DP_SLEEP);
        } else if (viewId == R.id.tab_auto) {
            controlMode(controlBinding.tabAuto, TuYaDP.AirPurifier.DP_AUTO);
        } else if (viewId == R.id.tab_turbo) {
            controlMode(controlBinding.tabTurbo, TuYaDP.AirPurifier.DP_TURBO);
        } else if (viewId == R.id.tab_quiet) {
            controlMode(controlBinding.tabQuiet, TuYaDP.AirPurifier.DP_QUIET);
        } else if (viewId == R.id.iv_shopping_card) {
            showToast("功能开发中");
        }
    }

    @Override
    public void controlSwitch() {
        // Flips isOpen before sending, so the UI reacts at once and the callback settles the final
        // state.
        boolean value = !viewModel.isOpen.get();
        viewModel.isOpen.set(value);
        controlSwitch(value);
    }

    /**
     * Also called with false when the dial is released on tick 0; the callback sets isOpen to
     * value on success and to its opposite on error.
     */
    public void controlSwitch(boolean value) {
        controlSwitch(TuYaDP.AirPurifier.DP_SWITCH, value, new OnResultCallback() {
            @Override
            public void onSuccess() {
                ILogger.i(TAG, "onSuccess: ");
                viewModel.isOpen.set(value);//控制成功
            }

            @Override
            public void onError(String code, String message) {
                ILogger.e(TAG, "onError: code=" + code + "; error=" + message);
                viewModel.isOpen.set(!value);//恢复当前的状态
                showToast(getString(com.ixdavo.base.R.string.control_failed));
            }
        });
    }

    private void setModeState(View view, JSONObject data, String dpId) {
        view.setSelected(data.getBoolean(dpId));
    }

    private void controlMode(View view, TuYaDP.AirPurifier modeDp) {
        // The new mode state is the inverse of the tab's current selection, applied at once and
        // undone on error.
        boolean value = !view.isSelected();
        view.setSelected(value);
        viewModel.control(modeDp, value, new OnResultCallback() {
            @Override
            public void onSuccess() {
                view.setSelected(value);
            }

            @Override
            public void onError(String code, String message) {
                view.setSelected(!value);//恢复当前的状态
                showToast(getString(com.ixdavo.base.R.string.control_failed));
            }
        });
    }

    /**
     * Sends the speed string; success does nothing and error only shows a toast, leaving the dial
     * as set.
     */
    private void controlSpeed(String value) {
        viewModel.control(TuYaDP.AirPurifier.DP_FAN_SPEED_ENUM, value, new OnResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String message) {
                showToast(getString(com.ixdavo.base.R.string.control_failed));
            }
        });
    }
}
