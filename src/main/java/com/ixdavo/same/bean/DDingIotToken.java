package com.ixdavo.same.bean;

/**
 * Connect token of a lock in the lock cloud.
 */
public class DDingIotToken {
    private String token;

    public String getToken() {
        return token;
    }
}
