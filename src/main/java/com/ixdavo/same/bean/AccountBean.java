package com.ixdavo.same.bean;

/**
 * Token answer of the OAuth token endpoint (login, refresh, build-module login). Field names are
 * the JSON names of the answer.
 */
public class AccountBean {
    private String access_token;
    private String refresh_token;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getToken_type() {
        return token_type;
    }
}
