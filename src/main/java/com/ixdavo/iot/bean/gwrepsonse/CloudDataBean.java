/*
 * Models a pushed cloud message: an action string, a uuid, a numeric code and an optional
 * NotifyData payload, all Parcelable so the message can be handed between Android components.
 * Callers classify a message through the is... predicates, each of which compares code against one
 * CodeEnum constant, and then read the NotifyData fields they need. NotifyData in turn holds a
 * list of TuYaState entries, which are parcelled as a typed list. CatEyeInfo is a separate plain
 * holder and is not part of the parcel chain.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CloudDataBean implements Parcelable {

    private String action;
    private String uuid;
    /**
     * Numeric event code compared against CodeEnum values. A code with no matching constant makes
     * every is... predicate return false.
     */
    private int code;
    private NotifyData notifyData;

    public CloudDataBean() {
    }

    /**
     * Field order must match writeToParcel: action, uuid, code, notifyData. notifyData is read
     * with NotifyData's class loader so the nested class resolves when unparcelled, and a null
     * written by writeParcelable comes back as null.
     */
    protected CloudDataBean(Parcel in) {
        action = in.readString();
        uuid = in.readString();
        code = in.readInt();
        notifyData = in.readParcelable(NotifyData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(uuid);
        dest.writeInt(code);
        dest.writeParcelable(notifyData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CloudDataBean> CREATOR = new Creator<CloudDataBean>() {
        @Override
        public CloudDataBean createFromParcel(Parcel in) {
            return new CloudDataBean(in);
        }

        @Override
        public CloudDataBean[] newArray(int size) {
            return new CloudDataBean[size];
        }
    };

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NotifyData getNotifyData() {
        return notifyData;
    }

    public void setNotifyData(NotifyData notifyData) {
        this.notifyData = notifyData;
    }


    /**
     * Each predicate compares against one enum code, and the eight codes are distinct, so at most
     * one predicate is true for a given message. For example, code 51 makes only isLockSnap return
     * true.
     */
    public boolean isHouseAdd() {
        return code == CodeEnum.HOUSE_ADD.getCode();
    }

    public boolean isHouseDelete() {
        return code == CodeEnum.HOUSE_DELETE.getCode();
    }

    public boolean isRoleTypeChange() {
        return code == CodeEnum.ROLE_TYPE_CHANGE.getCode();
    }

    public boolean isEngineerAdd() {
        return code == CodeEnum.ENGINEER_ADD.getCode();
    }

    public boolean isEngineerDelete() {
        return code == CodeEnum.ENGINEER_DELETE.getCode();
    }


    public boolean isLockSnap() {
        return code == CodeEnum.LOCK_SNAP.getCode();
    }

    public boolean isTuYaState() {
        return code == CodeEnum.TUYA.getCode();
    }

    public boolean isTuYaLock() {
        return code == CodeEnum.TUYA_LOCK.getCode();
    }

    /**
     * Maps numeric message codes to named event kinds. The codes are not contiguous (0 to 4, then
     * 51, 98 and 101), so ordinal() differs from getCode() from LOCK_SNAP onward: LOCK_SNAP has
     * ordinal 5 but code 51.
     */
    public enum CodeEnum {
        HOUSE_ADD(0, "房屋添加"),
        HOUSE_DELETE(1, "房屋删除"),
        ROLE_TYPE_CHANGE(2, "权限更改"),
        ENGINEER_ADD(3, "工程人员添加"),
        ENGINEER_DELETE(4, "工程人员退出"),
        LOCK_SNAP(51, "门锁猫眼抓拍"),
        TUYA(98, "涂鸦设备上报状态"),
        TUYA_LOCK(101, "涂鸦锁");

        private int code;
        private String describe;

        public int getCode() {
            return code;
        }

        CodeEnum(int code, String describe) {
            this.code = code;
            this.describe = describe;
        }
    }


    /**
     * Nested payload whose Parcel constructor and writeToParcel share one nine-field order:
     * houseId, houseName, roleType, img, info, ieeeAddr, callingTime, evenType, statusList.
     */
    public static class NotifyData implements Parcelable {
        /**
         * Constant to compare against evenType. The class itself never performs that comparison.
         */
        public static final String EVENT_TYPE_STATUS_REPORT = "statusReport";//涂鸦状态上报
        private long houseId;
        private String houseName;
        private int roleType;
        private String img;
        private String info;
        private String ieeeAddr;
        private long callingTime;
        private String evenType;
        private List<TuYaState> statusList;

        public NotifyData() {
        }

        protected NotifyData(Parcel in) {
            houseId = in.readLong();
            houseName = in.readString();
            roleType = in.readInt();
            img = in.readString();
            info = in.readString();
            ieeeAddr = in.readString();
            callingTime = in.readLong();
            evenType = in.readString();
            // createTypedArrayList rebuilds the list with TuYaState.CREATOR. When writeTypedList
            // was given null it returns null rather than an empty list, so callers must null-check
            // statusList.
            statusList = in.createTypedArrayList(TuYaState.CREATOR);
        }

        public static final Creator<NotifyData> CREATOR = new Creator<NotifyData>() {
            @Override
            public NotifyData createFromParcel(Parcel in) {
                return new NotifyData(in);
            }

            @Override
            public NotifyData[] newArray(int size) {
                return new NotifyData[size];
            }
        };

        public long getHouseId() {
            return houseId;
        }

        public void setHouseId(long houseId) {
            this.houseId = houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getIeeeAddr() {
            return ieeeAddr;
        }

        public void setIeeeAddr(String ieeeAddr) {
            this.ieeeAddr = ieeeAddr;
        }

        public long getCallingTime() {
            return callingTime;
        }

        public void setCallingTime(long callingTime) {
            this.callingTime = callingTime;
        }

        public String getEvenType() {
            return evenType;
        }

        public void setEvenType(String evenType) {
            this.evenType = evenType;
        }

        public List<TuYaState> getStatusList() {
            return statusList;
        }

        public void setStatusList(List<TuYaState> statusList) {
            this.statusList = statusList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(houseId);
            dest.writeString(houseName);
            dest.writeInt(roleType);
            dest.writeString(img);
            dest.writeString(info);
            dest.writeString(ieeeAddr);
            dest.writeLong(callingTime);
            dest.writeString(evenType);
            // Writes the list as a count followed by each TuYaState, matching the
            // createTypedArrayList read. It must stay the last write because the constructor reads
            // it last.
            dest.writeTypedList(statusList);
        }

    }


    /**
     * One reported status entry with a code string, an Object value and the long field t. Only
     * code and t go through the Parcel, in that order.
     */
    public static class TuYaState implements Parcelable {

        private String code;
        // not written to the parcel
        private Object value;
        private long t;

        public TuYaState() {
        }

        /**
         * value is never read here, so an entry rebuilt from a Parcel always has value null,
         * whatever it held before parcelling.
         */
        protected TuYaState(Parcel in) {
            code = in.readString();
            t = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(code);
            dest.writeLong(t);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TuYaState> CREATOR = new Creator<TuYaState>() {
            @Override
            public TuYaState createFromParcel(Parcel in) {
                return new TuYaState(in);
            }

            @Override
            public TuYaState[] newArray(int size) {
                return new TuYaState[size];
            }
        };

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Typed as Object, so callers must check the runtime type before casting.
         */
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }

        public long getT() {
            return t;
        }

        public void setT(long t) {
            this.t = t;
        }

    }

    /**
     * Plain holder for a single orientation int. Unlike the other nested types it does not
     * implement Parcelable, so it cannot be written to a Parcel as is.
     */
    public static class CatEyeInfo{
        private int orientation;

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }
    }
}
