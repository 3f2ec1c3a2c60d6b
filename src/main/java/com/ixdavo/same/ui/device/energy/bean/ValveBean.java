/*
 * Holds one valve's location, name, device number and channel, and implements Parcelable so a
 * valve can be passed through a Bundle or Intent and rebuilt on the other side.
 */
package com.ixdavo.same.ui.device.energy.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ValveBean implements Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them (location, name, devNo, devCh);
     * changing one side without the other mixes the values up.
     */
    protected ValveBean(Parcel in) {
        this.valveLocation = in.readString();
        this.valveName = in.readString();
        this.devNo = in.readInt();
        this.devCh = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild ValveBean objects and arrays from a Parcel.
     */
    public static final Creator<ValveBean> CREATOR = new Creator<ValveBean>() {
        @Override
        public ValveBean createFromParcel(Parcel in) {
            return new ValveBean(in);
        }

        @Override
        public ValveBean[] newArray(int size) {
            return new ValveBean[size];
        }
    };

    public ValveBean(String valveLocation, String valveName, int devNo, int devCh) {
        this.valveLocation = valveLocation;
        this.valveName = valveName;
        this.devNo = devNo;
        this.devCh = devCh;
    }

    private String valveLocation;
    private String valveName;
    private int devNo;
    private int devCh;

    public String getValveLocation() {
        return valveLocation;
    }

    public void setValveLocation(String valveLocation) {
        this.valveLocation = valveLocation;
    }

    public String getValveName() {
        return valveName;
    }

    public void setValveName(String valveName) {
        this.valveName = valveName;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order the Parcel constructor relies on.
        dest.writeString(this.valveLocation);
        dest.writeString(this.valveName);
        dest.writeInt(this.devNo);
        dest.writeInt(this.devCh);
    }
}
