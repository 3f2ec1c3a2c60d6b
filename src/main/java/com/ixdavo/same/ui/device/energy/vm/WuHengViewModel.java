/*
 * Presents and controls one combined unit with several channels: a main unit (channel 1) that
 * holds factory settings, an air conditioner (channel 2), a fresh-air unit (channel 3), and an
 * air-quality or temperature sensor. devListInfoDealer routes each incoming report by devType to
 * an update method, which fills the observable fields the UI binds to, then posts
 * updateWuhengLiveData once per batch. Control methods send commands through IotHelper with
 * STATE_NONE (-1) in every field that should stay unchanged, and most write the matching
 * observable only when the command succeeds. setDeviceSupport should run before any temperature
 * change, so that tempInterval and the min/max clamp come from the air conditioner's own profile.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportWuhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.utils.WuHengFaultParam;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class WuHengViewModel extends DeviceViewModel {
    
    public ObservableBoolean isAirConditionOpen = new ObservableBoolean();//空调开关
    public ObservableInt mAirMode = new ObservableInt(0);//空调模式
    public ObservableInt mWindSpeed = new ObservableInt(1);//空调风速
    public ObservableBoolean mPTCHeat = new ObservableBoolean();//电辅热
    public ObservableInt mGermLight = new ObservableInt(0);//灭菌灯
    public ObservableInt mConcnCO2Scale = new ObservableInt();//co2设置
    public ObservableBoolean isAirFreshOpen = new ObservableBoolean();//新风开关
    public ObservableInt mWind = new ObservableInt();//转速
    public ObservableInt mWindShow = new ObservableInt();//转速展示
    public ObservableInt mWindMode = new ObservableInt();//风门模式
    public ObservableInt mFreshLoop = new ObservableInt();//新风循环
    /**
     * Fresh-air error code from the latest report; showFault decodes codes like this into 16 flag
     * positions.
     */
    public ObservableInt faultCodeFresh = new ObservableInt(0);
    /**
     * Air-conditioner error codes from the three error fields of the air report.
     */
    public ObservableLong faultCodeAirCondition = new ObservableLong(0);
    public ObservableLong faultCodeAirCondition1 = new ObservableLong(0);
    public ObservableLong faultCodeAirCondition2 = new ObservableLong(0);
    public ObservableField<String> faultInfo = new ObservableField<>("0");
    /**
     * True only when the main-unit report carries powerModule == 1.
     */
    public ObservableBoolean hasPowerModule = new ObservableBoolean(false);
    /**
     * One instance whose fields are overwritten in place on each sensor report, so anything
     * already holding a reference to it sees the new values.
     */
    public ReportWuhengInfo.WuhengAirBoxInfo mReportAirQualityInfo = new ReportWuhengInfo.WuhengAirBoxInfo();//空气质量

    /**
     * Posted with true after every device-list batch and after a successful temperature
     * calibration.
     */
    public SingleLiveData<Boolean> updateWuhengLiveData = new SingleLiveData<>();

    /**
     * Value sent in any command field that should stay as it is.
     */
    int STATE_NONE = -1;
    public final int WUHENG_CH = 1;
    public final int AIR_CH = 2;
    public final int FRESH_CH = 3;

    /**
     * Recomputed on each fresh-air report and set directly by the ctrlAutoMode callbacks.
     */
    public boolean autoMode;//是否处于自动模式

    public WuHengViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject muduleObj,boolean isOTA) {

    }

    /**
     * Takes the first air-conditioner sub-device under the same IEEE address and reads its
     * temperature step and its supported range. If the reports profile does not hold a two-element
     * temp array, the previous bounds stay in place.
     */
    public void setDeviceSupport() {
        if (mRealDeviceBean != null){
            List<DeviceBean> deviceBeanList = localModel.getDeviceListByIeee(pref.getHouseId(), mRealDeviceBean.getIeeeAddr());
            for (DeviceBean bean : deviceBeanList) {
                if (DeviceUtils.isAir(bean.getDevType())){
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);
                    JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(bean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
                    if(reportsProfileInfo != null){
                        int[] tempRange = reportsProfileInfo.getTemp();
                        if (tempRange != null && tempRange.length == 2){
                            supportMinTemp = AirInfoHelper.to100TempValue(tempRange[0]);
                            supportMaxTemp = AirInfoHelper.to100TempValue(tempRange[1]);
                            // A [0, 0] range means the profile gave no usable limits, so the
                            // defaults 1600–3200 are restored.
                            if (supportMaxTemp == 0 && supportMinTemp == 0){
                                supportMinTemp = 1600;
                                supportMaxTemp = 3200;
                            }
                        }
                    }
                    // Only the first air-conditioner entry is used.
                    break;
                }
            }
        }
    }

    /**
     * Default clamp bounds for changeTemp, on the same scale that to100TempValue produces.
     */
    public int supportMinTemp = 1600;
    public int supportMaxTemp = 3200;
    
    @Override
    public void devListInfoDealer(List<JSONObject> muduleObjs, boolean isRefresh) {
        // The base class handles the batch first; the Wuheng-specific parsing follows.
        super.devListInfoDealer(muduleObjs, isRefresh);
        Log.i("wuheng devList", "devListInfoDealer:objects= " + muduleObjs);
        for (JSONObject muduleObj : muduleObjs) {
            if (muduleObj.containsKey("devType")) {
                // devType arrives as a decimal string; a non-numeric value throws
                // NumberFormatException out of this method and stops the rest of the batch.
                int devType = Integer.parseInt(muduleObj.getString("devType"));
                // The checks run in order and the first match wins, so a type that matches two
                // predicates is handled by the earlier branch only.
                if(DeviceUtils.isWuHengDev(DeviceUtils.toHexDevType(devType))){
                    updateWuhengParam(muduleObj);
                }else if(DeviceUtils.isAir(DeviceUtils.toHexDevType(devType))){
                    updateAirConditionParams(muduleObj);
                }else if(DeviceUtils.isFresh(DeviceUtils.toHexDevType(devType))){
                    updateFreshParams(muduleObj);
                }else if(DeviceUtils.isAirBox(DeviceUtils.toHexDevType(devType)) || DeviceUtils.isTempHumSen(DeviceUtils.toHexDevType(devType))){
                    updateAirBoxParams(muduleObj);
                }
            }
        }
        // Posted even when no entry in the batch matched any branch.
        updateWuhengLiveData.postValue(true);
    }

    private void updateAirConditionParams(JSONObject muduleObj) {
        // The object is turned back into a string and parsed again, so that fastjson can bind it
        // to the generic DevReportInfo type.
        DevReportInfo<ReportWuhengInfo.WuhengAirInfo> devReportInfo = JSON.parseObject(muduleObj.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengAirInfo>>() {});
        ReportWuhengInfo.WuhengAirInfo reports = devReportInfo.getReports();
        if (reports != null) {
            isAirConditionOpen.set(reports.getPowerOn() == 1);
            mAirMode.set(reports.getAirMode());
            faultCodeAirCondition.set(reports.getErrorCode());
            faultCodeAirCondition1.set(reports.getErrorCode1());
            faultCodeAirCondition2.set(reports.getErrorCode2());
            // The raw setpoint is kept because addTemp and reduceTemp step from it.
            mTempValue = reports.getTemp();
            mRealTemp.set(getRealTemp(mTempValue));
            mWindSpeed.set(reports.getWindSpeed());
        }
    }

    private void updateFreshParams(JSONObject muduleObj) {
        DevReportInfo<ReportWuhengInfo.WuhengFreshInfo> devReportInfo = JSON.parseObject(muduleObj.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengFreshInfo>>() {});
        ReportWuhengInfo.WuhengFreshInfo reports = devReportInfo.getReports();
        if (reports != null){
            isAirFreshOpen.set(reports.getPowerOn() == 1);
            mWind.set(reports.getWindSpeed());
            // Must run after mWind is set, because transferWindSpeed reads mWind.
            transferWindSpeed();
            mWindMode.set(reports.getFreshMode());
            mFreshLoop.set(reports.getFreshLoop());
            mPTCHeat.set(reports.getPtcHeat() == 1);
            faultCodeFresh.set(reports.getErrorCode());
        }
        // The six conditions match the values that ctrlAutoMode sends. The air-conditioner values
        // are whatever the last air report left, so if the air report comes after the fresh report
        // in the same batch, this check uses the older air state.
        if (/*空调*/isAirConditionOpen.get() && /*空调自动模式*/mAirMode.get() == 1 && /*空调风速5*/mWindSpeed.get() == 5 && /*新风开关*/isAirFreshOpen.get() && /*风门自动模式*/mWindMode.get() == 3 && /*新风循环模式*/mFreshLoop.get() == 4){
          autoMode = true;
        }else {
            autoMode = false;
        }
    }

    /**
     * 处理空气质量信息
     *
     * @param muduleObj
     */
    private void updateAirBoxParams(JSONObject muduleObj) {
        DevReportInfo<ReportWuhengInfo.WuhengAirBoxInfo> devReportInfo = JSON.parseObject(muduleObj.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo.WuhengAirBoxInfo>>() {});
        ReportWuhengInfo.WuhengAirBoxInfo reports = devReportInfo.getReports();
        if(reports != null){
            mReportAirQualityInfo.setConcnPM2Dot5(reports.getConcnPM2Dot5());
            mReportAirQualityInfo.setConcnCO2(reports.getConcnCO2());
            mReportAirQualityInfo.setConcnTVOC(reports.getConcnTVOC());
            mReportAirQualityInfo.setRelativeHumid(reports.getRelativeHumid());
            mReportAirQualityInfo.setTemp(reports.getTemp());
            // If the temperature string is not numeric, the indoor temperature and the calibrated
            // display both keep their old values without any error.
            String tempS = reports.getTemp();
            int temp;
            try {
                temp = Integer.parseInt(tempS);
                mRealIndoorTemp = getRealTemp(temp);
                // The calibrated display is the raw value minus the offset from the main-unit
                // report; for example, raw 2500 with offset 100 is formatted from 2400. If the
                // main-unit report comes later in the same batch, the older offset is used here.
                temp = temp - mCalTempValue;
                calTempFiled.set(getRealTemp(temp));
            } catch (NumberFormatException e) {
            }
        }
    }

    private void updateWuhengParam(JSONObject muduleObj) {
        DevReportInfo<ReportWuhengInfo> devReportInfo = JSON.parseObject(muduleObj.toJSONString(), new TypeReference<DevReportInfo<ReportWuhengInfo>>() {});
        ReportWuhengInfo reports = devReportInfo.getReports();
        if (reports != null){
            // Stored as a plain int because updateAirBoxParams subtracts it on the next sensor
            // report.
            mCalTempValue = reports.getCalTemp();
            mConcnCO2Scale.set(reports.getConcnCO2Scale());
            mGermLight.set(reports.getGermLight());
            hasPowerModule.set(reports.getPowerModule() == 1);
        }
    }

    /**
     * Builds one ValveBean for each valve sub-device that shares this device's IEEE address. Each
     * bean uses this view model's devNo and the valve's own channel. Returns an empty list when
     * the real device is not found.
     */
    public List<ValveBean> getValveList(){
        List<ValveBean> list = new ArrayList<>();
        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), this.bean.getIeeeAddr());
        if (realDevice != null) {
            List<DeviceBean> devices = localModel.getDeviceListByIeee(pref.getHouseId(), realDevice.getIeeeAddr());
            for (DeviceBean bean : devices) {
                if (DeviceUtils.isWuHengValveDev(bean.getDevType())) {
                    ValveBean valveBean = new ValveBean(bean.getZoneUid(), bean.getDevName(), devNo, bean.getGatewayDeviceInfo().getDevCh());
                    list.add(valveBean);
                }
            }
        }
        return list;
    }

    //控制全自动模式
    public void ctrlAutoMode(){
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        JSONArray jsonArray = new JSONArray();
        showLoading();
        // The values 1, 1, 5 here and 1, 3, 4 in the fresh-air command are the states that
        // updateFreshParams checks for when it sets autoMode.
        JSONObject commandContent = CommandCreator.ctrlAirCondition(devNo, AIR_CH, 1, mTempValue, 1, 5);
        jsonArray.add(commandContent);
        commandContent = CommandCreator.ctrlAirFresh(devNo, FRESH_CH, 1,
                3, 4, STATE_NONE, STATE_NONE);
        jsonArray.add(commandContent);
        IotHelper.getInstance().ctrlDevComplex(this, jsonArray, new ICallback() {

            @Override
            public void onSuccess(JSONObject bodyResultObject) {
                // autoMode is set here directly instead of waiting for the next fresh-air report.
                autoMode = true;
                hideLoading();
                showToast("已开启全智能模式");
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                autoMode = false;
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }
    

    //开关空调和新风
    public void ctrlPower(boolean isChecked, boolean isAirCondition) {
        if (bean == null) {
            showToast("设备异常");
            return;
        }
        String devType;
        if (isAirCondition) {
            devCh = 2;
            devType = "AirCondition";
        } else {
            devCh = 3;
            devType = "AirFresh";
        }
        showLoading();
        IotHelper.getInstance().ctrlDev485(this, devNo, devCh,devType, isChecked ? 1 : 0, new ICallback() {

            @Override
            public void onSuccess(JSONObject bodyResultObject) {
                hideLoading();
                // The switch is updated only after success, so a failed command leaves the UI
                // showing the last reported state.
                if (isAirCondition) {
                    isAirConditionOpen.set(isChecked);
                } else {
                    isAirFreshOpen.set(isChecked);
                }
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));

            }
        });
    }

    //模式和风速设置
    public void ctrlAirCondition(int mode, int speed) {
        // The check uses the last known power state, so a command is refused locally while the air
        // conditioner is shown as off.
        if (!isAirConditionOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        showLoading();

        // Mode and speed are not written to the observables here; they change on the next air
        // report.
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, STATE_NONE, mode, speed, new ICallback() {

            @Override
            public void onSuccess(JSONObject bodyResultObject) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 新风控制
     *
     * @param freshMode
     * @param freshLoop
     * @param ptcHeat
     */
    public void ctrlAirFresh(int freshMode, int freshLoop, int ptcHeat) {
        if (!isAirFreshOpen.get()) {
            showToast("请打开新风开关");
            return;
        }
        showLoading();
        // Power and wind speed are sent as -1. A caller can also pass -1 for freshMode, freshLoop
        // or ptcHeat to leave them unchanged.
        IotHelper.getInstance().ctrlAirFresh(this, devNo, FRESH_CH, STATE_NONE, freshMode, freshLoop, ptcHeat, STATE_NONE, new ICallback() {
            @Override
            public void onSuccess(JSONObject bodyResultObject) {
                hideLoading();
                showToast(getString(R.string.control_success));
                // The heater flag is updated only when the heater was part of the command.
                if (ptcHeat > -1){
                    mPTCHeat.set(ptcHeat == 1);
                }
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    //升温
    public void addTemp() {
        // Example: setpoint 2500 with step 100 gives 2600; changeTemp then normalises and clamps
        // that value.
        int temp = mTempValue + tempInterval;
        changeTemp(temp);
    }

    //降温
    public void reduceTemp() {
        int temp = mTempValue - tempInterval;
        changeTemp(temp);
    }

    public int mCalTempValue = 0;
    public ObservableField<String> calTempFiled = new ObservableField<>("0");
    public ObservableField<String> mRealTemp = new ObservableField<>();
    public int mTempValue = supportMinTemp;
    public String mRealIndoorTemp = "--";//真实的室内温度

    public int tempInterval = 100;

    public String getRealTemp(int tempValue) {
        return AirInfoHelper.getRealTemperature(tempValue, tempInterval);
    }

    //空调温度
    public void changeTemp(int mTempValue) {
        if (!isAirConditionOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        // The value is normalised to the step, then clamped to the supported range; for example,
        // 3300 becomes 3200 with the defaults.
        int to100TempValue = AirInfoHelper.to100TempValue(mTempValue, tempInterval);
        to100TempValue = Math.min(to100TempValue, supportMaxTemp);
        to100TempValue = Math.max(to100TempValue, supportMinTemp);
        // The display and mTempValue change before the request is sent and are not rolled back if
        // the request fails; only a toast reports the error.
        mRealTemp.set(getRealTemp(to100TempValue));
        this.mTempValue = to100TempValue;
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, this.mTempValue, STATE_NONE, STATE_NONE, new ICallback() {

            @Override
            public void onSuccess(JSONObject bodyResultObject) {
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {

                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 调节新风转速
     *
     * @param windSpeed
     */
    public void changeSpeed(int windSpeed) {
        if (!isAirFreshOpen.get()) {
            showToast("请打开新风开关");
            return;
        }
        // mWindShow is recomputed from the last reported mWind. The windSpeed argument is only
        // sent to the device, so the shown speed changes on the next report.
        transferWindSpeed();
        IotHelper.getInstance().ctrlAirFresh(this, devNo, FRESH_CH, STATE_NONE, STATE_NONE, STATE_NONE, STATE_NONE, windSpeed, new ICallback() {
            @Override
            public void onSuccess(JSONObject bodyResultObject) {
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 工厂设置：温度校准、CO2浓度上限、灭菌灯，未设置的项传-1
     *
     * @param calTemp
     * @param concnCO2Scale
     * @param germLight
     */
    public void setAirFactory(int calTemp, int concnCO2Scale, int germLight) {
        // All three settings go in one request, with -1 for any setting left unchanged. On success
        // only the first set value, in the order calibration, CO2 limit, germ lamp, is copied into
        // local state; this matches the three single-purpose setters below.
        if (bean == null) {
            showToast(getString(R.string.device_abnormal));
            return;
        }
        showLoading();
        IotHelper.getInstance().ctrlAirFactory(this, devNo, WUHENG_CH, STATE_NONE, calTemp, concnCO2Scale, germLight, new ICallback() {

            @Override
            public void onSuccess(JSONObject bodyResultObject) {
                hideLoading();
                if (calTemp > -1) {
                    // Example: setCalTemp(100) stores offset 100, shows getRealTemp(100), and
                    // notifies observers. The next sensor report then replaces this display with
                    // the raw reading minus the offset.
                    calTempFiled.set(getRealTemp(calTemp));
                    mCalTempValue = calTemp;
                    updateWuhengLiveData.postValue(true);
                }else if (concnCO2Scale > -1){
                    mConcnCO2Scale.set(concnCO2Scale);
                }else if (germLight > -1){
                    mGermLight.set(germLight);
                }
                showToast(getString(R.string.set_success));
            }

            @Override
            public void onError(JSONObject errorBody, String errorReason, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 设置空调温度校准
     *
     * @param calTemp
     */
    public void setCalTemp(int calTemp) {
        setAirFactory(calTemp, -1, -1);
    }

    /**
     * 设置CO2浓度上限
     *
     * @param concnCO2Scale
     */
    public void setCO2DensityThreshold(int concnCO2Scale) {
        setAirFactory(-1, concnCO2Scale, -1);
    }


    /**
     * 设置灭菌灯
     *
     * @param germLight
     */
    public void setGermicidalLamp(int germLight) {
        setAirFactory(-1, -1, germLight);
    }


    /**
     * 拼接故障显示
     *
     * @param fault1
     * @param fault2
     * @param fault3
     * @param fault4
     */
    public String showFault(int fault1, long fault2, long fault3, long fault4) {
        // Each positive code adds one block: the fault-type label, the text of each active flag
        // followed by ";", and a newline. Codes that are zero or negative are skipped, so all-zero
        // input returns an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if (fault1 > 0){
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT1, fault1));
        }
        if (fault2 > 0){
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT2, fault2));
        }
        if (fault3 > 0){
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT3, fault3));
        }
        if (fault4 > 0){
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_FAULT4, fault4));
        }
        return stringBuilder.toString();
    }

    /**
     * 组装每一种故障内容
     *
     * @param fault
     * @param code
     */
    private String getFault(WuHengFaultParam.TYPE_FAULT fault, long code) {
        StringBuilder stringBuilder = new StringBuilder();
        String faultType = fault.getFaultType();
        stringBuilder.append(faultType);
        // The code is expanded into 16 flags. Each true position i is looked up in
        // WuHengFaultParam, and positions with no text are left out.
        boolean[] params = CommonUtils.getAlarmBool(16, code);
        for (int i = 0; i < params.length; i++) {
            if (params[i]) {
                String str = WuHengFaultParam.getFault(fault, i);
                if (!TextUtils.isEmpty(str)) {
                    stringBuilder.append(str);
                    stringBuilder.append(";");
                }
            }
        }
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }

    /**
     * 新风上报的转速为128 + 1~7，显示为1~7
     */
    private void transferWindSpeed() {
        // Any value outside 129–135 leaves mWindShow unchanged; for example, a report of 0 keeps
        // the previous display.
        int wind = mWind.get();
        switch (wind) {
            //恒温新风128+1
            case 129:
                mWindShow.set(1);
                break;
                //恒温新风128+2
            case 130:
                mWindShow.set(2);
                break;
                //恒温新风128+3
            case 131:
                mWindShow.set(3);
                break;
                //恒温新风128+4
            case 132:
                mWindShow.set(4);
                break;
                //恒温新风128+5
            case 133:
                mWindShow.set(5);
                break;
                //恒温新风128+6
            case 134:
                mWindShow.set(6);
                break;
                //恒温新风128+7
            case 135:
                mWindShow.set(7);
                break;
            default:
                break;
        }
    }
}
