/*
 * Holds one row of the room name list. The one-argument constructor leaves zoneUid null, while the
 * two-argument one can carry the uid of an existing room.
 */
package com.ixdavo.same.bean;

/**
 * A room name offered when adding rooms. Disabled names already exist; select is the tick.
 */
public class ZoneNameBean {
    private String zoneName;
    private String zoneUid;
    private boolean select;
    private boolean enable;

    /**
     * Delegates with a null uid, so this entry starts enabled and unticked like any other.
     */
    public ZoneNameBean(String zoneName) {
        this(zoneName, null);
    }

    public ZoneNameBean(String zoneName, String zoneUid) {
        this.zoneName = zoneName;
        this.zoneUid = zoneUid;
        // Each new entry starts enabled. select keeps its default of false.
        this.enable = true;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public boolean isSelect() {
        return select;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
