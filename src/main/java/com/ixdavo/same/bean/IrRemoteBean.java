/*
 * Carries one remote model between Android components as a Parcelable. The two strings are written
 * as id then bn and read back in that same order. Only bn can change after creation.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A remote model of an IR brand: its id in the IR code library and its name (bn).
 */
public class IrRemoteBean implements Parcelable {
    private String id;
    private String bn;

    public IrRemoteBean(String id, String bn) {
        this.id = id;
        this.bn = bn;
    }

    /**
     * Must read in the order writeToParcel writes. Swapping the two reads would quietly exchange
     * id and bn.
     */
    protected IrRemoteBean(Parcel in) {
        id = in.readString();
        bn = in.readString();
    }

    public static final Creator<IrRemoteBean> CREATOR = new Creator<IrRemoteBean>() {
        @Override
        public IrRemoteBean createFromParcel(Parcel in) {
            return new IrRemoteBean(in);
        }

        @Override
        public IrRemoteBean[] newArray(int size) {
            return new IrRemoteBean[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(bn);
    }

    public String getId() {
        return id;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }
}
