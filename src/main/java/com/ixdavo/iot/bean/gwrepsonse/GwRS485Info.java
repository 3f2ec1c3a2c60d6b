/*
 * Parcelable holder for an RS485 interface's port number and mode string, written with the port
 * first and the mode second.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwRS485Info implements Parcelable {
    private int port;
    private String mode;

    public GwRS485Info() {
    }


    /**
     * Must read the int before the string to match writeToParcel; a null mode written by
     * writeString comes back as null.
     */
    protected GwRS485Info(Parcel in) {
        port = in.readInt();
        mode = in.readString();
    }

    /**
     * The platform looks up this factory by the name CREATOR during unparceling.
     */
    public static final Creator<GwRS485Info> CREATOR = new Creator<GwRS485Info>() {
        @Override
        public GwRS485Info createFromParcel(Parcel in) {
            return new GwRS485Info(in);
        }

        @Override
        public GwRS485Info[] newArray(int size) {
            return new GwRS485Info[size];
        }
    };

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeString(mode);
    }
}
