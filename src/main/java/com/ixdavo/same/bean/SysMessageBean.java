package com.ixdavo.same.bean;

/**
 * System notice of a house. createTime is in milliseconds.
 */
public class SysMessageBean extends MessageBean {
    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
