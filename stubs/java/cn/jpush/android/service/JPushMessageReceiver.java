/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver of the JPush SDK (not served): the
 * base of the app's receiver of custom (pass-through) messages. The push service delivers one as a
 * broadcast (ACTION_RECEIVE_MESSAGE) with the registration id it was sent to, its id, title,
 * content and extras; one for this install, while push is not stopped, reaches onMessage.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String registrationId = JPushInterface.getRegistrationID(context);
        if (TextUtils.isEmpty(registrationId) || !registrationId.equals(intent.getStringExtra(PushReceiver.EXTRA_REGISTRATION_ID))
                || JPushInterface.isPushStopped(context)) {
            return;
        }
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra(PushReceiver.EXTRA_MSG_ID);
        message.title = intent.getStringExtra(PushReceiver.EXTRA_TITLE);
        message.message = intent.getStringExtra(PushReceiver.EXTRA_CONTENT);
        message.extra = intent.getStringExtra(PushReceiver.EXTRA_EXTRAS);
        onMessage(context, message);
    }

    /** A custom message arrived. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
