/*
 * Holds one room of a house: its uid, its name, the uid of its floor, its place in the display
 * order, and the Long row id. It is created by ZoneBeanDao through the full constructor, rebuilt
 * from a Parcel, or copied with clone. Setters then change it in place.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域(房间)表
 */
public class ZoneBean implements Parcelable, Cloneable {

    /**
     * The id is boxed so that null can mean no row id yet. ZoneBeanDao leaves a null id unbound,
     * so the table assigns one on insert.
     */
    private Long id;

    private long houseId;//房屋id
    private String zoneUid;//区域uid
    private String zoneName;//区域名称
    private String floorUid;//所属楼层uid
    private int sort;//区域显示上的排序值

    /**
     * Argument order matches the column order ZoneBeanDao.readEntity passes in.
     */
    public ZoneBean(Long id, long houseId, String zoneUid, String zoneName, String floorUid,
            int sort) {
        this.id = id;
        this.houseId = houseId;
        this.zoneUid = zoneUid;
        this.zoneName = zoneName;
        this.floorUid = floorUid;
        this.sort = sort;
    }

    public ZoneBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected ZoneBean(Parcel in) {
        // A leading byte of 0 means the id was null and no long follows. A 1 means the next long
        // is the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        zoneUid = in.readString();
        zoneName = in.readString();
        floorUid = in.readString();
        sort = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id writes only byte 0. An id of 7 writes byte 1 and then 7, which is what the
        // Parcel constructor expects to read.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(zoneUid);
        dest.writeString(zoneName);
        dest.writeString(floorUid);
        dest.writeInt(sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ZoneBean> CREATOR = new Creator<ZoneBean>() {
        @Override
        public ZoneBean createFromParcel(Parcel in) {
            return new ZoneBean(in);
        }

        @Override
        public ZoneBean[] newArray(int size) {
            return new ZoneBean[size];
        }
    };

    /**
     * A field-by-field copy, so later changes to this bean do not show in the copy. All fields
     * are values or immutable strings.
     */
    @Override
    public ZoneBean clone() {
        try {
            // super.clone copies each field directly, which gives an independent copy here because
            // every field is a primitive, a Long or a String.
            return (ZoneBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen, because the class implements Cloneable. The AssertionError
            // surfaces it as impossible instead of hiding it.
            throw new AssertionError(e);
        }
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return this.houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getZoneUid() {
        return this.zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getZoneName() {
        return this.zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getFloorUid() {
        return this.floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
