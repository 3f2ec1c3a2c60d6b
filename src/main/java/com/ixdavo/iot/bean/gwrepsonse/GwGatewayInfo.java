/*
 * Parcelable record of one gateway: its udid, name, IP address and two IoT names, all strings. The
 * Parcel constructor reads the fields in the same order writeToParcel writes them. toString
 * renders the same five fields as text.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwGatewayInfo implements Parcelable {
    private String udid;
    private String name;
    private String ip;
    private String devIotName;
    private String gwIotName;

    public GwGatewayInfo() {
    }

    /**
     * The order is udid, name, ip, devIotName, gwIotName. It must stay identical to writeToParcel
     * because Parcel values carry no field names.
     */
    protected GwGatewayInfo(Parcel in) {
        udid = in.readString();
        name = in.readString();
        ip = in.readString();
        devIotName = in.readString();
        gwIotName = in.readString();
    }

    public static final Creator<GwGatewayInfo> CREATOR = new Creator<GwGatewayInfo>() {
        @Override
        public GwGatewayInfo createFromParcel(Parcel in) {
            return new GwGatewayInfo(in);
        }

        @Override
        public GwGatewayInfo[] newArray(int size) {
            return new GwGatewayInfo[size];
        }
    };

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(udid);
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeString(devIotName);
        dest.writeString(gwIotName);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as, for example,
        // udid='null'; a freshly constructed instance shows 'null' for all five fields.
        return "GwGatewayInfo{" +
                "udid='" + udid + '\'' +
                ", name='" + name + '\'' +
                ", ip='" + ip + '\'' +
                ", devIotName='" + devIotName + '\'' +
                ", gwIotName='" + gwIotName + '\'' +
                '}';
    }
}
