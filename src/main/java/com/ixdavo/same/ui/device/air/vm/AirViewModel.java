/*
 * Keeps an air conditioner screen's state in bindable fields and sends the user's changes to the
 * gateway. setDeviceSupport reads the device's reports profile to decide which mode and speed
 * buttons show, how many share each row and the temperature range. devInfoDealer copies each
 * device report into the same fields. changeTemp, changeMode and changeSpeed update the fields
 * first, then send a single-device or group command, and ctrlCallback passes the answer to
 * setCtrlResult.
 */
package com.ixdavo.same.ui.device.air.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;

/**
 * View model of a 485 air conditioner (or a group of them). Modes: 1 auto, 3 cold, 4 hot, 7 wind,
 * 8 wet, 9 heater, 11 full heater; speeds 1 to 3 and 5 auto. Temperatures are in hundredths of a
 * degree (2600 is 26.0).
 */
public class AirViewModel extends DeviceViewModel {
    // true: the mode row is shown; false: the speed row
    public ObservableBoolean isControlMode = new ObservableBoolean(true);

    /**
     * Current mode code, 0 until a report or changeMode sets it; changeTemp compares it with 7 to
     * lock the temperature.
     */
    public ObservableInt mModeInt = new ObservableInt();
    /**
     * Current speed code, 0 until a report or changeSpeed sets it.
     */
    public ObservableInt mSpeed = new ObservableInt();

    /**
     * Each flag shows one button; setDeviceSupport only ever sets these to true, so a later call
     * keeps what an earlier call turned on.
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
    public ObservableBoolean supportSpeedAuto = new ObservableBoolean();

    /**
     * The range that changeTemp clamps to: 16.0 to 30.0 degrees until a profile gives its own,
     * with 26.0 as the starting value.
     */
    public ObservableInt supportMinTemp = new ObservableInt(1600);
    public ObservableInt supportMaxTemp = new ObservableInt(3000);
    public ObservableInt mTempProgress = new ObservableInt(2600);

    /**
     * Shown as "--" until a report or a change supplies a temperature.
     */
    public ObservableField<String> mRealTemp = new ObservableField<>("--");
    public ObservableField<String> mTempIndoor = new ObservableField<>("--");
    /**
     * Labels for the low end, high end and middle of the range, filled by setDeviceSupport.
     */
    public ObservableField<String> mRealMinTemp = new ObservableField<>();
    public ObservableField<String> mRealMaxTemp = new ObservableField<>();
    public ObservableField<String> mRealMiddleTemp = new ObservableField<>();

    /**
     * Fires once per mode change so the screen can redraw what depends on the mode.
     */
    public SingleLiveData<Void> updateModeLiveData = new SingleLiveData<>();

    /**
     * Step for the plus and minus buttons and the grid a ring value snaps to; it stays 100 until
     * setDeviceSupport finds a profile, so that call should come first.
     */
    public int tempInterval = 100;
    /**
     * How many spaced buttons the mode and speed rows hold; setDeviceSupport keeps each at least
     * 1.
     */
    public int showModeCount;
    public int showSpeedCount;

    public AirViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 设置设备支持的模式、风速和温度范围
     * Without a parsed profile the common modes (auto, cold, hot, wind, wet) and all speeds are
     * offered. Auto is not counted in showModeCount, as its button is not one of the spaced icons.
     */
    public void setDeviceSupport() {
        // The counts restart on each call, while the support flags do not.
        showModeCount = 0;
        showSpeedCount = 0;
        JoinInfo.ReportsProfileInfo profile = null;
        if (bean != null && !TextUtils.isEmpty(bean.getReportsProfiles())) {
            // Parse errors are not caught here; a null result takes the fallback branch below.
            profile = JSONObject.parseObject(bean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
        }
        if (profile != null) {
            tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);
            int[] allMode = profile.getAirMode();
            int[] allSpeed = profile.getWindSpeed();
            int[] allTemp = profile.getTemp();
            if (allMode != null) {
                // Each listed code counts once per occurrence, so a duplicate adds twice, and
                // unknown codes are skipped. Example: {1, 3, 4, 7} turns on auto, cold, hot and
                // wind and leaves showModeCount at 3.
                for (int item : allMode) {
                    switch (item) {
                        case 1:
                            supportModeAuto.set(true);
                            break;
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
                    }
                }
            }
            if (allSpeed != null) {
                // Unlike auto mode, auto speed (5) is counted: {1, 2, 3, 5} gives showSpeedCount
                // 4.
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
                            supportSpeedAuto.set(true);
                            break;
                    }
                }
            }
            // Only a range of exactly two values is taken; 0..0 keeps the defaults.
            if (allTemp != null && allTemp.length == 2) {
                int min = AirInfoHelper.to100TempValue(allTemp[0]);
                int max = AirInfoHelper.to100TempValue(allTemp[1]);
                if (min != 0 || max != 0) {
                    supportMinTemp.set(min);
                    supportMaxTemp.set(max);
                }
            }
        } else {
            supportModeAuto.set(true);
            supportModeCold.set(true);
            supportModeHot.set(true);
            supportModeWin.set(true);
            supportModeWet.set(true);
            supportSpeed1.set(true);
            supportSpeed2.set(true);
            supportSpeed3.set(true);
            supportSpeedAuto.set(true);
            // Four spaced buttons per row: cold, hot, wind and wet for modes, and the three speeds
            // plus auto for speed.
            showModeCount = 4;
            showSpeedCount = 4;
        }
        // The counts are divisors of the button spacing, so at least one is kept.
        showModeCount = Math.max(showModeCount, 1);
        showSpeedCount = Math.max(showSpeedCount, 1);
        mRealMinTemp.set(getRealTemp(supportMinTemp.get()));
        mRealMaxTemp.set(getRealTemp(supportMaxTemp.get()));
        // The middle label uses the midpoint of the range at the current step, e.g. (1600 + 3000)
        // / 2 = 2300 for the default range.
        mRealMiddleTemp.set(getRealTemp(AirInfoHelper.to100TempValue((supportMinTemp.get() + supportMaxTemp.get()) / 2, tempInterval)));
    }

    @Override
    public void devInfoDealer(JSONObject info, boolean isActive) {
        // The report arrives as a loose JSONObject and is re-parsed from its JSON text into a
        // typed DevReportInfo<ReportAirInfo>.
        DevReportInfo<ReportAirInfo> devReportInfo = JSON.parseObject(info.toJSONString(), new TypeReference<DevReportInfo<ReportAirInfo>>() {
        });
        if (devReportInfo == null) return;
        ReportAirInfo airInfo = devReportInfo.getReports();
        if (airInfo == null) return;
        // A field the report leaves out reads 0 and keeps the shown value.
        if (airInfo.getAirMode() > 0) {
            mModeInt.set(airInfo.getAirMode());
        }
        if (airInfo.getWindSpeed() > 0) {
            mSpeed.set(airInfo.getWindSpeed());
        }
        // The reported temperature is stored without the clamp that changeTemp applies, so
        // mTempProgress may fall outside supportMinTemp..supportMaxTemp.
        if (airInfo.getTemp() > 0) {
            int temp = AirInfoHelper.to100TempValue(airInfo.getTemp());
            mTempProgress.set(temp);
            mRealTemp.set(getRealTemp(temp));
        }
        // Indoor temperature is tested with != 0 rather than > 0, so a reading below zero is shown
        // too.
        if (airInfo.getTempIndoor() != 0) {
            mTempIndoor.set(getRealTemp(AirInfoHelper.to100TempValue(airInfo.getTempIndoor())));
        }
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    public void addTemp() {
        // Example: at 2600 with a step of 100 this asks for 2700; at 3000 the request is clamped
        // back to 3000 and the command is still sent.
        changeTemp(mTempProgress.get() + tempInterval, false);
    }

    public void reduceTemp() {
        changeTemp(mTempProgress.get() - tempInterval, false);
    }

    /**
     * Refused while off or in wind mode (7). A value from the ring (isSlide) is first snapped to
     * the step grid; every value is clamped to the supported range. The shown value changes before
     * the answer.
     */
    public void changeTemp(int temp, boolean isSlide) {
        // Both refusals rewrite mRealTemp from mTempProgress, the last accepted value, so the
        // label shows that value again and no command is sent.
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            mRealTemp.set(getRealTemp(mTempProgress.get()));
            return;
        }
        if (mModeInt.get() == 7) {
            showToast(getString(R.string.wind_mode_not_adjust_temp));
            mRealTemp.set(getRealTemp(mTempProgress.get()));
            return;
        }
        if (isSlide) {
            temp = AirInfoHelper.to100TempValue(temp, tempInterval);
        }
        // Clamped to max first and then to min, so min wins if the range is inverted. Example:
        // 3150 with max 3000 becomes 3000.
        temp = Math.min(temp, supportMaxTemp.get());
        temp = Math.max(temp, supportMinTemp.get());
        mTempProgress.set(temp);
        mRealTemp.set(getRealTemp(temp));
        // The pending state is set before the call, so it is in place before ctrlCallback can
        // report a result.
        setCtrlState(true);
        if (isGroup.get()) {
            // For a group only the temperature position carries a value; the other positions are
            // passed as -1.
            IotHelper.getInstance().ctrlAirGroup(this, groupNo, -1, -1, temp, -1, ctrlCallback);
        } else {
            IotHelper.getInstance().ctrlAirTemp(this, devNo, devCh, temp, ctrlCallback);
        }
    }

    /**
     * Refused while off. updateModeLiveData tells the screen, which locks the temperature in wind
     * mode.
     */
    public void changeMode(int mode) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        // The mode is shown at once; on an error ctrlCallback reports failure but does not restore
        // the previous mode.
        mModeInt.set(mode);
        updateModeLiveData.call();
        setCtrlState(true);
        if (isGroup.get()) {
            IotHelper.getInstance().ctrlAirGroup(this, groupNo, -1, mode, -1, -1, ctrlCallback);
        } else {
            IotHelper.getInstance().ctrlAirMode(this, devNo, devCh, mode, ctrlCallback);
        }
    }

    public void changeSpeed(int speed) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        // Speed changes are not refused in wind mode; only the power state is checked.
        mSpeed.set(speed);
        setCtrlState(true);
        if (isGroup.get()) {
            IotHelper.getInstance().ctrlAirGroup(this, groupNo, -1, -1, -1, speed, ctrlCallback);
        } else {
            IotHelper.getInstance().ctrlAirWindSpeed(this, devNo, devCh, speed, ctrlCallback);
        }
    }

    /**
     * Shared by all three commands; it only passes success, or failure with errno, on to
     * setCtrlResult.
     */
    private final ICallback ctrlCallback = new ICallback() {
        @Override
        public void onSuccess(JSONObject object) {
            setCtrlResult(true);
        }

        @Override
        public void onError(JSONObject object, String error, int errno) {
            setCtrlResult(false, errno);
        }
    };
}
