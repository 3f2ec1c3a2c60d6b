/*
 * Groups the settings of five gateway interfaces (Ethernet, WLAN, Zigbee, RS485, CAN), each
 * wrapped in GwSetInfo, and sends any subset of them through a Parcel. writeToParcel first writes
 * five class names, using null for absent fields, and then writes only the values that are
 * present. The constructor and readFromParcel read the five names first and read a value only
 * where a name was present, which keeps both sides aligned. The fields are public and also have
 * accessors.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwInterfaceInfo implements Parcelable {
    /**
     * Each field may be null; a null field is left out of the Parcel entirely and comes back as
     * null.
     */
    public GwSetInfo<GwEthernetInfo> gwEthernetInfo;
    public GwSetInfo<GwWlanInfo> gwWlanInfo;
    public GwSetInfo<GwZigbeeInfo> gwZigbeeInfo;
    public GwSetInfo<GwRS485Info> gwRS485Info;
    public GwSetInfo<GwCanInfo> gwCanInfo;

    public GwInterfaceInfo() {
    }

    /**
     * Example: with only gwWlanInfo set, the Parcel holds null, a class name, null, null, null and
     * then one parcelable, so only the wlan branch reads a value. The class loader of each named
     * class is passed to readParcelable so that it can resolve the stored type.
     */
    protected GwInterfaceInfo(Parcel in) {
        String eth = in.readString();
        String wlan = in.readString();
        String zigbee = in.readString();
        String rs485 = in.readString();
        String can = in.readString();
        // If a recorded class name cannot be loaded, the exception is printed, and that field and
        // every field after it in this block stay null.
        try {
            if (eth != null) {
                gwEthernetInfo = in.readParcelable(Class.forName(eth).getClassLoader());
            }
            if (wlan != null) {
                gwWlanInfo = in.readParcelable(Class.forName(wlan).getClassLoader());
            }
            if (zigbee != null) {
                gwZigbeeInfo = in.readParcelable(Class.forName(zigbee).getClassLoader());
            }
            if (rs485 != null) {
                gwRS485Info = in.readParcelable(Class.forName(rs485).getClassLoader());
            }
            if (can != null) {
                gwCanInfo = in.readParcelable(Class.forName(can).getClassLoader());
            }
        }catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the same way as the Parcel constructor but fills an existing instance; a field whose
     * recorded name is null keeps its current value, because nothing assigns it.
     */
    public void readFromParcel(Parcel in) {
        String eth = in.readString();
        String wlan = in.readString();
        String zigbee = in.readString();
        String rs485 = in.readString();
        String can = in.readString();
        try {
            if (eth != null) {
                gwEthernetInfo = in.readParcelable(Class.forName(eth).getClassLoader());
            }
            if (wlan != null) {
                gwWlanInfo = in.readParcelable(Class.forName(wlan).getClassLoader());
            }
            if (zigbee != null) {
                gwZigbeeInfo = in.readParcelable(Class.forName(zigbee).getClassLoader());
            }
            if (rs485 != null) {
                gwRS485Info = in.readParcelable(Class.forName(rs485).getClassLoader());
            }
            if (can != null) {
                gwCanInfo = in.readParcelable(Class.forName(can).getClassLoader());
            }
        }catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<GwInterfaceInfo> CREATOR = new Creator<GwInterfaceInfo>() {
        @Override
        public GwInterfaceInfo createFromParcel(Parcel in) {
            return new GwInterfaceInfo(in);
        }

        @Override
        public GwInterfaceInfo[] newArray(int size) {
            return new GwInterfaceInfo[size];
        }
    };

    public GwSetInfo<GwEthernetInfo> getGwEthernetInfo() {
        return gwEthernetInfo;
    }

    public void setGwEthernetInfo(GwSetInfo<GwEthernetInfo> gwEthernetInfo) {
        this.gwEthernetInfo = gwEthernetInfo;
    }

    public GwSetInfo<GwWlanInfo> getGwWlanInfo() {
        return gwWlanInfo;
    }

    public void setGwWlanInfo(GwSetInfo<GwWlanInfo> gwWlanInfo) {
        this.gwWlanInfo = gwWlanInfo;
    }

    public GwSetInfo<GwZigbeeInfo> getGwZigbeeInfo() {
        return gwZigbeeInfo;
    }

    public void setGwZigbeeInfo(GwSetInfo<GwZigbeeInfo> gwZigbeeInfo) {
        this.gwZigbeeInfo = gwZigbeeInfo;
    }

    public GwSetInfo<GwRS485Info> getGwRS485Info() {
        return gwRS485Info;
    }

    public void setGwRS485Info(GwSetInfo<GwRS485Info> gwRS485Info) {
        this.gwRS485Info = gwRS485Info;
    }

    public GwSetInfo<GwCanInfo> getGwCanInfo() {
        return gwCanInfo;
    }

    public void setGwCanInfo(GwSetInfo<GwCanInfo> gwCanInfo) {
        this.gwCanInfo = gwCanInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All five names are written before any value because the reader needs every presence
        // marker before it starts consuming values.
        dest.writeString(gwEthernetInfo == null ? null : gwEthernetInfo.getClass().getName());
        dest.writeString(gwWlanInfo == null ? null : gwWlanInfo.getClass().getName());
        dest.writeString(gwZigbeeInfo == null ? null : gwZigbeeInfo.getClass().getName());
        dest.writeString(gwRS485Info == null ? null : gwRS485Info.getClass().getName());
        dest.writeString(gwCanInfo == null ? null : gwCanInfo.getClass().getName());
        // Only non-null values are written; writeParcelable also records each value's own class,
        // which readParcelable uses to find that class's CREATOR.
        if (gwEthernetInfo != null) {
            dest.writeParcelable(gwEthernetInfo, flags);
        }
        if (gwWlanInfo != null) {
            dest.writeParcelable(gwWlanInfo, flags);
        }
        if (gwZigbeeInfo != null) {
            dest.writeParcelable(gwZigbeeInfo, flags);
        }
        if (gwRS485Info != null) {
            dest.writeParcelable(gwRS485Info, flags);
        }
        if (gwCanInfo != null) {
            dest.writeParcelable(gwCanInfo, flags);
        }
    }
}
