/*
 * Shows and controls one valve channel chosen by mValveBean. readDev fills power, wind speed, wind
 * mode, CO2, temperature and humidity, then posts updateLiveData; isTempControl decides which
 * reported temperature is the setpoint. ctrl, changeMode and changeWindSpeed each send
 * ctrlAirValve with their own value and -1 in the other two slots. changeTemp instead goes through
 * ctrlAirCondition. mAirMode is never set here, yet addTemp, reduceTemp and changeTemp all branch
 * on it.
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
import com.ixdavo.iot.bean.gwrepsonse.ReportWuhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.utils.AirInfoHelper;

public class ValveInfoViewModel extends MBaseViewModel {

    /**
     * When true, readDev treats the reported temp as the setpoint and shows the indoor temperature
     * as the reading. When false, temp is shown as the reading and mTempValue is left alone.
     */
    public ObservableBoolean isTempControl = new ObservableBoolean(false);
    public ObservableInt mAirMode = new ObservableInt(0);
    public ObservableInt mWindSpeed = new ObservableInt();
    public int mTempValue;
    public ObservableInt mMode = new ObservableInt();
    public ObservableBoolean isOpen = new ObservableBoolean();
    public ObservableBoolean isAirOpen = new ObservableBoolean();
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    /**
     * Holds the CO2 level, the temperature reading and the scaled humidity that readDev shows.
     */
    public ReportWuhengInfo.WuhengValveInfo mReportAirQualityInfo = new ReportWuhengInfo.WuhengValveInfo();
    public ObservableField<String> mRealTemp = new ObservableField<>();

    public ValveBean mValveBean;
    //温度转换间隔值
    public int tempInterval = 50;

    public ValveInfoViewModel(Application application) {
        super(application);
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
                // If the reply fails to parse, a message is shown and the fields stay
                // unchanged.
                try {
                    String jsonString = ctrlInfo.toJSONString();
                    DevReportInfo<ReportWuhengInfo.WuhengValveInfo> devReportInfo = JSON.parseObject(jsonString, new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengValveInfo>>() {
                    });
                    if (devReportInfo != null) {
                        ReportWuhengInfo.WuhengValveInfo data = devReportInfo.getReports();
                        isOpen.set(data.getPowerOn() == 1);
                        mWindSpeed.set(data.getWindSpeed());

                        mMode.set(data.getWindMode());
                        mReportAirQualityInfo.setConcnCO2(data.getConcnCO2());
                        if (isTempControl.get()) {
                            mReportAirQualityInfo.setTemp(data.getTempIndoor());
                            mRealTemp.set(getRealTemp(data.getTemp()));
                            mTempValue = AirInfoHelper.to100TempValue(data.getTemp());
                        } else {
                            mReportAirQualityInfo.setTemp(data.getTemp());
                        }
                        // Reported humidity is divided by 100.0, so 4530 becomes 45.3.
                        mReportAirQualityInfo.setRelativeHumid(data.getRelativeHumid() / 100.0);
                        updateLiveData.postValue(true);
                    }
                } catch (Exception e) {
                    showToast("读取设备数据失败！");
                }

            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    public void ctrl(boolean isCheck) {
        if (mValveBean == null) {
            return;
        }
        // Loading is shown before the command and hidden in both callbacks. isOpen changes only on
        // success, whereas changeWindSpeed sets its field first.
        showLoading();
        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh, isCheck ? 1 : 0, -1, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
                hideLoading();
                isOpen.set(isCheck);
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    public void addTemp() {
        // The bound is checked on the raw sum before changeTemp converts it. Mode 3 accepts
        // results up to 2800 and mode 4 up to 2200; beyond that both show a message instead, and
        // any other mode has no bound here. Example: in mode 3 with mTempValue 2800 and a step of
        // 50, the sum is 2850, so no command is sent.
        int temp = mTempValue + tempInterval;
        if (mAirMode.get() == 3 && temp <= 2800) {
            changeTemp(temp);
        } else if (mAirMode.get() == 4 && temp <= 2200) {
            changeTemp(temp);
        } else if (mAirMode.get() == 3 || mAirMode.get() == 4) {
            showToast("超出温度控制范围！");
        } else {
            changeTemp(temp);
        }
    }

    public void reduceTemp() {
        // Mode 3 accepts results down to 2400 and mode 4 down to 1800, mirroring addTemp. Example:
        // in mode 4 with mTempValue 1800 and a step of 50, the result is 1750 and only the message
        // is shown.
        int temp = mTempValue - tempInterval;
        if (mAirMode.get() == 3 && temp >= 2400) {
            changeTemp(temp);
        } else if (mAirMode.get() == 4 && temp >= 1800) {
            changeTemp(temp);
        } else if (mAirMode.get() == 3 || mAirMode.get() == 4) {
            showToast("超出温度控制范围！");
        } else {
            changeTemp(temp);
        }
    }

    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast("请打开风阀开关！");
            return;
        }
        // Modes 7 and 8 block temperature changes entirely; this check runs after the power check.
        if (mAirMode.get() == 7 || mAirMode.get() == 8) {
            showToast("通风与除湿模式下风控阀不可控制");
            return;
        }
        // The converted value is what gets shown, stored and sent. It fills the second of the four
        // trailing ctrlAirCondition slots, and the others get -1.
        int modifiedTemp = AirInfoHelper.to100TempValue(temp, tempInterval);
        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        mRealTemp.set(AirInfoHelper.getRealTemperature(modifiedTemp, tempInterval));
        mTempValue = modifiedTemp;
        IotHelper.getInstance().ctrlAirCondition(this, devNo, devCh, -1, modifiedTemp, -1, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


    public void changeWindSpeed(int speed) {
        if (!isOpen.get()) {
            showToast("请打开风阀开关！");
            return;
        }
        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();
        // The speed is shown before the command and stays if the command fails; only a message
        // reports the error.
        mWindSpeed.set(speed);
        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh, -1, -1, speed, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }


    public void changeMode(int mode) {
        if (!isOpen.get()) {
            showToast("请打开风阀开关！");
            return;
        }
        int devNo = mValveBean.getDevNo();
        int devCh = mValveBean.getDevCh();

        // Unlike changeWindSpeed, mMode changes only once the command succeeds.
        IotHelper.getInstance().ctrlAirValve(this, devNo, devCh, -1, mode, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
                hideLoading();
                showToast(getString(R.string.control_success));
                mMode.set(mode);
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

}
