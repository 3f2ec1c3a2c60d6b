/*
 * Keeps a clothes-rack device's state in observable fields for data binding and sends control
 * commands through IotHelper. loadBasicInfo must run first, since it reads the device bean's
 * report list to set the has* capability flags. devInfoDealer then copies dryer, air-dryer and
 * disinfect values from each parsed report only when the matching flag is set. The ctrl* methods
 * read the current observable value and send the toggled or requested state. They change the local
 * field only in onSuccess, so a failed command leaves the UI as it was and shows the mapped error
 * text.
 */
package com.ixdavo.same.ui.device.clotheshorse.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportClotheshorseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

import java.util.List;

public class ClotheshorseViewModel extends DeviceViewModel {

    /**
     * Capability flags, filled by loadBasicInfo from the report names the device lists; they
     * decide which report fields devInfoDealer copies.
     */
    public ObservableBoolean hasDryer = new ObservableBoolean();
    public ObservableBoolean hasAirDryer = new ObservableBoolean();
    public ObservableBoolean hasDisinfect = new ObservableBoolean();

    public ObservableBoolean mDryerBool = new ObservableBoolean();
    public ObservableInt mDryerTime = new ObservableInt();

    public ObservableBoolean mAirDryerBool = new ObservableBoolean();
    public ObservableInt mAirDryerTime = new ObservableInt();

    public ObservableBoolean mIlluminationBool = new ObservableBoolean();

    public ObservableBoolean mDisinfectBool = new ObservableBoolean();
    public ObservableInt mDisinfectTime = new ObservableInt();

    /**
     * Rack position from the latest report; it starts at -1 so neither end-stop check in
     * ctrlMoveState matches before a report arrives.
     */
    public ObservableInt mPos = new ObservableInt(-1);

    /**
     * Carries the device argument of each devInfoDealer call, posted whether or not the report
     * parsed.
     */
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();

    public ClotheshorseViewModel(Application application) {
        super(application);
    }

    @Override
    public void devInfoDealer(JSONObject data, boolean device) {
        // Round-trips the JSONObject through a string so fastjson can bind the generic
        // DevReportInfo<ReportClotheshorseInfo> type kept by the anonymous TypeReference.
        DevReportInfo<ReportClotheshorseInfo> devReportInfo =
                JSON.parseObject(data.toJSONString(), new TypeReference<DevReportInfo<ReportClotheshorseInfo>>() {});
        if (devReportInfo != null) {
            ReportClotheshorseInfo info = devReportInfo.getReports();
            if (info != null) {
                if (hasDryer.get()) {
                    mDryerBool.set(info.getDryer() == 1);
                    mDryerTime.set(info.getDryTime());
                }

                if (hasAirDryer.get()) {
                    mAirDryerBool.set(info.getAirDryer() == 1);
                    mAirDryerTime.set(info.getAirDryTime());
                }

                if (hasDisinfect.get()) {
                    mDisinfectBool.set(info.getDisinfect() == 1);
                    mDisinfectTime.set(info.getDisinfectTime());
                }

                // Illumination and position are copied from every non-null report, with no
                // capability check.
                mIlluminationBool.set(info.getIllumination() == 1);

                mPos.set(info.getPos());
            }
        }

        if (device) {
            updateLiveData.postValue(true);
        } else {
            updateLiveData.postValue(false);
        }
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // With a null report list the three flags keep their previous values, which are false on a
        // fresh instance.
        List<String> temps = bean.getReports();
        if (temps != null) {
            hasDryer.set(temps.contains("dryer"));
            hasAirDryer.set(temps.contains("airDryer"));
            hasDisinfect.set(temps.contains("disinfect"));
        }
    }

    /**
     * moveState 1 is refused with a toast saying the rack is at the top when mPos is 1, and
     * moveState 2 is refused with a bottom toast when mPos is 2; for example mPos 2 with moveState
     * 1 passes and sends the move.
     */
    public void ctrlMoveState(int moveState) {
        if (moveState == 1 && mPos.get() == 1) {
            showToast("晾衣架已到顶");
            return;
        }

        if (moveState == 2 && mPos.get() == 2) {
            showToast("晾衣架已到底");
            return;
        }

        // setCtrlState(true) marks a command in flight before the request, and each callback
        // reports the outcome through setCtrlResult.
        showLoading();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMove(this, devNo, devCh, moveState, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                setCtrlResult(true);

                // A successful downward move clears the local disinfect flag without waiting for
                // the next report.
                if (moveState == 2) {
                    mDisinfectBool.set(false);
                }
            }

            @Override
            public void onError(JSONObject data, String errorMessage, int errorCode) {
                setCtrlResult(false, errorCode);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void ctrlAirDrySet() {
        showLoading();
        // Traced: dryer off and air dryer on gives 0 in the first mode slot and -1 in the third;
        // dryer on gives 1 and 0 whatever the air-dryer state. The remaining slots are fixed at
        // 30, 30, -1, -1 and 0.
        final boolean temp = mAirDryerBool.get();
        final boolean air = !temp;
        final boolean dry = mDryerBool.get();
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh, !dry && temp ? 0 : 1, 30, !dry ? -1 : 0, 30, -1, -1, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
                hideLoading();
                // Only the air-dryer flag flips locally; the dryer flag is left for the next
                // report.
                mAirDryerBool.set(air);
            }

            @Override
            public void onError(JSONObject data, String errorMessage, int errorCode) {
                setCtrlResult(false, errorCode);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void ctrlDrySet() {
        showLoading();
        final boolean temp = mDryerBool.get();
        // Toggle target as an int, 1 when the dryer is off now; the first slot then gets 1 when
        // switching on and -1 when switching off, and the third slot gets this value.
        final int dry = temp ? 0 : 1;
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh, !temp ? 1 : -1, 30, dry, 30, -1, -1, 30, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
                hideLoading();
                mDryerBool.set(dry == 1);
                // Switching the dryer on also sets the air-dryer flag, while switching off leaves
                // that flag unchanged.
                if (dry == 1) {
                    mAirDryerBool.set(dry == 1);
                }
            }

            @Override
            public void onError(JSONObject data, String errorMessage, int errorCode) {
                setCtrlResult(false, errorCode);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void ctrlIlluminationSet() {
        showLoading();
        final boolean temp = mIlluminationBool.get();
        // The toggled light value goes in the fifth slot; every other slot gets -1 or 0.
        final int light = temp ? 0 : 1;
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh, -1, 0, -1, 0, light, -1, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
                hideLoading();
                mIlluminationBool.set(light == 1);
            }

            @Override
            public void onError(JSONObject data, String errorMessage, int errorCode) {
                setCtrlResult(false, errorCode);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    public void ctrlDisinfectSet() {
        showLoading();
        final boolean temp = mDisinfectBool.get();
        // Toggle target, 1 when disinfect is off now; it goes in the sixth slot with 30 in the
        // last.
        final int disinfect = temp ? 0 : 1;
        setCtrlState(true);
        IotHelper.getInstance().ctrlClotheshorseMode(this, devNo, devCh, -1, 0, -1, 0, -1, disinfect, 30, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                setCtrlResult(true);
                hideLoading();
                mDisinfectBool.set(disinfect == 1);
            }

            @Override
            public void onError(JSONObject data, String errorMessage, int errorCode) {
                setCtrlResult(false, errorCode);
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }
}
