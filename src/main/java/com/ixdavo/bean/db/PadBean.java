/*
 * Carries the name, model and bound gateway uid of one phone or tablet, and passes them between
 * Android components as a Parcelable of three strings.
 */
package com.ixdavo.bean.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑定到户的手机(平板)信息, as the server's pad list returns it.
 */
public class PadBean implements Parcelable {

    private String devName;//设备名称
    private String phoneModel;//手机型号
    private String gatewayUid;//绑定的网关uid

    public PadBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: devName, phoneModel, gatewayUid.
     */
    protected PadBean(Parcel in) {
        devName = in.readString();
        phoneModel = in.readString();
        gatewayUid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(devName);
        dest.writeString(phoneModel);
        dest.writeString(gatewayUid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PadBean> CREATOR = new Creator<PadBean>() {
        @Override
        public PadBean createFromParcel(Parcel in) {
            return new PadBean(in);
        }

        @Override
        public PadBean[] newArray(int size) {
            return new PadBean[size];
        }
    };

    /**
     * There are no setters. Within this class only the Parcel constructor assigns the fields, so a
     * bean made with the no-argument constructor returns null from every getter.
     */
    public String getDevName() {
        return devName;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getGatewayUid() {
        return gatewayUid;
    }
}
