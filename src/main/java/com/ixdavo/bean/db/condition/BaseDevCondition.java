/*
 * Carries the device fields that every device condition shares (number, channel, type and enabled
 * state) and joins the condition hierarchy to ILinkageData. Subclasses add their own criteria and
 * inherit toJson.
 */
package com.ixdavo.bean.db.condition;

import com.ixdavo.bean.db.ILinkageData;

public class BaseDevCondition extends BaseCondition implements ILinkageData {


    /**
     * 设备编号
     */
    private int devNo;

    /**
     * 设备通道
     */
    private int devCh;

    /**
     * 类型
     */
    private String devType;

    /**
     * 状态 1:启用 0:禁用
     */
    private int state;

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

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    /**
     * Defaults to 0, which the field comment marks as disabled.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


}
