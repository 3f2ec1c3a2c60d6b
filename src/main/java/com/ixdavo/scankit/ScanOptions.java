/*
 * Carries the scan screen's title and three flags that decide whether the search, flashlight and
 * picture icons show, and passes them between activities as a Parcelable.
 */
package com.ixdavo.scankit;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanOptions implements Parcelable {
    private String title;//标题
    private boolean search;//是否显示搜索按钮
    private boolean flashLight;//是否显示闪光灯按钮
    private boolean selectPicture;//是否显示选择图片

    /**
     * Leaves title null, which ScanActivity shows as its default title.
     */
    public ScanOptions(boolean search, boolean flashLight,boolean selectPicture) {
        this.search = search;;
        this.flashLight = flashLight;
        this.selectPicture=selectPicture;
    }

    public ScanOptions() {
    }

    /**
     * Fields must be read in the order writeToParcel writes them: title, search, flashLight,
     * selectPicture; each flag takes one byte, and any nonzero byte reads as true.
     */
    protected ScanOptions(Parcel in) {
        title = in.readString();
        search = in.readByte() != 0;
        flashLight = in.readByte() != 0;
        selectPicture=in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // Booleans are written as a 1 or 0 byte; a new field must go at the same position here and
        // in the Parcel constructor, or every later field reads the wrong bytes.
        dest.writeByte((byte) (search ? 1 : 0));
        dest.writeByte((byte) (flashLight ? 1 : 0));
        dest.writeByte((byte) (selectPicture?1:0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanOptions> CREATOR = new Creator<ScanOptions>() {
        @Override
        public ScanOptions createFromParcel(Parcel in) {
            return new ScanOptions(in);
        }

        @Override
        public ScanOptions[] newArray(int size) {
            return new ScanOptions[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isFlashLight() {
        return flashLight;
    }

    public void setFlashLight(boolean flashLight) {
        this.flashLight = flashLight;
    }

    public boolean isSelectPicture() {
        return selectPicture;
    }

    public void setSelectPicture(boolean selectPicture) {
        this.selectPicture = selectPicture;
    }

}
