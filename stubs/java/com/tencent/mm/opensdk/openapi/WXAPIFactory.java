/*
 * Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory of the WeChat SDK (served, but it fails
 * verification on this JVM). The link reaches the WeChat app only when it is installed: a request
 * then opens it with the request's fields as extras; without it, requests are not sent.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        Context app = context.getApplicationContext();
        return new IWXAPI() {
            private String registeredAppId;

            @Override
            public boolean registerApp(String id) {
                if (TextUtils.isEmpty(id)) {
                    return false;
                }
                registeredAppId = id;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent open = isWXAppInstalled() ? app.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE) : null;
                if (open == null || registeredAppId == null || req == null) {
                    return false;
                }
                open.putExtra("appid", registeredAppId);
                open.putExtra("transaction", req.transaction);
                if (req instanceof SendAuth.Req) {
                    open.putExtra("scope", ((SendAuth.Req) req).scope);
                    open.putExtra("state", ((SendAuth.Req) req).state);
                }
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(open);
                return true;
            }
        };
    }
}
