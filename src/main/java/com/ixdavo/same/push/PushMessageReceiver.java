/*
 * Turns each JPush custom (pass-through) message into a PushMessageBean and hands it to the
 * PushManager singleton. The message text becomes the content. The extra string is set as an
 * IntentMessageBean's n_extras so that its PushMessageExtra can be read back.
 */
package com.ixdavo.same.push;

import android.content.Context;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.push.bean.IntentMessageBean;
import com.ixdavo.same.push.bean.PushMessageBean;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光推送自定义消息接收：透传消息交给 PushManager 处理
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        ILogger.i(TAG, "onMessage: " + customMessage);
        // The extras are decoded as a notification's n_extras are.
        IntentMessageBean intentMessageBean = new IntentMessageBean();
        intentMessageBean.setN_extras(customMessage.extra);
        PushMessageBean messageBean = new PushMessageBean();
        messageBean.setContent(customMessage.message);
        messageBean.setPushMessageExtra(intentMessageBean.getPushMessageBean());
        // The content is passed on unchecked, so an empty or null message reaches PushManager as
        // it is.
        PushManager.getInstance().handlePushMessage(messageBean);
    }
}
