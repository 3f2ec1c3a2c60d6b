/*
 * Shared view-model logic for security devices: it tracks the arming state, the 24-hour and
 * defence-module flags, and the status note shown to the user. Gateway replies, device-info
 * payloads and alarm pushes all end in updateUI. updateUI rebuilds the note from isOnLine, isOpen,
 * hexDevType and devState, which come from DeviceViewModel. Alarm pushes are subscribed in
 * addIotSubscribe and handled only for door sensors, where they update devState. Subclasses supply
 * parserDevInfo to read their own device-info payloads before updateUI runs.
 */
package com.ixdavo.same.ui.device.security.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public abstract class BaseSecurityViewModel extends DeviceViewModel {
    private static final String TAG = "BaseSecurityViewModel";
    // 是否是24小时防区设备
    public ObservableBoolean is24SecurityBool = new ObservableBoolean();
    // 是否是防区模块
    public ObservableBoolean isDefenceAreaModule = new ObservableBoolean();
    // 当前开防情况
    public ObservableField<String> defenceNoteField = new ObservableField<>();
    // 开防/撤防结果
    public ObservableField<String> defenceToastField = new ObservableField<>();

    public int alarmValue = -1;


    public BaseSecurityViewModel(Application application) {
        super(application);
    }

    @Override
    public void addIotSubscribe() {
        super.addIotSubscribe();
        // Registered after the parent's subscriptions. Because of the hexDevType check, alarm
        // pushes for devices that are not door sensors are ignored here.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                if (DeviceUtils.isDoorSensor(hexDevType)) {
                    parsePush(jsonObject);
                }
            }
        });
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        // Redraws the note once the parent has loaded basic info, so the flags match the freshly
        // loaded device.
        updateUI();
    }

    // 防区
    public void ctrlDef(boolean isDef) {
        // isOpen changes before the gateway answers. The error path shows a toast and restores
        // the previous isOpen value.
        final boolean wasOpen = isOpen.get();
        isOpen.set(isDef);
        IotHelper.getInstance().ctrlDef(this, devNo, devCh, isDef, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // On success the device is read again and the note redrawn, then updateLiveData
                // lets observers refresh.
                readDev();
                updateUI();
                updateLiveData.call();
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int errorCode) {
                isOpen.set(wasOpen);
                updateUI();
                showCtrlResultToast(errorCode);
            }
        });
    }

    @Override
    public void devInfoDealer(JSONObject jsonObject, boolean isOk) {
        // Subclass parsing runs first so updateUI sees its changes. isOk is not consulted, so the
        // same path runs for both outcomes.
        parserDevInfo(jsonObject);
        updateUI();
    }

    protected abstract void parserDevInfo(JSONObject object);

    /**
     * Only list entries whose devNo and devCh both match this device are applied. Any report for
     * it marks the device online. The note is redrawn on every matching report.
     */
    private void parsePush(JSONObject jsonObject) {
        if (jsonObject.containsKey("devList")) {
            DevReportListInfo<ReportAlarmInfo> info = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
            });
            if (info != null) {
                List<DevReportInfo<ReportAlarmInfo>> list = info.getDevList();
                if (list != null && list.size() > 0) {
                    for (DevReportInfo<ReportAlarmInfo> deviceInfo : list) {
                        if (devNo == deviceInfo.getDevNo() && devCh == deviceInfo.getDevCh()) {
                            ReportAlarmInfo alarmInfo = deviceInfo.getReports();
                            if (alarmInfo != null) {
                                isOnLine.set(true);
                                if (devState != alarmInfo.getValue()) {
                                    devState = alarmInfo.getValue();
                                }
                                updateUI();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateDeviceDealer(DeviceBean deviceBean) {
        super.updateDeviceDealer(deviceBean);
        updateUI();
        updateLiveData.call();
    }

    private void updateUI() {
        // Recomputes the flags and the note from current state. Every data path in this class ends
        // here.
        if (bean != null) {
            String ieeeAddr = bean.getIeeeAddr();
            RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), ieeeAddr);
            if (realDeviceBean != null) {
                // 是否是防区模块
                String devType = realDeviceBean.getDevType();
                // Only ever sets the flag to true. A device once read as a defence module keeps
                // the flag for the life of this view model.
                if (DeviceUtils.isDefenceAreaModule(devType)) {
                    isDefenceAreaModule.set(true);
                }
            }
        }

        is24SecurityBool.set(DeviceUtils.isSecurity24(hexDevType));
        // Offline takes priority: the offline text replaces any arming note.
        if(isOnLine.get()) {
            if(is24SecurityBool.get()) {
                // 24-hour zones get a fixed note naming the device type; isOpen and devState are
                // not used for them.
                defenceNoteField.set(getString(R.string.format_tip_24h_security_device, DeviceUtils.getDeviceName(hexDevType, "")));
            }else{
                StringBuilder sb = new StringBuilder();
                if (isOpen.get()) {
                    sb.append(getString(R.string.opened_defence_on));
                    // A devState of -1 is treated as no known state, so no door suffix is added.
                    // Example: an armed door sensor with devState 1 gives the armed text, then "："
                    // and the door-open text; with devState 0 it gives the door-closed text
                    // instead.
                    if (DeviceUtils.isDoorSensor(hexDevType) && devState != -1) {
                        // 门磁：追加门的开关状态
                        if (devState == 1) {
                            sb.append("：").append(getString(R.string.door_sensor_is_open));
                        } else {
                            sb.append("：").append(getString(R.string.door_sensor_is_close));
                        }
                    }
                } else {
                    sb.append(getString(R.string.not_open_defence_on));
                }
                defenceNoteField.set(sb.toString());
            }
        }else{
            defenceNoteField.set(getString(R.string.device_offline));
        }
    }

}
