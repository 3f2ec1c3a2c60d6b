package com.ixdavo.iot.bean.gwrepsonse;

/**
 * One entry of a delGroup command's groupList: the gateway's group number.
 */
public class GroupInfo {

    private int groupNo;

    public GroupInfo() {
    }

    public GroupInfo(int groupNo) {
        this.groupNo = groupNo;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }
}
