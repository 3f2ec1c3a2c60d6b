/*
 * Holds a gateway's reported details as a plain bean that can be passed around as an Android
 * Parcel: addresses, ports, versions, identifiers, counts and supported modes. The protected
 * Parcel constructor and writeToParcel form a pair. One writes the twenty fields in a fixed
 * sequence and the other reads them back in that same sequence, so the two must change together.
 * Instances otherwise start empty from the no-argument constructor and are filled through the
 * setters.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GwSdkInfo implements Parcelable {

    private String ip;
    private int cpu;
    private int limit;
    private int online;
    private String udid; //设备唯一 ID
    private String mac;
    private String gwIotName; //网关 IoT 平台注册名
    private String devIotName;
    private int WLAN;
    private String sdkVersion;
    private String coorVersion;
    /**
     * May be null; writeStringList records a null list as such, so a null survives the round trip
     * as null rather than as an empty list.
     */
    private List<String> mode; //设备支持的模式
    private int devType;
    private int versionCode;//版本代码
    private String modelId; //产品型号
    private String sourceip;
    private int dbusPort;
    private int udpPort;
    private int mqttPort;
    private String mcuVersion; //MCU 固件版本

    /**
     * Reads the fields in the exact sequence writeToParcel wrote them, which is not the
     * declaration order: WLAN comes right after cpu, and udid, limit and online come later. Parcel
     * values carry no names, so swapping two reads would misassign every value after them.
     */
    protected GwSdkInfo(Parcel in) {
        ip = in.readString();
        cpu = in.readInt();
        WLAN = in.readInt();
        mac = in.readString();
        sdkVersion = in.readString();
        coorVersion = in.readString();
        udid = in.readString();
        gwIotName = in.readString();
        devIotName = in.readString();
        limit = in.readInt();
        online = in.readInt();
        // Rebuilds mode as a new list, or as null when the writer had a null list.
        mode = in.createStringArrayList();
        devType = in.readInt();
        sourceip = in.readString();
        dbusPort = in.readInt();
        udpPort = in.readInt();
        mqttPort = in.readInt();
        versionCode = in.readInt();
        modelId = in.readString();
        mcuVersion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ip);
        dest.writeInt(cpu);
        dest.writeInt(WLAN);
        dest.writeString(mac);
        dest.writeString(sdkVersion);
        dest.writeString(coorVersion);
        dest.writeString(udid);
        dest.writeString(gwIotName);
        dest.writeString(devIotName);
        dest.writeInt(limit);
        dest.writeInt(online);
        dest.writeStringList(mode);
        dest.writeInt(devType);
        dest.writeString(sourceip);
        dest.writeInt(dbusPort);
        dest.writeInt(udpPort);
        dest.writeInt(mqttPort);
        dest.writeInt(versionCode);
        dest.writeString(modelId);
        dest.writeString(mcuVersion);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor, and newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Creator<GwSdkInfo> CREATOR = new Creator<GwSdkInfo>() {
        @Override
        public GwSdkInfo createFromParcel(Parcel in) {
            return new GwSdkInfo(in);
        }

        @Override
        public GwSdkInfo[] newArray(int size) {
            return new GwSdkInfo[size];
        }
    };

    /**
     * Leaves every String and List field null and every int field 0 until the setters fill them.
     */
    public GwSdkInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int cpu) {
        this.cpu = cpu;
    }

    public int getWLAN() {
        return WLAN;
    }

    public void setWLAN(int WLAN) {
        this.WLAN = WLAN;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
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

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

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

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object
     * too.
     */
    public List<String> getMode() {
        return mode;
    }

    /**
     * Keeps a reference to the given list, so later changes made by the caller show through here.
     */
    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getSourceip() {
        return sourceip;
    }

    public void setSourceip(String sourceip) {
        this.sourceip = sourceip;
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

    public int getMqttPort() {
        return mqttPort;
    }

    public void setMqttPort(int mqttPort) {
        this.mqttPort = mqttPort;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getMcuVersion() {
        return mcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        this.mcuVersion = mcuVersion;
    }
}
