/*
 * Wraps a list of DiscoverInfo so that a whole discovery result passes through a single Parcel.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GwDiscoverInfo implements Parcelable{
    private List<DiscoverInfo> gwList;

    public GwDiscoverInfo() {
    }

    protected GwDiscoverInfo(Parcel in) {
        // Rebuilds each element with DiscoverInfo.CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        gwList = in.createTypedArrayList(DiscoverInfo.CREATOR);
    }

    public static final Creator<GwDiscoverInfo> CREATOR = new Creator<GwDiscoverInfo>() {
        @Override
        public GwDiscoverInfo createFromParcel(Parcel in) {
            return new GwDiscoverInfo(in);
        }

        @Override
        public GwDiscoverInfo[] newArray(int size) {
            return new GwDiscoverInfo[size];
        }
    };

    public List<DiscoverInfo> getGwList() {
        return gwList;
    }

    public void setGwList(List<DiscoverInfo> gwList) {
        this.gwList = gwList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a length prefix, then flattens each element through DiscoverInfo.writeToParcel.
        dest.writeTypedList(gwList);
    }
}
