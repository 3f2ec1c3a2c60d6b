/*
 * Holds a port number and a channel kept as a string, and moves them through an Android Parcel as
 * one int followed by one string.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwZigbeeInfo implements Parcelable {

    private int port;
    private String channel;

    /**
     * Leaves port at 0 and channel null until the setters run.
     */
    public GwZigbeeInfo() {
    }

    protected GwZigbeeInfo(Parcel in) {
        // Reads port then channel, matching the order used in writeToParcel.
        port = in.readInt();
        channel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(port);
        dest.writeString(channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GwZigbeeInfo> CREATOR = new Creator<GwZigbeeInfo>() {
        @Override
        public GwZigbeeInfo createFromParcel(Parcel in) {
            return new GwZigbeeInfo(in);
        }

        @Override
        public GwZigbeeInfo[] newArray(int size) {
            return new GwZigbeeInfo[size];
        }
    };

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
