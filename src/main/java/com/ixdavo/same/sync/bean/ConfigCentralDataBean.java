/*
 * Holds one central pad's setup: the house id, the pad's own device uid, and the uids of the
 * devices and of the scenes chosen for it. The setters store the given lists themselves rather
 * than copies, so later changes through either reference are shared.
 */
package com.ixdavo.same.sync.bean;

import java.util.List;

/**
 * What a central pad shows: the uids of the devices and scenes picked for it.
 */
public class ConfigCentralDataBean {
    private long houseId;
    private String deviceUid;
    private List<String> deviceList;
    private List<String> sceneList;

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public List<String> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }

    public List<String> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<String> sceneList) {
        this.sceneList = sceneList;
    }
}
