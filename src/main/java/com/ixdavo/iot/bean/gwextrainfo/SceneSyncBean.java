/*
 * One scene entry from a gateway sync: a uid, a number, a display name, the zone uid used when
 * sending commands, and pass-through JSON. It can be built in one call with every field, or empty
 * and then filled through setters.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class SceneSyncBean {
    private String sceneUid; //网关配备，一般为uuid
    /**
     * A plain int; it stays 0 when the no-arg constructor is used and setSceneNo is never called.
     */
    private int sceneNo;
    private String sceneName; //显示用
    private String zoneUid; //发送控制指令使用
    private String extraJson; //透传字段

    /**
     * Arguments are stored as given, in the same order as the fields are declared.
     */
    public SceneSyncBean(String sceneUid, int sceneNo, String sceneName, String zoneUid,
            String extraJson) {
        this.sceneUid = sceneUid;
        this.sceneNo = sceneNo;
        this.sceneName = sceneName;
        this.zoneUid = zoneUid;
        this.extraJson = extraJson;
    }

    /**
     * Leaves every string null and sceneNo 0 until the setters run.
     */
    public SceneSyncBean() {
    }

    @Override
    public String toString() {
        return "SceneSyncBean{" +
                "sceneUid='" + sceneUid + '\'' +
                ", sceneNo=" + sceneNo +
                ", sceneName='" + sceneName + '\'' +
                ", zoneUid='" + zoneUid + '\'' +
                ", extraJson='" + extraJson + '\'' +
                '}';
    }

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

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
}
