package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Scene binding of a panel key, sent with setConfig. Binding sends the scene with group 0;
 * unbinding sends scene 0 with group 0xFFF8.
 */
public class ConfigSceneInfo {
    private int sceneId;
    private int groupId;

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
