/*
 * Linkage action that runs a scene instead of driving a device, so it stands alone rather than
 * extending BaseDevTask and carries only the scene's uid, gateway number and delay.
 */
package com.ixdavo.bean.db.task;

import com.alibaba.fastjson.JSON;

/**
 * Linkage task that runs a scene.
 */
public class SceneTask {

    private String sceneUid;

    /**
     * 网关场景编号
     */
    private int sceneNo;

    /**
     * 延时执行时间（秒）
     */
    private int delayTime;

    public String getSceneUid() {
        return sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
    }

    public int getSceneNo() {
        return sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * fastjson writes the three getter-backed fields, sceneUid, sceneNo and delayTime.
     */
    public String toJson() {
        return JSON.toJSONString(this);
    }
}
