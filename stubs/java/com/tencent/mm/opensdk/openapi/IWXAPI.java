/*
 * Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI of the WeChat SDK (served, but it fails
 * verification on this JVM): the link to the WeChat app.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /**
     * Reads WeChat's answer from the intent that started the app's WXEntryActivity and hands it to
     * the handler; false when the intent holds none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
