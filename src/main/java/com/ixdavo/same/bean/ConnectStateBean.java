package com.ixdavo.same.bean;

/**
 * One step of a connect flow for the screen. state: 0 failed, 1 succeeded, 2 running, 3 warning,
 * 4 already done.
 */
public class ConnectStateBean {
    private int state;
    private String message;

    public ConnectStateBean(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
