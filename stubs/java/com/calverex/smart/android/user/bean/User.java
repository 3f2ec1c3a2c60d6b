/*
 * Stand-in for com.calverex.smart.android.user.bean.User of the device-cloud SDK (not served):
 * the signed-in user of the device cloud.
 */
package com.calverex.smart.android.user.bean;

public class User {
    private final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
