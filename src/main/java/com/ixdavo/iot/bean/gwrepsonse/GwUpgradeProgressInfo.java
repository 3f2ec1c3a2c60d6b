/*
 * Reports upgrade progress for one device number as a state string and an int value, parcelled as
 * int, string, int.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwUpgradeProgressInfo implements Parcelable {

    private int devNo;
    private String state;
    private int value;

    public GwUpgradeProgressInfo() {
    }

    /**
     * Stores the three values as given, with no range check on value.
     */
    public GwUpgradeProgressInfo(int devNo, String state, int value) {
        this.devNo = devNo;
        this.state = state;
        this.value = value;
    }

    protected GwUpgradeProgressInfo(Parcel in) {
        // Reads devNo, state and value in the same order writeToParcel writes them; changing the
        // order in one place but not the other mixes up the values.
        devNo = in.readInt();
        state = in.readString();
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devNo);
        dest.writeString(state);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<GwUpgradeProgressInfo> CREATOR = new Creator<GwUpgradeProgressInfo>() {
        @Override
        public GwUpgradeProgressInfo createFromParcel(Parcel in) {
            return new GwUpgradeProgressInfo(in);
        }

        @Override
        public GwUpgradeProgressInfo[] newArray(int size) {
            return new GwUpgradeProgressInfo[size];
        }
    };

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
