/*
 * Holds one Ethernet setup of the gateway and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order, the int first and then the four strings, because a Parcel is read back by position, not
 * by name. CREATOR is what the platform calls to rebuild the object, and describeContents returns
 * 0 as no file descriptors are carried.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gateway Ethernet settings: dhcp (1 on, 0 off) and the static ip, gateway, mask and dns.
 */
public class GwEthernetInfo implements Parcelable {

    private int dhcp;
    private String ip;
    private String gateway;
    private String mask;
    private String dns;

    public GwEthernetInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: dhcp, ip, gateway, mask, dns.
     */
    protected GwEthernetInfo(Parcel in) {
        dhcp = in.readInt();
        ip = in.readString();
        gateway = in.readString();
        mask = in.readString();
        dns = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the constructor: a new field must be written and read at
        // the same position, or every later field reads the wrong value.
        dest.writeInt(dhcp);
        dest.writeString(ip);
        dest.writeString(gateway);
        dest.writeString(mask);
        dest.writeString(dns);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GwEthernetInfo> CREATOR = new Creator<GwEthernetInfo>() {
        @Override
        public GwEthernetInfo createFromParcel(Parcel in) {
            return new GwEthernetInfo(in);
        }

        @Override
        public GwEthernetInfo[] newArray(int size) {
            return new GwEthernetInfo[size];
        }
    };

    public int getDhcp() {
        return dhcp;
    }

    public void setDhcp(int dhcp) {
        this.dhcp = dhcp;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getDns() {
        return dns;
    }

    public void setDns(String dns) {
        this.dns = dns;
    }
}
