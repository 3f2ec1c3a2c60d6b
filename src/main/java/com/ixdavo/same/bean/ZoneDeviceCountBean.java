package com.ixdavo.same.bean;

/**
 * Number of devices in a room.
 */
public class ZoneDeviceCountBean {
    private String zoneUid;
    private int number;

    public String getZoneUid() {
        return zoneUid;
    }

    public int getNumber() {
        return number;
    }
}
