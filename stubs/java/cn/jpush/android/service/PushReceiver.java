/*
 * Stand-in for the receiver of the JPush SDK (not served) that takes messages from the push
 * service. A message arrives as a broadcast (ACTION_MESSAGE) with the registration id it was sent
 * to, its id, title, content, extras (JSON) and the activity that opens it. One for this install,
 * while push is not stopped, is shown as a notification; tapping it opens that activity with the
 * message as JSON under "JMessageExtra" (msg_id, n_title, n_content, n_extras).
 */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "registration_id";
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_TITLE = "n_title";
    public static final String EXTRA_CONTENT = "n_content";
    public static final String EXTRA_EXTRAS = "n_extras";
    public static final String EXTRA_URI_ACTIVITY = "uri_activity";
    private static final String CHANNEL_ID = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String registrationId = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationId) || !registrationId.equals(intent.getStringExtra(EXTRA_REGISTRATION_ID))
                || JPushInterface.isPushStopped(context)) {
            return;
        }
        String msgId = intent.getStringExtra(EXTRA_MSG_ID);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String activity = intent.getStringExtra(EXTRA_URI_ACTIVITY);
        JSONObject message = new JSONObject();
        try {
            message.put("msg_id", msgId);
            message.put("n_title", title);
            message.put("n_content", content);
            String extras = intent.getStringExtra(EXTRA_EXTRAS);
            message.put("n_extras", TextUtils.isEmpty(extras) ? new JSONObject() : new JSONObject(extras));
        } catch (JSONException e) {
            return;
        }
        Intent open = TextUtils.isEmpty(activity)
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context.getPackageName(), activity);
        if (open == null) {
            return;
        }
        open.putExtra("JMessageExtra", message.toString());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int notificationId = msgId == null ? 0 : msgId.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        Notification notification = builder
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(notificationId, notification);
    }
}
