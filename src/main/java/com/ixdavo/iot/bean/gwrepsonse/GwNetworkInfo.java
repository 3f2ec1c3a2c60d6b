/*
 * Carries a gateway udid, an operate string and an optional IP address and port through a Parcel.
 * The three constructors differ only in how many fields they set. The Parcel constructor restores
 * all four fields in writeToParcel's order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwNetworkInfo implements Parcelable {
    private String udid;
    private String operate;
    private String ip;
    private int port;

    public GwNetworkInfo() {
    }

    /**
     * Leaves ip as null and port as 0; those defaults are still written to and read from the
     * Parcel, so a round trip keeps them.
     */
    public GwNetworkInfo(String udid, String operate) {
        this.udid = udid;
        this.operate = operate;
    }

    public GwNetworkInfo(String udid, String operate, String ip, int port) {
        this.udid = udid;
        this.operate = operate;
        this.ip = ip;
        this.port = port;
    }

    /**
     * Reads udid, operate, ip and port in exactly the order writeToParcel writes them; changing
     * one side alone misaligns the values.
     */
    protected GwNetworkInfo(Parcel in) {
        udid = in.readString();
        operate = in.readString();
        ip = in.readString();
        port = in.readInt();
    }

    public static final Creator<GwNetworkInfo> CREATOR = new Creator<GwNetworkInfo>() {
        @Override
        public GwNetworkInfo createFromParcel(Parcel in) {
            return new GwNetworkInfo(in);
        }

        @Override
        public GwNetworkInfo[] newArray(int size) {
            return new GwNetworkInfo[size];
        }
    };

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(operate);
        dest.writeString(ip);
        dest.writeInt(port);
    }
}
