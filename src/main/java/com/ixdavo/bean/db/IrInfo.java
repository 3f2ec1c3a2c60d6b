/*
 * Holds a remote-control id and a numeric remote type, offers two checks on that type, and can be
 * passed between components as a Parcel.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 红外信息
 */
public class IrInfo implements Parcelable {
    private String remoteId;//遥控器id
    private int rType;//0-学习遥控器 1-原厂空调 2-原厂电视 3-原厂机顶盒 4-原厂投影仪 5-语言遥控器 6-其他
    public IrInfo(){}

    /**
     * True only for types 1 and 2; for example type 3 returns false, as do 0 and 6.
     */
    public boolean hasState() {
        return rType == 1 || rType == 2;
    }//是否带有状态(用于红外实时状态灯)

    public boolean isStudy() {
        return rType == 0;//是否自学习按键
    }

    /**
     * Reads the id and then the type, the same order writeToParcel uses.
     */
    protected IrInfo(Parcel in) {
        remoteId = in.readString();
        rType = in.readInt();
    }

    public static final Parcelable.Creator<IrInfo> CREATOR = new Parcelable.Creator<IrInfo>() {
        @Override
        public IrInfo createFromParcel(Parcel in) {
            return new IrInfo(in);
        }

        @Override
        public IrInfo[] newArray(int size) {
            return new IrInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteId);
        dest.writeInt(rType);
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public int getrType() {
        return rType;
    }

    public void setrType(int rType) {
        this.rType = rType;
    }
}
