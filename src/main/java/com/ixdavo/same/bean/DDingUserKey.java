package com.ixdavo.same.bean;

/**
 * Answer of the lock cloud QR code request: the user key for the following calls.
 */
public class DDingUserKey {
    private String user_key;

    public String getUser_key() {
        return user_key;
    }
}
