/*
 * Carries a third-party union id between Android components as a Parcelable.
 */
package com.ixdavo.same.ui.login.third.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdInfoBean implements Parcelable {

    private String unionid;

    /**
     * Reads the fields in the same order that writeToParcel writes them, so adding a field means
     * changing both methods.
     */
    protected ThirdInfoBean(Parcel in) {
        unionid = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ThirdInfoBean> CREATOR = new Creator<ThirdInfoBean>() {
        @Override
        public ThirdInfoBean createFromParcel(Parcel in) {
            return new ThirdInfoBean(in);
        }

        @Override
        public ThirdInfoBean[] newArray(int size) {
            return new ThirdInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(unionid);
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
