/*
 * Carries the result of a pull as one object: house info, flat lists of real devices, devices,
 * scenes and linkages, and an update time kept as a plain string. Fields are filled either all at
 * once through the full constructor or one by one through the setters. No accessor validates,
 * copies or converts anything.
 */
package com.ixdavo.same.sync.bean;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.bean.HouseInfo;

import java.util.List;

public class PullServiceResponse {

    private HouseInfo houseInfo;
    private List<RealDeviceBean> realDeviceList;
    private List<DeviceBean> deviceList;
    private List<SceneBean> sceneList;
    private List<LinkageBean> linkageList;
    private String updateTime;

    /**
     * Leaves every field null, so readers must handle missing lists and house info until the
     * setters run.
     */
    public PullServiceResponse() {

    }

    /**
     * Stores the given list references as they are, so later changes the caller makes to those
     * lists show through the getters; null arguments stay null.
     */
    public PullServiceResponse(HouseInfo houseInfo, List<RealDeviceBean> realDeviceList, List<DeviceBean> deviceList, List<SceneBean> sceneList, List<LinkageBean> linkageList, String updateTime) {
        this.houseInfo = houseInfo;
        this.realDeviceList = realDeviceList;
        this.deviceList = deviceList;
        this.sceneList = sceneList;
        this.linkageList = linkageList;
        this.updateTime = updateTime;
    }

    public HouseInfo getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(HouseInfo houseInfo) {
        this.houseInfo = houseInfo;
    }

    public List<RealDeviceBean> getRealDeviceList() {
        return realDeviceList;
    }

    public void setRealDeviceList(List<RealDeviceBean> realDeviceList) {
        this.realDeviceList = realDeviceList;
    }

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
    }

    public List<SceneBean> getSceneList() {
        return sceneList;
    }

    public void setSceneList(List<SceneBean> sceneList) {
        this.sceneList = sceneList;
    }

    public List<LinkageBean> getLinkageList() {
        return linkageList;
    }

    public void setLinkageList(List<LinkageBean> linkageList) {
        this.linkageList = linkageList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
