/*
 * Backs a screen for a device whose state arrives as report lists and whose controls go to channel
 * 1 of devNo. setDeviceSupport reads the temperature step and allowed range from the first
 * air-type device that shares this device's IEEE address. changeTemp later clamps to that range
 * and addTemp/reduceTemp step by that interval, so setDeviceSupport should run before any
 * temperature change. devListInfoDealer copies reported fields into the observable fields the view
 * binds to and keeps a merged ReportSanhengInfo. showFault turns the two error-code fields into
 * readable text, and getValveList lists the other channels as ValveBean entries.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportSanhengInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;
import com.ixdavo.same.ui.device.energy.utils.WuHengFaultParam;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class SanHengViewModel extends DeviceViewModel {


    /**
     * Built from the first report that reaches devListInfoDealer. Later reports only overwrite the
     * five keys handled in updateSanhengBean, so every other key keeps its first value.
     */
    public ReportSanhengInfo mReportSanhengInfo;
    public ObservableInt airMode = new ObservableInt(0);
    public ObservableInt errorCode1 = new ObservableInt(0);
    public ObservableInt errorCode2 = new ObservableInt(0);
    public ObservableField<String> faultInfo = new ObservableField<>("--");


    //设备支持的最低温度 作用范围 0 - 10000
    public int supportMinTemp = 0;
    //设备支持的最大温度 作用范围 0 - 10000
    public int supportMaxTemp = 10000;

    /**
     * Target temperature in the value space of AirInfoHelper.to100TempValue. addTemp and
     * reduceTemp step from it, and changeTemp stores its clamped value here before the command is
     * sent.
     */
    public int mTempValue = 0;
    public ObservableField<String> mRealTemp = new ObservableField<>();

    //温度转换间隔值
    public int tempInterval = 100;


    public SanHengViewModel(Application application) {
        super(application);
    }


    /**
     * Only the first device with an air type is used, and the loop stops after it even when its
     * profile has no usable range. If the temp array is absent or not exactly two long,
     * supportMinTemp and supportMaxTemp keep what they held, which starts as 0 and 10000.
     */
    public void setDeviceSupport() {
        if (mRealDeviceBean != null) {
            List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), mRealDeviceBean.getIeeeAddr());
            for (DeviceBean db : deviceList) {
                if (DeviceUtils.isAir(db.getDevType())) {
                    //获取温度转换间隔值
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(db);
                    JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(db.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
                    if (reportsProfileInfo != null) {
                        //获取范围
                        int[] temps = reportsProfileInfo.getTemp();
                        //温度范围字段必须返回，且大小为2
                        if (temps != null && temps.length == 2) {
                            supportMinTemp = AirInfoHelper.to100TempValue(temps[0]);
                            supportMaxTemp = AirInfoHelper.to100TempValue(temps[1]);
                            //如果发现最大和最小值都返回0，默认使用范围： 0 - 100℃
                            if (supportMaxTemp == 0 && supportMinTemp == 0) {
                                supportMinTemp = 0;
                                supportMaxTemp = 100 * 100;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void devInfoDealer(JSONObject obj, boolean bGroup) {

    }

    @Override
    public void devListInfoDealer(List<JSONObject> list, boolean bGroup) {
        // The base handler runs first. The loop then applies entries in list order, so when
        // several entries carry the same key the last one wins.
        super.devListInfoDealer(list, bGroup);
        Log.i("sanheng devList", "devListInfoDealer:objects= " + list);
        for (JSONObject object : list) {
            JSONObject reports = object.getJSONObject("reports");
            if (reports == null) {
                // A list entry without a reports object is skipped, and the entries after it are
                // still read.
                continue;
            }
            ReportSanhengInfo responseInfo = JSONObject.parseObject(reports.toJSONString(), ReportSanhengInfo.class);
            // powerOn is only logged here; this loop does not touch isOpen.
            if (reports.containsKey("powerOn")) {
                ILogger.d("SanHengViewModel", "" + responseInfo.getPowerOn());
            }
            if (reports.containsKey("airMode")) {
                airMode.set(responseInfo.getAirMode());
            }

            if (reports.containsKey("errorCode1")) {
                errorCode1.set(responseInfo.getErrorCode1());
            }
            if (reports.containsKey("errorCode2")) {
                errorCode2.set(responseInfo.getErrorCode2());
            }

            // mTempValue keeps the converted value used for stepping, while mRealTemp is formatted
            // from the raw reported value with the current tempInterval.
            if (reports.containsKey("temp")) {
                mTempValue = AirInfoHelper.to100TempValue(responseInfo.getTemp());
                mRealTemp.set(getRealTemp(responseInfo.getTemp()));
            }
            // The first reports object seeds the whole bean; every later one goes through
            // updateSanhengBean.
            if (mReportSanhengInfo == null) {
                mReportSanhengInfo = JSONObject.parseObject(reports.toJSONString(), ReportSanhengInfo.class);
            } else {
                updateSanhengBean(reports);
            }
        }
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    /**
     * Parses the object again and copies a field only when its key is present. A report that omits
     * a key leaves the stored value as it was instead of resetting it to the parsed default.
     */
    private void updateSanhengBean(JSONObject response) {
        ReportSanhengInfo responseInfo = JSONObject.parseObject(response.toJSONString(), ReportSanhengInfo.class);
        if (response.containsKey("pwsTemp")) {
            mReportSanhengInfo.setPwsTemp(responseInfo.getPwsTemp());
        }
        if (response.containsKey("pwrTemp")) {
            mReportSanhengInfo.setPwrTemp(responseInfo.getPwrTemp());
        }
        if (response.containsKey("swrTemp")) {
            mReportSanhengInfo.setSwrTemp(responseInfo.getSwrTemp());
        }
        if (response.containsKey("swsTemp")) {
            mReportSanhengInfo.setSwsTemp(responseInfo.getSwsTemp());
        }
        if (response.containsKey("preSwitch")) {
            mReportSanhengInfo.setPreSwitch(responseInfo.getPreSwitch());
        }
    }


    /**
     * 获取当前终端下的三恒系统控制器阀门列表
     */
    public List<ValveBean> getValveList() {
        List<ValveBean> dataList = new ArrayList<>();
        // The device is looked up again by this model's bean IEEE address, and with no match the
        // list is empty. Channel 1 is left out; it is the channel this class's own power, mode and
        // temperature calls address. Each entry carries this model's devNo with the sub-device's
        // own channel.
        RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), bean.getIeeeAddr());
        if (realDeviceBean == null) {
            return dataList;
        }
        List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), realDeviceBean.getIeeeAddr());
        for (DeviceBean db : deviceList) {
            if (DeviceUtils.isSanHengDev(db.getDevType())) {
                if (db.getGatewayDeviceInfo().getDevCh() != 1) {
                    dataList.add(new ValveBean(db.getZoneUid(), db.getDevName(), devNo, db.getGatewayDeviceInfo().getDevCh()));
                }
            }
        }
        return dataList;
    }


    public void ctrlPower(boolean isCheck) {
        // isOpen changes before the command is sent. On error only a message is shown, and isOpen
        // keeps the new value.
        isOpen.set(isCheck);
        IotHelper.getInstance().ctrlDev485(this, devNo, 1, "AirCondition", isCheck ? 1 : 0, new ICallback() {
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

    public void changeMode(int mode) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        // airMode is set before the command and is not reverted if the command fails.
        airMode.set(mode);
        IotHelper.getInstance().ctrlAirMode(this, devNo, 1, mode, new ICallback() {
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

    public void addTemp() {
        changeTemp(mTempValue + tempInterval);
    }

    public void reduceTemp() {
        changeTemp(mTempValue - tempInterval);
    }


    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_air_switch));
            return;
        }
        //范围区间
        int temperature = AirInfoHelper.to100TempValue(temp, tempInterval);
        // Clamps to [supportMinTemp, supportMaxTemp] after conversion. Example: if conversion
        // gives 10200 with the default range 0 to 10000, curTemp becomes 10000; a negative result
        // becomes 0.
        int curTemp = Math.max(Math.min(temperature, supportMaxTemp), supportMinTemp);
        mRealTemp.set(getRealTemp(curTemp));
        mTempValue = curTemp;
        IotHelper.getInstance().ctrlAirTemp(this, devNo, 1, curTemp, new ICallback() {
            @Override
            public void onSuccess(JSONObject ctrlInfo) {
                // The outcome goes to setCtrlResult rather than to a toast as in the other
                // controls.
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject dataInfo, String comment, int code) {
                setCtrlResult(false, code);
            }
        });
    }


    /**
     * 显示所有故障
     */
    public String showFault() {
        StringBuilder stringBuilder = new StringBuilder();

        // Only a positive code adds a block, so with both codes at zero the result is an empty
        // string. With both set, the errorCode1 block comes first.
        if (errorCode1.get() > 0) {
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_ERROR_CODE1, errorCode1.get()));
        }

        if (errorCode2.get() > 0) {
            stringBuilder.append(getFault(WuHengFaultParam.TYPE_FAULT.TYPE_ERROR_CODE2, errorCode2.get()));
        }
        return stringBuilder.toString();
    }


    /**
     * Builds one block: the type title, then the text of each set flag followed by ';', then a
     * closing newline.
     */
    private String getFault(WuHengFaultParam.TYPE_FAULT type, long code) {
        StringBuilder stringBuilder = new StringBuilder();
        //故障类型标题
        stringBuilder.append(type.getFaultType());

        // CommonUtils.getAlarmBool is asked for 16 flags from code, and index i is the key passed
        // to WuHengFaultParam.getFault. Flags whose index has no text are skipped. Example: with
        // flags 0 and 2 set and both known, the block is the title, text0;, text2; and a newline.
        boolean[] binaryArray = CommonUtils.getAlarmBool(16, code);
        for (int i = 0; i < binaryArray.length; i++) {
            if (binaryArray[i]) {
                String faultInfo = WuHengFaultParam.getFault(type, i);
                if (!TextUtils.isEmpty(faultInfo)) {
                    stringBuilder.append(faultInfo);
                    stringBuilder.append(";");
                }
            }
        }
        stringBuilder.append("\n");
        return stringBuilder.toString();
    }
}
