/*
 * Pairs a group number with a device number and channel as a plain value holder. The no-argument
 * constructor leaves all three at 0, and the three-argument one sets them in the order group,
 * device, channel.
 */
package com.ixdavo.same.bean;

public class BindBean {
    private int groupNo;
    private int devNo;
    private int devCh;

    public BindBean() {
    }

    public BindBean(int groupNo, int devNo, int devCh) {
        this.groupNo = groupNo;
        this.devNo = devNo;
        this.devCh = devCh;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }
}
