/*
 * View model for a sound-and-light siren. It reads the siren settings from device-info reports,
 * shows which controls the report supports, and sends changed settings back to the gateway. Each
 * settings setter changes one field and resends the full set through ctrlDevSirenSet, so the other
 * fields must hold their last known values. ctrlWarning starts or stops an alarm separately. A
 * successful settings write is signalled through ctrlLiveData.
 */
package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportSoundLightInfo;
import com.ixdavo.iot.impl.ICallback;

public class SoundLightViewModel extends BaseSecurityViewModel {
    public ObservableBoolean hasAlarmBool = new ObservableBoolean(false);
    public ObservableBoolean hasLightBool = new ObservableBoolean(true);
    public ObservableBoolean hasAlarmDurationBool = new ObservableBoolean(true);
    public ObservableBoolean hasWarningModeBool = new ObservableBoolean(true);
    public ObservableBoolean hasVolumeBool = new ObservableBoolean(true);

    /**
     * Last known siren settings. They start at these defaults, are overwritten by parserDevInfo,
     * and are read by every settings write.
     */
    public int state = 0;
    public int warningMode = 0;
    public int sirenLevel = 1;
    public int warningDuration = 0;
    public int strobe = 0;
    public int strobeLevel = 1;
    public int strobeDutyCycle = 50;

    public SingleLiveData<Boolean> ctrlLiveData = new SingleLiveData<>();
    public ObservableBoolean isStopWarning = new ObservableBoolean(false);

    public SoundLightViewModel(Application application) {
        super(application);
    }

    @Override
    protected void parserDevInfo(JSONObject object) {
        // The payload should carry a "reports" object. Without it nothing is updated.
        JSONObject report = object.getJSONObject("reports");
        if (report == null) {
            return;
        }
        ReportSoundLightInfo info = JSON.parseObject(report.toJSONString(), ReportSoundLightInfo.class);
        if (info != null) {
            // A parsed report marks the device as open before its fields are copied.
            isOpen.set(true);
            state = info.getState();
            warningMode = info.getWarningMode();
            sirenLevel = info.getSirenLevel();
            warningDuration = info.getWarningDuration();
            strobe = info.getStrobe();
            strobeLevel = info.getStrobeLevel();
            strobeDutyCycle = info.getStrobeDutyCycle();

            // Strobe level and duty cycle are fixed at 1 and 50 whatever the report says, so every
            // write sends these two values.
            strobeLevel = 1;
            strobeDutyCycle = 50;

            // Control visibility follows which keys the report contains, not their values. For
            // example, a report with strobeLevel but no strobe still shows the light control. The
            // alarm control is always hidden after a parse.
            hasAlarmBool.set(false);
            hasLightBool.set(report.containsKey("strobe") || report.containsKey("strobeLevel"));
            hasAlarmDurationBool.set(report.containsKey("warningDuration"));
            hasWarningModeBool.set(report.containsKey("warningMode"));
            hasVolumeBool.set(report.containsKey("sirenLevel"));
        }

    }

    private void ctrlDevSirenSet(int warningMode, int sirenLevel, int warningDuration, int strobe) {
        // Without a bean or its gateway info, nothing is sent and no loading indicator shows. The
        // gateway address comes from GatewayDeviceInfo, not from the base devNo and devCh.
        if (bean != null && bean.getGatewayDeviceInfo() != null) {
            showLoading();
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
            IotHelper.getInstance().ctrlDevSirenSet(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), warningMode, sirenLevel,
                    warningDuration, strobe, strobeLevel, strobeDutyCycle, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            hideLoading();
                            // Observers of ctrlLiveData get true only after the gateway accepts
                            // the write. An error only shows a toast with the error code.
                            ctrlLiveData.postValue(true);
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String s, int errorCode) {
                            hideLoading();
                            showToast("errorCode = " + errorCode);
                        }
                    });
        }
    }

    public void ctrlState(boolean isOpen) {
        // Only the field is updated. No gateway call is made, and state is not among the values
        // ctrlDevSirenSet sends.
        state = isOpen ? 1 : 0;
    }

    public void ctrlVoice(boolean isOpen) {
        // Example: ctrlVoice(true) sets warningMode to 1 and resends it with the current
        // sirenLevel, warningDuration and strobe.
        warningMode = isOpen ? 1 : 0;
        ctrlDevSirenSet(warningMode, sirenLevel, warningDuration, strobe);
    }

    public void ctrlAlarmLamp(boolean isOpen) {
        strobe = isOpen ? 1 : 0;
        ctrlDevSirenSet(warningMode, sirenLevel, warningDuration, strobe);
    }

    public void ctrlAlarmDuration(int duration) {
        warningDuration = duration;
        ctrlDevSirenSet(warningMode, sirenLevel, warningDuration, strobe);
    }

    public void ctrlAlarmVolume(int volume) {
        sirenLevel = volume;
        ctrlDevSirenSet(warningMode, sirenLevel, warningDuration, strobe);
    }

    public void ctrlWarning(boolean start) {
        if (bean != null && bean.getGatewayDeviceInfo() != null) {
            showLoading();
            GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();

            // Both outcomes only hide the loading indicator; no state or result is recorded.
            IotHelper.getInstance().ctrlDevWarning(this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), start, new ICallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    hideLoading();
                }

                @Override
                public void onError(JSONObject jsonObject, String s, int errorCode) {
                    hideLoading();
                }
            });
        }
    }

}
