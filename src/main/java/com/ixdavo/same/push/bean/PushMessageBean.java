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

    public void setContent(String content) {
        this.content = content;
    }

    public PushMessageExtra getPushMessageExtra() {
        return pushMessageExtra;
    }

    public void setPushMessageExtra(PushMessageExtra pushMessageExtra) {
        this.pushMessageExtra = pushMessageExtra;
    }
}
