/*
 * Holds the observable state of a curtain page for a single device or a group, and turns user
 * actions into commands. loadBasicInfo first reads the bean to decide which features apply: lift
 * percentage, measurement, and tilt with its angle range. devInfoDealer then refreshes level, tilt
 * and open state from device reports. ctrl, changeLevel and changeTilt send commands and call
 * group-level helpers when isGroup is set. changeLevel and changeTilt update the bound values at
 * once and restore the previous value if the command fails, while ctrl changes state only after
 * success.
 */
package com.ixdavo.same.ui.device.curtain.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportCurtainInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

public class CurtainViewModel extends DeviceViewModel {

    private static final String TAG = "CurtainViewModel";

    public ObservableBoolean hasLiftPercent = new ObservableBoolean(false);
    public ObservableBoolean hasMeasure = new ObservableBoolean(false);

    public ObservableBoolean isDreamCurtain = new ObservableBoolean(false);

    public ObservableBoolean openState = new ObservableBoolean(false);

    /**
     * -1 means no report has supplied a value yet.
     */
    public ObservableInt mLevel = new ObservableInt(-1);
    public ObservableInt mTilt = new ObservableInt(-1);
    public ObservableInt mTiltPercent = new ObservableInt(-1);
    /**
     * The default angle range is 0 to 135. loadBasicInfo replaces it when the reports profile
     * supplies a tiltAngle pair.
     */
    public ObservableInt mTiltMax = new ObservableInt(135);
    public ObservableInt mTiltMin = new ObservableInt(0);

    /**
     * Starts true and is cleared after the first report for a tilt-capable curtain has been
     * handled.
     */
    private ObservableBoolean isFirstLoad = new ObservableBoolean(true);


    public CurtainViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();

        hasLiftPercent.set(DeviceUtils.isSupportCurtainMotor(bean));
        // A curtain without a lift percentage has no level to show, so it starts as open. After
        // that, devInfoDealer sets the open state from devState.
        if (!hasLiftPercent.get()) {
            openState.set(true);
        }

        // This is a substring check on the configs string: measurement is offered only when it
        // mentions windowMode.
        if (null != bean.getConfigs() && bean.getConfigs().contains("windowMode")) {
            hasMeasure.set(true);
        }

        // When the reports mention tilt, the JSON reports profile is parsed to read the device's
        // own angle bounds.
        if (null !=  bean.getReports() && bean.getReports().contains("tiltPercent") | bean.getReports().contains("tiltAngle")) {
            isDreamCurtain.set(true);

            JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(bean.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
            if (null != reportsProfileInfo) {
                int[] tilt = reportsProfileInfo.getTiltAngle();
                // At least two entries are needed: index 0 becomes the minimum and index 1 the
                // maximum. Otherwise the 0 to 135 defaults stay.
                if (null != tilt && tilt.length > 1) {
                    mTiltMin.set(tilt[0]);
                    mTiltMax.set(tilt[1]);
                }
            }
        }
    }

    @Override //设备返回的状态信息
    public void devInfoDealer(JSONObject info, boolean isReport) {
        // Reports are parsed into a typed ReportCurtainInfo. This branch returns early, so
        // devState is never used for curtains that have a lift percentage.
        if (hasLiftPercent.get()) {//若支持升降百分比
            DevReportInfo<ReportCurtainInfo> dev;
            dev = JSON.parseObject(info.toJSONString(), new TypeReference<DevReportInfo<ReportCurtainInfo>>() {});

            if (isDreamCurtain.get() && isFirstLoad.get()) {
                //有倾斜情况
                int level = Math.max(Math.min(dev.getReports().getLiftPercent(), 100), 0);//百分比
                mLevel.set(level);
                // A tilt angle of -1 means the angle was not reported. The angle is then derived
                // from the percent, clamped to 0 to 75: 50 gives 180*50/100 = 90, and 75 gives
                // 135.
                if (dev.getReports().getTiltAngle() != -1) {
                    int tilt = dev.getReports().getTiltAngle();
                    mTilt.set(tilt);
                } else {
                    int tiltPercent = Math.max(Math.min(dev.getReports().getTiltPercent(), 75), 0);
                    mTiltPercent.set(tiltPercent);
                    mTilt.set(180 * tiltPercent / 100);
                }
                isFirstLoad.set(false);
            } else {
                int level = Math.max(Math.min(dev.getReports().getLiftPercent(), 100), 0);//百分比
                mLevel.set(level);

                if (isDreamCurtain.get()) {
                    //有倾斜情况
                    if (dev.getReports().getTiltAngle() != -1) {
                        int tilt = dev.getReports().getTiltAngle();
                        mTilt.set(tilt);
                    } else {
                        int tiltPercent = Math.max(Math.min(dev.getReports().getTiltPercent(), 75), 0);
                        mTiltPercent.set(tiltPercent);
                        mTilt.set(180*tiltPercent/100);
                    }
                }
            }
            return;
        }

        // Any devState other than 0 or 1 leaves openState as it was.
        if (devState == 1) {
            openState.set(true);
        } else if (devState == 0) {
            openState.set(false);
        }
    }

    public void ctrl(final String cmd) {
        // A successful Stop changes no bound state, because the curtain's final position is
        // unknown until the next report.
        final boolean isStop = "Stop".equals(cmd);

        if(isGroup.get()) {
            controlGroup(cmd, new ICallback() {
                @Override
                public void onSuccess(JSONObject rs) {
                    setCtrlResult(true);
                    if (!isStop) {
                        // On success, "On" sets the fully open values (level 100, tilt percent 75,
                        // angle 135). Any other non-Stop command sets all three to 0.
                        openState.set("On".equals(cmd));
                        mLevel.set(openState.get() ? 100 : 0);
                        mTiltPercent.set(openState.get() ? 75 : 0);
                        mTilt.set(openState.get() ? 135 : 0);
                    }
                }

                @Override
                public void onError(JSONObject errorInfo, String msg, int code) {
                    setCtrlResult(false, code);
                }
            });
            return;
        }

        control(cmd, new ICallback() {
            @Override
            public void onSuccess(JSONObject rs) {
                setCtrlResult(true);
                if (!isStop) {
                    openState.set("On".equals(cmd));
                    mLevel.set(openState.get() ? 100 : 0);
                    mTiltPercent.set(openState.get() ? 75 : 0);
                    mTilt.set(openState.get() ? 135 : 0);
                }
            }

            @Override
            public void onError(JSONObject errorInfo, String msg, int code) {
                setCtrlResult(false, code);
            }
        });
    }

    public void changeLevel(int level) {
        // The previous level is kept so the error callback can restore it if the command fails.
        int tempLevel = mLevel.get();
        mLevel.set(level);

        // Marks a command as in flight. setCtrlResult in either callback ends that state.
        setCtrlState(true);

        if (isGroup.get()) {
            IotHelper.getInstance().ctrlCurtainGroupLevel(this, groupNo, level, new ICallback() {
                @Override
                public void onSuccess(JSONObject rs) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(JSONObject errorInfo, String msg, int code) {
                    setCtrlResult(false, code);
                    mLevel.set(tempLevel);
                }
            });
            return;
        }

        IotHelper.getInstance().ctrlCurtainLevel(this, devNo, devCh, level, new ICallback() {
            @Override
            public void onSuccess(JSONObject rs) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject errorInfo, String msg, int code) {
                setCtrlResult(false, code);
                mLevel.set(tempLevel);
            }
        });

    }

    public void changeTilt(int tilt) {
        int tempLevel = mTilt.get();
        mTilt.set(tilt);
        // Integer division truncates: an angle of 90 gives 50, 135 gives 75, and 100 gives 55.
        mTiltPercent.set(100*tilt/180);//窗帘角度范围为0 ~ 180，但百分比范围为0 ~ 100，所以值对180取百分比

        setCtrlState(true);

        if (isGroup.get()) {
            // The command carries both the derived percent and the raw angle.
            IotHelper.getInstance().ctrlCurtainGroupTilt(this, groupNo, mTiltPercent.get(), tilt, new ICallback() {
                @Override
                public void onSuccess(JSONObject rs) {
                    setCtrlResult(true);
                }

                @Override
                public void onError(JSONObject errorInfo, String msg, int code) {
                    // On failure, the old angle is restored and its percent is recomputed with the
                    // same formula, keeping the two fields consistent.
                    setCtrlResult(false, code);
                    mTilt.set(tempLevel);
                    mTiltPercent.set(100*tempLevel/180);
                }
            });
            return;
        }

        // The single-device path addresses the curtain by devNo and devCh, where the group path
        // used groupNo.
        IotHelper.getInstance().ctrlCurtainTilt(this, devNo, devCh, mTiltPercent.get(), tilt, new ICallback() {
            @Override
            public void onSuccess(JSONObject rs) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject errorInfo, String msg, int code) {
                setCtrlResult(false, code);
                mTilt.set(tempLevel);
                mTiltPercent.set(100* tempLevel/180);
            }
        });

    }
}
