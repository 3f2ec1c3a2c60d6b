/*
 * Carries a single int switch named enable for a gateway service and passes it through an Android
 * Parcel as one int.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwServiceInfo implements Parcelable {

    private int enable;

    /**
     * Leaves enable at 0.
     */
    public GwServiceInfo() {
        super();
    }

    public GwServiceInfo(int enable) {
        this.enable = enable;
    }

    /**
     * Reads the one int that writeToParcel writes; nothing else is in the parcel for this type.
     */
    protected GwServiceInfo(Parcel in) {
        enable = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GwServiceInfo> CREATOR = new Creator<GwServiceInfo>() {
        @Override
        public GwServiceInfo createFromParcel(Parcel in) {
            return new GwServiceInfo(in);
        }

        @Override
        public GwServiceInfo[] newArray(int size) {
            return new GwServiceInfo[size];
        }
    };


    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

}
