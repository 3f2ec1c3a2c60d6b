/*
 * Holds one linkage: its database id, house, node uids, number, name, a canvas-position JSON
 * string, enabled and error flags, a trigger mode, and lists of condition and task beans. The
 * object can be passed as a Parcel, and the two lists travel inside it through the condition and
 * task beans' own Creators, so those beans must also read in the order they write.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 联动bean
 */
public class LinkageBean implements Parcelable {

    /**
     * Nullable so that a linkage not yet stored can be told apart; the Parcel carries a flag byte
     * for this.
     */
    private Long id;//数据库联动id
    private long houseId;//智能家居id
    private String linkageUid;//联动节点uid
    private String linkDevUid;//联动设备节点uid
    private int linkageNo;//联动编号
    private String linkageName;//联动别名
    private String extraJson;//联动画布位置信息
    private boolean isEnable;//是否启用
    private boolean isError;//是否错误报警
    private List<LinkageConditionBean> conditionList;//联动条件表
    private List<LinkageTaskBean> taskList;//联动任务表
    private int triggerMode;//是否单次触发

    /**
     * Sets only the stored scalar fields; the enabled and error flags stay false and both lists
     * stay null until their setters are called.
     */
    public LinkageBean(Long id, long houseId, String linkageUid, String linkDevUid,
                       int linkageNo, String linkageName, String extraJson,
                       int triggerMode) {
        this.id = id;
        this.houseId = houseId;
        this.linkageUid = linkageUid;
        this.linkDevUid = linkDevUid;
        this.linkageNo = linkageNo;
        this.linkageName = linkageName;
        this.extraJson = extraJson;
        this.triggerMode = triggerMode;
    }

    public LinkageBean() {
    }

    protected LinkageBean(Parcel in) {
        // A leading flag byte of 0 means the id was null; any other value means a long id follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        houseId = in.readLong();
        linkageUid = in.readString();
        linkDevUid = in.readString();
        linkageNo = in.readInt();
        linkageName = in.readString();
        extraJson = in.readString();
        isEnable = in.readByte() != 0;
        isError = in.readByte() != 0;
        // Each list is rebuilt through the element type's CREATOR; a list written as null comes
        // back as null, and an empty list comes back empty.
        conditionList = in.createTypedArrayList(LinkageConditionBean.CREATOR);
        taskList = in.createTypedArrayList(LinkageTaskBean.CREATOR);
        // Read last because writeToParcel writes it last, after both lists.
        triggerMode = in.readInt();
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
        dest.writeString(linkDevUid);
        dest.writeInt(linkageNo);
        dest.writeString(linkageName);
        dest.writeString(extraJson);
        // Each flag is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (isEnable ? 1 : 0));
        dest.writeByte((byte) (isError ? 1 : 0));
        // Writes each element through its own writeToParcel, in list order, so the reading side
        // gets the same order back.
        dest.writeTypedList(conditionList);
        dest.writeTypedList(taskList);
        dest.writeInt(triggerMode);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getLinkageUid() {
        return linkageUid;
    }

    public void setLinkageUid(String linkageUid) {
        this.linkageUid = linkageUid;
    }

    public String getLinkDevUid() {
        return linkDevUid;
    }

    public void setLinkDevUid(String linkDevUid) {
        this.linkDevUid = linkDevUid;
    }

    public int getLinkageNo() {
        return linkageNo;
    }

    public void setLinkageNo(int linkageNo) {
        this.linkageNo = linkageNo;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public void setLinkageName(String linkageName) {
        this.linkageName = linkageName;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * The field keeps its "is" prefix while the setter drops it.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public List<LinkageConditionBean> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<LinkageConditionBean> conditionList) {
        this.conditionList = conditionList;
    }

    public List<LinkageTaskBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<LinkageTaskBean> taskList) {
        this.taskList = taskList;
    }

    public int getTriggerMode() {
        return triggerMode;
    }

    public void setTriggerMode(int triggerMode) {
        this.triggerMode = triggerMode;
    }

    /**
     * The Android Parcelable contract requires this static factory so the framework can rebuild
     * instances and arrays; it is also what another bean would pass to createTypedArrayList to
     * read a list of linkages.
     */
    public static final Creator<LinkageBean> CREATOR = new Creator<LinkageBean>() {
        @Override
        public LinkageBean createFromParcel(Parcel in) {
            return new LinkageBean(in);
        }

        @Override
        public LinkageBean[] newArray(int size) {
            return new LinkageBean[size];
        }
    };
}
