/*
 * A zone entry from a gateway sync, linking a zone uid to its floor uid and a display name. The
 * floorUid here is the string that FloorSyncBean.floorUid carries. Nothing in this class checks
 * that such a floor exists.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class ZoneSyncBean {
    /**
     * This matches a floor only by equal strings; the reference is not enforced here.
     */
    private String floorUid; //网关配备，一般为uuid
    private String zoneUid; //网关配备，一般为uuid
    private String zoneName; //显示用

    public ZoneSyncBean() {
    }

    /**
     * Note the argument order is floorUid first, then zoneUid, then zoneName. All three are stored
     * as given.
     */
    public ZoneSyncBean(String floorUid, String zoneUid, String zoneName) {
        this.floorUid = floorUid;
        this.zoneUid = zoneUid;
        this.zoneName = zoneName;
    }
    @Override
    public String toString() {
        return "ZoneSyncBean{" +
                "floorUid='" + floorUid + '\'' +
                ", zoneUid='" + zoneUid + '\'' +
                ", zoneName='" + zoneName + '\'' +
                '}';
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
