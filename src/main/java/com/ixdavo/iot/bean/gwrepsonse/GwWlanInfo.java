/*
 * Holds the gateway's wireless setup and moves it between Android components as a Parcelable. The
 * int enable is written first and the three strings after it, and the Parcel constructor reads
 * them back in that exact order, since a Parcel has no field names. CREATOR rebuilds the object
 * from that stream, and describeContents reports no file descriptors.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gateway WLAN settings: enable (1 on, 0 off), the network name (essid) and password (psk), and
 * the address the gateway got on it.
 */
public class GwWlanInfo implements Parcelable {

    private int enable;
    private String essid;
    private String psk;
    private String ip;

    public GwWlanInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: enable, essid, psk, ip.
     */
    protected GwWlanInfo(Parcel in) {
        enable = in.readInt();
        essid = in.readString();
        psk = in.readString();
        // readString returns null where writeString wrote a null, so a field that was never set
        // survives the round trip as null.
        ip = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeString(essid);
        dest.writeString(psk);
        dest.writeString(ip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GwWlanInfo> CREATOR = new Creator<GwWlanInfo>() {
        @Override
        public GwWlanInfo createFromParcel(Parcel in) {
            return new GwWlanInfo(in);
        }

        @Override
        public GwWlanInfo[] newArray(int size) {
            return new GwWlanInfo[size];
        }
    };

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getEssid() {
        return essid;
    }

    public void setEssid(String essid) {
        this.essid = essid;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
