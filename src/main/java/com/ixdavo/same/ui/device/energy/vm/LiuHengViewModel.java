/*
 * Backs a device screen that combines an air unit, an air conditioner and an air-quality box. It
 * reads their state from gateway reports and sends control commands through IotHelper. Incoming
 * device-list reports are sorted by type into observable fields that the view binds to, and
 * updateLiuhengLiveData is posted once per batch. setDeviceSupport should run before any
 * temperature change, because it sets the step and the clamp range that changeTemp uses.
 * readValveList reads the valves' live temperatures, then hands them to checkValveTemp, which
 * sends valve setpoints and the air conditioner mode in one batch.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportLiuhengInfo;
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

public class LiuHengViewModel extends DeviceViewModel {

    /**
     * Raw mode and fan speed from the last air conditioner report; also the values the view passes
     * back into ctrlAirCondition.
     */
    public ObservableInt mAirMode = new ObservableInt(0);
    public ObservableInt mWindSpeed = new ObservableInt(1);
    /**
     * Four raw fault words from the unit report; showFault expands each nonzero word into text.
     */
    public ObservableInt errorCode1 = new ObservableInt(0);
    public ObservableInt errorCode2 = new ObservableInt(0);
    public ObservableInt errorCode3 = new ObservableInt(0);
    public ObservableInt errorCode4 = new ObservableInt(0);
    public ObservableField<String> faultInfo = new ObservableField<>("--");
    /**
     * Long-lived holder whose fields are overwritten one by one on each air-box report, so a
     * binding that holds this object sees the new values.
     */
    public ReportLiuhengInfo.LiuhengAirBoxInfo mReportAirQualityInfo = new ReportLiuhengInfo.LiuhengAirBoxInfo();
    public SingleLiveData<Boolean> updateLiuhengLiveData = new SingleLiveData<>();
    /**
     * Passed in each command slot a call leaves unset, so one ctrlAirCondition signature serves
     * power, temperature and mode changes.
     */
    int STATE_NONE = -1;
    public final int WUHENG_CH = 1;
    public final int AIR_CH = 2;
    public static final int AIR_MIN_TEMP_COLD = 24;
    public static final int AIR_MIN_TEMP_HOT = 18;
    public static final int AIR_MAX_TEMP_COLD = 28;
    public static final int AIR_MAX_TEMP_HOT = 22;
    /**
     * Temperatures are kept in hundredths of a degree. The 0..10000 range is the clamp used until
     * setDeviceSupport reads a real one.
     */
    public int supportMinTemp = 0, supportMaxTemp = 10000, mTempValue = 0;
    public String mRealIndoorTemp = "--";
    public ObservableField<String> mRealTemp = new ObservableField<>();
    /**
     * Step used by addTemp and reduceTemp, also used when rounding and formatting temperatures; it
     * stays 100 unless an air device supplies another.
     */
    public int tempInterval = 100;

    public LiuHengViewModel(Application application) {
        super(application);
    }

    /**
     * Takes the interval and range from the first air device that shares this device's IEEE
     * address, then stops searching because of the break. A profile whose temp array is not
     * exactly two entries leaves the previous range in place.
     */
    public void setDeviceSupport() {
        if (mRealDeviceBean != null) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), mRealDeviceBean.getIeeeAddr());
            for (DeviceBean bean : deviceList) {
                if (DeviceUtils.isAir(bean.getDevType())) {
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);
                    JoinInfo.ReportsProfileInfo profileInfo = JSONObject.parseObject(bean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
                    if (profileInfo != null) {
                        int[] temp = profileInfo.getTemp();
                        if (temp != null && temp.length == 2) {
                            supportMinTemp = AirInfoHelper.to100TempValue(temp[0]);
                            supportMaxTemp = AirInfoHelper.to100TempValue(temp[1]);
                            // A profile reporting 0..0 would pin every setpoint to 0 in
                            // changeTemp, so it falls back to the open 0..10000 range.
                            if (supportMaxTemp == 0 && supportMinTemp == 0) {
                                supportMinTemp = 0;
                                supportMaxTemp = 10000;
                            }

                        }
                    }
                    break;
                }
            }
        }

    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean isOnline) {

    }

    @Override
    public void devListInfoDealer(List<JSONObject> objects, boolean isOnline) {
        super.devListInfoDealer(objects, isOnline);
        Log.i("liuheng devList", "devListInfoDealer:objects= " + objects);
        List<DevInfo> reqDevList = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            reqDevList.add(new DevInfo(devNo, i));
        }
        // Each object's decimal devType is converted to its hex form and routed to one of three
        // updaters. Objects without devType, or of other types, are ignored.
        for (JSONObject object : objects) {
            if (object.containsKey("devType")) {
                String devType = object.getString("devType");
                int devTypeInt = Integer.parseInt(devType);
                if (DeviceUtils.isLiuHengDev(DeviceUtils.toHexDevType(devTypeInt))) {
                    updateLiuhengParam(object);
                } else if (DeviceUtils.isAir(DeviceUtils.toHexDevType(devTypeInt))) {
                    updateAirConditionParams(object);
                } else if (DeviceUtils.isAirBox(DeviceUtils.toHexDevType(devTypeInt))) {
                    updateAirBoxParams(object);
                }
            }
        }
        // Posted after the whole batch, so observers refresh once even when several sub-devices
        // reported.
        updateLiuhengLiveData.postValue(true);
    }

    /**
     * Copies the four fault words only when a reports section is present; a report without it
     * keeps the previous codes.
     */
    private void updateLiuhengParam(JSONObject jsonObject) {
        DevReportInfo<ReportLiuhengInfo> jsonData = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportInfo<ReportLiuhengInfo>>() {
        });
        ReportLiuhengInfo reports = jsonData.getReports();
        if (reports != null) {
            errorCode1.set(reports.getErrorCode1());
            errorCode2.set(reports.getErrorCode2());
            errorCode3.set(reports.getErrorCode3());
            errorCode4.set(reports.getErrorCode4());
        }
    }

    private void updateAirConditionParams(JSONObject object) {
        DevReportInfo<ReportLiuhengInfo.LiuhengAirInfo> jsonData = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportLiuhengInfo.LiuhengAirInfo>>() {
        });
        ReportLiuhengInfo.LiuhengAirInfo reports = jsonData.getReports();
        if (reports != null) {
            // A powerOn value of 1 means open; any other value marks the conditioner as closed,
            // and that blocks ctrlAirCondition and changeTemp.
            isOpen.set(reports.getPowerOn() == 1);
            mAirMode.set(reports.getAirMode());
            mWindSpeed.set(reports.getWindSpeed());
        }
    }

    private void updateAirBoxParams(JSONObject object) {
        DevReportInfo<ReportLiuhengInfo.LiuhengAirBoxInfo> jsonData = JSON.parseObject(object.toJSONString(), new TypeReference<DevReportInfo<ReportLiuhengInfo.LiuhengAirBoxInfo>>() {
        });
        object.getJSONObject("reports");
        ReportLiuhengInfo.LiuhengAirBoxInfo reports = jsonData.getReports();
        if (reports != null) {
            mReportAirQualityInfo.setConcnPM2Dot5(reports.getConcnPM2Dot5());
            mReportAirQualityInfo.setConcnCO2(reports.getConcnCO2());
            mReportAirQualityInfo.setConcnTVOC(reports.getConcnTVOC());
            mReportAirQualityInfo.setRelativeHumid(reports.getRelativeHumid());
            mReportAirQualityInfo.setTempIndoor(reports.getTempIndoor());
            String tempIndoor = reports.getTempIndoor();
            // A non-numeric indoor reading is swallowed, so mRealIndoorTemp keeps its last
            // formatted value (initially "--").
            try {
                mRealIndoorTemp = getRealTemp(Integer.parseInt(tempIndoor));
            } catch (NumberFormatException e) {

            }

        }
    }

    /**
     * Builds the valve list from the local store rather than from the gateway. Each valve is
     * tagged with this view model's devNo plus the valve's own channel.
     */
    public List<ValveBean> getValveList() {
        List<ValveBean> list = new ArrayList<>();
        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
        if (realDevice != null) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), realDevice.getIeeeAddr());
            for (DeviceBean deviceBean : deviceList) {
                if (DeviceUtils.isWuHengValveDev(deviceBean.getDevType())) {
                    ValveBean valveBean = new ValveBean(deviceBean.getZoneUid(), deviceBean.getDevName(), devNo, deviceBean.getGatewayDeviceInfo().getDevCh());
                    list.add(valveBean);
                }
            }
        }
        return list;
    }

    public void ctrlPower(boolean isOn) {
        // Set before the request is sent, so the switch flips at once; onError only shows the
        // error message and does not restore the old state.
        isOpen.set(isOn);
        showLoading();
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, isOn ? 1 : 0, STATE_NONE, STATE_NONE, STATE_NONE, new ICallback() {
            @Override
            public void onSuccess(JSONObject content) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject content, String errMsg, int errCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errCode));
            }
        });
    }

    /**
     * Sends mode and speed together with power and temperature left as STATE_NONE. While the
     * conditioner is closed it shows a prompt and sends nothing.
     */
    public void ctrlAirCondition(int mode, int speed) {
        if (!isOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        showLoading();
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, STATE_NONE,
                mode, speed, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject content) {
                        hideLoading();
                        showToast(getString(R.string.control_success));
                    }

                    @Override
                    public void onError(JSONObject content, String errMsg, int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });
    }

    /**
     * For example, with mTempValue 2600 and interval 100 this requests 2700, which changeTemp then
     * rounds and clamps.
     */
    public void addTemp() {
        changeTemp(mTempValue + tempInterval);
    }

    public void reduceTemp() {
        changeTemp(mTempValue - tempInterval);
    }

    public String getRealTemp(int value) {
        return AirInfoHelper.getRealTemperature(value, tempInterval);
    }

    /**
     * Normalises the requested value to the interval, clamps it to the supported range, and
     * updates the display and mTempValue before the command is sent. No loading indicator is
     * shown, and a failure only shows a message without rolling back the value.
     */
    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast("请打开空调开关");
            return;
        }
        temp = AirInfoHelper.to100TempValue(temp, tempInterval);
        // With range 1600..3000, a request of 3100 becomes 3000 and 1500 becomes 1600.
        temp = Math.max(Math.min(temp, supportMaxTemp), supportMinTemp);
        mRealTemp.set(getRealTemp(temp));
        mTempValue = temp;
        IotHelper.getInstance().ctrlAirCondition(this, devNo, AIR_CH, STATE_NONE, temp,
                STATE_NONE, STATE_NONE, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject content) {
                    }

                    @Override
                    public void onError(JSONObject content, String errMsg, int errCode) {
                        showToast(ErrorCode.errorCodeMsg(errCode));
                    }
                });
    }

    /**
     * Appends one line per nonzero fault word, in order 1 to 4. Returns an empty string when all
     * four are zero.
     */
    public String showFault() {
        StringBuilder faultStr = new StringBuilder();
        if (errorCode1.get() > 0) {
            faultStr.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_LIU_HENG_FAULT1, errorCode1.get()));
        }
        if (errorCode2.get() > 0) {
            faultStr.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_LIU_HENG_FAULT2, errorCode2.get()));
        }
        if (errorCode3.get() > 0) {
            faultStr.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_LIU_HENG_FAULT3, errorCode3.get()));
        }
        if (errorCode4.get() > 0) {
            faultStr.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_LIU_HENG_FAULT4, errorCode4.get()));
        }
        return faultStr.toString();
    }

    /**
     * Starts with the word's type label, then adds the message for each set flag among 16
     * positions from getAlarmBool, each followed by ";". Flags with no message are skipped, so a
     * line can hold only the label.
     */
    private String getFault(WuHengFaultParam.TYPE_FAULT type, long faultCode) {
        StringBuilder builder = new StringBuilder();
        String value = type.getFaultType();
        builder.append(value);
        boolean[] bigBitFlag = CommonUtils.getAlarmBool(16, faultCode);
        for (int i = 0; i < bigBitFlag.length; i++) {
            if (bigBitFlag[i]) {
                String faultMessage = WuHengFaultParam.getFault(type, i);
                if (!TextUtils.isEmpty(faultMessage)) {
                    builder.append(faultMessage);
                    builder.append(";");
                }
            }
        }
        builder.append("\n");
        return builder.toString();
    }

    /**
     * Collects the valve sub-devices that have gateway info and reads their live reports. With no
     * valves it returns before showing loading; otherwise loading stays up until checkValveTemp or
     * onError hides it.
     */
    public void readValveList(int mode) {
        List<DevInfo> devList = new ArrayList<>();

        RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
        if (realDevice != null) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), realDevice.getIeeeAddr());
            for (DeviceBean deviceBean : deviceList) {
                if (DeviceUtils.isWuHengValveDev(deviceBean.getDevType())) {
                    GatewayDeviceInfo gatewayDevice = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDevice != null) {
                        devList.add(new DevInfo(gatewayDevice.getDevNo(), gatewayDevice.getDevCh()));
                    }

                }
            }
        }
        if (devList.size() == 0) return;
        showLoading();
        IotHelper.getInstance().readDev(this, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject content) {
                // The reply's devList array is re-parsed into typed valve reports; an empty result
                // ends the flow here without sending a command.
                List<DevReportInfo<ReportLiuhengInfo.LiuhengValveInfo>> list = JSON.parseObject(content.getJSONArray("devList").toJSONString(), new TypeReference<List<DevReportInfo<ReportLiuhengInfo.LiuhengValveInfo>>>() {
                });
                if (list == null || list.size() == 0) {
                    hideLoading();
                    return;
                }
                checkValveTemp(mode, list);
            }

            @Override
            public void onError(JSONObject content, String errMsg, int errCode) {
                hideLoading();
            }
        });
    }

    /**
     * Valve readings are in hundredths. Mode 3 accepts 2400..2800 (AIR_MIN_TEMP_COLD*100 up to 400
     * more); a valve outside this range, such as 2900, is given a 2400 setpoint. Mode 4 accepts
     * 1800..2200, and a valve outside it is given AIR_MAX_TEMP_HOT*100, that is 2200. Any other
     * mode adds no valve commands.
     */
    public void checkValveTemp(int mode, List<DevReportInfo<ReportLiuhengInfo.LiuhengValveInfo>> list) {
        if (list == null || list.size() == 0) {
            hideLoading();
            return;
        }
        JSONArray ctrlDevList = new JSONArray();
        for (DevReportInfo<ReportLiuhengInfo.LiuhengValveInfo> info : list) {
            ReportLiuhengInfo.LiuhengValveInfo valveInfo = info.getReports();
            // Entries without a reports section get no valve command but do not stop the batch.
            if (valveInfo == null) continue;
            if (mode == 3) {
                if (Integer.parseInt(valveInfo.getTempIndoor()) > AIR_MIN_TEMP_COLD * 100 + 400 ||
                        Integer.parseInt(valveInfo.getTempIndoor()) < AIR_MIN_TEMP_COLD * 100) {
                    ctrlDevList.add(CommandCreator.ctrlAirCondition(info.getDevNo(), info.getDevCh(), -1, AIR_MIN_TEMP_COLD * 100, -1, -1));
                }
            } else if (mode == 4) {
                if (Integer.parseInt(valveInfo.getTempIndoor()) > AIR_MIN_TEMP_HOT * 100 + 400 ||
                        Integer.parseInt(valveInfo.getTempIndoor()) < AIR_MIN_TEMP_HOT * 100) {
                    ctrlDevList.add(CommandCreator.ctrlAirCondition(info.getDevNo(), info.getDevCh(), -1, AIR_MAX_TEMP_HOT * 100, -1, -1));
                }
            }

        }

        // The conditioner's mode command is added last and is always included, so the mode is sent
        // even when every valve is already in range.
        ctrlDevList.add(CommandCreator.ctrlAirCondition(devNo, AIR_CH, STATE_NONE, STATE_NONE, mode, -1));

        // All commands go out in one complex request. Both callbacks hide the loading shown by
        // readValveList, and a failure shows no message.
        IotHelper.getInstance().ctrlDevComplex(this, ctrlDevList, new ICallback() {
            @Override
            public void onSuccess(JSONObject content) {
                hideLoading();
                showToast("控制成功！");
            }

            @Override
            public void onError(JSONObject content, String errMsg, int errCode) {
                hideLoading();
            }
        });
    }
}
