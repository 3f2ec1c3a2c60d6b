/*
 * Turns gateway alarm reports into localized text, decides which reports should pop up an alarm
 * screen, opens or closes that screen on the main thread, and sends the commands that silence
 * alarms. A report is matched to a device of the current house by device number and channel and
 * checked by isFilterAlarm. Its text from getAlarmEvent is then wrapped with the device name
 * before AlarmActivity is started. The click handlers later cancel the alarm, stop air-switch and
 * sound-light devices, and record cleared low-battery alarms per device in preferences, which
 * isFilterAlarm reads to hide repeats on the same day.
 */
package com.ixdavo.same.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.alarm.AlarmActivity;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.norlelin.AppPref_;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlarmHelper {

    /**
     * Logger tag for the messages this class writes through ILogger.
     */
    private final static String TAG = "AlarmHelper";

    // 电量低
    public static final int TYPE_LOW_ELECTRIC = 4;

    /**
     * Thin wrapper so every text lookup below goes through ResourceUtil, with optional format
     * arguments for the placeholders in format_alarm_event.
     */
    private static String getString(int formatResId, Object... formatArgs) {
        return ResourceUtil.getString(formatResId, formatArgs);
    }

    /**
     * The result starts as the unknown-alarm text and is overwritten only when a branch matches,
     * so an unhandled pair keeps that text. For example, type 19 with value 0x10 stays unknown.
     * For types 0 to 4, a value of 0 always gives the unknown text. For type 17, an unlisted value
     * keeps the general lock text set first.
     */
    public static String getAlarmEvent(int alarmType, int alarmValue) {
        String str = getString(R.string.alarm_unknown);

        // 防区类报警
        if (alarmType == 0 || alarmType == 1 || alarmType == 2) {
            if (alarmValue == 0) {
                str = getString(R.string.alarm_unknown);
            } else {
                str = getString(R.string.alarm_generic);
            }
        } else if (alarmType == 3) {
            if (alarmValue == 0) {
                str = getString(R.string.alarm_unknown);
            } else {
                str = getString(R.string.alarm_tamper);
            }
        } else if (alarmType == 4) {
            if (alarmValue == 0) {
                str = getString(R.string.alarm_unknown);
            } else {
                str = getString(R.string.alarm_low_electric);
            }
        } else if (alarmType == 17) {//门锁报警
            // Default for lock alarms, so a value not listed below still reads as a lock alarm
            // rather than unknown.
            str = getString(R.string.alarm_lock_general);
            if (alarmValue == 0x80) {
                str = getString(R.string.alarm_lock_fingerprint_error);
            } else if (alarmValue == 0x81) {
                str = getString(R.string.alarm_lock_password_error);
            } else if (alarmValue == 0x82) {
                str = getString(R.string.alarm_lock_long_open);
            } else if (alarmValue == 0x83) {
                str = getString(R.string.alarm_lock_card_error);
            } else if (alarmValue == 0x84) {
                str = getString(R.string.alarm_lock_face_error);
            } else if (alarmValue == 0x85) {
                str = getString(R.string.alarm_lock_vein_error);
            } else if (alarmValue == 0x86) {
                str = getString(R.string.alarm_lock_qr_code_error);
            } else if (alarmValue == 0x87) {
                str = getString(R.string.alarm_lock_mixed_error);
            } else if (alarmValue == 0x8c) {
                str = getString(R.string.alarm_lock_duress_fingerprint);
            } else if (alarmValue == 0x8d) {
                str = getString(R.string.alarm_lock_8d);
            } else if (alarmValue == 0x8e) {
                str = getString(R.string.alarm_lock_8e);
            } else if (alarmValue == 0x8f) {
                str = getString(R.string.alarm_lock_8f);
            } else if (alarmValue == 0x90) {
                str = getString(R.string.alarm_lock_90);
            } else if (alarmValue == 0x91) {
                str = getString(R.string.alarm_lock_91);
            } else if (alarmValue == 0x92) {
                str = getString(R.string.alarm_lock_92);
            } else if (alarmValue == 0) {
                str = getString(R.string.alarm_lock_bolt_stuck);
            } else if (alarmValue == 1) {
                str = getString(R.string.alarm_lock_reset);
            } else if (alarmValue == 2) {
                str = getString(R.string.alarm_lock_undefined);
            } else if (alarmValue == 3) {
                str = getString(R.string.alarm_lock_rf_module_power_cycle);
            } else if (alarmValue == 4) {
                // Values 4 and 5 both map to the same tamper text.
                str = getString(R.string.alarm_lock_tamper);
            } else if (alarmValue == 5) {
                str = getString(R.string.alarm_lock_tamper);
            } else if (alarmValue == 6) {
                str = getString(R.string.alarm_lock_prying);
            }
        } else if (alarmType == 18) {//空开报警
            if (alarmValue == 0) {
                str = getString(R.string.alarm_overload);
            } else if (alarmValue == 1) {
                // Values 1 and 6 share the same "other" text.
                str = getString(R.string.alarm_other);
            } else if (alarmValue == 2) {
                str = getString(R.string.alarm_electric_leakage);
            } else if (alarmValue == 3) {
                str = getString(R.string.alarm_undervoltage);
            } else if (alarmValue == 4) {
                str = getString(R.string.alarm_overvoltage);
            } else if (alarmValue == 5) {
                str = getString(R.string.alarm_temperature);
            } else if (alarmValue == 6) {
                str = getString(R.string.alarm_other);
            } else if (alarmValue == 7) {
                str = getString(R.string.alarm_overpower);
            }
        } else if (alarmType == 19) {//晾衣机报警
            if (alarmValue == 0x16) {
                // The only type 19 value handled here; it reuses the overpower text that type 18
                // value 7 also shows.
                str = getString(R.string.alarm_overpower);
            }
        }

        return str;
    }


    /**
     * 是否需要过滤报警对话框
     */
    public static boolean isFilterAlarm(DeviceBean bean, DevReportInfo<ReportAlarmInfo> report) {
        // Returning true means the dialog is suppressed, so a missing device, report or payload
        // never produces a popup.
        if (bean == null || report == null) {
            return true;
        }
        ReportAlarmInfo alarmInfo = report.getReports();
        if (alarmInfo == null) {
            return true;
        }
        int alarmType = alarmInfo.getAlarmType();
        // The numeric device type is converted with toHexDevType so the DeviceUtils checks below
        // receive the string form.
        String devType = DeviceUtils.toHexDevType(report.getDevType());
        if (alarmType == TYPE_LOW_ELECTRIC) {
            // A low-battery alarm is hidden when the same device was cleared on the same calendar
            // day. The key is devNo-devCh, so device 5 channel 1 gives "5-1". Both times are
            // formatted as yyyy-MM-dd in the default locale and time zone before comparing, so a
            // clear at 23:50 no longer hides an alarm at 00:10 the next day.
            Map<String, Long> clearLowElectricAlarmMap = AppPref_.getInstance().getClearLowElectricAlarmMap();
            if (clearLowElectricAlarmMap != null) {
                int devNo = report.getDevNo();
                int devCh = report.getDevCh();
                String deviceKey = devNo + "-" + devCh;
                if (clearLowElectricAlarmMap.containsKey(deviceKey)) {
                    Long aLong = clearLowElectricAlarmMap.get(deviceKey);
                    if (aLong != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date nowDate = new Date(System.currentTimeMillis());
                        Date alarmDate = new Date(aLong);
                        if (sdf.format(alarmDate).equals(sdf.format(nowDate))) {
                            return true;
                        }
                    }
                }
            }
        }
        int defenceOnOff = alarmInfo.getDefenceOnOff();
        int alarmValue = alarmInfo.getValue();
        // Non-lock devices pop up only when defenceOnOff equals exactly 1; any other value
        // suppresses the alarm before the sensor-specific checks.
        if (!DeviceUtils.isLock(devType)) {
            if (defenceOnOff != 1) {
                return true;
            }

            // 门磁或窗磁报警值为0时不弹出
            if ((DeviceUtils.isDoorSensor(devType) || DeviceUtils.isWindowSensor(devType))
                    && alarmValue == 0) {
                return true;
            }

            // 紧急按钮报警值为0时不弹出
            if (DeviceUtils.isKeySensor(devType) && alarmValue == 0) {
                return true;
            }
        }

        // 密希门锁的错误人脸报警不弹出
        if (DeviceUtils.isLockMiXi(devType)) {
            if (isLockErrorFaceAlarm(alarmInfo.getAlarmType(), alarmInfo.getValue())) {
                return true;
            }
        }

        if (DeviceUtils.isLock(devType)) {
            if (isLockForceAlarm(alarmInfo.getAlarmType(), alarmInfo.getValue())) {
                // For a lock alarm matched by isLockForceAlarm, the lock's extra JSON is parsed
                // into LockExtra and the reporting lock user is looked up in its user list. The
                // alarm is hidden only if that user is bound to the logged-in app user.
                String extraJson = bean.getExtraJson();
                if (!TextUtils.isEmpty(extraJson)) {
                    LockExtra lockExtra = JSONObject.parseObject(extraJson, LockExtra.class);
                    if (lockExtra != null) {
                        List<LockUserBean> lockUserList = lockExtra.getLockUserList();
                        if (lockUserList != null && lockUserList.size() > 0) {
                            // An empty string stands for no match, and the isEmpty check below
                            // then skips the comparison.
                            String appUserId = "";
                            for (LockUserBean lockUserBean : lockUserList) {
                                // The first lock user whose numeric id equals the reported userId
                                // wins; any later entry with the same id is ignored.
                                if (alarmInfo.getUserId() == lockUserBean.getUserId()) {
                                    appUserId = lockUserBean.getAppUserId();
                                    break;
                                }
                            }
                            if (!TextUtils.isEmpty(appUserId)) {
                                UserBean userBean = AppPref_.getInstance().getUserBean();
                                if (userBean != null) {
                                    String phoneUserId = userBean.getAppUserId();
                                    // Compared case-insensitively, so ids that differ only in
                                    // letter case still count as the current user.
                                    if (appUserId.equalsIgnoreCase(phoneUserId)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever the forced alarm is not tied to the current user, including
                // empty extra JSON, an unparsable result or an empty user list.
                return false;
            }
        }

        return false;
    }

    /**
     * 获取报警信息
     *
     * @param report
     * @return 报警描述
     */
    public static String getAlarmMessage(DevReportInfo<ReportAlarmInfo> report) {
        // Returns null when the report or its payload is missing; otherwise the text comes
        // entirely from getAlarmEvent.
        if (report != null && report.getReports() != null) {
            ReportAlarmInfo alarmInfo = report.getReports();
            int alarmValue = alarmInfo.getValue();
            return getAlarmEvent(alarmInfo.getAlarmType(), alarmValue);
        }
        return null;
    }

    /**
     * 打开报警界面
     *
     * @param context
     * @param report
     * @return 是否成功弹出报警界面
     */
    public static boolean openAlarmMessage(Context context, DevReportInfo<ReportAlarmInfo> report) {
        // True means the screen or toast was queued on the main thread, not that it was already
        // shown. The result stays false when the app is in the background, the text is empty, no
        // house device matches devNo and devCh, or isFilterAlarm suppresses the report.
        boolean result = false;
        if (BaseApplication.isAppBackground) {
            return result;
        }

        if (report != null && report.getReports() != null) {
            String message = getAlarmMessage(report);
            if (TextUtils.isEmpty(message)) {
                return result;
            }

            LocalRepository repository = new LocalRepository();
            // Loads the device list for the current house id from the local repository; getDevice
            // then needs both the device number and the channel to match.
            List<DeviceBean> deviceList = repository.getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
            int devNo = report.getDevNo();
            int devCh = report.getDevCh();
            DeviceBean deviceBean = getDevice(deviceList, devNo, devCh);
            if (deviceBean == null) {
                return result;
            }

            if (isFilterAlarm(deviceBean, report)) {
                return result;
            }

            // The single payload is wrapped in a list because AlarmActivity.open takes a list, the
            // same shape the batch overload builds.
            final List<ReportAlarmInfo> reportAlarmInfoList = new ArrayList<>();
            reportAlarmInfoList.add(report.getReports());

            String deviceName = deviceBean.getDevName();
            int messageFormat = R.string.format_alarm_event;
            String msg = getString(messageFormat, deviceName, message);
            ILogger.e(TAG, "parsePush: " + msg);

            // Activity and toast work is posted to the main looper, so this method can be called
            // from any thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // While template setting is active, the same formatted text is shown as a
                    // toast instead of opening the alarm screen.
                    if (TemplateHelper.isTemplateSetting) {
                        // 模板设置时中不需要进入报警界面
                        Toast.showSafe(msg);
                    } else {
                        AlarmActivity.open(context, deviceBean, msg, reportAlarmInfoList);
                    }
                }
            });
            result = true;
        }
        return result;
    }

    /**
     * 打开报警界面
     *
     * @param context
     * @param reportAlarmInfoList
     * @return 是否成功弹出报警界面
     */
    public static boolean openAlarmMessage(Context context, List<DevReportInfo<ReportAlarmInfo>> reportAlarmInfoList) {
        if (BaseApplication.isAppBackground) {
            return false;
        }

        LocalRepository repository = new LocalRepository();
        List<DeviceBean> deviceList = repository.getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
        DeviceBean deviceBean = null;
        int devNo = -1;
        // The first report whose devNo and devCh match a house device picks the device, and devNo
        // keeps that report's number. If none match, deviceBean stays null and false is returned.
        for (DevReportInfo<ReportAlarmInfo> report : reportAlarmInfoList) {
            devNo = report.getDevNo();
            deviceBean = getDevice(deviceList, devNo, report.getDevCh());
            if (deviceBean != null) {
                break;
            }
        }

        if (deviceBean == null) {
            return false;
        }

        StringBuilder alarmMessage = new StringBuilder();
        List<ReportAlarmInfo> alarmInfoList = new ArrayList<>();
        // Only reports with the chosen devNo are merged, whatever their channel, and each is
        // filtered against the chosen device bean. Several channels of one device therefore share
        // a single message.
        for (DevReportInfo<ReportAlarmInfo> report : reportAlarmInfoList) {
            int curNo = report.getDevNo();
            if (devNo == curNo) {
                String message = getAlarmMessage(report);
                if (TextUtils.isEmpty(message)) {
                    continue;
                }

                if (isFilterAlarm(deviceBean, report)) {
                    continue;
                }

                // Texts are joined with the enumeration comma, so A and B give "A、B、", and the
                // trailing separator is removed below.
                alarmMessage.append(message);
                alarmMessage.append("、");

                ReportAlarmInfo alarmInfo = report.getReports();
                if (alarmInfo != null) {
                    alarmInfoList.add(alarmInfo);
                }
            }
        }

        String messageStr = alarmMessage.toString();
        // Empty when every report was filtered out or had no text, in which case no screen opens.
        if (TextUtils.isEmpty(messageStr)) {
            return false;
        }

        if (messageStr.endsWith("、")) {
            messageStr = messageStr.substring(0, messageStr.length() - 1);
        }

        String deviceName = deviceBean.getDevName();
        int messageFormat = R.string.format_alarm_event;
        String msg = getString(messageFormat, deviceName, messageStr);
        ILogger.e(TAG, "parsePush: " + msg);

        final Handler handler = new Handler(Looper.getMainLooper());
        // Copied to an effectively final local because the anonymous Runnable cannot capture
        // deviceBean, which the loop reassigns.
        DeviceBean finalDeviceBean = deviceBean;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the single-report overload, this path opens the activity without checking
                // TemplateHelper.isTemplateSetting.
                AlarmActivity.open(context, finalDeviceBean, msg, alarmInfoList);
            }
        });

        return true;
    }

    /**
     * 打开报警界面 多设备
     *
     * @param context
     * @param reportAlarmInfoList
     * @return 是否成功弹出报警界面
     */
    public static boolean openMultiDeviceAlarmMessage(Context context, List<DevReportInfo<ReportAlarmInfo>> reportAlarmInfoList) {
        boolean result = false;
        List<DeviceBean> deviceList = new LocalRepository().getDeviceListByZone(AppPref_.getInstance().getHouseId(), null, -1, -1);
        Map<String, DeviceBean> map = new HashMap<>();
        // Builds a map from devNo-devCh keys to the matching house device, resolving a key with
        // getDevice when no device is stored for it yet.
        for (DevReportInfo info : reportAlarmInfoList) {
            String key = info.getDevNo() + "-" + info.getDevCh();
            DeviceBean bean = map.get(key);
            if (bean == null) {
                DeviceBean device = getDevice(deviceList, info.getDevNo(), info.getDevCh());
                map.put(key, device);
            }
        }

        return result;
    }
    /***
     * 打开报警消息
     *
     * @param context
     * @param msg
     */
    public static void openAlarmMessage(Context context, String msg) {
        // Opens the alarm screen with plain text, skipped while the app is in the background or
        // the text is empty.
        if (BaseApplication.isAppBackground) {
            return;
        }

        if (!TextUtils.isEmpty(msg)) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AlarmActivity.open(context, msg);
                }
            });
        }
    }

    /***
     * 关闭报警界面
     */
    public static void closeAlarmActivity() {
        // Finishes the AlarmActivity tracked by AppManager on the main thread after a 50 ms delay;
        // if none is open, nothing happens.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity alarmActivity = AppManager.getAppManager().getActivity(AlarmActivity.class);
                if (alarmActivity != null) {
                    alarmActivity.finish();
                }
            }
        }, 50);
    }

    /**
     * Linear search returning the first device whose gateway info matches both devNo and devCh.
     * Devices without gateway info are skipped, and null means no match; the list itself must not
     * be null.
     */
    private static DeviceBean getDevice(List<DeviceBean> deviceList, int devNo, int devCh) {
        for (DeviceBean deviceBean : deviceList) {
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info != null && devNo == info.getDevNo() && devCh == info.getDevCh()) {
                return deviceBean;
            }
        }
        return null;
    }

    /**
     * 是否门锁胁迫报警
     */
    public static boolean isLockForceAlarm(int type, int value) {
        // Matches type 17 with value 0x8c, the pair getAlarmEvent shows as the duress-fingerprint
        // text; isFilterAlarm uses it to hide the current user's own alarm.
        return type == 17 && value == 0x8c;
    }

    /**
     * 是否门锁错误人脸报警
     */
    public static boolean isLockErrorFaceAlarm(int type, int value) {
        // Type 17 with value 0x84, the pair getAlarmEvent shows as the face-error text.
        return type == 17 && value == 0x84;
    }

    /**
     * 是否是门锁门铃按下报警
     */
    public static boolean isLockDoorbellAlarm(int type, int value) {
        // Type 17 with value 0x92, the pair that getAlarmEvent maps to alarm_lock_92.
        return type == 17 && value == 0x92;
    }

    /**
     * 停止所有告警
     */
    public static void stopAllAlarm(Object tag, int devNo, int devCh) {
        // Sends one warning-off control to a single device channel, with no callback.
        IotHelper.getInstance().ctrlDevWarning(tag, devNo, devCh, false, null);
    }

    /**
     * 停止所有告警
     */
    public static void stopAllAlarm(Object tag, JSONArray array) {
        // Sends all commands in one complex control. The timeout is the command count but at least
        // 6, so 3 commands give 6 and 10 commands give 10.
        IotHelper.getInstance()
                .setTimeout(Math.max(array.size(), 6))
                .ctrlDevComplex(tag, array, null);
    }

    /**
     * 空开停止报警
     */
    public static void stopAirSwitchAlarm(Object tag, int devNo, int devCh, int devType) {
        IotHelper.getInstance()
                .ctrlAirSwitchDev(tag, devNo, devCh, devType, -1, -1, 0, -1, -1, -1, -1,
                        -1, -1, null);
    }

    /**
     * 消除报警,主要用作消警
     */
    public static void handleAlarmClick(Object tag, DeviceBean deviceBean, List<ReportAlarmInfo> list) {
        // Cancels the alarm on the gateway, stops the air switch when needed, silences every
        // sound-light device when a listed type needs it, and records a same-day low-battery clear
        // locally and on the server. A null device, or one without gateway info, does nothing. The
        // list is iterated without a null check.
        if (deviceBean == null) {
            return;
        }
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();

        if (gatewayDeviceInfo == null) {
            return;
        }
        String devType = deviceBean.getDevType();
        int devNo = gatewayDeviceInfo.getDevNo();
        int devCh = gatewayDeviceInfo.getDevCh();
        IotHelper.getInstance().cancelAlarm(tag, null);
        List<Integer> alarmTypes = new ArrayList<>();
        for (ReportAlarmInfo alarmInfo : list) {
            alarmTypes.add(alarmInfo.getAlarmType());
        }
        // The air-switch stop runs when this device is an air switch or when any report has type
        // 18, using this device's number, channel and decimal type.
        if (DeviceUtils.isAirSwitch(devType) || alarmTypes.contains(18)) {//空开停止报警
            stopAirSwitchAlarm(tag, devNo, devCh, DeviceUtils.toDecDevType(devType));
        }

        boolean hasCloseSoundAlarm = false;
        ReportAlarmInfo reportLowElectricInfo = null;
        long lowElectricAlarmTime = 0;
        // Only the first low-battery report and the first positive alarm time are kept; they can
        // come from different reports when the earlier one has time 0.
        for (ReportAlarmInfo info : list) {
            if (isNeedCloseSoundAlarm(info.getAlarmType())) {//门磁 窗磁 人在家 火警 防拆报警(报警需要关闭播放声音)
                hasCloseSoundAlarm = true;
            }
            if (isLowElectricAlarm(info.getAlarmType())) {
                if (reportLowElectricInfo == null) {
                    reportLowElectricInfo = info;
                }
                if (lowElectricAlarmTime <= 0) {
                    lowElectricAlarmTime = info.getAlarmTime();
                }
            }
        }

        //需要关闭报警的设备(所有界面只要有声光的)
        if (hasCloseSoundAlarm) {
            LocalRepository repository = new LocalRepository();
            // Sound-light devices are taken from the house's security list; each one with gateway
            // info gets a StopWarning command, and nothing is sent if none qualify.
            List<DeviceBean> securityList = repository.getSecurityList(AppPref_.getInstance().getHouseId(), null, "0B00");
            if (securityList != null) {
                JSONArray array = new JSONArray();
                for (DeviceBean device : securityList) {
                    if (DeviceUtils.isAlarmSoundLight(device.getDevType())) {
                        GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                        if (info != null) {
                            JSONObject jsonObject = CommandCreator.ctrlDev(info.getDevNo(),
                                    info.getDevCh(), "StopWarning");
                            array.add(jsonObject);
                        }
                    }
                }
                if (array.size() > 0) {
                    stopAllAlarm(tag, array);
                }
            }
        }

        //如果是低电报警需要记录时间
        if (reportLowElectricInfo != null) {
            // The alarm time is multiplied by 1000 to get milliseconds, so 60 becomes 60000,
            // before the same yyyy-MM-dd day comparison that isFilterAlarm uses.
            long alarmTime = lowElectricAlarmTime * 1000;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date nowDate = new Date(System.currentTimeMillis());
            Date alarmDate = new Date(alarmTime);
            Map<String, Long> storedLowElectricAlarmMap = AppPref_.getInstance().getClearLowElectricAlarmMap();
            // The stored map is copied before the new entry is added, and the whole map is then
            // written back with putClearLowElectricAlarmMap.
            Map<String, Long> clearLowElectricAlarmMap = storedLowElectricAlarmMap != null
                    ? new HashMap<>(storedLowElectricAlarmMap) : new HashMap<>();
            // Only an alarm raised today is recorded. An older one is neither stored nor sent to
            // the server, and the devNo-devCh key matches the one isFilterAlarm builds.
            if (sdf.format(alarmDate).equals(sdf.format(nowDate))) {
                clearLowElectricAlarmMap.put(devNo + "-" + devCh, alarmTime);
                //清除告警更新本地
                AppPref_.getInstance().putClearLowElectricAlarmMap(clearLowElectricAlarmMap);
                HttpRepository httpRepository = new HttpRepository();
                // The request runs through RxUtils.io2main with empty callbacks, so a failed
                // request leaves the local record in place; the subscription is handed to the
                // repository with addCallback.
                ObserverCallback<Object> callback = httpRepository.clearLowElectricAlarm(reportLowElectricInfo.getAlarmType(),
                                deviceBean.getDevUid(), deviceBean.getHouseId(), reportLowElectricInfo.getValue())
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<Object>() {

                            @Override
                            public void onSuccess(Object result) {

                            }

                            @Override
                            public void onFail(String code, String msg) {

                            }
                        });
                httpRepository.addCallback(callback);
            }

        }
    }

    /**
     * 消除报警,主要用作消警
     */
    public static void handleAlarmClick(Object tag, List<Integer> list, String devType, int devNo, int devCh) {
        // Same cancel, air-switch and sound-light steps as the DeviceBean overload, driven by raw
        // alarm types and an explicit device identity; no low-battery time is recorded here.
        IotHelper.getInstance().cancelAlarm(tag, null);

        // list.contains(18) autoboxes to an Integer, so it matches a stored type 18.
        if (DeviceUtils.isAirSwitch(devType) || list.contains(18)) {//空开停止报警
            stopAirSwitchAlarm(tag, devNo, devCh, DeviceUtils.toDecDevType(devType));
        }

        boolean hasCloseSoundAlarm = false;
        for (Integer info : list) {
            if (isNeedCloseSoundAlarm(info)) {//门磁 窗磁 人在家 火警 防拆报警(报警需要关闭播放声音)
                hasCloseSoundAlarm = true;
            }
            if (isLowElectricAlarm(info)) {
            }
        }

        //需要关闭报警的设备(所有界面只要有声光的)
        if (hasCloseSoundAlarm) {
            LocalRepository repository = new LocalRepository();
            List<DeviceBean> securityList = repository.getSecurityList(AppPref_.getInstance().getHouseId(), null, "0B00");
            if (securityList != null) {
                JSONArray array = new JSONArray();
                for (DeviceBean device : securityList) {
                    if (DeviceUtils.isAlarmSoundLight(device.getDevType())) {
                        GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                        if (info != null) {
                            JSONObject jsonObject = CommandCreator.ctrlDev(info.getDevNo(),
                                    info.getDevCh(), "StopWarning");
                            array.add(jsonObject);
                        }
                    }
                }
                if (array.size() > 0) {
                    stopAllAlarm(tag, array);
                }
            }
        }
    }

    /**
     * 该类型告警是否需要关闭播放声音(门磁 窗磁 人在家 火警 防拆报警)
     */
    public static boolean isNeedCloseSoundAlarm(int alarmType) {
        // Types 0 to 3 and 18 trigger silencing of sound-light devices; low-battery type 4 and
        // lock type 17 do not.
        return alarmType == 0
                || alarmType == 1
                || alarmType == 2
                || alarmType == 3
                || alarmType == 18;
    }

    /**
     * 是否为低电报警
     */
    public static boolean isLowElectricAlarm(int alarmType) {

        return alarmType == TYPE_LOW_ELECTRIC ;
    }

    /**
     * 是否为空开报警
     */
    public static boolean isAirSwitchAlarm(int alarmType) {
        return alarmType == 18;
    }

}
