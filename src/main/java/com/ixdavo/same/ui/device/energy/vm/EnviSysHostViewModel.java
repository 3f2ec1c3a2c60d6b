/*
 * Backs the screen of an environment host device. setDeviceSupport turns the device's report names
 * and JSON reports profile into support flags, visible-item counts and a PM2.5 range. When no
 * profile can be read, it falls back to a fixed mode and speed set. Reports pushed through
 * devInfoDealer or devListInfoDealer are parsed into observable fields and two live data events,
 * one for the error text and one for the environment readings list. The control methods check the
 * power flag, update the UI value at once, send the command through IotHelper and undo the change
 * when the reply code is 103.
 */
package com.ixdavo.same.ui.device.energy.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：环保机
 */
public class EnviSysHostViewModel extends DeviceViewModel {
    private static final String TAG = "EnvironmentSysViewModel";
    /**
     * Filled by setDeviceSupport: each scene adds 2, and each mode or speed adds 1. The fallback
     * sets all three to 4.
     */
    public int showSceneCount;
    public int showModeCount;
    public int showSpeedCount;

    /**
     * Default PM2.5 range is 0 to 999. setDeviceSupport replaces it only when the profile lists at
     * least two PM2.5 values.
     */
    public int pm25Min = 0;
    public int pm25Max = 999;
    public ObservableField<String> pm25Field = new ObservableField<>();
    public ObservableInt pm25Int = new ObservableInt();
    /**
     * Placeholder text for a missing reading. The four reading strings start with it, and
     * parseDeviceData restores it when a key is absent.
     */
    private final String nullStr = AirInfoHelper.getNullValue();
    public String mIndoorTemp = nullStr;
    public String mHumid = nullStr;
    public String mTVOC = nullStr;
    public String mCO2 = nullStr;
    /**
     * Stays 100 until setDeviceSupport asks AirInfoHelper. parseDeviceData passes 1 to the
     * temperature formatter when it is 50, and 0 otherwise.
     */
    public int tempInterval = 100;

    public ObservableBoolean supportOfflineMode = new ObservableBoolean();
    public ObservableBoolean offlineModeBool = new ObservableBoolean();

    public ObservableBoolean supportEcoMode = new ObservableBoolean();
    public ObservableBoolean ecoModeBool = new ObservableBoolean();

    public ObservableBoolean supportComfortMode = new ObservableBoolean();
    public ObservableBoolean comfortModeBool = new ObservableBoolean();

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

    public ObservableInt mModeInt = new ObservableInt();
    public ObservableInt mSpeed = new ObservableInt();
    /**
     * Last reported error code, 0 when the report carries none. errorInfo holds its text from
     * getErrorInfo.
     */
    public ObservableInt mErrorCode = new ObservableInt();
    public String errorInfo;

    /**
     * Posted with the temperature, humidity, TVOC and CO2 rows after each host report.
     * updateErrorLiveData fires on every parse.
     */
    public SingleLiveData<List<TypeValueBean>> updateEnvironmentLiveData = new SingleLiveData<>();
    public SingleLiveData<Void> updateErrorLiveData = new SingleLiveData<>();

    public EnviSysHostViewModel(Application application) {
        super(application);
    }

    /**
     * Counters restart at zero on each call. Apart from the two auto flags cleared in the
     * fallback, support flags are only switched on here.
     */
    public void setDeviceSupport() {
        showSceneCount = 0;
        showModeCount = 0;
        showSpeedCount = 0;
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            List<String> reportList = bean.getReports();
            if (reportList != null) {
                // Each declared scene adds 2 to showSceneCount, so a device reporting offlineMode
                // and ecoMode gets 4.
                if (reportList.contains("offlineMode")) {
                    showSceneCount += 2;
                    supportOfflineMode.set(true);
                }
                if (reportList.contains("comfortMode")) {
                    showSceneCount += 2;
                    supportComfortMode.set(true);
                }
                if (reportList.contains("ecoMode")) {
                    showSceneCount += 2;
                    supportEcoMode.set(true);
                }
            }

            tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);

            if (!TextUtils.isEmpty(reportsProfiles)) {
                // If the profile text parses to null, control falls through to the defaults below.
                JoinInfo.ReportsProfileInfo mReportsProfile = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (mReportsProfile != null) {
                    int[] airModes = mReportsProfile.getAirMode();
                    int[] windSpeeds = mReportsProfile.getWindSpeed();
                    int[] concnPM2Dot5Arr = mReportsProfile.getConcnPM2Dot5();

                    if (airModes != null) {
                        for (int airMode : airModes) {
                            // Auto mode (1) sets its flag but is not counted, so profile modes [1,
                            // 3, 4] give showModeCount 2.
                            if (airMode == 1) {
                                supportModeAuto.set(true);
                            } else if (airMode == 3) {
                                showModeCount += 1;
                                supportModeCold.set(true);
                            } else if (airMode == 4) {
                                showModeCount += 1;
                                supportModeHot.set(true);
                            } else if (airMode == 7) {
                                showModeCount += 1;
                                supportModeWin.set(true);
                            } else if (airMode == 8) {
                                showModeCount += 1;
                                supportModeWet.set(true);
                            } else if (airMode == 11) {
                                showModeCount += 1;
                                supportModeFullHeater.set(true);
                            } else if (airMode == 9) {
                                showModeCount += 1;
                                supportModeHeater.set(true);
                            }
                        }
                    }
                    if (windSpeeds != null) {

                        // Speeds 1, 2, 3 and 5 (auto) count once each; other values are ignored.
                        for (int windSpeed : windSpeeds) {
                            if (windSpeed == 1) {
                                showSpeedCount += 1;
                                supportSpeed1.set(true);
                            } else if (windSpeed == 2) {
                                showSpeedCount += 1;
                                supportSpeed2.set(true);
                            } else if (windSpeed == 3) {
                                showSpeedCount += 1;
                                supportSpeed3.set(true);
                            } else if (windSpeed == 5) {
                                showSpeedCount += 1;
                                supportSpeedAuto.set(true);
                            }
                        }
                    }

                    // Only the first and last entries are used, e.g. [0, 250, 500] gives 0 to 500.
                    // Arrays shorter than two keep the previous range.
                    if (concnPM2Dot5Arr != null && concnPM2Dot5Arr.length >= 2) {
                        pm25Min = concnPM2Dot5Arr[0];
                        pm25Max = concnPM2Dot5Arr[concnPM2Dot5Arr.length - 1];
                    }

                    // Returning here skips the defaults, so any readable profile, even one without
                    // modes or speeds, decides what is shown.
                    return;
                }

            }
        }
        // Reached when bean is null, the profile text is empty or it parses to null. Cold, Hot,
        // Win and Wet modes and speeds 1 to 3 are offered, the auto flags are off, and all three
        // counts become 4, overwriting the scene count from the report list.
        supportModeAuto.set(false);
        supportModeCold.set(true);
        supportModeHot.set(true);
        supportModeWin.set(true);
        supportModeWet.set(true);

        supportSpeed1.set(true);
        supportSpeed2.set(true);
        supportSpeed3.set(true);
        supportSpeedAuto.set(false);

        showSceneCount = 4;
        showModeCount = 4;
        showSpeedCount = 4;
    }

    /**
     * 获取房间联动的子设备列表
     *
     * @return 除主机通道外的设备，按设备号排序
     */
    public List<DeviceBean> getZoneDeviceBean() {
        List<DeviceBean> list = new ArrayList<>();

        // Devices of the current house sharing the host's IEEE address. The loop variable below
        // shadows the bean field.
        List<DeviceBean> beans = localModel.getDeviceListByIeee(pref.getHouseId(), bean.getIeeeAddr());
        if (beans != null) {
            for (DeviceBean bean : beans) {
                GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
                // Channel 1 is the host itself and is left out, as are entries without gateway
                // info.
                if (gatewayDeviceInfo == null || gatewayDeviceInfo.getDevCh() == 1) {
                    continue;
                }
                list.add(bean);
            }
        }
        // Sorted in place by device number. When the lookup gives null, an empty list is returned.
        DeviceUtils.sortDevByDevNo(list, true);
        return list;
    }

    /**
     * 解析信息
     *
     * @param reports 返回的消息
     */
    @Override
    public void devInfoDealer(JSONObject reports, boolean hasUpdate) {
        // The parent handles the report first, then the same report is read as host data.
        super.devInfoDealer(reports, hasUpdate);
        parseDeviceData(reports);
    }

    @Override
    public void devListInfoDealer(List<JSONObject> reportsList, boolean hasUpdate) {
        super.devListInfoDealer(reportsList, hasUpdate);
        ILogger.i(TAG, "devListInfoDealer: objects= " + reportsList);
        for (JSONObject item : reportsList) {
            // Entries without a reports object have nothing to parse and are skipped.
            if (!item.containsKey("reports")) {
                continue;
            }
            // fastjson's getIntValue gives 0 when devCh is missing, so such entries go to
            // parseRoomData.
            int devCh = item.getIntValue("devCh");

            JSONObject reports = item.getJSONObject("reports");
            // Channel 1 carries the host's own readings; every other channel is handled as room
            // data.
            if (devCh == 1) {
                parseDeviceData(reports);
            } else {
                parseRoomData(reports);
            }
        }
    }

    /**
     * 解析房间联动网关数据
     */
    private void parseRoomData(JSONObject reports) {

    }

    /**
     * 解析数据
     *
     * @param reports 返回的消息
     */
    private void parseDeviceData(JSONObject reports) {
        List<TypeValueBean> updateList = new ArrayList<>();

        // Power, online, scene, mode and speed fields change only when their key is present, so a
        // partial report keeps earlier values.
        if (reports.containsKey("powerOn")) {
            int openVal = reports.getIntValue("powerOn");
            isOpen.set(openVal == 1);
        }

        if (reports.containsKey("alive")) {
            // 是否在线
            int onLineVal = reports.getIntValue("alive");
            isOnLine.set(onLineVal == 1);
        }

        // Unlike the flags, readings reset to the placeholder when their key is missing, and PM2.5
        // also resets to 0.
        if (reports.containsKey("concnPM2Dot5")) {
            int intVal = reports.getIntValue("concnPM2Dot5");
            pm25Field.set(String.valueOf(intVal));
            pm25Int.set(intVal);
        } else {
            pm25Field.set(AirInfoHelper.getNullValue());
            pm25Int.set(0);
        }

        if (reports.containsKey("tempIndoor")) {
            int tempInt = reports.getIntValue("tempIndoor");
            // The third argument depends on tempInterval, so setDeviceSupport should have run
            // before the first report.
            mIndoorTemp = AirInfoHelper.formatTemperatureWithUnit(tempInt, bean, tempInterval == 50 ? 1 : 0);
        } else {
            mIndoorTemp = AirInfoHelper.getNullValue();
        }


        if (reports.containsKey("relativeHumid")) {

            int value = reports.getIntValue("relativeHumid");
            mHumid = AirInfoHelper.formatHumidityWithUnit(value, bean, 1);
        } else {
            mHumid = AirInfoHelper.getNullValue();

        }

        // levelTVOC wins over concnTVOC when both are present, and each goes through its own
        // formatter.
        if (reports.containsKey("levelTVOC")) {
            int NH_AirQualityLevle = reports.getIntValue("levelTVOC");
            mTVOC = AirInfoHelper.formatTVOCLevel(NH_AirQualityLevle);
        } else if (reports.containsKey("concnTVOC")) {
            int tvoc = reports.getIntValue("concnTVOC");
            mTVOC = AirInfoHelper.formatTVOCGrade(tvoc);
        } else {
            mTVOC = AirInfoHelper.getNullValue();
        }


        if (reports.containsKey("concnCO2")) {
            int mCo2 = reports.getIntValue("concnCO2");
            mCO2 = AirInfoHelper.formatCO2WithUnit(mCo2);
        } else {
            mCO2 = AirInfoHelper.getNullValue();
        }

        if (reports.containsKey("offlineMode")) {
            int scene = reports.getIntValue("offlineMode");
            offlineModeBool.set(scene == 1);
        }


        if (reports.containsKey("comfortMode")) {
            int scene = reports.getIntValue("comfortMode");
            comfortModeBool.set(scene == 1);
        }

        if (reports.containsKey("ecoMode")) {
            int scene = reports.getIntValue("ecoMode");
            ecoModeBool.set(scene == 1);
        }

        if (reports.containsKey("airMode")) {
            int mode = reports.getIntValue("airMode");
            mModeInt.set(mode);
        }

        if (reports.containsKey("windSpeed")) {
            int mode = reports.getIntValue("windSpeed");
            mSpeed.set(mode);
        }

        // An absent errorCode is handled as 0, whose text is empty, so the shown error clears.
        if (reports.containsKey("errorCode")) {
            int errorCodeInt = reports.getIntValue("errorCode");
            mErrorCode.set(errorCodeInt);
            errorInfo = getErrorInfo(errorCodeInt);
        } else {
            mErrorCode.set(0);
            errorInfo = getErrorInfo(0);
        }
        // Fired on every report, even when the code is unchanged.
        updateErrorLiveData.call();

        // Rows follow the report names the device declares, not the keys in this message, so a
        // declared but absent reading shows the placeholder. Row order is temperature, humidity,
        // TVOC, then CO2.
        List<String> reportList = bean.getReports();
        if (reportList != null) {
            if (reportList.contains("tempIndoor")) {
                updateList.add(new TypeValueBean(getString(R.string.temperature), mIndoorTemp));
            }
            if (reportList.contains("relativeHumid")) {
                updateList.add(new TypeValueBean(getString(R.string.humidity), mHumid));
            }
            if (reportList.contains("concnTVOC") || reportList.contains("levelTVOC")) {
                updateList.add(new TypeValueBean(getString(R.string.tvoc), mTVOC));
            }
            if (reportList.contains("concnCO2")) {
                updateList.add(new TypeValueBean(getString(R.string.co2), mCO2));
            }
            // Nothing is posted when the device declares no report names.
            updateEnvironmentLiveData.postValue(updateList);
        }
    }

    /**
     * 离家模式
     */
    public void setOfflineModeScene(int status) {
        // The command is refused while the device is off, and the flag is left untouched.
        boolean openBoo = isOpen.get();
        if (!openBoo) {
            showToast(getString(R.string.please_open_device_switch));
            return;
        }
        // The switch is set before the reply so the UI responds at once.
        offlineModeBool.set(status == 1);

        setCtrlState(true);
        // The status goes in the first scene slot, with -1 in the other two; eco uses the second
        // slot and comfort the third.
        IotHelper.getInstance().ctrlAirScene(this, devNo, devCh, status, -1, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject data, String msg, int code) {
                setCtrlResult(false);
                // Code 103 shows a not-supported toast and flips the flag back, undoing the early
                // change. Other errors only show a toast and leave the switch as set.
                if (code == 103) {
                    showToast(getString(R.string.not_support_the_function));
                    offlineModeBool.set(!offlineModeBool.get());
                } else {
                    showCtrlResultToast(code);
                }
            }
        });
    }

    /**
     * 经济模式
     */
    public void setEcoModeScene(int status) {
        boolean openBoo = isOpen.get();
        if (!openBoo) {
            showToast(getString(R.string.please_open_device_switch));
            return;
        }
        ecoModeBool.set(status == 1);

        setCtrlState(true);
        // Same flow as setOfflineModeScene, with the status in the second slot.
        IotHelper.getInstance().ctrlAirScene(this, devNo, devCh, -1, status, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject data, String msg, int code) {
                setCtrlResult(false);
                if (code == 103) {
                    showToast(getString(R.string.not_support_the_function));
                    ecoModeBool.set(!ecoModeBool.get());
                } else {
                    showCtrlResultToast(code);
                }
            }
        });
    }

    /**
     * 舒适模式
     */
    public void setComfortModeScene(int status) {
        boolean openBoo = isOpen.get();
        if (!openBoo) {
            showToast(getString(R.string.please_open_device_switch));
            return;
        }
        comfortModeBool.set(status == 1);

        setCtrlState(true);
        // Same flow again, with the status in the third slot.
        IotHelper.getInstance().ctrlAirScene(this, devNo, devCh, -1, -1, status, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject data, String msg, int code) {
                setCtrlResult(false);
                if (code == 103) {
                    showToast(getString(R.string.not_support_the_function));
                    comfortModeBool.set(!comfortModeBool.get());
                } else {
                    showCtrlResultToast(code);
                }
            }
        });
    }

    /**
     * 设置模式
     *
     * @param mode 模式
     */
    public void changeMode(int mode) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_device_switch));
            return;
        }
        // Set before the reply. On code 103 it becomes -1, so no mode appears selected; other
        // errors keep the new mode.
        mModeInt.set(mode);

        setCtrlState(true);
        IotHelper.getInstance().ctrlAirMode(this, devNo, devCh, mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject data, String msg, int code) {
                setCtrlResult(false);
                if (code == 103) {
                    showToast(getString(R.string.not_support_the_function));
                    mModeInt.set(-1);
                } else {
                    showCtrlResultToast(code);
                }
            }
        });
    }

    /**
     * 修改风速
     *
     * @param speed 风速
     */
    public void changeSpeed(int speed) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_device_switch));
            return;
        }
        // In mode 8, the one behind supportModeWet, speed changes are refused with a toast before
        // anything is sent.
        if (mModeInt.get() == 8) {
            showToast(getString(R.string.wed_mode_not_adjust_wind_speed));
            return;
        }
        mSpeed.set(speed);

        setCtrlState(true);
        IotHelper.getInstance().ctrlAirWindSpeed(this, devNo, devCh, speed, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject data, String msg, int code) {
                setCtrlResult(false);
                if (code == 103) {
                    showToast(getString(R.string.not_support_the_function));
                    // -1 clears the selected speed after a not-supported reply.
                    mSpeed.set(-1);
                } else {
                    showCtrlResultToast(code);
                }
            }
        });
    }

    private String getErrorInfo(int errorCode) {
        String errorStr;
        // Codes 1 to 4 map to fault texts; 0 and any other code give an empty string.
        switch (errorCode) {
            case 1:
                errorStr = getString(R.string.device_envi_sys_fault_1);
                break;
            case 2:
                errorStr = getString(R.string.device_envi_sys_fault_2);
                break;
            case 3:
                errorStr = getString(R.string.device_envi_sys_fault_3);
                break;
            case 4:
                errorStr = getString(R.string.device_envi_sys_fault_4);
                break;
            case 0:
            default:
                errorStr = "";
                break;
        }
        return errorStr;
    }
}
