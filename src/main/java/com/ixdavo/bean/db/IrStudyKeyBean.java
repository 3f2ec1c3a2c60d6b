/*
 * Holds one learned infrared key: a numeric id, a key name, the learned data as a string and a
 * data-type code. The object can be passed as a Parcel, written and read in the order keyId,
 * keyName, irData, irDataType.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红外按键
 */
public class IrStudyKeyBean implements Parcelable {
    private int keyId;
    private String keyName;//KEY0, KEY1,...
    private String irData;//学习数据
    private int irDataType;//学习数据类型

    /**
     * Leaves the ints at 0 and the strings null until the setters fill them.
     */
    public IrStudyKeyBean() {}

    /**
     * Must read in the order writeToParcel writes; a change to one method without the other shifts
     * every later value.
     */
    protected IrStudyKeyBean(Parcel in) {
        keyId = in.readInt();
        keyName = in.readString();
        irData = in.readString();
        irDataType = in.readInt();
    }

    /**
     * Two ints frame two strings; a null string is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(keyId);
        dest.writeString(keyName);
        dest.writeString(irData);
        dest.writeInt(irDataType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IrStudyKeyBean> CREATOR = new Parcelable.Creator<IrStudyKeyBean>() {
        @Override
        public IrStudyKeyBean createFromParcel(Parcel in) {
            return new IrStudyKeyBean(in);
        }

        @Override
        public IrStudyKeyBean[] newArray(int size) {
            return new IrStudyKeyBean[size];
        }
    };

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getIrData() {
        return irData;
    }

    public void setIrData(String irData) {
        this.irData = irData;
    }

    public int getIrDataType() {
        return irDataType;
    }

    public void setIrDataType(int irDataType) {
        this.irDataType = irDataType;
    }
}
