/*
 * Holds a floor uid and its sort position, and can be passed between Android components through a
 * Parcel.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

public class FloorSortBean implements Parcelable {

    public FloorSortBean() {
    }

    public FloorSortBean(String floorUid, int sort) {
        this.floorUid = floorUid;
        this.sort = sort;
    }

    private String floorUid;

    private int sort;

    /**
     * Reads the fields in the order writeToParcel writes them, string then int; changing one order
     * without the other would mix up the data.
     */
    protected FloorSortBean(Parcel in) {
        floorUid = in.readString();
        sort = in.readInt();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<FloorSortBean> CREATOR = new Creator<FloorSortBean>() {
        @Override
        public FloorSortBean createFromParcel(Parcel in) {
            return new FloorSortBean(in);
        }

        @Override
        public FloorSortBean[] newArray(int size) {
            return new FloorSortBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(floorUid);
        dest.writeInt(sort);
    }

    public String getFloorUid() {
        return floorUid;
    }

    public void setFloorUid(String floorUid) {
        this.floorUid = floorUid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
