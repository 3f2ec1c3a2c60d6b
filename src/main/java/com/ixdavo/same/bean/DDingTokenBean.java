package com.ixdavo.same.bean;

/**
 * Lock cloud user token the app server hands out for a gateway.
 */
public class DDingTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
