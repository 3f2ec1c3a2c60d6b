/*
 * Handles an infrared air conditioner. Incoming device reports are parsed into air-state objects
 * and pushed to observers through refreshLiveData. Commands go out on one of two paths: as IR
 * settings, or as 485 air-conditioner parameters. The 485 path tracks pending and final control
 * state through the inherited setCtrlState and setCtrlResult, while the IR path only updates
 * isOpen.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.constant.AppConstant;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.utils.LinkageBuilder;

public class IrAirViewModel extends IrDeviceViewModel {
    public SingleLiveData<ReportAirInfo> refreshLiveData = new SingleLiveData<>();
    /**
     * Read once from the static LinkageBuilder flag in the constructor, so later changes to that
     * flag are not reflected here.
     */
    public ObservableBoolean isIrAirCtrl485;

    public IrAirViewModel(Application application) {
        super(application);
        isIrAirCtrl485 = new ObservableBoolean();
        isIrAirCtrl485.set(LinkageBuilder.isIrAirCtrl485);
    }

    @Override
    public void devInfoDealer(JSONObject data, boolean isRefresh) {
        // The data is turned back into a string so fastjson can rebuild the generic
        // DevReportInfo<ReportAirInfo> type through the anonymous TypeReference.
        DevReportInfo<ReportAirInfo> reportInfo = JSON.parseObject(data.toJSONString(),
                new TypeReference<DevReportInfo<ReportAirInfo>>() {});

        if (reportInfo == null) return;

        ReportAirInfo airInfo = reportInfo.getReports();

        if (airInfo != null) {
            // postValue lets reports that arrive off the main thread still reach observers.
            refreshLiveData.postValue(airInfo);
        }
    }

    public void controlIrAir(int on, int mode, int temperature, int speed, int swing) {
        // The switch state is updated before the command is sent, and the empty callbacks never
        // change it. isOpen becomes true only when on is 0.
        isOpen.set(on == 0);

        IotHelper.getInstance().ctrlIrAir(this, devNo, devCh, on, mode, temperature, speed, swing, new ICallback() {
            @Override
            public void onSuccess(JSONObject res) {

            }

            @Override
            public void onError(JSONObject error, String msg, int errorCode) {

            }
        });
    }

    @Override
    public void control485Air(int on, int mode, int temperature, int speed, int swing) {
        // Mode and speed arrive as IR-style codes, so both are mapped to their 485 equivalents.
        // On, temperature and swing are passed through as given.
        int airMode = AppConstant.DeviceConstant.irAirModeTo485AirMode(mode);
        int airSpeed = AppConstant.DeviceConstant.irAirSpeedTo485AirSpeed(speed);
        setCtrlState(true);

        IotHelper.getInstance().ctrlAir(this, devNo, devCh, on, airMode, temperature, airSpeed, swing, new ICallback() {
            @Override
            public void onSuccess(JSONObject res) {
                setCtrlResult(true);
            }

            @Override
            public void onError(JSONObject error, String msg, int errorCode) {
                setCtrlResult(false);
            }
        });
    }
}
