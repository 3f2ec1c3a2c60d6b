/*
 * Describes one member of a house: account ids, contact fields, a role number and names. The class
 * can be passed between Android components as a Parcelable. getMemberName picks which available
 * name to show.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class HouseUserBean implements Parcelable {
    private String appUserId;
    private String email;
    private int roleType;
    private long houseId;
    private String markName;
    private String mobile;
    private String nickName;
    private String profilePicture;

    /**
     * An explicit no-argument constructor is needed because the class also declares the Parcel
     * constructor. It leaves every field null or 0.
     */
    public HouseUserBean() {
    }

    /**
     * Returns the first non-empty value of markName, nickName, then mobile. Otherwise it returns
     * email, even when email is itself null or empty. For example, markName "" with nickName "Tom"
     * gives "Tom". If all four are null, the result is null.
     */
    public String getMemberName(){
        if (!TextUtils.isEmpty(markName)) {
            return markName;

        }else if (!TextUtils.isEmpty(nickName)) {
            return nickName;

        }else if (!TextUtils.isEmpty(mobile)) {
            return mobile;

        }else {
            return email;
        }
    }

    /**
     * The read order differs from the field declaration order, with roleType last, and must stay
     * identical to writeToParcel. A mismatch reads values into the wrong fields.
     */
    protected HouseUserBean(Parcel in) {
        appUserId = in.readString();
        email = in.readString();
        houseId = in.readLong();
        markName = in.readString();
        mobile = in.readString();
        nickName = in.readString();
        profilePicture = in.readString();
        roleType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appUserId);
        dest.writeString(email);
        dest.writeLong(houseId);
        dest.writeString(markName);
        dest.writeString(mobile);
        dest.writeString(nickName);
        dest.writeString(profilePicture);
        dest.writeInt(roleType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Creator<HouseUserBean> CREATOR = new Creator<HouseUserBean>() {
        @Override
        public HouseUserBean createFromParcel(Parcel in) {
            return new HouseUserBean(in);
        }

        @Override
        public HouseUserBean[] newArray(int size) {
            return new HouseUserBean[size];
        }
    };

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
