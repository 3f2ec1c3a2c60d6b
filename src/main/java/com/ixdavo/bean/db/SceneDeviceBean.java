/*
 * Holds one device entry belonging to a scene. It shares the sceneUid field with SceneBean, whose
 * devList holds objects of this type, and it keeps devUid and its configuration text in
 * configJson. The five-argument constructor sets id, houseId, sceneUid, devUid and configJson,
 * while uid, isFail, deviceTemp and noSave are set only through setters. The class is Parcelable,
 * and its Parcel constructor must read the fields in the same order that writeToParcel writes
 * them.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneDeviceBean implements Parcelable {
    /**
     * Nullable so that an unassigned id can be told apart from 0; in the parcel it is written
     * after a presence byte.
     */
    private Long id;
    private long houseId;
    private String sceneUid;
    private String devUid;
    private String configJson;
    private String uid;
    private boolean isFail;//展示状态 不存库
    private DeviceBean deviceTemp;//动态展示字段 不存库
    private boolean noSave;//未保存的标记 不存库

    /**
     * A first byte of 0 means id was null; any other value means a long follows.
     */
    protected SceneDeviceBean(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        sceneUid = in.readString();
        devUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        isFail = in.readByte() != 0;
        // DeviceBean's class loader lets the nested parcelable's creator be found, and a null
        // deviceTemp is written and read back as null.
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
        // noSave is read last because writeToParcel writes it last, after deviceTemp.
        noSave = in.readByte() != 0;
    }

    public SceneDeviceBean() {
    }

    /**
     * uid and the in-memory flags are not set here, so they start as null or false.
     */
    public SceneDeviceBean(Long id, long houseId, String sceneUid, String devUid, String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.sceneUid = sceneUid;
        this.devUid = devUid;
        this.configJson = configJson;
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
        dest.writeString(sceneUid);
        dest.writeString(devUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        dest.writeByte((byte) (isFail ? 1 : 0));
        dest.writeParcelable(deviceTemp, flags);
        dest.writeByte((byte) (noSave ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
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

    public String getSceneUid() {
        return this.sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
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

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

    public DeviceBean getDeviceTemp() {
        return deviceTemp;
    }

    public void setDeviceTemp(DeviceBean deviceTemp) {
        this.deviceTemp = deviceTemp;
    }

    public boolean isNoSave() {
        return noSave;
    }

    public void setNoSave(boolean noSave) {
        this.noSave = noSave;
    }

    /**
     * Lets Android rebuild instances from a parcel through the protected Parcel constructor and
     * create typed arrays such as the one SceneBean reads with createTypedArrayList.
     */
    public static final Creator<SceneDeviceBean> CREATOR = new Creator<SceneDeviceBean>() {
        @Override
        public SceneDeviceBean createFromParcel(Parcel in) {
            return new SceneDeviceBean(in);
        }

        @Override
        public SceneDeviceBean[] newArray(int size) {
            return new SceneDeviceBean[size];
        }
    };
}
