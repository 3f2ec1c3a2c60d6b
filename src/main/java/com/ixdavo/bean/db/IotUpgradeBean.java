/*
 * Holds the state of one upgrade job: the file's identity (md5, name, path, suffix, size,
 * version), how far sending has got (offset, progress, the remaining-slice string in fields), the
 * targets (house, ieeeAddr, udid list, a gateway concurrency limit) and an upgrade type. The
 * object crosses Android component boundaries as a Parcel and is stored in SQLite by
 * IotUpgradeBeanDao, which builds it with the 16-argument constructor and fills or reads it
 * through the getters and setters. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 升级文件相关的bean
 */
public class IotUpgradeBean implements Parcelable {

    /**
     * 网关
     */
    public static final int UPGRADE_TYPE_GW = 1;
    /**
     * 网关协调器
     */
    public static final int UPGRADE_TYPE_GW_COOR = 2;
    /**
     * 设备
     */
    public static final int UPGRADE_TYPE_DEV = 3;

    /**
     * Nullable database key: null means the row has not been inserted yet, and IotUpgradeBeanDao
     * fills it with the SQLite row id after an insert.
     */
    private Long id;
    private String md5;
    private long houseId;
    /**
     * Stored in a NOT NULL column, so it reads back as 0 rather than null when unset.
     */
    private int offset;
    private float progress;
    private String fileName;
    private String path;
    private String ieeeAddr;//升级的设备

    /**
     * Kept as one string, so the database and the Parcel carry it as plain text with no structure
     * of their own.
     */
    private String fields;//剩余分片数据
    private String suffix;

    private long updateTime;
    private int gwLimit;//网关可同时升级的设备数量
    private int fileSize;//文件大小
    private int version;

    private int upgradeType;

    /**
     * Travels in the Parcel but has no column in IOT_UPGRADE_BEAN, so an entity loaded from the
     * database has this list null until it is set.
     */
    private List<String> udidList;//升级设备udid列表
    private List<Integer> devNoList;//升级设备devNo列表
    /**
     * Saved in the database as integer 1 or 0 and in the Parcel as one byte.
     */
    private boolean uploading;//是否正在上传中

    /**
     * Reads fields in the same sequence writeToParcel writes them; adding or moving a field means
     * changing both methods at the same position, or every later value is read from the wrong
     * bytes.
     */
    protected IotUpgradeBean(Parcel in) {
        // A leading flag byte tells whether a long id follows: 0 gives a null id, and any other
        // value means the next eight bytes are the id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        md5 = in.readString();
        houseId = in.readLong();
        offset = in.readInt();
        progress = in.readFloat();
        fileName = in.readString();
        path = in.readString();
        ieeeAddr = in.readString();
        fields = in.readString();
        suffix = in.readString();
        updateTime = in.readLong();
        gwLimit = in.readInt();
        fileSize = in.readInt();
        version = in.readInt();
        upgradeType = in.readInt();
        // A list written as null comes back as null here, not as an empty list.
        udidList = in.createStringArrayList();
        uploading = in.readByte() != 0;
    }

    /**
     * The Android Parcelable contract requires this static factory so the framework can rebuild
     * instances and arrays from a Parcel.
     */
    public static final Creator<IotUpgradeBean> CREATOR = new Creator<IotUpgradeBean>() {
        @Override
        public IotUpgradeBean createFromParcel(Parcel in) {
            return new IotUpgradeBean(in);
        }

        @Override
        public IotUpgradeBean[] newArray(int size) {
            return new IotUpgradeBean[size];
        }
    };

    /**
     * Used by IotUpgradeBeanDao.readEntity with one argument per table column in column order; the
     * two lists are not parameters and stay null.
     */
    public IotUpgradeBean(Long id, String md5, long houseId, int offset, float progress, String fileName,
                          String path, String ieeeAddr, String fields, String suffix, long updateTime,
                          int gwLimit, int fileSize, int version, int upgradeType, boolean uploading) {
        this.id = id;
        this.md5 = md5;
        this.houseId = houseId;
        this.offset = offset;
        this.progress = progress;
        this.fileName = fileName;
        this.path = path;
        this.ieeeAddr = ieeeAddr;
        this.fields = fields;
        this.suffix = suffix;
        this.updateTime = updateTime;
        this.gwLimit = gwLimit;
        this.fileSize = fileSize;
        this.version = version;
        this.upgradeType = upgradeType;
        this.uploading = uploading;
    }

    /**
     * Leaves every field at its default: null id and strings, zeros, false, null lists.
     */
    public IotUpgradeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the flag first lets a null id survive the round trip; writeLong alone cannot
        // carry null, and unboxing a null id there would throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(md5);
        dest.writeLong(houseId);
        dest.writeInt(offset);
        dest.writeFloat(progress);
        dest.writeString(fileName);
        dest.writeString(path);
        dest.writeString(ieeeAddr);
        dest.writeString(fields);
        dest.writeString(suffix);
        dest.writeLong(updateTime);
        dest.writeInt(gwLimit);
        dest.writeInt(fileSize);
        dest.writeInt(version);
        dest.writeInt(upgradeType);
        // The matching read is createStringArrayList in the Parcel constructor.
        dest.writeStringList(udidList);
        // The boolean goes out as 1 or 0 and is read back as true for any non-zero byte.
        dest.writeByte((byte) (uploading ? 1 : 0));
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<String> getUdidList() {
        return udidList;
    }

    public void setUdidList(List<String> udidList) {
        this.udidList = udidList;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getGwLimit() {
        return gwLimit;
    }

    public void setGwLimit(int gwLimit) {
        this.gwLimit = gwLimit;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    /**
     * Returns the same value as isUploading; IotUpgradeBeanDao binds the UPLOADING column through
     * this getter.
     */
    public boolean getUploading() {
        return this.uploading;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(int upgradeType) {
        this.upgradeType = upgradeType;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Integer> getDevNoList() {
        return devNoList;
    }

    public void setDevNoList(List<Integer> devNoList) {
        this.devNoList = devNoList;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field, including the two lists, for logging.
        return "IotUpgradeBean{" +
                "id=" + id +
                ", md5='" + md5 + '\'' +
                ", houseId=" + houseId +
                ", offset=" + offset +
                ", progress=" + progress +
                ", fileName='" + fileName + '\'' +
                ", path='" + path + '\'' +
                ", ieeeAddr='" + ieeeAddr + '\'' +
                ", fields='" + fields + '\'' +
                ", suffix='" + suffix + '\'' +
                ", updateTime=" + updateTime +
                ", gwLimit=" + gwLimit +
                ", fileSize=" + fileSize +
                ", version=" + version +
                ", upgradeType=" + upgradeType +
                ", udidList=" + udidList +
                ", devNoList=" + devNoList +
                ", uploading=" + uploading +
                '}';
    }
}
