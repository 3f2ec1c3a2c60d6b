/*
 * Backs temperature control for one device or a group. setDeviceSupport reads the allowed range
 * and step from the device's report profile, and devInfoDealer copies reported values into the
 * observable fields. addTemp, reduceTemp and changeTemp clamp a new target into that range and
 * send it. checkDevLinkage separately sets hasBindOneKeySwitch from the device's inner linkages.
 */
package com.ixdavo.same.ui.device.heat.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportHeatInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class HeatViewModel extends DeviceViewModel {
    public ObservableBoolean supportValueLinkage = new ObservableBoolean();

    /**
     * Allowed target range on the scale produced by to100TempValue. 500 to 3500 is the fallback
     * when the profile gives no usable range.
     */
    public int supportMinTemp = 500;
    public int supportMaxTemp = 3500;

    /**
     * Current target on the same scale, starting at 2600 until a report arrives.
     */
    public ObservableInt mTempProgress = new ObservableInt(2600);
    public ObservableField<String> mRealTemp = new ObservableField<>("--");
    public ObservableField<String> mTempIndoor = new ObservableField<>("--");
    public ObservableBoolean hasBindOneKeySwitch = new ObservableBoolean();
    /**
     * Step used by addTemp, reduceTemp, rounding and display text. It stays 100 unless a parsed
     * profile replaces it.
     */
    public int tempInterval = 100;

    public HeatViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        setDeviceSupport();
    }

    /**
     * The range is read only from a two-element temp array, and if both ends convert to 0 the
     * defaults come back. supportValueLinkage is set even when bean or its profile is missing.
     */
    public void setDeviceSupport() {
        if (bean != null) {
            String reportsProfiles = bean.getReportsProfiles();
            if (!TextUtils.isEmpty(reportsProfiles)) {
                JoinInfo.ReportsProfileInfo info = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                if (info != null) {
                    int[] temp = info.getTemp();
                    if (temp != null && temp.length == 2) {
                        supportMinTemp = AirInfoHelper.to100TempValue(temp[0]);
                        supportMaxTemp = AirInfoHelper.to100TempValue(temp[1]);
                        if (supportMaxTemp == 0 && supportMinTemp == 0) {
                            supportMinTemp = 500;
                            supportMaxTemp = 3500;
                        }
                    }
                    tempInterval = AirInfoHelper.getAirTemperatureInterval(bean);
                }
            }
        }
        supportValueLinkage.set(ConfigManager.isHasEngineer());
    }

    @Override
    public void devInfoDealer(JSONObject response, boolean isReport) {
        // The raw response is reparsed into a typed report. The target uses the converted value,
        // while both text fields pass the raw reported values to getRealTemp.
        DevReportInfo<ReportHeatInfo> heatInfo = JSONObject.parseObject(response.toJSONString(),
                new TypeReference<DevReportInfo<ReportHeatInfo>>() {
                });
        if (heatInfo != null) {
            ReportHeatInfo reports = heatInfo.getReports();
            if (reports != null) {
                mTempProgress.set(AirInfoHelper.to100TempValue(reports.getTemp()));
                mTempIndoor.set(getRealTemp(reports.getTempIndoor()));
                mRealTemp.set(getRealTemp(reports.getTemp()));
            }
        }
    }

    public void addTemp() {
        changeTemp(mTempProgress.get() + tempInterval);
    }

    public void reduceTemp() {
        changeTemp(mTempProgress.get() - tempInterval);
    }

    public String getRealTemp(int temp) {
        return AirInfoHelper.getRealTemperature(temp, tempInterval);
    }

    /**
     * Refused while the device is off. The value is rounded to the step and clamped, so with the
     * defaults a rounded 3600 becomes 3500 and a rounded 400 becomes 500. The fields update before
     * the command is sent, and setCtrlResult reports the outcome.
     */
    public void changeTemp(int temp) {
        if (!isOpen.get()) {
            showToast(getString(R.string.please_open_floor_heat));
            return;
        }
        temp = Math.min(AirInfoHelper.to100TempValue(temp, tempInterval), supportMaxTemp);
        temp = Math.max(temp, supportMinTemp);
        mRealTemp.set(getRealTemp(temp));
        mTempProgress.set(temp);
        setCtrlState(true);
        // A group is addressed by groupNo, and a single device by devNo and devCh.
        if (isGroup.get()) {
            IotHelper.getInstance().ctrlHeatGroup(this, groupNo, "AirHeater", temp, new ICallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(JSONObject response, String message, int code) {
                    setCtrlResult(false, code);
                }
            });
        } else {
            IotHelper.getInstance().ctrlHeatTemp(this, devNo, devCh, temp, new ICallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(JSONObject response, String message, int code) {
                    setCtrlResult(false, code);
                }
            });
        }
    }

    /**
     * Unlike getBindDeviceList, a linkage with several tasks counts here. The first task of type 0
     * aimed at a one-key switch sets the flag true; otherwise it ends false. bean must be set
     * before calling.
     */
    public void checkDevLinkage() {
        long houseId = pref.getHouseId();
        List<LinkageBean> beans = localModel.getDevInnerLinkageList(houseId, bean.getDevUid());
        if (beans != null && beans.size() > 0) {
            for (LinkageBean linkageBean : beans) {
                List<LinkageTaskBean> tasks = localModel.getLinkageTaskList(houseId, linkageBean.getLinkageUid());
                if (tasks == null || tasks.size() == 0) continue;
                for (LinkageTaskBean task : tasks) {
                    if (task.getTaskType() != 0) continue;
                    String devUid = task.getDevUid();
                    DeviceBean device = localModel.getDevice(houseId, devUid);
                    if (device == null || !DeviceUtils.isOneKeySwitch(device.getDevType())) continue;
                    hasBindOneKeySwitch.set(true);
                    return;
                }
            }
        }
        hasBindOneKeySwitch.set(false);
    }
}
