/*
 * Drives one valve channel chosen by mValveBean, which must be set before readDev, ctrlPower or
 * changeTemp. readDev fills the power switch, the target temperature and four indoor readings,
 * then posts updateLiveData. The allowed temperature range depends on airMode, which nothing here
 * reads from the device. Mode 3 allows 2200 to 3500 and mode 4 allows 500 to 2800, and both
 * updateTempChangeEnable and changeTemp apply those limits.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;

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
import com.ixdavo.iot.bean.gwrepsonse.ReportSanhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.utils.AirInfoHelper;

public class TempControllerViewModel extends MBaseViewModel {
    /**
     * 供热温度范围(5~28)
     */
    private static final int AIR_HOT_MIN_TEMP = 500;
    private static final int AIR_HOT_MAX_TEMP = 2800;

    /**
     * 供冷温度范围(22~35)
     */
    private static final int AIR_COLD_MIN_TEMP = 2200;
    private static final int AIR_COLD_MAX_TEMP = 3500;

    public ObservableBoolean isOpen = new ObservableBoolean();
    public ObservableInt airMode = new ObservableInt();
    /**
     * Target temperature in hundredths of a degree, matching the range constants. readDev stores
     * the reported value as it is, without conversion.
     */
    public int mTempValue;
    public ObservableBoolean reduceTempEnable = new ObservableBoolean(true);
    public ObservableBoolean addTempEnable = new ObservableBoolean(true);

    public ValveBean mValveBean;
    /**
     * readDev copies only tempIndoor, relativeHumid, dewpointTemp and dewpointProtect into it; its
     * other fields stay at their defaults.
     */
    public ReportSanhengInfo mReportSanhengInfo = new ReportSanhengInfo();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    public ObservableField<String> mRealTemp = new ObservableField<>("0");

    //温度转换间隔值
    public int tempInterval = 100;


    public TempControllerViewModel(Application application) {
        super(application);
    }


    public void setDeviceSupport() {

    }


    public void readDev() {
        if (mValveBean == null) {
            return;
        }
        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        IotHelper.getInstance().readDev(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
                try {
                    String jsonString = ctrlInfo.toJSONString();
                    DevReportInfo<ReportSanhengInfo> devReportInfo = JSON.parseObject(jsonString, new TypeReference<DevReportInfo<ReportSanhengInfo>>() {
                    });
                    if (devReportInfo != null) {
                        ReportSanhengInfo data = devReportInfo.getReports();
                        isOpen.set(data.getPowerOn() == 1);
                        mTempValue = data.getTemp();
                        mRealTemp.set(getRealTemp(mTempValue));
                        mReportSanhengInfo.setTempIndoor(data.getTempIndoor());
                        mReportSanhengInfo.setRelativeHumid(data.getRelativeHumid());
                        mReportSanhengInfo.setDewpointTemp(data.getDewpointTemp());
                        mReportSanhengInfo.setDewpointProtect(data.getDewpointProtect());
                        // The button flags are recomputed from the new value before the view is
                        // told to refresh.
                        updateTempChangeEnable();
                        updateLiveData.postValue(true);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    public void ctrlPower(boolean isCheck) {
        // isOpen changes before the command. A failure shows a message but leaves the new value in
        // place.
        isOpen.set(isCheck);
        IotHelper.getInstance().ctrlDev485(this, mValveBean.getDevNo(), mValveBean.getDevCh(), "AirCondition", isCheck ? 1 : 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


    /**
     * Any mode other than 3 or 4 leaves both flags as they were. Example: in mode 4 with
     * mTempValue 2800, add is disabled and reduce stays enabled; at 500 it is the reverse.
     */
    public void updateTempChangeEnable() {
        if (airMode.get() == 3) {
            /**当为供冷模式的时候，调节温度范围限制：2200-3500*/
            reduceTempEnable.set(mTempValue > TempControllerViewModel.AIR_COLD_MIN_TEMP);
            addTempEnable.set(mTempValue < TempControllerViewModel.AIR_COLD_MAX_TEMP);
        } else if (airMode.get() == 4) {
            /**当为供暖模式的时候，调节温度范围限制：500-2800*/
            reduceTempEnable.set(mTempValue > TempControllerViewModel.AIR_HOT_MIN_TEMP);
            addTempEnable.set(mTempValue < TempControllerViewModel.AIR_HOT_MAX_TEMP);
        }
    }

    public void addTemp() {
        changeTemp(mTempValue + tempInterval);
    }

    public void reduceTemp() {
        changeTemp(mTempValue - tempInterval);
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        //范围区间
        int temperature = AirInfoHelper.to100TempValue(temp, tempInterval);
        // Clamps after conversion; in other modes the converted value is sent unchanged. Example:
        // in mode 3, a conversion that gives 3600 sends 3500, and updateTempChangeEnable then
        // turns addTempEnable off.
        if (airMode.get() == 3) {
            /**当为供冷模式的时候，调节温度范围限制：22-35*/
            temperature = Math.max(Math.min(temperature, TempControllerViewModel.AIR_COLD_MAX_TEMP), TempControllerViewModel.AIR_COLD_MIN_TEMP);
        } else if (airMode.get() == 4) {
            /**当为供暖模式的时候，调节温度范围限制：5-28*/
            temperature = Math.max(Math.min(temperature, TempControllerViewModel.AIR_HOT_MAX_TEMP), TempControllerViewModel.AIR_HOT_MIN_TEMP);
        }
        // The display, mTempValue and the button flags all change before the command. A failed
        // command shows a message without restoring them.
        mRealTemp.set(getRealTemp(temperature));
        mTempValue = temperature;
        updateTempChangeEnable();
        IotHelper.getInstance().ctrlAirTemp(this, mValveBean.getDevNo(), mValveBean.getDevCh(), temperature, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

}
