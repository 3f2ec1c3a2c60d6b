/*
 * Bundles a house's whole configuration into one object: house info plus lists of floors, zones,
 * real devices, logical devices, scenes and linkages. It only stores references. No list is
 * copied, filtered or checked against the others, so keeping entries consistent is up to whoever
 * fills the bean. Three constructors cover an empty bean, a full bean and a bean without house
 * info.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

public class AppDataBean {
    /**
     * Stays null when the six-list constructor is used, so set it separately with setHouseInfo if
     * it is needed.
     */
    private HouseBean houseInfo;
    /**
     * Any list may be null, because no constructor or setter substitutes an empty list, so readers
     * of these getters should check before iterating.
     */
    private List<FloorBean> floorList;
    private List<ZoneBean> zoneList;
    private List<RealDeviceBean> realDevList;
    private List<DeviceBean> devList;
    private List<SceneBean> sceneList;
    private List<LinkageBean> linkageList;//添加联动数据

    public AppDataBean() {
    }

    public AppDataBean(HouseBean houseInfo, List<FloorBean> floorList, List<ZoneBean> zoneList, List<RealDeviceBean> realDevList, List<DeviceBean> devList, List<SceneBean> sceneList, List<LinkageBean> linkageList) {
        this.houseInfo = houseInfo;
        this.floorList = floorList;
        this.zoneList = zoneList;
        this.realDevList = realDevList;
        this.devList = devList;
        this.sceneList = sceneList;
        this.linkageList = linkageList;
    }

    public HouseBean getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseBean houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * Same as the full constructor but without houseInfo, so getHouseInfo returns null until
     * setHouseInfo is called.
     */
    public AppDataBean(List<FloorBean> floorList, List<ZoneBean> zoneList, List<RealDeviceBean> realDevList, List<DeviceBean> devList, List<SceneBean> sceneList, List<LinkageBean> linkageList) {
        this.floorList = floorList;
        this.zoneList = zoneList;
        this.realDevList = realDevList;
        this.devList = devList;
        this.sceneList = sceneList;
        this.linkageList = linkageList;
    }

    public List<LinkageBean> getLinkageList() {
        return linkageList;
    }

    public void setLinkageList(List<LinkageBean> linkageList) {
        this.linkageList = linkageList;
    }

    public List<RealDeviceBean> getRealDevList() {
        return realDevList;
    }

    public void setRealDevList(List<RealDeviceBean> realDevList) {
        this.realDevList = realDevList;
    }

    public List<FloorBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<FloorBean> floorList) {
        this.floorList = floorList;
    }

    public List<ZoneBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneBean> zoneList) {
        this.zoneList = zoneList;
    }


    public List<DeviceBean> getDevList() {
        return devList;
    }

    public void setDevList(List<DeviceBean> devList) {
        this.devList = devList;
    }

    public List<SceneBean> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SceneBean> sceneList) {
        this.sceneList = sceneList;
    }
}
