package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 楼层表
 */
public class FloorBean implements Parcelable {

    private Long id;

    private long houseId;//房屋id
    private String floorUid;//楼层uid
    private String floorName;//楼层名称
    private int sort;//楼层显示上的排序值
    /**
     * Rooms of the floor as the server and the template files deliver them. FloorBeanDao has no
     * column for it; the rooms are stored through ZoneBeanDao.
     */
    private List<ZoneBean> zoneList;

    /**
     * Full constructor used by FloorBeanDao.readEntity. zoneList stays null.
     */
    public FloorBean(Long id, long houseId, String floorUid, String floorName, int sort) {
        this.id = id;
        this.houseId = houseId;
        this.floorUid = floorUid;
        this.floorName = floorName;
        this.sort = sort;
    }

    public FloorBean() {
    }

    /**
     * A floor that only carries a display name, such as the whole-house entry of a picker.
     */
    public FloorBean(String floorName) {
        this.floorName = floorName;
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    protected FloorBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        floorUid = in.readString();
        floorName = in.readString();
        sort = in.readInt();
        zoneList = in.createTypedArrayList(ZoneBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(floorUid);
        dest.writeString(floorName);
        dest.writeInt(sort);
        dest.writeTypedList(zoneList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FloorBean> CREATOR = new Creator<FloorBean>() {
        @Override
        public FloorBean createFromParcel(Parcel in) {
            return new FloorBean(in);
        }

        @Override
        public FloorBean[] newArray(int size) {
            return new FloorBean[size];
        }
    };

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

    public String getFloorUid() {
        return this.floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public String getFloorName() {
        return this.floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ZoneBean> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<ZoneBean> zoneList) {
        this.zoneList = zoneList;
    }
}
