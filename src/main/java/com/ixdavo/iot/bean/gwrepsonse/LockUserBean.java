/*
 * Keeps one lock user together with the app-side details attached to it and passes both through
 * Android Parcels. The constructor and writeToParcel walk the same sequence: two ints, the
 * credential list, three strings, then the nested UserLimitBean, which is itself a Parcelable with
 * its own matching write and read order. The schedule goes through writeParcelable and
 * readParcelable, so a null timeLimit is written as null and read back as null.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A user stored in a lock, as the lock reports it (userId, userStatus, userOp), plus what the app
 * keeps with it (name, mobile, app user and the weekday time limit).
 */
public class LockUserBean implements Parcelable {
    private int userId;
    /**
     * 1: 禁用
     */
    private int userStatus;
    /**
     * Kinds of credentials the user has: "Finger", "password", "secret", "card", "face",
     * "PalmVein".
     */
    private List<String> userOp;
    /**
     * Null until set; writeString and readString carry a null through the Parcel unchanged.
     */
    private String userName;
    private String mobile;
    private String appUserId;
    /**
     * Null when the user has no weekday limit.
     */
    private UserLimitBean timeLimit;

    public LockUserBean() {
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected LockUserBean(Parcel in) {
        userId = in.readInt();
        userStatus = in.readInt();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written, so userOp can come back null.
        userOp = in.createStringArrayList();
        userName = in.readString();
        mobile = in.readString();
        appUserId = in.readString();
        // UserLimitBean's class loader is passed so the nested type can be found when the Parcel
        // is read in another component.
        timeLimit = in.readParcelable(UserLimitBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(userStatus);
        dest.writeStringList(userOp);
        dest.writeString(userName);
        dest.writeString(mobile);
        dest.writeString(appUserId);
        // Must stay the last write, matching the constructor's last read.
        dest.writeParcelable(timeLimit, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable and the platform use this to rebuild a LockUserBean; newArray serves typed
     * arrays.
     */
    public static final Creator<LockUserBean> CREATOR = new Creator<LockUserBean>() {
        @Override
        public LockUserBean createFromParcel(Parcel in) {
            return new LockUserBean(in);
        }

        @Override
        public LockUserBean[] newArray(int size) {
            return new LockUserBean[size];
        }
    };

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public List<String> getUserOp() {
        return userOp;
    }

    public void setUserOp(List<String> userOp) {
        this.userOp = userOp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public UserLimitBean getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(UserLimitBean timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * Weekday schedule of a lock user: the days (daysMask) and the hours it may open between.
     */
    public static class UserLimitBean implements Parcelable {
        /**
         * Times are kept as separate hour and minute ints; nothing here checks their ranges or
         * that the end comes after the start.
         */
        private int scheduleId;
        private List<String> daysMask;
        private int startHour;
        private int startMinute;
        private int endHour;
        private int endMinute;

        public UserLimitBean() {
        }

        /**
         * Reads the six fields in the order writeToParcel writes them: scheduleId, daysMask, start
         * hour and minute, then end hour and minute.
         */
        protected UserLimitBean(Parcel in) {
            scheduleId = in.readInt();
            daysMask = in.createStringArrayList();
            startHour = in.readInt();
            startMinute = in.readInt();
            endHour = in.readInt();
            endMinute = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Changing this order means changing the constructor above the same way.
            dest.writeInt(scheduleId);
            dest.writeStringList(daysMask);
            dest.writeInt(startHour);
            dest.writeInt(startMinute);
            dest.writeInt(endHour);
            dest.writeInt(endMinute);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in LockUserBean's constructor finds this CREATOR to rebuild timeLimit.
         */
        public static final Creator<UserLimitBean> CREATOR = new Creator<UserLimitBean>() {
            @Override
            public UserLimitBean createFromParcel(Parcel in) {
                return new UserLimitBean(in);
            }

            @Override
            public UserLimitBean[] newArray(int size) {
                return new UserLimitBean[size];
            }
        };

        public int getScheduleId() {
            return scheduleId;
        }

        public void setScheduleId(int scheduleId) {
            this.scheduleId = scheduleId;
        }

        public List<String> getDaysMask() {
            return daysMask;
        }

        public void setDaysMask(List<String> daysMask) {
            this.daysMask = daysMask;
        }

        public int getStartHour() {
            return startHour;
        }

        public void setStartHour(int startHour) {
            this.startHour = startHour;
        }

        public int getStartMinute() {
            return startMinute;
        }

        public void setStartMinute(int startMinute) {
            this.startMinute = startMinute;
        }

        public int getEndHour() {
            return endHour;
        }

        public void setEndHour(int endHour) {
            this.endHour = endHour;
        }

        public int getEndMinute() {
            return endMinute;
        }

        public void setEndMinute(int endMinute) {
            this.endMinute = endMinute;
        }
    }
}
