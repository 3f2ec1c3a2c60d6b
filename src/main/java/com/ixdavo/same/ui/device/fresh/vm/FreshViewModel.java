/*
 * Speed state for the fresh-air screen: which of the three speeds are offered and which speed is
 * current. loadBasicInfo extends the base load by computing the supported speeds from the bean's
 * reports profile JSON. devInfoDealer copies the speed from each device report into mSpeed.
 * changeSpeed sets mSpeed at once, marks a control in progress and sends the command to the group
 * or the single device, reporting the outcome through setCtrlResult.
 */
package com.ixdavo.same.ui.device.fresh.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportFreshInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

public class FreshViewModel extends DeviceViewModel {
    /**
     * The support flags start false and this class only ever sets them to true, never back to
     * false.
     */
    public ObservableBoolean supportSpeed1 = new ObservableBoolean();
    public ObservableBoolean supportSpeed2 = new ObservableBoolean();
    public ObservableBoolean supportSpeed3 = new ObservableBoolean();
    /**
     * Current speed, 0 until a report or changeSpeed sets it.
     */
    public ObservableInt mSpeed = new ObservableInt(0);

    public FreshViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Runs after the base load, so it reads whatever bean that load leaves.
        setDeviceSupport();
    }

    /**
     * All three speeds are enabled when there is no bean, no profile text, no parsed profile or no
     * windSpeed array. Otherwise only the listed values 1 to 3 are enabled. For example, [1,3]
     * enables speed 1 and speed 3 and leaves speed 2 off, an empty array enables none, and values
     * such as 0 or 4 are ignored.
     */
    public void setDeviceSupport() {
        if (null == bean) {
            supportSpeed1.set(true);
            supportSpeed2.set(true);
            supportSpeed3.set(true);
            return;
        }
        String profiles = bean.getReportsProfiles();
        if (TextUtils.isEmpty(profiles)) {
            supportSpeed1.set(true);
            supportSpeed2.set(true);
            supportSpeed3.set(true);
        } else {
            // Malformed JSON makes fastjson throw, and this method does not catch it.
            JoinInfo.ReportsProfileInfo airParameter = JSONObject.parseObject(profiles, JoinInfo.ReportsProfileInfo.class);
            if (airParameter != null) {
                int[] windSpeeds = airParameter.getWindSpeed();
                if (windSpeeds == null) {
                    supportSpeed1.set(true);
                    supportSpeed2.set(true);
                    supportSpeed3.set(true);
                } else {
                    for (int i : windSpeeds) {
                        if (i == 1) {
                            supportSpeed1.set(true);
                        } else if (i == 2) {
                            supportSpeed2.set(true);
                        } else if (i == 3) {
                            supportSpeed3.set(true);
                        }
                    }
                }
            } else {
                supportSpeed1.set(true);
                supportSpeed2.set(true);
                supportSpeed3.set(true);
            }
        }
    }

    @Override
    public void devInfoDealer(JSONObject info, boolean firstReport) {
        // The object is written back to a string and parsed again so that the TypeReference can
        // supply the generic DevReportInfo<ReportFreshInfo> type.
        DevReportInfo<ReportFreshInfo> devReportInfo = JSON.parseObject(info.toJSONString(), new TypeReference<DevReportInfo<ReportFreshInfo>>() {
        });
        if (null == devReportInfo) return;
        ReportFreshInfo freshInfo = devReportInfo.getReports();
        if (null == freshInfo) return;
        // Every report overwrites mSpeed, whether or not it is the first report.
        mSpeed.set(freshInfo.getWindSpeed());
    }

    public void changeSpeed(int speed) {
        // The new speed shows before the device answers, and onError does not restore the old
        // value; only a later report through devInfoDealer changes it again.
        mSpeed.set(speed);
        // Marks a control in progress; each callback below closes it with setCtrlResult.
        setCtrlState(true);
        if (isGroup.get()) {
            // Group control addresses groupNo with the "AirFresh" tag, while single control below
            // addresses devNo and devCh.
            IotHelper.getInstance().ctrlFreshGroup(this, groupNo, "AirFresh", speed, new ICallback() {
                @Override
                public void onSuccess(@NonNull JSONObject data) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(@NonNull JSONObject req, @Nullable String rsp, int code) {
                    setCtrlResult(false, code);
                }
            });
        } else {
            IotHelper.getInstance().ctrlFreshSpeed(this, devNo, devCh, speed, new ICallback() {
                @Override
                public void onSuccess(@NonNull JSONObject data) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(@NonNull JSONObject req, @Nullable String rsp, int code) {
                    setCtrlResult(false, code);
                }
            });
        }
    }
}
