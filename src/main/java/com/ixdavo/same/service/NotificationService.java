/*
 * Receives the system's callbacks for posted and removed status-bar notifications and logs which
 * listed app package produced each one. Posting only writes log lines, while removing a
 * notification from the Wechat or iHome package also stops playback through the RingHelper
 * singleton. A package matching none of the constants falls through both switches, so only the
 * first log lines are written for it.
 */
package com.ixdavo.same.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.utils.RingHelper;

/**
 * 监听消息
 */
public class NotificationService extends NotificationListenerService {
    /**
     * Tag passed to every ILogger call in both callbacks.
     */
    private static final String TAG = "NotificationService";

    //打电话
    public static final String IN_CALL = "com.android.incallui";
    //短信
    public static final String MESSAGE = "com.google.android.apps.messageing";
    /**
     * MMS and MESSAGE share one switch branch in both callbacks, so either package is logged as a
     * text message.
     */
    public static final String MMS = "com.android.mms";
    //微信
    public static final String Wechat = "com.tencent.mm";
    //钉钉
    public static final String DING_DING = "com.alibaba.android.rimet";
    //QQ
    public static final String QQ = "com.tencent.mobileqq";
    //视频腾讯
    public static final String QQ_LIVE = "com.tencent.qqlive";
    //小狄管家
    public static final String iHome = "com.ixdavo.cloud.ihome";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getPackageName());
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getTag());
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getId());
        // describeContents returns the Parcelable content flags, which are logged as a raw number.
        ILogger.i(TAG, "onNotificationPosted: " + sbn.describeContents());
        // The String switch compares the package name with equals against each constant, and there
        // is no default branch.
        switch (sbn.getPackageName()) {
            case IN_CALL:
                ILogger.i(TAG, "onNotificationPosted: 收到来电");
                break;
            case MMS:
            case MESSAGE:
                ILogger.i(TAG, "onNotificationPosted: 收到短信");
                break;
            case Wechat:
                ILogger.i(TAG, "onNotificationPosted: 收到微信消息");
                break;
            case DING_DING:
                ILogger.i(TAG, "onNotificationPosted: 收到钉钉消息");
                break;
            case QQ:
                ILogger.i(TAG, "onNotificationPosted: 收到QQ消息");
                break;
            case QQ_LIVE:
                ILogger.i(TAG, "onNotificationPosted: 收到腾讯视频消息");
                break;
            case iHome:
                ILogger.i(TAG, "onNotificationPosted: 小狄管家通知");
                break;
        }
    }

    /**
     * Of all the branches below, only Wechat and iHome do anything beyond logging.
     */
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        ILogger.i(TAG, "onNotificationPosted: " + sbn.getPackageName());
        switch (sbn.getPackageName()) {
            case IN_CALL:
                ILogger.i(TAG, "onNotificationPosted: 移除来电");
                break;
            case DING_DING:
                ILogger.i(TAG, "onNotificationPosted: 移除钉钉消息");
                break;
            case MMS:
            case MESSAGE:
                ILogger.i(TAG, "onNotificationPosted: 移除短信");
                break;
            case Wechat:
                ILogger.i(TAG, "onNotificationPosted: 移除微信消息");
                // Removing a Wechat notification stops whatever RingHelper is currently playing.
                RingHelper.getInstance().stop();
                break;
            case QQ:
                ILogger.i(TAG, "onNotificationPosted: 移除QQ消息");
                break;
            case QQ_LIVE:
                ILogger.i(TAG, "onNotificationPosted: 移除腾讯视频消息");
                break;
            case iHome:
                ILogger.i(TAG, "onNotificationRemoved: 移除小狄管家通知");
                // The iHome branch is the other place where a removal stops the ring.
                RingHelper.getInstance().stop();
                break;
        }

    }
}
