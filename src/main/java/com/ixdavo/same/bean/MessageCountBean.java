package com.ixdavo.same.bean;

/**
 * Unread message count of a house.
 */
public class MessageCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
