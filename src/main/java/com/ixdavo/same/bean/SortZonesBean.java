/*
 * Pairs a floor uid with the list of zones on that floor. It only holds values, and the list is
 * stored as given.
 */
package com.ixdavo.same.bean;

import com.ixdavo.bean.db.ZoneBean;

import java.util.List;

public class SortZonesBean {
    private String floorUid;
    private List<ZoneBean> zoneList;

    /**
     * The no-argument constructor leaves both fields null until the setters are called.
     */
    public SortZonesBean(){

    }

    public SortZonesBean(String floorUid, List<ZoneBean> zoneList) {
        this.floorUid = floorUid;
        this.zoneList = zoneList;
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public List<ZoneBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneBean> zoneList) {
        this.zoneList = zoneList;
    }
}
