/*
 * Holds one discovered gateway's description (names, versions, addresses, ports, a mode list and
 * status counters) and moves it between Android components through a Parcel. The protected Parcel
 * constructor, reached through CREATOR, reads the fields back in exactly the sequence
 * writeToParcel writes them, so both methods must change together. The setters and getters do no
 * checking, so any field may be null or zero when unset, and such values cross the Parcel
 * unchanged. GwDiscoverInfo carries lists of these instances.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscoverInfo implements Parcelable {
    private String gwIotName;
    private String devIotName;
    private String sdkVersion;
    private String coorVersion;
    private int cpu;
    private int limit;
    private int WLAN;
    private String ip;
    private String mac;
    private String udid;
    private int dbusPort;
    private int udpPort;
    private int httpPort;
    private int mqttPort;
    /**
     * May be null: writeStringList writes a -1 length for a null list and createStringArrayList
     * turns that back into null, so an unset mode comes back as null rather than as an empty list.
     */
    private List<String> mode;
    private int online;
    private int master;
    private int slave;

    public DiscoverInfo() {
    }

    /**
     * Parcel values carry no field names and are read by position, so this order must match
     * writeToParcel call for call; a single mismatch shifts every later value into the wrong
     * field.
     */
    protected DiscoverInfo(Parcel in) {
        gwIotName = in.readString();
        devIotName = in.readString();
        sdkVersion = in.readString();
        coorVersion = in.readString();
        cpu = in.readInt();
        limit = in.readInt();
        WLAN = in.readInt();
        ip = in.readString();
        mac = in.readString();
        udid = in.readString();
        dbusPort = in.readInt();
        udpPort = in.readInt();
        httpPort = in.readInt();
        mqttPort = in.readInt();
        // online is read before mode, unlike the declaration order, because writeToParcel writes
        // it at this point; moving either line on only one side would misread everything after it.
        online = in.readInt();
        mode = in.createStringArrayList();
        master = in.readInt();
        slave = in.readInt();
    }

    /**
     * Android finds this factory by the exact name CREATOR through reflection when unparceling, so
     * it must stay public, static and named so.
     */
    public static final Creator<DiscoverInfo> CREATOR = new Creator<DiscoverInfo>() {
        @Override
        public DiscoverInfo createFromParcel(Parcel in) {
            return new DiscoverInfo(in);
        }

        @Override
        public DiscoverInfo[] newArray(int size) {
            // The platform uses this to build typed arrays; every slot starts as null.
            return new DiscoverInfo[size];
        }
    };

    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getCoorVersion() {
        return coorVersion;
    }

    public void setCoorVersion(String coorVersion) {
        this.coorVersion = coorVersion;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int cpu) {
        this.cpu = cpu;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getWLAN() {
        return WLAN;
    }

    public void setWLAN(int WLAN) {
        this.WLAN = WLAN;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getDbusPort() {
        return dbusPort;
    }

    public void setDbusPort(int dbusPort) {
        this.dbusPort = dbusPort;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public List<String> getMode() {
        return mode;
    }

    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public int getMaster() {
        return master;
    }

    public void setMaster(int master) {
        this.master = master;
    }

    public int getSlave() {
        return slave;
    }

    public void setSlave(int slave) {
        this.slave = slave;
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gwIotName);
        dest.writeString(devIotName);
        dest.writeString(sdkVersion);
        dest.writeString(coorVersion);
        dest.writeInt(cpu);
        dest.writeInt(limit);
        dest.writeInt(WLAN);
        dest.writeString(ip);
        dest.writeString(mac);
        dest.writeString(udid);
        dest.writeInt(dbusPort);
        dest.writeInt(udpPort);
        dest.writeInt(httpPort);
        dest.writeInt(mqttPort);
        dest.writeInt(online);
        dest.writeStringList(mode);
        dest.writeInt(master);
        dest.writeInt(slave);
    }
}
