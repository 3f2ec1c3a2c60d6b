package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wi-Fi side information of a device, kept in DeviceBean's WIFI_DEVICE_INFO column as JSON by
 * WifiDeviceInfoConvert and carried through DeviceBean's Parcel. No code reads any of its fields,
 * so it holds none.
 */
public class WifiDeviceInfo implements Parcelable {

    public WifiDeviceInfo() {
    }

    protected WifiDeviceInfo(Parcel in) {
    }

    public static final Creator<WifiDeviceInfo> CREATOR = new Creator<WifiDeviceInfo>() {
        @Override
        public WifiDeviceInfo createFromParcel(Parcel in) {
            return new WifiDeviceInfo(in);
        }

        @Override
        public WifiDeviceInfo[] newArray(int size) {
            return new WifiDeviceInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
