/*
 * Holds one task of a linkage, either a device task or a scene task, and keeps its stored fields
 * and its display-only fields side by side. It moves between Android components as a Parcelable,
 * and writeToParcel and the Parcel constructor keep the same field order. It feeds a multi-type
 * list through getItemType, so taskType also picks the row layout.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 联动任务表. Only the first seven fields are columns in LinkageTaskBeanDao; uid, isFail,
 * deviceTemp and sceneTemp are not stored, but they are still carried through the Parcel.
 */
public class LinkageTaskBean implements Parcelable, MultiItemEntity {

    private Long id;
    private long houseId;
    private String linkageUid;//所属联动uid
    private int taskType;//任务类型 0:设备任务 1:场景任务
    private String devUid;//任务设备uid
    private String sceneUid;//场景任务uid
    private String configJson;//任务配置
    private String uid;//任务uid 不存库
    private boolean isFail;//展示状态 不存库
    private DeviceBean deviceTemp;//动态展示字段 不存库
    private SceneBean sceneTemp;//动态展示字段 不存库

    /**
     * Argument order matches the column order LinkageTaskBeanDao.readEntity passes in. uid and
     * the display fields keep their defaults: null and false.
     */
    public LinkageTaskBean(Long id, long houseId, String linkageUid, int taskType, String devUid,
            String sceneUid, String configJson) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.taskType = taskType;
        this.devUid = devUid;
        this.sceneUid = sceneUid;
        this.configJson = configJson;
    }

    /**
     * Leaves id null, houseId and taskType at 0, isFail false and every other field null. With
     * taskType 0, getItemType reports a device task.
     */
    public LinkageTaskBean() {
    }

    /**
     * Read order must match writeToParcel exactly.
     */
    protected LinkageTaskBean(Parcel in) {
        // The id is written as a presence byte, with the long following only when the id is set. A
        // null id is a single byte 0, and an id of 42 is byte 1 followed by 42, so the byte says
        // whether a long comes next.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        taskType = in.readInt();
        devUid = in.readString();
        sceneUid = in.readString();
        configJson = in.readString();
        uid = in.readString();
        // isFail travels as a byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        isFail = in.readByte() != 0;
        // readParcelable is given the class loader that loaded DeviceBean so it can rebuild that
        // type. sceneTemp does the same with SceneBean's loader.
        deviceTemp = in.readParcelable(DeviceBean.class.getClassLoader());
        sceneTemp = in.readParcelable(SceneBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the Parcel constructor at the
        // same position. Otherwise every field after it is read from the wrong bytes.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeLong(houseId);
        dest.writeString(linkageUid);
        dest.writeInt(taskType);
        dest.writeString(devUid);
        dest.writeString(sceneUid);
        dest.writeString(configJson);
        dest.writeString(uid);
        dest.writeByte((byte) (isFail ? 1 : 0));
        dest.writeParcelable(deviceTemp, flags);
        dest.writeParcelable(sceneTemp, flags);
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the bean from a Parcel. newArray
     * supplies typed arrays.
     */
    public static final Creator<LinkageTaskBean> CREATOR = new Creator<LinkageTaskBean>() {
        @Override
        public LinkageTaskBean createFromParcel(Parcel in) {
            return new LinkageTaskBean(in);
        }

        @Override
        public LinkageTaskBean[] newArray(int size) {
            return new LinkageTaskBean[size];
        }
    };

    /**
     * The view type is the task type: 0 for a device task, 1 for a scene task.
     */
    @Override
    public int getItemType() {
        return taskType;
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

    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getDevUid() {
        return this.devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getSceneUid() {
        return this.sceneUid;
    }

    public void setSceneUid(String sceneUid) {
        this.sceneUid = sceneUid;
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

    public SceneBean getSceneTemp() {
        return sceneTemp;
    }

    public void setSceneTemp(SceneBean sceneTemp) {
        this.sceneTemp = sceneTemp;
    }
}
