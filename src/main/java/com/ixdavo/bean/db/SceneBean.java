/*
 * Holds one scene record. The first seven fields are the columns SceneBeanDao stores and that the
 * seven-argument constructor sets, while isSelect, isError, devList and taskTemp exist only in
 * memory. The object can be passed between Android components as a Parcelable, and unlike the
 * table, its parcel also carries the in-memory fields. writeToParcel and the Parcel constructor
 * must write and read the fields in exactly the same order. The free-form extraJson text is
 * converted to and from a SceneExtra with fastjson by getSceneExtra and setSceneExtra.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.extra.SceneExtra;

import java.util.List;

public class SceneBean implements Parcelable {
    /**
     * Null means no row id has been assigned yet; SceneBeanDao.updateKeyAfterInsert sets it after
     * an insert.
     */
    private Long id;
    private long houseId;
    private String sceneUid;
    private int sceneNo;
    private String sceneName;
    private String zoneUid;
    private String extraJson;
    private boolean isSelect;//不存库
    private boolean isError;//展示状态 不存库
    /**
     * Not a column of SCENE_BEAN, so it is carried only through the parcel, where a null list is
     * written and read back as null.
     */
    private List<SceneDeviceBean> devList;
    private LinkageTaskBean taskTemp;//动态展示字段,不存库

    /**
     * The argument order matches the column order in which SceneBeanDao.readEntity passes values
     * from the cursor.
     */
    public SceneBean(Long id, long houseId, String sceneUid, int sceneNo, String sceneName, String zoneUid,
            String extraJson) {
        this.id = id;
        this.houseId = houseId;
        this.sceneUid = sceneUid;
        this.sceneNo = sceneNo;
        this.sceneName = sceneName;
        this.zoneUid = zoneUid;
        this.extraJson = extraJson;
    }

    public SceneBean() {
    }

    protected SceneBean(Parcel in) {
        // A leading presence byte encodes the nullable id: 0 means null, and 1 means a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        sceneUid = in.readString();
        sceneNo = in.readInt();
        sceneName = in.readString();
        zoneUid = in.readString();
        extraJson = in.readString();
        isSelect = in.readByte() != 0;
        isError = in.readByte() != 0;
        // This read order must mirror writeToParcel exactly, because reading one field out of
        // place shifts every later read.
        devList = in.createTypedArrayList(SceneDeviceBean.CREATOR);
        // Uses LinkageTaskBean's class loader so that the nested parcelable's creator can be
        // found.
        taskTemp = in.readParcelable(LinkageTaskBean.class.getClassLoader());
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
        dest.writeInt(sceneNo);
        dest.writeString(sceneName);
        dest.writeString(zoneUid);
        dest.writeString(extraJson);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        dest.writeTypedList(devList);
        dest.writeParcelable(taskTemp, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
        @Override
        public SceneBean createFromParcel(Parcel in) {
            return new SceneBean(in);
        }

        @Override
        public SceneBean[] newArray(int size) {
            return new SceneBean[size];
        }
    };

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

    public int getSceneNo() {
        return this.sceneNo;
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public String getZoneUid() {
        return this.zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getExtraJson() {
        return this.extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<SceneDeviceBean> getDevList() {
        return devList;
    }

    public void setDevList(List<SceneDeviceBean> devList) {
        this.devList = devList;
    }

    public LinkageTaskBean getTaskTemp() {
        return taskTemp;
    }

    public void setTaskTemp(LinkageTaskBean taskTemp) {
        this.taskTemp = taskTemp;
    }

    public SceneExtra getSceneExtra(){
        // Parses the text on every call, so the result is a fresh object. Changes made to it are
        // kept only after it is passed back to setSceneExtra.
        SceneExtra extra = JSON.parseObject(extraJson,SceneExtra.class);
        // If parsing yields null, an empty SceneExtra is returned instead, so callers never
        // receive null.
        if(extra != null){
            return extra;
        }else{
            return new SceneExtra();
        }
    }

    public void setSceneExtra(SceneExtra extra){
        if(extra != null){
            extraJson = JSON.toJSONString(extra);
        }else{
            // A null extra is stored as an empty JSON object, so extraJson becomes "{}" rather
            // than null.
            extraJson = "{}";
        }
    }
}
