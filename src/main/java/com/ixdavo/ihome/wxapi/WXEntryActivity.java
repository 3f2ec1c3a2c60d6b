/*
 * Receives WeChat's result intents, both at first launch and as a new intent to a running screen.
 * Each one goes through the SDK's handleIntent, which calls onResp with the response, and onResp
 * forwards it to WechatLoginManager. The screen then finishes.
 */
package com.ixdavo.ihome.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixdavo.same.ui.login.third.WechatLoginManager;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调：WeChat starts this screen with its answer to a request; the answer goes to
 * WechatLoginManager and the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, WechatLogin.APP_ID, false).handleIntent(intent, this);
        finish();
    }

    /**
     * Requests sent from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WechatLoginManager.getInstance().onResp(resp);
    }
}
