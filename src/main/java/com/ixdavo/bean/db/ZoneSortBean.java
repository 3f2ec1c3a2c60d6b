package com.ixdavo.bean.db;

/**
 * One entry of the room order sent to the server: the room uid and its new sort value.
 */
public class ZoneSortBean {

    public ZoneSortBean(String zoneUid, int sort) {
        this.zoneUid = zoneUid;
        this.sort = sort;
    }

    private String zoneUid;

    private int sort;

    public String getZoneUid() {
        return zoneUid;
    }

    public int getSort() {
        return sort;
    }
}
