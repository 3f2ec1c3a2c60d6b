/*
 * Represents a house record that is both stored in SQLite through HouseBeanDao and passed between
 * Android components as a Parcelable. HouseBeanDao builds entities from cursor rows with the
 * twelve-argument constructor. It reads the boolean fields through getHasEngineer and
 * getIsNewBuilder, which return the same fields as isHasEngineer and isNewBuilder. The select flag
 * is carried in the parcel but has no table column, so it is false after a house is reloaded from
 * the database. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房屋表
 */
public class HouseBean implements Parcelable {
    /**
     * Nullable row key. Null means the house has not been inserted yet, and the DAO fills it in
     * from the new row id after insert.
     */
    private Long id;

    private long houseId;//后台id
    private long tuyaHouseId;//涂鸦id
    private String houseName;//房屋名称
    private int defaultFlag;//默认房屋
    private int roleType;//角色类型
    private boolean hasEngineer;//是否有工程
    private String housePosition;//地理位置
    private String seasonMonth;//当前季节
    private String sunWork;//日出日末
    private String updateTime;
    private boolean isNewBuilder;
    /**
     * The argument order matches the column order that HouseBeanDao.readEntity passes in. The
     * select field is left false.
     */
    public HouseBean(Long id, long houseId, long tuyaHouseId, String houseName,
            int defaultFlag, int roleType, boolean hasEngineer,
            String housePosition, String seasonMonth, String sunWork,
            String updateTime, boolean isNewBuilder) {
        this.id = id;
        this.houseId = houseId;
        this.tuyaHouseId = tuyaHouseId;
        this.houseName = houseName;
        this.defaultFlag = defaultFlag;
        this.roleType = roleType;
        this.hasEngineer = hasEngineer;
        this.housePosition = housePosition;
        this.seasonMonth = seasonMonth;
        this.sunWork = sunWork;
        this.updateTime = updateTime;
        this.isNewBuilder = isNewBuilder;
    }
    public HouseBean() {
    }

    protected HouseBean(Parcel in) {
        // A leading marker byte tells whether id was null. A 0 gives null; any other value is
        // followed by the long itself.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        tuyaHouseId = in.readLong();
        houseName = in.readString();
        defaultFlag = in.readInt();
        roleType = in.readInt();
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        hasEngineer = in.readByte() != 0;
        housePosition = in.readString();
        seasonMonth = in.readString();
        sunWork = in.readString();
        updateTime = in.readString();
        isNewBuilder = in.readByte() != 0;
        // select is read last because writeToParcel writes it last, even though the field is
        // declared below the accessors.
        select = in.readByte() != 0;
    }

    public static final Creator<HouseBean> CREATOR = new Creator<HouseBean>() {
        @Override
        public HouseBean createFromParcel(Parcel in) {
            return new HouseBean(in);
        }

        @Override
        public HouseBean[] newArray(int size) {
            return new HouseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing 0 or 1 before the value lets a null id survive the round trip, which writeLong
        // alone could not represent.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeLong(tuyaHouseId);
        dest.writeString(houseName);
        dest.writeInt(defaultFlag);
        dest.writeInt(roleType);
        dest.writeByte((byte) (hasEngineer ? 1 : 0));
        dest.writeString(housePosition);
        dest.writeString(seasonMonth);
        dest.writeString(sunWork);
        dest.writeString(updateTime);
        dest.writeByte((byte) (isNewBuilder ? 1 : 0));
        // This is the only way select is preserved, because the database table has no column for
        // it.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public long getTuyaHouseId() {
        return tuyaHouseId;
    }

    public void setTuyaHouseId(long tuyaHouseId) {
        this.tuyaHouseId = tuyaHouseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public boolean isHasEngineer() {
        return hasEngineer;
    }

    public void setHasEngineer(boolean hasEngineer) {
        this.hasEngineer = hasEngineer;
    }

    public String getHousePosition() {
        return housePosition;
    }

    public void setHousePosition(String housePosition) {
        this.housePosition = housePosition;
    }

    public String getSeasonMonth() {
        return seasonMonth;
    }

    public void setSeasonMonth(String seasonMonth) {
        this.seasonMonth = seasonMonth;
    }

    public String getSunWork() {
        return sunWork;
    }

    public void setSunWork(String sunWork) {
        this.sunWork = sunWork;
    }

    /**
     * Returns the same value as isHasEngineer. HouseBeanDao binds hasEngineer through this getter.
     */
    public boolean getHasEngineer() {
        return hasEngineer;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isNewBuilder() {
        return isNewBuilder;
    }

    public void setNewBuilder(boolean newBuilder) {
        isNewBuilder = newBuilder;
    }

    /**
     * Mirrors isNewBuilder. HouseBeanDao uses this getter and setIsNewBuilder when it binds and
     * reads rows.
     */
    public boolean getIsNewBuilder() {
        return this.isNewBuilder;
    }

    public void setIsNewBuilder(boolean isNewBuilder) {
        this.isNewBuilder = isNewBuilder;
    }

    /**
     * Selection flag that exists only on the object and in parcels. HouseBeanDao neither stores
     * nor reads it.
     */
    private boolean select;


    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
