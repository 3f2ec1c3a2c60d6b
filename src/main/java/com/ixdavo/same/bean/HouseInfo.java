/*
 * Groups one house record with its gateway details, its floors and its zones. These are plain
 * holders with no logic, so each list is returned as stored and may be null.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

public class HouseInfo {
    private HouseBean appUserHouse;
    /**
     * Refers to GatewayBean from this same package without an import.
     */
    private GatewayBean gatewayIotInfo;
    private List<FloorBean> floorList;
    private List<ZoneBean> zoneList;

    public HouseBean getAppUserHouse() {
        return appUserHouse;
    }

    public void setAppUserHouse(HouseBean appUserHouse) {
        this.appUserHouse = appUserHouse;
    }

    public GatewayBean getGatewayIotInfo() {
        return gatewayIotInfo;
    }

    public void setGatewayIotInfo(GatewayBean gatewayIotInfo) {
        this.gatewayIotInfo = gatewayIotInfo;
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
}
