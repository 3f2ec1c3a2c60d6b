/*
 * Stand-in for the JPush push service (server side): delivers a message to the app's push receiver.
 */
package standin.push;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PushReceiver;

/**
 * Stands in for the JPush push service (the server side): pushes a notification to one
 * registration id. The message reaches the SDK's receiver in the app's process as the service's
 * delivery would; the SDK shows it if the id is this install's.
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
}
