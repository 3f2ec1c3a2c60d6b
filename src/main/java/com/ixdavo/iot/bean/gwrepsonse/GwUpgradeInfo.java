/*
 * Describes one upgrade command for a device number: an action, a fields string, an int value and
 * a status text. It parcels these five values in declaration order, and the Parcel constructor
 * reads them back in that order.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwUpgradeInfo implements Parcelable {

    private int devNo; // 该设备对应的设备号
    private String action; //命令动作
    private String fields;
    private int value;
    private String status;

    public GwUpgradeInfo() {
    }

    /**
     * Sets all five fields directly with no checks, so null strings are accepted.
     */
    public GwUpgradeInfo(int devNo, String action, String fields, int value, String status) {
        this.devNo = devNo;
        this.action = action;
        this.fields = fields;
        this.value = value;
        this.status = status;
    }

    /**
     * Must read in the order writeToParcel writes, which is int, string, string, int, string,
     * since a Parcel holds values without names.
     */
    protected GwUpgradeInfo(Parcel in) {
        devNo = in.readInt();
        action = in.readString();
        fields = in.readString();
        value = in.readInt();
        status = in.readString();
    }

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence mirrors the Parcel constructor, so a new field must be added at the
        // same position in both places.
        dest.writeInt(devNo);
        dest.writeString(action);
        dest.writeString(fields);
        dest.writeInt(value);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls.
     */
    public static final Creator<GwUpgradeInfo> CREATOR = new Creator<GwUpgradeInfo>() {
        @Override
        public GwUpgradeInfo createFromParcel(Parcel in) {
            return new GwUpgradeInfo(in);
        }

        @Override
        public GwUpgradeInfo[] newArray(int size) {
            return new GwUpgradeInfo[size];
        }
    };
}
