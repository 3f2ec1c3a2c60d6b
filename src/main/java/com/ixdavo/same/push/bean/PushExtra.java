package com.ixdavo.same.push.bean;

/**
 * Extras of a JPush notification: extra holds the PushMessageExtra as a JSON string.
 */
public class PushExtra {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
