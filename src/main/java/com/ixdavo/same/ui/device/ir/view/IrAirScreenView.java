/*
 * Draws an air conditioner control screen and turns its button actions into control calls on an
 * attached IrAirViewModel. Observable fields bound through the layout hold power, mode, speed,
 * swing and the shown temperature. setReports fills them from a device report and resetAirData
 * restores defaults. Each change method updates local state first, then sends through ctrlIrAir
 * only when a view model is set and power is on. ctrlIrAir picks the 485 or IR path from a global
 * flag. Temperature is kept as the reported value plus 1600, and the buttons keep it between 1600
 * and 3000.
 */
package com.ixdavo.same.ui.device.ir.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutIrAirScreenBinding;
import com.ixdavo.same.ui.device.ir.vm.IrAirViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;

public class IrAirScreenView extends FrameLayout {
    private LayoutIrAirScreenBinding binding;

    public enum CtrlType {
        SWITCH,
        TEMP,
        MODE,
        SPEED,
        SWING
    }

    public static final int SWING_AUTO = 0;
    public static final int MAX_SWING = 4;
    public ObservableBoolean isOpen = new ObservableBoolean(false);
    public ObservableInt mMode = new ObservableInt(-1);
    public ObservableInt mSpeed = new ObservableInt(0);
    public ObservableInt mSwing = new ObservableInt(0);
    public ObservableField<String> mRealTemp = new ObservableField<>("--");
    public int mTempValue;
    /**
     * One button press moves mTempValue by this step, and AirInfoHelper receives it when
     * formatting the shown temperature.
     */
    public int tempInterval = 100;
    /**
     * changeSpeed cycles through these values, and speedIndex is the position of the current one.
     */
    private int[] speeds;
    private int speedIndex;
    public IrAirViewModel irAirViewModel;

    public IrAirScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_ir_air_screen, this, true);
        binding.setView(this);
        // Index 0 holds 0, which getSpeed shows as auto.
        speeds = new int[]{0x00, 1, 2, 3};
    }

    public void setIrAirViewModel(IrAirViewModel irAirViewModel) {
        this.irAirViewModel = irAirViewModel;
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    public void setReports(ReportAirInfo reports) {
        if (reports == null) {
            return;
        }
        // Reports use 0 for powered on, so the flag is inverted here; the IR path in ctrlIrAir
        // inverts it back when sending.
        isOpen.set(reports.getPowerOn() == 0);
        // For example, a report of 1000 gives 2600, the same value resetAirData uses.
        mTempValue = reports.getTemp() + 1600;
        mRealTemp.set(getRealTemp(mTempValue));
        mMode.set(reports.getAirMode());
        mSpeed.set(reports.getWindSpeed());
        mSwing.set(reports.getAirSwing());
        // If the reported speed is not in speeds, speedIndex keeps its old value and the next
        // changeSpeed steps from there.
        for (int i = 0; i < speeds.length; i++) {
            if (reports.getWindSpeed() == speeds[i]) {
                speedIndex = i;
                break;
            }
        }
    }

    /**
     * Only local state is reset; nothing is sent and speedIndex is left as it was.
     */
    public void resetAirData() {
        isOpen.set(false);
        mTempValue = 2600;
        mRealTemp.set(getRealTemp(mTempValue));
        mMode.set(0);
        mSpeed.set(speeds[0]);
        mSwing.set(0);
    }

    /**
     * Mode 0 and any unknown mode give 0, so no icon resource is chosen.
     */
    public int getMode(int mode) {
        switch (mode) {
            case 1:
                return R.mipmap.ic_ir_air_mode_clod;
            case 2:
                return R.mipmap.ic_ir_air_mode_wet;
            case 3:
                return R.mipmap.ic_ir_air_mode_wind;
            case 4:
                return R.mipmap.ic_ir_air_mode_hot;
        }
        return 0;
    }

    public String getSpeed(int speed) {
        switch (speed) {
            case 0:
                return getString(com.ixdavo.base.R.string.auto);
            case 1:
                return getString(com.ixdavo.base.R.string.grade_speed_low);
            case 2:
                return getString(com.ixdavo.base.R.string.grade_speed_medium);
            case 3:
                return getString(com.ixdavo.base.R.string.grade_speed_high);
        }
        return "";
    }

    public String getWind(int swing) {
        if (swing == SWING_AUTO) {
            return getString(com.ixdavo.base.R.string.auto);
        } else {
            // For example, swing 2 gives the wind direction label followed by 2.
            return getString(com.ixdavo.base.R.string.wind_direction) + swing;
        }
    }

    /**
     * The power toggle itself happens inside ctrlIrAir, so nothing changes when no view model is
     * set.
     */
    public void control() {
        if (irAirViewModel != null) {
            ctrlIrAir(CtrlType.SWITCH);
        }
    }

    public void reduceTemp() {
        int temp = mTempValue - tempInterval;
        // For example, at 1600 a step of 100 gives 1500, which is rejected and leaves the state
        // untouched.
        if (temp < 1600) {
            return;
        }
        temp = AirInfoHelper.to100TempValue(temp, tempInterval);
        mTempValue = temp;
        mRealTemp.set(getRealTemp(mTempValue));

        if (irAirViewModel != null) {
            // The new temperature is kept and shown even when power is off; only the send is
            // skipped, with a hint toast.
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.TEMP);
        }
    }

    public void addTemp() {
        int temp = mTempValue + tempInterval;
        if (temp > 3000) {
            return;
        }
        temp = AirInfoHelper.to100TempValue(temp, tempInterval);
        mTempValue = temp;
        mRealTemp.set(getRealTemp(mTempValue));

        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.TEMP);
        }
    }

    public void changeMode() {
        int mode = mMode.get();
        mode++;
        // Cycles 0 to 4 and back to 0; from the initial -1 the first press gives 0.
        mode = mode > 4 ? 0 : mode;
        mMode.set(mode);

        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.MODE);
        }
    }

    public void changeMode(int mode) {
        // Clamps to 0 through 4, so 7 becomes 4 and -2 becomes 0.
        mode = Math.min(mode, 4);
        mode = Math.max(mode, 0);
        mMode.set(mode);

        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.MODE);
        }
    }

    public void changeSpeed() {
        // Wraps past the last entry, so from index 3 the next speed is speeds[0], which is 0.
        speedIndex++;
        if (speedIndex >= speeds.length) {
            speedIndex = 0;
        }
        int speed = speeds[speedIndex];
        mSpeed.set(speed);

        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.SPEED);
        }
    }

    public void changeSwing() {
        int swing = mSwing.get();
        swing++;
        // Cycles 0 through MAX_SWING and then back to SWING_AUTO, so from 4 the next value is 0.
        swing = swing > MAX_SWING ? SWING_AUTO : swing;
        mSwing.set(swing);

        if (irAirViewModel != null) {
            if (!isOpen.get()) {
                Toast.show(getString(com.ixdavo.base.R.string.ir_pre_click_power));
                return;
            }
            ctrlIrAir(CtrlType.SWING);
        }
    }

    public void ctrlIrAir(CtrlType type) {
        if (irAirViewModel == null) {
            return;
        }
        // The 485 path sends 1 for on, maps mode 0 to -1, passes the raw mTempValue and -1 as the
        // last argument, and leaves out swing. The IR path sends 0 for on, the temperature minus
        // 1600 and the swing.
        if (LinkageBuilder.isIrAirCtrl485) {
            // SWITCH toggles power before sending, so the command carries the new state.
            if (type == CtrlType.SWITCH) {
                isOpen.set(!isOpen.get());
            }
            int mode = mMode.get();
            irAirViewModel.control485Air(isOpen.get() ? 1 : 0,
                    mode == 0 ? -1 : mode, mTempValue, mSpeed.get(), -1);
        } else {
            if (type == CtrlType.SWITCH) {
                isOpen.set(!isOpen.get());
            }
            irAirViewModel.controlIrAir(isOpen.get() ? 0 : 1, mMode.get(), mTempValue - 1600, mSpeed.get(), mSwing.get());
        }
    }

    /**
     * Builds power, mode, temperature, speed, swing and a tail joined by dashes. Power is 0 for
     * on, and the temperature is converted by AirInfoHelper from the report scale. The tail is val
     * when enable is 1 and X otherwise, so on, mode 1, speed 2, swing 0 and enable 0 give
     * 0-1-<temp>-2-0-X.
     */
    public String getControlCmd(int enable, int val) {
        StringBuilder sb = new StringBuilder();
        sb.append(isOpen.get() ? 0 : 1)
                .append("-")
                .append(mMode.get())
                .append("-")
                .append(AirInfoHelper.toRealTempValue(mTempValue - 1600))
                .append("-")
                .append(mSpeed.get())
                .append("-")
                .append(mSwing.get())
                .append("-");
        if (enable == 1) {
            sb.append(val);
        } else {
            sb.append("X");
        }
        return sb.toString();
    }

    public String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }
}
