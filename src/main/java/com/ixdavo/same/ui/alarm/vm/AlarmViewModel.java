/*
 * Holds the alarm context that a screen fills in: a device, the reported alarm records, and a
 * device number and channel. It uses these to decide whether any alarm is present and whether it
 * is a doorbell alarm, and hands them to AlarmHelper to stop the alarm. Callers set the public
 * fields before they call the methods.
 */
package com.ixdavo.same.ui.alarm.vm;

import android.app.Application;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class AlarmViewModel extends MBaseViewModel {
    public List<ReportAlarmInfo> reportAlarmInfoList;
    public DeviceBean mDeviceBean;
    public int devNo;
    public int devCh;

    public AlarmViewModel(Application application) {
        super(application);
    }

    /**
     * True when either source was set, so an empty alarm list still counts as an alarm.
     */
    public boolean isDevAlarm() {
        return mDeviceBean != null || reportAlarmInfoList != null;
    }

    /**
     * 是否是门铃告警
     */
    public boolean isDoorbellAlarm() {
        if (mDeviceBean != null && DeviceUtils.isDoorbellSensor(mDeviceBean.getDevType())) {
            return true;
        }
        // Only the first reported record decides the doorbell case, and the device check above
        // takes priority over it.
        if (reportAlarmInfoList != null && reportAlarmInfoList.size() > 0) {
            // 门铃告警
            return AlarmHelper.isLockDoorbellAlarm(reportAlarmInfoList.get(0).getAlarmType(), reportAlarmInfoList.get(0).getValue());
        }
        return false;
    }

    /**
     * Without a device nothing is sent, even when alarm records exist.
     */
    public void stopAlarm() {
        if (mDeviceBean == null) {
            return;
        }
        AlarmHelper.handleAlarmClick(this, mDeviceBean, reportAlarmInfoList);
    }
}
