/*
 * A floor entry from a gateway sync, pairing a floor uid with a display name. ZoneSyncBean refers
 * to a floor through the same uid string.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class FloorSyncBean {
    private String floorUid; //网关配备，一般为uuid
    private String floorName; //显示用

    public FloorSyncBean() {
    }

    /**
     * Stores both values as given; the no-arg constructor leaves them null for setters to fill.
     */
    public FloorSyncBean(String floorUid, String floorName) {
        this.floorUid = floorUid;
        this.floorName = floorName;
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    @Override
    public String toString() {
        return "FloorSyncBean{" +
                "floorUid='" + floorUid + '\'' +
                ", floorName='" + floorName + '\'' +
                '}';
    }
}
