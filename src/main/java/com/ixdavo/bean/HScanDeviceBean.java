/*
 * Holds one scanned device. Its fields are filled through setters, and the object moves between
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order, because a Parcel carries no field names; a field added to one but not the other
 * shifts every value after it. CREATOR rebuilds instances on the receiving side through the Parcel
 * constructor.
 */
package com.ixdavo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi/BLE device found by the device cloud SDK's scan, with the product name and icon the cloud
 * reports for it. Parcelable, since it travels inside RealDeviceBean.
 */
public class HScanDeviceBean implements Parcelable {

    private String id;
    private String name;
    private String productId;
    private String providerName;
    private String data;
    private String configType;
    private String uuid;
    private String mac;
    private String address;
    private int deviceType;
    private boolean isbind;
    private int flag;
    /**
     * Raw bytes of the scan result; setRaw keeps the array it is given without copying it.
     */
    private byte[] raw;
    private boolean share;
    private boolean roam;
    private byte[] pidRaw;
    private int rssi;
    private String configName;
    private String configIcon;

    public HScanDeviceBean() {
    }

    /**
     * Reads fields back in writeToParcel's order; each of the three booleans comes back from a
     * single byte, where any nonzero byte means true.
     */
    protected HScanDeviceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        productId = in.readString();
        providerName = in.readString();
        data = in.readString();
        configType = in.readString();
        uuid = in.readString();
        mac = in.readString();
        address = in.readString();
        deviceType = in.readInt();
        isbind = in.readByte() != 0;
        flag = in.readInt();
        // createByteArray returns a new array, or null when a null array was written.
        raw = in.createByteArray();
        share = in.readByte() != 0;
        roam = in.readByte() != 0;
        pidRaw = in.createByteArray();
        rssi = in.readInt();
        configName = in.readString();
        configIcon = in.readString();
    }

    /**
     * Each boolean is written as one byte, 1 for true and 0 for false, to match the readByte() !=
     * 0 checks on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(productId);
        dest.writeString(providerName);
        dest.writeString(data);
        dest.writeString(configType);
        dest.writeString(uuid);
        dest.writeString(mac);
        dest.writeString(address);
        dest.writeInt(deviceType);
        dest.writeByte((byte) (isbind ? 1 : 0));
        dest.writeInt(flag);
        // writeByteArray also accepts null, so a device without raw bytes still parcels.
        dest.writeByteArray(raw);
        dest.writeByte((byte) (share ? 1 : 0));
        dest.writeByte((byte) (roam ? 1 : 0));
        dest.writeByteArray(pidRaw);
        dest.writeInt(rssi);
        dest.writeString(configName);
        dest.writeString(configIcon);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<HScanDeviceBean> CREATOR = new Creator<HScanDeviceBean>() {
        @Override
        public HScanDeviceBean createFromParcel(Parcel in) {
            return new HScanDeviceBean(in);
        }

        @Override
        public HScanDeviceBean[] newArray(int size) {
            // Sizes a typed array that Parcel fills when an array of these is unparceled.
            return new HScanDeviceBean[size];
        }
    };

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsbind(boolean isbind) {
        this.isbind = isbind;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setRaw(byte[] raw) {
        this.raw = raw;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public void setRoam(boolean roam) {
        this.roam = roam;
    }

    public void setPidRaw(byte[] pidRaw) {
        this.pidRaw = pidRaw;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigIcon(String configIcon) {
        this.configIcon = configIcon;
    }
}
