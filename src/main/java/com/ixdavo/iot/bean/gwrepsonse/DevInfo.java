/*
 * Identifies a device by type, number, channel, group, product id and IEEE address, and passes
 * these six values between Android components as a Parcelable. The constructors fill different
 * subsets and leave the rest at 0 or null. The subclasses in this package reuse the same parcel
 * methods without adding their own fields to them.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All six fields use the order devType, devNo, devCh, groupNo, productId, ieeeAddr in both
 * directions.
 */
public class DevInfo implements Parcelable {

    private int devType;
    private int devNo;
    private int devCh;
    private int groupNo;
    private int productId;
    private String ieeeAddr;

    public DevInfo() {
    }

    public DevInfo(int devNo) {
        this.devNo = devNo;
    }

    public DevInfo(int devNo, int devCh) {
        this.devNo = devNo;
        this.devCh = devCh;
    }


    /**
     * Parameter order differs from the three-argument constructor. Here devNo comes first and
     * groupNo stays 0; there groupNo comes first and devNo stays 0. Calling the wrong arity
     * silently fills different fields.
     */
    public DevInfo(int devNo, int devCh, int devType, int productId) {
        this.devNo = devNo;
        this.devCh = devCh;
        this.devType = devType;
        this.productId = productId;
    }

    public DevInfo(int groupNo, int devType, int productId) {
        this.groupNo = groupNo;
        this.devType = devType;
        this.productId = productId;
    }

    /**
     * ieeeAddr is read with readString, so a null written by writeString comes back as null.
     */
    protected DevInfo(Parcel in) {
        devType = in.readInt();
        devNo = in.readInt();
        devCh = in.readInt();
        groupNo = in.readInt();
        productId = in.readInt();
        ieeeAddr = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devType);
        dest.writeInt(devNo);
        dest.writeInt(devCh);
        dest.writeInt(groupNo);
        dest.writeInt(productId);
        dest.writeString(ieeeAddr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always builds a plain DevInfo, so a subclass instance sent through a Parcel comes back
     * without its extra fields.
     */
    public static final Creator<DevInfo> CREATOR = new Creator<DevInfo>() {
        @Override
        public DevInfo createFromParcel(Parcel in) {
            return new DevInfo(in);
        }

        @Override
        public DevInfo[] newArray(int size) {
            return new DevInfo[size];
        }
    };

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }
}
