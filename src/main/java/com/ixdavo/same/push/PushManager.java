/*
 * Singleton that sets up whichever push service the config selects (JPush first, otherwise FCM),
 * keeps the device's push ID in app preferences, reacts to incoming push messages and turns cloud
 * JSON into local notifications. Incoming messages go through handlePushMessage, which calls the
 * registered listener and then acts by message type (forced login, find-phone ringing,
 * house-invite dialog). buildNotification posts a notification whose tap intent carries the raw
 * JSON under "notifyInfo". handleClickOpen(Activity) turns JPush, FCM or local extras into a
 * PushMessageExtra, and the private dispatcher opens the matching screen or relaunches the app.
 * The notifyId counter is shared across notifications, and the saved ringer mode and volume are
 * shared between handleFindPhonePush and its ringtone callbacks.
 */
package com.ixdavo.same.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.ThemeManager;
import com.ixdavo.same.push.bean.IntentMessageBean;
import com.ixdavo.same.push.bean.PushAlarmBean;
import com.ixdavo.same.push.bean.PushIotBean;
import com.ixdavo.same.push.bean.PushMessageBean;
import com.ixdavo.same.push.bean.PushMessageExtra;
import com.ixdavo.same.ui.dialog.DialogActivity;
import com.ixdavo.same.ui.dialog.DialogBean;
import com.ixdavo.same.ui.dialog.GlobalDialogActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.PowerHelper;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.utils.AudioHelper;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送管理类
 */
public class PushManager {
    private static final String TAG = "PushManager";
    /**
     * Kept so that a second call to showPermissionDeniedMessage can dismiss the dialog that is
     * still showing before building a new one, instead of stacking two.
     */
    private TipDialog permissionTipDialog;
    private NotificationManager notificationManager;
    /**
     * Used both as the notification id and as the PendingIntent request code, then incremented
     * after each notify, so every posted notification keeps its own id and tap extras. It lives
     * only in memory, so it starts again at 1000 in each new process.
     */
    public static int notifyId = 1000;
    /**
     * Single slot: setOnJPushListener replaces any earlier listener, and passing null turns the
     * callback off.
     */
    private OnJPushListener mOnJPushListener; // 极光推送回调接口

    /**
     * Snapshot of the ring stream volume and ringer mode, taken in handleFindPhonePush before it
     * forces maximum volume; the ringtone callbacks write them back when playback ends or times
     * out.
     */
    private int defaultVolume = 0;
    private int ringerMode = AudioManager.RINGER_MODE_NORMAL;

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, and JVM
     * class initialisation makes that creation happen once even across threads.
     */
    private static final class InstanceHolder {
        static final PushManager instance = new PushManager();
    }

    public static PushManager getInstance() {
        return InstanceHolder.instance;
    }

    private PushManager() {
    }

    /**
     * 与后端协议的推送类型字段
     */
    public String getPushTypeParam() {
        // JiGuang is checked before FCM, the same priority initPushSDK uses, so if both are
        // enabled the backend is told "jpush". If neither is enabled, the empty string is sent.
        if (ConfigManager.isSupportJiGuang()) {
            return "jpush";
        }

        if (ConfigManager.isSupportFCM()) {
            return "fcm";
        }
        return "";
    }


    /**
     * 初始化推送SDK
     */
    public void initPushSDK() {
        // At most one SDK is initialised; with push disabled, or with neither provider supported,
        // nothing is set up and the stored push ID is left unchanged.
        if (ConfigManager.isPushEnable()) {
            ILogger.i(TAG, "initPushSDK: isPushEnable = true");
            if (ConfigManager.isSupportJiGuang()) {
                ILogger.i(TAG, "initPushSDK: 极光推送");
                initJiGuang();
            } else if (ConfigManager.isSupportFCM()) {
                ILogger.i(TAG, "initPushSDK: FCM推送");
                initFCM();
            }
        } else {
            ILogger.i(TAG, "initPushSDK: isPushEnable = false");
        }
    }

    /**
     * 初始化极光SDK
     */
    private void initJiGuang() {
        // Enables SDK debug logging and the SDK's collection authorisation, then reads the
        // registration ID straight after init and stores it, overwriting any ID saved before.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(BaseApplication.getInstance());
        JCollectionAuth.setAuth(BaseApplication.getInstance(), true);

        String registrationID = JPushInterface.getRegistrationID(BaseApplication.getInstance());
        ILogger.i(TAG, "initJiGuang registrationID: " + registrationID);
        AppPref_.getInstance().putAppPushId(registrationID);
    }

    /**
     * 初始化FCM SDK
     */
    private void initFCM() {
        FirebaseApp.initializeApp(BaseApplication.getInstance());
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // A token is fetched only while no push ID is stored. Once one is saved, later starts just
        // log it, and the only other writer of this preference in this class is
        // sendRegistrationToServer.
        String appPushId = AppPref_.getInstance().getAppPushId();

        if (!TextUtils.isEmpty(appPushId)) {
            ILogger.i(TAG, "initFCM: 本地保存的token = " + appPushId);
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // On failure nothing is stored, so the next initFCM call sees an empty ID and
                    // asks for a token again.
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        AppPref_.getInstance().putAppPushId(token);
                        ILogger.i(TAG, "initFCM，FCM registration token: " + token);
                    } else {
                        ILogger.e(TAG, "initFCM Fetching FCM registration token failed", task.getException());
                    }
                }
            });
        }
    }

    /**
     * Lets Google Play services show its own prompt or resolution flow on the given activity when
     * the services are missing or out of date.
     */
    public void makeGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
    }

    /**
     * Only saves the token to the same preference that initFCM writes; nothing is sent over the
     * network here.
     */
    public void sendRegistrationToServer(String token) {
        AppPref_.getInstance().putAppPushId(token);
    }

    /**
     * Android 13 请求通知权限
     */
    public void requestNotificationPermission(ComponentActivity activity) {
        // Below Android 13 this does nothing. On 13 and above it only checks whether notifications
        // are enabled and, if not, shows the settings prompt; it does not start a runtime
        // permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasPermission = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if (hasPermission) {
                ILogger.i(TAG, "requestNotificationPermission: 已授权，允许通知权限");
            } else {
                ILogger.i(TAG, "requestNotificationPermission: 提示前往设置授予通知权限");
                showPermissionDeniedMessage(activity);
            }
        }
    }

    /**
     * 权限被拒绝
     */
    public void showPermissionDeniedMessage(Activity activity) {
        // Dismisses the previous prompt first so that repeated denials show a single dialog.
        if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
            permissionTipDialog.dismiss();
        }

        permissionTipDialog = new TipDialog(activity)
                .setTitle(getString(R.string.request_permissions_notification_title))
                .setMessage(getString(R.string.request_permissions_notification_msg))
                .cancelable(true) // 设置点击空白区域和返回键是否可隐藏dialog
                .messageAlign(Gravity.LEFT)
                .setPositiveListener(getString(R.string.request_permissions_to_set), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        // 前往系统设置授予通知权限
                        Intent intent = new Intent()
                                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                        // Opens the system notification settings page for this app's package; the
                        // grant itself happens outside the app.
                        activity.startActivity(intent);
                    }
                })
                .setNegativeListener(getString(R.string.request_permissions_not_remind), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        // Only records the "don't remind" choice; this class never reads the flag
                        // back.
                        AppPref_.getInstance().putIsNotRemindNotification(true);
                    }
                });
        permissionTipDialog.show();
    }

    /**
     * 暂停或恢复极光推送
     */
    public void switchService(boolean isOpen) {
        if (ConfigManager.isSupportJiGuang()) {
            boolean isPushStopped = JPushInterface.isPushStopped(BaseApplication.getInstance());
            if (isOpen) {
                if (isPushStopped)
                    JPushInterface.resumePush(BaseApplication.getInstance());
            } else {
                if (!isPushStopped)
                    JPushInterface.stopPush(BaseApplication.getInstance());
            }
        }
    }

    /**
     * 处理接收到的消息
     */
    public void handlePushMessage(PushMessageBean messageBean) {
        // A message with no extra is dropped completely, and the listener is not called for it.
        // Otherwise the listener runs first for every message type. The alarm,
        // default-house-deleted and IoT branches only log here.
        PushMessageExtra pushMessageExtra = messageBean.getPushMessageExtra();
        if (pushMessageExtra != null) {
            // 回调
            if (mOnJPushListener != null) {
                mOnJPushListener.onReceived(messageBean);
            }

            ILogger.i(TAG, "handlePushMessage: 推送消息 " + pushMessageExtra.getMessage() + "," +
                    messageBean.getContent());

            if (pushMessageExtra.isAlarm()) {
                ILogger.i(TAG, "handlePushMessage: 报警推送");
            } else if (pushMessageExtra.isLogout()) {
                ILogger.i(TAG, "handlePushMessage: 退出登录");
                // Skips opening the login screen when the login helper already marks the user as
                // logged out, so repeated logout pushes do not stack login screens.
                if (!LoginHelper.isLogout) {
                    LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                }
            } else if (pushMessageExtra.isFindPhone()) {
                ILogger.i(TAG, "handlePushMessage: 查找手机");
                handleFindPhonePush();
            } else if (pushMessageExtra.isDelDefaultHouse()) {
                ILogger.i(TAG, "handlePushMessage: 删除默认房屋");
            } else if (pushMessageExtra.isHouseInvited()) {
                ILogger.i(TAG, "handlePushMessage: 收到房屋邀请");
                handleHouseInvite();
            } else if (pushMessageExtra.isAppIotMsg()) {
                ILogger.i(TAG, "handlePushMessage: 收到Iot推送消息");

            }
        }
    }

    /**
     * 找手机有铃声和震动
     */
    private void handleFindPhonePush() {
        // Playback is started before the current mode and volume are saved. The callbacks restore
        // from the fields defaultVolume and ringerMode, which the lines below fill in right after
        // this call.
        RingHelper.getInstance().playFindPhoneRingtone(BaseApplication.getInstance(), 10000, new RingHelper.OnPlayRingtoneCallback() {
            @Override
            public void onStart() {
                // 震动
                RingHelper.getInstance().vibrate(BaseApplication.getInstance());
                // 点亮屏幕
                PowerHelper.getInstance(BaseApplication.getInstance()).setScreenOn();
            }

            @Override
            public void onFinished() {
                // When playback finishes, the saved ring volume and ringer mode are put back.
                AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING,
                        defaultVolume, AudioHelper.FLAG_PLAY_SOUND);
                AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(ringerMode);
            }

            @Override
            public void onTimeout() {
                // 熄灭屏幕
                PowerHelper.getInstance(BaseApplication.getInstance()).setScreenOff();
                // On timeout the screen is turned off as well, and then the same volume and
                // ringer-mode restore as onFinished is done.
                AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING,
                        defaultVolume, AudioHelper.FLAG_PLAY_SOUND);
                AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(ringerMode);
            }
        });
        // 保存当前铃声模式和音量，铃声结束后恢复；播放期间切到正常模式并使用最大音量
        ringerMode = AudioHelper.getInstance(BaseApplication.getInstance()).getRingerMode();
        defaultVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamVolume(AudioHelper.STREAM_RING);
        ILogger.e(TAG, "receiverPush: defaultVolume=" + defaultVolume);
        ILogger.e(TAG, "receiverPush: ringerMode=" + ringerMode);
        // Switches to normal ringer mode before raising the volume, so the ring stream is audible
        // even if the phone was silent or on vibrate.
        AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(AudioHelper.RINGER_MODE_NORMAL);
        // For example, if the saved ring volume is 3 and the stream maximum is 7, the ring plays
        // at 7 and the callbacks later set it back to 3.
        int streamMaxVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamMaxVolume(AudioHelper.STREAM_RING);
        AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING,
                streamMaxVolume, AudioHelper.FLAG_PLAY_SOUND);
    }

    /**
     * 收到房屋邀请
     */
    private void handleHouseInvite() {
        // Shown through a global dialog activity so it can appear over whatever screen is open.
        // The positive button closes that dialog activity and opens the share manager; the
        // negative button does nothing.
        DialogBean dialogBean = new DialogBean(0,
                ResourceUtil.getString(R.string.prompt),
                ResourceUtil.getString(R.string.dialog_receive_invite_msg));
        dialogBean.setPositive(ResourceUtil.getString(R.string.go_to));
        dialogBean.setNegative(ResourceUtil.getString(R.string.no));

        GlobalDialogActivity.open(BaseApplication.getInstance(), dialogBean, new DialogActivity.OnDialogCallback() {
            @Override
            public void onPositiveClick(Activity activity) {
                if (activity != null) {
                    activity.finish();
                }
                JumpPageHelper.openShareManagerActivity(BaseApplication.getInstance(), 1);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * 在通知栏显示消息
     */
    public void buildNotification(Context context, String notifyInfo) {
        // The channel is created on every call on Android 8 and above. Recreating an existing
        // channel id does not reset user settings, so this is harmless after the first time.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String notificationChannelId = "iot_msg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId,
                    getString(R.string.message_notification),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent();
        // The tap target is named by a class-name string. handleClickOpen(Activity) reads the
        // "notifyInfo" extra back when the other push keys are absent.
        intent.setClassName(context.getPackageName(), "com.ixdavo.ihome.ui.splash.PushActivity");
        intent.putExtra("notifyId", notifyId);
        intent.putExtra("notifyInfo", notifyInfo);


        PendingIntent pendingIntent;
        // Android 12 and above require an explicit mutability flag. FLAG_UPDATE_CURRENT with a
        // fresh request code per notification means each tap delivers its own notifyInfo rather
        // than a later one's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Text stays empty when notifyInfo parses to null or when the action matches none of the
        // branches below; in both cases a notification is still posted, with only the app name.
        String contentText = "";
        CloudDataBean cloudDataBean = JSONObject.parseObject(notifyInfo, CloudDataBean.class);
        LocalRepository repository = new LocalRepository();
        if (cloudDataBean != null) {
            CloudDataBean.NotifyData notifyData = cloudDataBean.getNotifyData();
            if (notifyData == null) {
                // Without notify data there is nothing to describe, so no notification is posted
                // and notifyId does not advance.
                return;
            }
            long houseId = notifyData.getHouseId();
            String houseName = notifyData.getHouseName();
            // When the payload has no house name, the locally stored house is looked up by id. If
            // that still yields null, nothing is posted. Only null stops it, so an empty name from
            // the database is still used.
            if (TextUtils.isEmpty(houseName)) {
                HouseBean houseBean = repository.getHouse(houseId);
                if (houseBean != null) {
                    houseName = houseBean.getHouseName();
                }
                if (houseName == null) {
                    return;
                }
            }

            // The checks run in order and the first match wins. The two TuYa types return before
            // anything is posted.
            if (cloudDataBean.isRoleTypeChange()) {
                // 您在房屋xxx的权限发生了变化
                contentText = getString(R.string.format_house_permission_changed, houseName);
            } else if (cloudDataBean.isHouseAdd()) {
                // 您已加入房屋xxx
                contentText = getString(R.string.format_added_to_house, houseName);
            } else if (cloudDataBean.isHouseDelete()) {
                // 您已被从房屋xxx删除
                contentText = getString(R.string.format_delete_from_house, houseName);
            } else if (cloudDataBean.isEngineerAdd()) {
                // 当前工程人员已进入房屋xxx
                contentText = getString(R.string.format_engineer_join_house, houseName);
            } else if (cloudDataBean.isEngineerDelete()) {
                // 当前工程人员已退出房屋xxx
                contentText = getString(R.string.format_engineer_exit_house, houseName);
            } else if (cloudDataBean.isLockSnap()) {
                // 您的房屋xxx有人按门铃
                contentText = getString(R.string.format_press_house_doorbell, houseName);
            } else if (cloudDataBean.isTuYaState()) {
                // 涂鸦状态上报不显示通知
                return;
            } else if (cloudDataBean.isTuYaLock()) {
                // 涂鸦门锁事件不显示通知
                return;
            }
        }

        // Posted on the "iot_msg" channel with low priority. Auto-cancel removes it once tapped,
        // and because it is not ongoing, "clear all" can remove it.
        Notification notification = new NotificationCompat.Builder(context, notificationChannelId) // 必填参数:用于设置通知的小图标。这是显示在通知栏或状态栏中的图标
                .setSmallIcon(ThemeManager.getThemeLogo(context))
                // 必填参数:用于设置通知的标题。这是显示在通知中的标题。
                .setContentTitle(ConfigManager.getAppName(context))
                .setContentText(contentText)
                // 用于设置通知的重要性
                .setPriority(NotificationCompat.PRIORITY_LOW)
                // 用于设置通知点击事件时要启动的PendingIntent
                .setContentIntent(pendingIntent)
                .setOngoing(false)   // 非持续性通知，可被“全部清除”移除
                .setAutoCancel(true)   // 单击通知后自动取消通知
                .setOnlyAlertOnce(false)    // 每次更新都提醒
                .build();
        // Example: the first call posts id 1000 with request code 1000, and the next call uses
        // 1001.
        notificationManager.notify(notifyId, notification);
        notifyId++;
    }

    /**
     * 点击推送通知，透传消息
     */
    public void handleClickOpen(PushMessageBean push) {
        // Used for pass-through messages: the extra goes to the same dispatcher as notification
        // taps, which ignores a null extra.
        Log.i(TAG, "handleClickOpen: 透传消息");
        PushMessageExtra pushMessageExtra = push.getPushMessageExtra();
        handleClickOpen(pushMessageExtra);
    }

    /**
     * 点击推送通知，处理通知栏消息（极光、FCM、本地通知）
     */
    public void handleClickOpen(Activity activity) {
        // The keys are tried in a fixed order: "JMessageExtra" (JPush), then "extra" (FCM), then
        // "notifyInfo" (from buildNotification). The activity is finished in every case, even when
        // there are no extras.
        ILogger.i(TAG, "handleClickOpen: 通知栏消息");
        Intent intent = activity.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String json = bundle.getString("JMessageExtra");
            String extra = bundle.getString("extra");

            PushMessageExtra pushMessageExtra = null;

            if (!TextUtils.isEmpty(json)) {
                ILogger.i(TAG, "JPush handleClickOpen: json=" + json);
                IntentMessageBean intentMessageBean = JSONObject.parseObject(json, IntentMessageBean.class);
                if (intentMessageBean != null) {
                    pushMessageExtra = intentMessageBean.getPushMessageBean();
                }
            } else if (!TextUtils.isEmpty(extra)) {
                ILogger.i(TAG, "FCM handleClickOpen: extra=" + extra);
                // FCM
                try {
                    // A parse failure is only printed, leaving the extra null, so the dispatcher
                    // does nothing and just the activity is closed.
                    pushMessageExtra = JSONObject.parseObject(extra, PushMessageExtra.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String notifyInfo = bundle.getString("notifyInfo");
                ILogger.i(TAG, "handleClickOpen: notifyInfo=" + notifyInfo);
                try {
                    CloudDataBean cloudDataBean = JSONObject.parseObject(notifyInfo, CloudDataBean.class);
                    if (cloudDataBean != null) {
                        // Local cloud data is wrapped as an IoT-type extra with its data, action
                        // and uuid, and the alarm payload is cleared.
                        pushMessageExtra = new PushMessageExtra();
                        pushMessageExtra.setMsgType(PushMessageExtra.TYPE_APP_IOT_MSG);
                        PushIotBean pushIotNotify = new PushIotBean();
                        pushIotNotify.setData(cloudDataBean);
                        pushIotNotify.setAction(cloudDataBean.getAction());
                        pushIotNotify.setUuid(cloudDataBean.getUuid());
                        pushMessageExtra.setIotNotify(pushIotNotify);
                        pushMessageExtra.setAlarmMsg(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            handleClickOpen(pushMessageExtra);
        }
        activity.finish();
    }

    /**
     * 点击推送通知PushMessageExtra
     */
    private void handleClickOpen(PushMessageExtra pushMessageExtra) {
        // Unlike handlePushMessage, which checks logout before find-phone and invite, this
        // dispatcher checks alarm, invite, find-phone, logout, default house, then IoT. The order
        // matters only if one extra answers true to several checks. Every type except alarm and
        // invite ends in startApp.
        if (pushMessageExtra != null) {
            ILogger.i(TAG, "handleClickOpen: msgType=" + pushMessageExtra.getMsgType());
            if (pushMessageExtra.isAlarm()) {
                handleClickAlarm(pushMessageExtra);
                // The message list opens after the alarm handling whether or not a matching device
                // was found.
                MessageActivity.open(BaseApplication.getInstance(), 1);
            } else if (pushMessageExtra.isHouseInvited()) {
                // 收到房屋邀请
                JumpPageHelper.openShareManagerActivity(BaseApplication.getInstance(), 1);
            } else if (pushMessageExtra.isFindPhone()) {
                // 找手机
                RingHelper.getInstance().stop();
                // Stops the find-phone ringtone started by handleFindPhonePush before bringing the
                // app forward.
                startApp();
            } else if (pushMessageExtra.isLogout()) {
                // 退出登录
                startApp();
            } else if (pushMessageExtra.isDelDefaultHouse()) {
                // 删除默认房屋
                startApp();
            } else if (pushMessageExtra.isAppIotMsg()) {
                // iot推送消息
                PushIotBean iotBean = pushMessageExtra.getIotNotify();
                if (iotBean != null) {
                    CloudDataBean cloudDataBean = iotBean.getData();
                    // The cloud data is saved before startApp. If the app is already in the
                    // foreground, startApp removes it again right away, so it stays only when the
                    // app is being launched from the background.
                    AppPref_.getInstance().putCloudDataBean(cloudDataBean);
                }
                startApp();
            } else {
                startApp();
            }
        }
    }


    /**
     * 点击报警通知处理
     */
    private void handleClickAlarm(PushMessageExtra pushMessageExtra) {
        // Picks the first list entry that resolves to a DeviceBean, then collects the reports of
        // every entry whose devNo and devCh equal that device's gateway values. Example: entries
        // (2,1), (3,1), (2,1), with the first resolving to a device whose gateway info is (2,1),
        // give two reports. Without a resolved device or gateway info, nothing happens.
        List<PushAlarmBean.DevListBean> devList = pushMessageExtra.getAlarmList();
        if (devList == null) {
            return;
        }

        DeviceBean device = null;
        for (PushAlarmBean.DevListBean deviceBean : devList) {
            device = pushMessageExtra.getAlarmDevice(deviceBean.getDevNo(), deviceBean.getDevCh());
            if (device != null) {
                break;
            }
        }

        if (device != null && device.getGatewayDeviceInfo() != null) {
            int devNo = device.getGatewayDeviceInfo().getDevNo();
            int devCh = device.getGatewayDeviceInfo().getDevCh();

            List<ReportAlarmInfo> alarms = new ArrayList<>();
            for (PushAlarmBean.DevListBean deviceBean : devList) {
                if (devNo == deviceBean.getDevNo() &&
                        devCh == deviceBean.getDevCh()) {
                    alarms.add(deviceBean.getReports());
                }
            }
            AlarmHelper.handleAlarmClick(this, device, alarms);
        }
    }


    /**
     * 启动app
     */
    private void startApp() {
        // Only relaunches when the app is in the background, using the launcher intent. NEW_TASK
        // is needed because the start comes from the application context. In the foreground it
        // only clears the saved cloud data.
        if (BaseApplication.isAppBackground) {
            Intent intent = BaseApplication.getInstance().getPackageManager()
                    .getLaunchIntentForPackage(BaseApplication.getInstance().getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        }else {
            AppPref_.getInstance().removeCloudDataBean();
        }
    }

    /**
     * Called from handlePushMessage for each message that has an extra, before any type-specific
     * handling.
     */
    public interface OnJPushListener {
        void onReceived(PushMessageBean messageBean);
    }

    public void setOnJPushListener(OnJPushListener onJPushListener) {
        mOnJPushListener = onJPushListener;
    }

    /**
     * Forwards to ResourceUtil so that string formatting with arguments works without a Context at
     * hand.
     */
    public final String getString(@StringRes int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }
}
