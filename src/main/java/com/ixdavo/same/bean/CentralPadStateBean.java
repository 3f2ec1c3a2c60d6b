/*
 * Records whether the device with the given UID is online; the flag is false until setOnline runs.
 */
package com.ixdavo.same.bean;

public class CentralPadStateBean {
    private String devUid;
    private boolean isOnline;

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
