package com.ixdavo.same.bean;

import java.util.List;

/**
 * Common part of alarm and system messages: the id and the users that haven't read it.
 */
public class MessageBean {
    private String id;
    private List<Long> unReadAppUserIdList;

    public String getId() {
        return id;
    }

    public List<Long> getUnReadAppUserIdList() {
        return unReadAppUserIdList;
    }

    public void setUnReadAppUserIdList(List<Long> unReadAppUserIdList) {
        this.unReadAppUserIdList = unReadAppUserIdList;
    }
}
