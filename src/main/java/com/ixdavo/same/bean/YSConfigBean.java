package com.ixdavo.same.bean;

/**
 * Camera cloud access of the user: access token and the sub-account the cameras are shared with.
 */
public class YSConfigBean {
    private String accessToken;
    private String subAccountId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getSubAccountId() {
        return subAccountId;
    }
}
