package com.ixdavo.bean.db.task;

import com.alibaba.fastjson.JSON;

/**
 * Device task (scene or linkage action). state -1: no switch operation, 0: close, 1: open.
 * groupNo is above 0 only for a group task, whose devNo then holds the group number too.
 */
public class BaseDevTask {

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
     * 分组编号
     */
    private int groupNo;

    /**
     * 开关状态 -1:不操作 0:关闭 1:开启
     */
    private int state;

    /**
     * 延时执行时间（秒）
     */
    private int delayTime;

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

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Serializes the runtime subclass, so subclass fields are included as well.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }
}
