package com.ixdavo.same.ui.login.third.bean;

/**
 * WeChat OAuth token answer: the access token with the user's openid and unionid.
 */
public class WeChatTokenBean {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
