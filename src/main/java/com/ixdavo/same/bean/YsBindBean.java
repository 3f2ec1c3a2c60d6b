package com.ixdavo.same.bean;

/**
 * Whether a camera is already bound; msg tells by whom when it is.
 */
public class YsBindBean {
    private boolean bound;
    private String msg;

    public boolean isBound() {
        return bound;
    }

    public String getMsg() {
        return msg;
    }
}
