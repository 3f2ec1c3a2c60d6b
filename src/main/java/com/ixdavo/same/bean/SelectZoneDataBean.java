/*
 * Wraps one selectable item, which is a device, a scene or a linkage, with a selected flag.
 * dataType records which of the three bean fields the item uses.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.SceneBean;

public class SelectZoneDataBean {
    /**
     * These type codes are static but not final, so they can be reassigned at runtime. A new
     * instance has dataType 0, which equals TYPE_SCENE.
     */
    public static int TYPE_DEVICE = 1;
    public static int TYPE_SCENE = 0;
    public static int TYPE_LINKAGE = 2;
    private int dataType;
    private DeviceBean deviceBean;
    private SceneBean sceneBean;
    private LinkageBean linkageBean;
    /**
     * The selected flag defaults to false and changes only through setSelect.
     */
    private boolean select;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public SceneBean getSceneBean() {
        return sceneBean;
    }

    public void setSceneBean(SceneBean sceneBean) {
        this.sceneBean = sceneBean;
    }

    public LinkageBean getLinkageBean() {
        return linkageBean;
    }

    public void setLinkageBean(LinkageBean linkageBean) {
        this.linkageBean = linkageBean;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
