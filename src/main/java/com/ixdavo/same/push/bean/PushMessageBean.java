package com.ixdavo.same.push.bean;

/**
 * A push message as received: the shown text and its parsed extra.
 */
public class PushMessageBean {
    private String content;
    private PushMessageExtra pushMessageExtra;

    public String getContent() {
        return content;
    }

    public PushMessageExtra getPushMessageExtra() {
        return pushMessageExtra;
    }
}
