/*
 * Holds one condition of a linkage: the linkage it belongs to, its type, the device it watches and
 * its configuration text. The empty constructor suits code that fills a condition through setters.
 * As a Parcelable it crosses components with deviceTemp nested inside it. As a MultiItemEntity it
 * tells a multi-type list adapter which of two item layouts to use.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 联动条件表. Only the first six fields are columns in LinkageConditionBeanDao; uid and deviceTemp
 * are not stored, but they are still carried through the Parcel.
 */
public class LinkageConditionBean implements Parcelable, MultiItemEntity {

    private Long id;
    private long houseId;
    private String linkageUid;//所属联动uid
    private int conditionType;//条件类型 0:设备条件 1:时间条件 -1:倒计时
    private String devUid;//条件设备uid
    private String configJson;//条件配置
    private String uid;//条件uid 不存库
    private DeviceBean deviceTemp;//动态展示字段 不存库

    /**
     * Argument order matches the column order LinkageConditionBeanDao.readEntity passes in.
     */
    public LinkageConditionBean(Long id, long houseId, String linkageUid, int conditionType,
            String devUid, String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.conditionType = conditionType;
        this.devUid = devUid;
        this.configJson = configJson;
    }

    /**
     * All fields start at defaults: id and the strings are null, and houseId and conditionType are
     * 0, which reads as a device condition.
     */
    public LinkageConditionBean() {
    }

    /**
     * Read order must match writeToParcel exactly.
     */
    protected LinkageConditionBean(Parcel in) {
        // A marker byte separates a null id from a value, since readLong alone cannot express
        // null: 0 means null, and 1 means a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        conditionType = in.readInt();
        devUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        // Uses DeviceBean's class loader so the nested object can be rebuilt; a null deviceTemp
        // written by writeParcelable comes back as null.
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(linkageUid);
        dest.writeInt(conditionType);
        dest.writeString(devUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        // The incoming flags are passed on, so the nested device is written with the same write
        // flags.
        dest.writeParcelable(deviceTemp, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this public static CREATOR field by name to rebuild instances.
     */
    public static final Creator<LinkageConditionBean> CREATOR = new Creator<LinkageConditionBean>() {
        @Override
        public LinkageConditionBean createFromParcel(Parcel in) {
            return new LinkageConditionBean(in);
        }

        @Override
        public LinkageConditionBean[] newArray(int size) {
            return new LinkageConditionBean[size];
        }
    };

    /**
     * 0 for a device condition. Time conditions (1) and countdowns (-1) both show as type 1, the
     * time layout.
     */
    @Override
    public int getItemType() {
        // Any type other than 0 maps to 1, so a new condition type would also get the time layout
        // unless this test changes.
        return conditionType == 0 ? 0 : 1;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return this.houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getLinkageUid() {
        return this.linkageUid;
    }

    public void setLinkageUid(String linkageUid) {
        this.linkageUid = linkageUid;
    }

    public int getConditionType() {
        return this.conditionType;
    }

    public void setConditionType(int conditionType) {
        this.conditionType = conditionType;
    }

    public String getDevUid() {
        return this.devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getConfigJson() {
        return this.configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public DeviceBean getDeviceTemp() {
        return deviceTemp;
    }

    public void setDeviceTemp(DeviceBean deviceTemp) {
        this.deviceTemp = deviceTemp;
    }
}
