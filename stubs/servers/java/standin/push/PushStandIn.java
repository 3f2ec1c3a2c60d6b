/*
 * Stand-in for the JPush push service (server side): delivers a notification to the SDK's receiver
 * and a custom message to the app's receiver.
 */
package standin.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.service.PushReceiver;

/**
 * Stands in for the JPush push service (the server side): pushes a notification to one
 * registration id. The message reaches the SDK's receiver in the app's process as the service's
 * delivery would; the SDK shows it if the id is this install's. A custom message goes to the app's
 * receiver of custom messages (a JPushMessageReceiver) instead and is shown nowhere.
 */
public final class PushStandIn {
    private int lastMsgId;

    /**
     * @param extras   the message's extras, a JSON object
     * @param activity the activity that opens the message when it is tapped
     */
    public void push(Context app, String registrationId, String title, String content, String extras, String activity) {
        Intent message = new Intent(PushReceiver.ACTION_MESSAGE)
                .setClassName(app, PushReceiver.class.getName())
                .putExtra(PushReceiver.EXTRA_REGISTRATION_ID, registrationId)
                .putExtra(PushReceiver.EXTRA_MSG_ID, String.valueOf(++lastMsgId))
                .putExtra(PushReceiver.EXTRA_TITLE, title)
                .putExtra(PushReceiver.EXTRA_CONTENT, content)
                .putExtra(PushReceiver.EXTRA_EXTRAS, extras)
                .putExtra(PushReceiver.EXTRA_URI_ACTIVITY, activity);
        app.sendBroadcast(message);
    }

    /**
     * A custom (pass-through) message.
     *
     * @param extras the message's extras, a JSON object
     */
    public void message(Context app, String registrationId, String content, String extras) {
        Intent message = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(app.getPackageName())
                .putExtra(PushReceiver.EXTRA_REGISTRATION_ID, registrationId)
                .putExtra(PushReceiver.EXTRA_MSG_ID, String.valueOf(++lastMsgId))
                .putExtra(PushReceiver.EXTRA_CONTENT, content)
                .putExtra(PushReceiver.EXTRA_EXTRAS, extras);
        app.sendBroadcast(message);
    }
}
