/*
 * Holds a model id, a maximum channel count, a chip type number and an array of configurable
 * device types. It can be passed between Android components as a Parcelable, with the fields
 * written and read in the same fixed order.
 */
package com.ixdavo.same.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PanelSetBean implements Parcelable {
    private String modelId;
    private int maxCh;
    private int chipType;
    private int[] cfgDevTypes;

    public PanelSetBean() {
    }

    /**
     * The read order must match writeToParcel field for field.
     */
    protected PanelSetBean(Parcel in) {
        modelId = in.readString();
        maxCh = in.readInt();
        chipType = in.readInt();
        // A null array written by writeIntArray comes back as null, and an empty array comes back
        // empty.
        cfgDevTypes = in.createIntArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelId);
        dest.writeInt(maxCh);
        dest.writeInt(chipType);
        dest.writeIntArray(cfgDevTypes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PanelSetBean> CREATOR = new Creator<PanelSetBean>() {
        @Override
        public PanelSetBean createFromParcel(Parcel in) {
            return new PanelSetBean(in);
        }

        @Override
        public PanelSetBean[] newArray(int size) {
            return new PanelSetBean[size];
        }
    };

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public int getMaxCh() {
        return maxCh;
    }

    public void setMaxCh(int maxCh) {
        this.maxCh = maxCh;
    }

    public int getChipType() {
        return chipType;
    }

    public void setChipType(int chipType) {
        this.chipType = chipType;
    }

    public void setCfgDevTypes(int[] cfgDevTypes) {
        this.cfgDevTypes = cfgDevTypes;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object.
     */
    public int[] getCfgDevTypes() {
        return cfgDevTypes;
    }
}
