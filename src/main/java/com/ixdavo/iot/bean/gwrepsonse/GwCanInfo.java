/*
 * Parcelable holder for a CAN interface's port number and baud rate, written and read as two ints,
 * port first.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwCanInfo implements Parcelable {
    private int port;
    private int baudrate;

    public GwCanInfo() {
    }

    /**
     * Reads port, then baudrate, mirroring writeToParcel; swapping the order on only one side
     * would exchange the two values.
     */
    protected GwCanInfo(Parcel in) {
        port = in.readInt();
        baudrate = in.readInt();
    }

    /**
     * The platform finds this factory by the name CREATOR when it rebuilds instances.
     */
    public static final Creator<GwCanInfo> CREATOR = new Creator<GwCanInfo>() {
        @Override
        public GwCanInfo createFromParcel(Parcel in) {
            return new GwCanInfo(in);
        }

        @Override
        public GwCanInfo[] newArray(int size) {
            return new GwCanInfo[size];
        }
    };

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getBaudrate() {
        return baudrate;
    }

    public void setBaudrate(int baudrate) {
        this.baudrate = baudrate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeInt(baudrate);
    }
}
