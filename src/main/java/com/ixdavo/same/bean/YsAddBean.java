/*
 * Holds one camera through the add flow and can be passed between Android components as a
 * Parcelable. The constructor takes the four values read from the QR code. The Wi-Fi name and
 * password start null and are set later through their setters. The parcel constructor must read
 * the six strings in the order writeToParcel writes them.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A camera being added, from its QR code (serial, type, verify code), with the scan type it was
 * found by and the Wi-Fi it is to join.
 */
public class YsAddBean implements Parcelable {
    private String scanDevType;
    private String deviceSerial;
    private String deviceType;
    private String verifyCode;
    private String wifiName;
    private String wifiPassword;

    /**
     * The Wi-Fi fields stay null here. A parcel written before they are set carries those nulls,
     * and writeString and readString keep them as null.
     */
    public YsAddBean(String scanDevType, String deviceSerial, String deviceType, String verifyCode) {
        this.scanDevType = scanDevType;
        this.deviceSerial = deviceSerial;
        this.deviceType = deviceType;
        this.verifyCode = verifyCode;
    }

    /**
     * Reads in the order scan type, serial, type, verify code, Wi-Fi name, Wi-Fi password. If two
     * reads were swapped, the strings would land in the wrong fields with no error.
     */
    protected YsAddBean(Parcel in) {
        scanDevType = in.readString();
        deviceSerial = in.readString();
        deviceType = in.readString();
        verifyCode = in.readString();
        wifiName = in.readString();
        wifiPassword = in.readString();
    }

    public static final Creator<YsAddBean> CREATOR = new Creator<YsAddBean>() {
        @Override
        public YsAddBean createFromParcel(Parcel in) {
            return new YsAddBean(in);
        }

        @Override
        public YsAddBean[] newArray(int size) {
            return new YsAddBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(scanDevType);
        dest.writeString(deviceSerial);
        dest.writeString(deviceType);
        dest.writeString(verifyCode);
        dest.writeString(wifiName);
        dest.writeString(wifiPassword);
    }

    public String getScanDevType() {
        return scanDevType;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getWifiName() {
        return wifiName;
    }

    /**
     * Only the two Wi-Fi fields can change after construction; the QR values stay as scanned.
     */
    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }
}
