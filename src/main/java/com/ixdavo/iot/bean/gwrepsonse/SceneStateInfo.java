/*
 * Holds two int values, sceneNo and enable, as a plain mutable bean; both stay 0 until a setter
 * runs.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class SceneStateInfo {

    private int sceneNo;//通知情景执行ID 实时
    private int enable;//是否可被情景控制的状态探测 实时

    public int getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
