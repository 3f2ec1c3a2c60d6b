/*
 * Wraps the WeChat OAuth endpoints of WeChatApiService on HttpConfig.WechatConfig.BASE_URL:
 * exchanging a code for tokens, refreshing, checking an access token, and fetching the user
 * profile. The app id and secret come from WechatLogin, and each call builds a new service with no
 * extra headers.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.callback.BaseCallback;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.api.WeChatApiService;
import com.ixdavo.same.ui.login.third.bean.ThirdUserBean;
import com.ixdavo.same.ui.login.third.bean.WeChatTokenBean;
import com.ixdavo.same.ui.login.third.factory.WechatLogin;

import io.reactivex.Observable;

public class WeChatRepository extends BaseModel {
    private WeChatApiService getWeChatApiService() {
        return new HttpHelper(HttpConfig.WechatConfig.BASE_URL)
                .create(WeChatApiService.class);
    }

    public void addCallback(BaseCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Clears each registered BaseCallback, then empties the list so a repeat call clears nothing
     * twice.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        for (Object callback : callbacks) {
            if (callback instanceof BaseCallback) {
                ((BaseCallback<?>) callback).onCleared();
            }
        }
        callbacks.clear();
    }

    public Observable<WeChatTokenBean> getAccessToken(String code) {
        // The grant type is fixed to authorization_code; the secret is sent here alongside the app
        // id.
        return getWeChatApiService().getAccessToken(WechatLogin.APP_ID, WechatLogin.APP_SECRET, code, "authorization_code");
    }

    public Observable<WeChatTokenBean> refreshToken(String refresh_token) {
        // Refresh sends the app id and refresh token with grant type refresh_token, but no secret.
        return getWeChatApiService().refreshToken(WechatLogin.APP_ID, refresh_token, "refresh_token");
    }

    public Observable<WeChatTokenBean> checkAccessToken(String access_token, String openid) {
        return getWeChatApiService().checkAccessToken(access_token, openid);
    }

    public Observable<ThirdUserBean.WeChatUserBean> getUserInfo(String access_token, String openid) {
        // The profile is always requested with language zh_CN.
        return getWeChatApiService().getUserInfo(access_token, openid, "zh_CN");
    }
}
