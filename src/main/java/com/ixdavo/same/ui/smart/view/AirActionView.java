/*
 * Edits one air conditioner task (mode, fan speed and target temperature) for either a wired
 * device task or an IR remote task, chosen by isIr. The constructor reads the device's reported
 * profile JSON into observable capability flags, spaces the mode and speed buttons from how many
 * are shown, parses the task JSON into AirTask or IrAirTask, and hooks the temperature slider.
 * loadViewDelay copies the task's values into the observables bound to the layout; onClick, the
 * plus and minus buttons and the slider change them; getTask writes them back into that same
 * parsed task object. Both loadViewDelay and getTask rely on the constructor having parsed the
 * task.
 */
package com.ixdavo.same.ui.smart.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.task.AirTask;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.IrAirTask;
import com.ixdavo.constant.AppConstant;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutActionAirBinding;
import com.ixdavo.same.ui.device.air.view.TempProgressBar;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.PixelUtils;

public class AirActionView extends BaseActionView {

    private static final String TAG = "AirActionView";

    private LayoutActionAirBinding binding;

    private AirTask airTask;

    private IrAirTask irAirTask;

    /**
     * Selects which of airTask and irAirTask the constructor parses; only that one is set, and
     * every later branch on isIr reads only that one.
     */
    private final boolean isIr;

    /**
     * True while the mode panel is shown and false while the speed panel is shown; onClick changes
     * it together with the motion layout transition so the two stay in step.
     */
    public ObservableBoolean isControlMode = new ObservableBoolean(true);

    /**
     * Mode code written to the task, in the task's own numbering: for IR tasks cold is 1, for
     * other tasks cold is 3.
     */
    public ObservableInt mMode = new ObservableInt();

    /**
     * The same selection as mMode but always in the non-IR numbering; IR values are converted with
     * irAirModeTo485AirMode when loaded, and onClick sets the non-IR code directly.
     */
    public ObservableInt mModeInt = new ObservableInt();

    public ObservableInt mSpeed = new ObservableInt();

    /**
     * Speed counterpart of mModeInt; IR speed values are converted with irAirSpeedTo485AirSpeed,
     * so the fifth speed is 5 here even when mSpeed holds 0.
     */
    public ObservableInt mSpeedInt = new ObservableInt();

    /**
     * Capability flags filled by setDeviceSupport from the device profile, or all set except the
     * two heater modes when no usable profile exists.
     */
    public ObservableBoolean supportModeAuto = new ObservableBoolean();

    public ObservableBoolean supportModeCold = new ObservableBoolean();

    public ObservableBoolean supportModeHot = new ObservableBoolean();

    public ObservableBoolean supportModeWin = new ObservableBoolean();

    public ObservableBoolean supportModeWet = new ObservableBoolean();

    public ObservableBoolean supportModeFullHeater = new ObservableBoolean();

    public ObservableBoolean supportModeHeater = new ObservableBoolean();

    public ObservableBoolean supportSpeed1 = new ObservableBoolean();

    public ObservableBoolean supportSpeed2 = new ObservableBoolean();

    public ObservableBoolean supportSpeed3 = new ObservableBoolean();

    public ObservableBoolean supportSpeed5 = new ObservableBoolean();

    /**
     * Bounds for mTempProgress, in the same units; addTemp and reduceTemp clamp to them.
     */
    public ObservableInt supportMinTemp = new ObservableInt(1600);

    public ObservableInt supportMaxTemp = new ObservableInt(3000);

    public ObservableInt mTempProgress = new ObservableInt(2600);

    public ObservableField<String> mRealTemp = new ObservableField<>();

    /**
     * Step for the plus and minus buttons and for snapping the slider on release; setDeviceSupport
     * replaces it with the device's interval when a profile is parsed.
     */
    public int tempInterval = 100;

    /**
     * Number of non-auto mode buttons the device supports, capped at 4 by the constructor before
     * it is used to space the buttons.
     */
    public int showModeCount;

    public int showSpeedCount;

    public AirActionView(Context context, DeviceBean device, String taskBeanString, boolean isIrTask) {
        super(context, taskBeanString);
        this.isIr = isIrTask;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_action_air, this, true);
        binding.setView(this);

        // Must run before the margin maths below, because it fills showModeCount and
        // showSpeedCount.
        setDeviceSupport(device);
        // Usable width is the screen width minus 20dp on each side.
        int width = PixelUtils.getScreenWidth(context) - 2 * PixelUtils.dip2px(context, 20);
        showModeCount = Math.min(showModeCount, 4);
        showSpeedCount = Math.min(showSpeedCount, 4);
        int allModeWidth = PixelUtils.dip2px(context, 70) * showModeCount;
        int allModeRestSpace = width - allModeWidth;
        // Free space is shared as equal start and end margins per button; for example a 960px
        // width with three 210px buttons leaves 330px, giving 330 / 6 = 55px per side. A count of
        // zero yields margin 0 instead of dividing by zero.
        int modeItemMargin = showModeCount == 0 ? 0 : allModeRestSpace / (2 * showModeCount);
        int allSpeedWidth = PixelUtils.dip2px(context, 70) * showSpeedCount;
        int allSpeedRestSpace = width - allSpeedWidth;
        int speedItemMargin = showSpeedCount == 0 ? 0 : allSpeedRestSpace / (2 * showSpeedCount);
        // One LayoutParams object taken from the cold button is set on every mode button, so they
        // all share the same margins.
        LinearLayout.LayoutParams modeLp = (LinearLayout.LayoutParams) binding.ivClod.getLayoutParams();
        modeLp.setMarginStart(modeItemMargin);
        modeLp.setMarginEnd(modeItemMargin);
        binding.ivClod.setLayoutParams(modeLp);
        binding.ivHot.setLayoutParams(modeLp);
        binding.ivWet.setLayoutParams(modeLp);
        binding.ivWind.setLayoutParams(modeLp);
        binding.ivFullHeater.setLayoutParams(modeLp);
        binding.ivHeater.setLayoutParams(modeLp);

        LinearLayout.LayoutParams speedLp = (LinearLayout.LayoutParams) binding.ivSpeed1.getLayoutParams();
        speedLp.setMarginStart(speedItemMargin);
        speedLp.setMarginEnd(speedItemMargin);
        binding.ivSpeed1.setLayoutParams(speedLp);
        binding.ivSpeed2.setLayoutParams(speedLp);
        binding.ivSpeed3.setLayoutParams(speedLp);
        binding.ivSpeed5.setLayoutParams(speedLp);
        if (isIr) {
            irAirTask = JSON.parseObject(taskBeanString, IrAirTask.class);
        } else {
            airTask = JSON.parseObject(taskBeanString, AirTask.class);
        }
        //设置滑动改变温度的监听
        binding.tempProgress.setOnProgressChangeListener(new TempProgressBar.OnProgressChangeListener() {
            @Override
            public void onProgressChange(TempProgressBar progressView, int progress) {
                // While dragging, the label follows the raw progress; mTempProgress is left
                // unchanged until the touch ends.
                mRealTemp.set(getRealTemp(progress));
            }

            @Override
            public void onStartTouch(TempProgressBar progressView) {

            }

            @Override
            public void onEndTouch(TempProgressBar progressView, int progress) {
                // On release the progress is snapped to tempInterval, and both the label and
                // mTempProgress take the snapped value.
                int resultProgress = AirInfoHelper.to100TempValue(progress, tempInterval);

                mRealTemp.set(getRealTemp(resultProgress));
                mTempProgress.set(resultProgress);
            }
        });
    }

    /**
     * 设置设备支持的能力
     */
    private void setDeviceSupport(DeviceBean device) {
        // If the device is null, its profile string is empty or parsing yields null, control falls
        // through to the defaults at the end of the method.
        if (device != null) {
            String deviceSupport = device.getReportsProfiles();
            if (!TextUtils.isEmpty(deviceSupport)) {
                JoinInfo.ReportsProfileInfo profile = JSONObject.parseObject(deviceSupport, JoinInfo.ReportsProfileInfo.class);
                if (profile != null) {
                    int[] allMode = profile.getAirMode();
                    int[] allSpeed = profile.getWindSpeed();
                    int[] allTemp = profile.getTemp();
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(device);
                    if (allMode != null) {
                        // Codes 3, 4, 7, 8, 9 and 11 each add to showModeCount; code 1 enables
                        // auto without counting it; other codes are ignored. A repeated code
                        // counts again.
                        for (int item : allMode) {
                            switch (item) {
                                case 3:
                                    showModeCount++;
                                    supportModeCold.set(true);
                                    break;
                                case 4:
                                    showModeCount++;
                                    supportModeHot.set(true);
                                    break;
                                case 7:
                                    showModeCount++;
                                    supportModeWin.set(true);
                                    break;
                                case 8:
                                    showModeCount++;
                                    supportModeWet.set(true);
                                    break;
                                case 9:
                                    showModeCount++;
                                    supportModeHeater.set(true);
                                    break;
                                case 11:
                                    showModeCount++;
                                    supportModeFullHeater.set(true);
                                    break;
                                case 1:
                                    supportModeAuto.set(true);
                                    break;
                            }
                        }
                    }
                    if (allSpeed != null) {
                        // Speed codes 1, 2, 3 and 5 enable the matching button and count toward
                        // showSpeedCount; other codes are ignored.
                        for (int item : allSpeed) {
                            switch (item) {
                                case 1:
                                    showSpeedCount++;
                                    supportSpeed1.set(true);
                                    break;
                                case 2:
                                    showSpeedCount++;
                                    supportSpeed2.set(true);
                                    break;
                                case 3:
                                    showSpeedCount++;
                                    supportSpeed3.set(true);
                                    break;
                                case 5:
                                    showSpeedCount++;
                                    supportSpeed5.set(true);
                                    break;
                            }
                        }
                    }
                    // The range is read only when exactly two values are reported; otherwise the
                    // 1600 to 3000 defaults stay.
                    if (allTemp != null && allTemp.length == 2) {
                        supportMinTemp.set(AirInfoHelper.to100TempValue(allTemp[0]));
                        supportMaxTemp.set(AirInfoHelper.to100TempValue(allTemp[1]));
                        // Both bounds converting to 0 is treated as no range, and the defaults are
                        // restored.
                        if (supportMaxTemp.get() == 0 && supportMinTemp.get() == 0) {
                            supportMinTemp.set(1600);
                            supportMaxTemp.set(3000);
                        }
                    }
                    // Returning here skips the defaults below, so a parsed profile that lists no
                    // modes leaves every mode flag false and showModeCount at 0.
                    return;
                }
            }
        }
        // Fallback when no profile is usable: auto, cold, hot, fan and dry plus all four speeds,
        // but neither heater mode.
        supportModeAuto.set(true);
        supportModeCold.set(true);
        supportModeHot.set(true);
        supportModeWin.set(true);
        supportModeWet.set(true);
        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
        supportSpeed5.set(true);
        showModeCount = 4;
        showSpeedCount = 4;
    }

    /**
     * Formats a temperature value for display using the current tempInterval.
     */
    public String getRealTemp(int airTemperature) {
        return AirInfoHelper.getRealTemperature(airTemperature, tempInterval);
    }


    @Override
    public void loadViewDelay() {
        // IR tasks never offer auto, whatever the profile said.
        if (isIr) {
            supportModeAuto.set(false);
            mTempProgress.set(irAirTask.getTemp());
            mRealTemp.set(getRealTemp(irAirTask.getTemp()));
            mMode.set(irAirTask.getAirMode());
            mSpeed.set(irAirTask.getWindSpeed());
            int airModeInt = AppConstant.DeviceConstant.irAirModeTo485AirMode(irAirTask.getAirMode());
            int airSpeedInt = AppConstant.DeviceConstant.irAirSpeedTo485AirSpeed(irAirTask.getWindSpeed());
            mModeInt.set(airModeInt);
            mSpeedInt.set(airSpeedInt);
        } else {
            mTempProgress.set(airTask.getTemp());
            mRealTemp.set(getRealTemp(airTask.getTemp()));
            mMode.set(airTask.getAirMode());
            mSpeed.set(airTask.getWindSpeed());
            mModeInt.set(airTask.getAirMode());
            mSpeedInt.set(airTask.getWindSpeed());
        }

    }

    /**
     * Writes the current selections into the task parsed in the constructor and returns that
     * object, so each call updates the same instance.
     */
    @Override
    public BaseDevTask getTask() {
        if (isIr) {
            irAirTask.setTemp(mTempProgress.get());
            irAirTask.setAirMode(mMode.get());
            irAirTask.setWindSpeed(mSpeed.get());
            return irAirTask;
        } else {
            airTask.setTemp(mTempProgress.get());
            airTask.setAirMode(mMode.get());
            airTask.setWindSpeed(mSpeed.get());
            return airTask;
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_reduce) {
            reduceTemp();
        } else if (view.getId() == R.id.iv_add) {
            addTemp();
        } else if (view.getId() == R.id.tv_mode) {
            // The mode and speed tabs only trigger a transition when switching away from the other
            // panel, so repeated taps do nothing.
            if (!isControlMode.get()) {
                isControlMode.set(true);
                binding.mlControl.transitionToStart();
            }
        } else if (view.getId() == R.id.tv_speed) {
            if (isControlMode.get()) {
                isControlMode.set(false);
                binding.mlControl.transitionToEnd();

            }
        } else if (view.getId() == R.id.ll_auto) {
            // Auto is 0 in the IR numbering and 1 otherwise; mModeInt always holds the non-IR
            // code.
            if (isIr) {
                mMode.set(0);
            } else {
                mMode.set(1);
            }
            mModeInt.set(1);
        } else if (view.getId() == R.id.iv_clod) {
            if (isIr) {
                mMode.set(1);
            } else {
                mMode.set(3);
            }
            mModeInt.set(3);
        } else if (view.getId() == R.id.iv_hot) {
            if (isIr) {
                mMode.set(4);
            } else {
                mMode.set(4);
            }
            mModeInt.set(4);
        } else if (view.getId() == R.id.iv_wet) {
            if (isIr) {
                mMode.set(2);
            } else {
                mMode.set(8);
            }
            mModeInt.set(8);
        } else if (view.getId() == R.id.iv_wind) {
            if (isIr) {
                mMode.set(3);
            } else {
                mMode.set(7);
            }
            mModeInt.set(7);
        } else if (view.getId() == R.id.iv_full_heater) {
            // For IR tasks the full heater and heater buttons change only mModeInt, leaving the
            // mode code stored in the task as it was.
            if (!isIr) {
                mMode.set(11);
            }
            mModeInt.set(11);
        } else if (view.getId() == R.id.iv_heater) {
            if (!isIr) {
                mMode.set(9);
            }
            mModeInt.set(9);
        } else if (view.getId() == R.id.iv_speed1) {
            if (isIr) {
                mSpeed.set(1);
            } else {
                mSpeed.set(1);
            }
            mSpeedInt.set(1);
        } else if (view.getId() == R.id.iv_speed2) {
            if (isIr) {
                mSpeed.set(2);
            } else {
                mSpeed.set(2);
            }
            mSpeedInt.set(2);
        } else if (view.getId() == R.id.iv_speed3) {
            if (isIr) {
                mSpeed.set(3);
            } else {
                mSpeed.set(3);
            }
            mSpeedInt.set(3);
        } else if (view.getId() == R.id.iv_speed5) {
            // The fifth speed is stored as 0 for IR tasks and 5 otherwise.
            if (isIr) {
                mSpeed.set(0);
            } else {
                mSpeed.set(5);
            }
            mSpeedInt.set(5);
        }

    }

    /**
     * Steps down by one interval, snaps the result to the interval, then clamps it to
     * supportMinTemp and supportMaxTemp. For example, from 2600 with interval 100 it moves to
     * 2500, while any value that falls below supportMinTemp is raised back to that minimum.
     */
    private void reduceTemp() {
        int tempProgress = mTempProgress.get();
        int resultProgress = Math.max(Math.min(AirInfoHelper.to100TempValue(tempProgress - tempInterval,
                tempInterval), supportMaxTemp.get()), supportMinTemp.get());
        mTempProgress.set(resultProgress);
        mRealTemp.set(getRealTemp(resultProgress));
    }

    /**
     * Mirror of reduceTemp, stepping up by one interval; the result is capped at supportMaxTemp,
     * so at the top of the range pressing plus leaves the value unchanged.
     */
    private void addTemp() {
        int tempProgress = mTempProgress.get();
        int resultProgress = Math.max(Math.min(AirInfoHelper.to100TempValue(tempProgress + tempInterval,
                tempInterval), supportMaxTemp.get()), supportMinTemp.get());
        mTempProgress.set(resultProgress);
        mRealTemp.set(getRealTemp(resultProgress));
    }

}
