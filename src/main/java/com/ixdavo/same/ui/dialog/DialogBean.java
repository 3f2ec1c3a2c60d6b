/*
 * Holds what a global dialog shows and carries it between components as a Parcelable. The
 * constructor used picks the type: the two-string one gives type 0, the image ones give type 2,
 * and the three-argument one takes any type. Button texts are set only through the setters, so
 * they stay null until a caller sets them. The Parcel constructor and writeToParcel must handle
 * the fields in the same order.
 */
package com.ixdavo.same.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a global dialog shows. dialogType 0 is a message with two buttons, 1 a message with one
 * button, 2 an image (src resource or srcUrl). Empty button texts fall back to OK and cancel.
 */
public class DialogBean implements Parcelable {

    private int dialogType;
    private String title;
    private String message;
    private String positive;
    private String negative;
    private int src;
    private String srcUrl;
    /**
     * Only the four-argument image constructor sets this field; every other constructor leaves it
     * at 0.
     */
    private long timeMills;

    public DialogBean(int dialogType, String title, String message) {
        this.dialogType = dialogType;
        this.title = title;
        this.message = message;
    }

    public DialogBean(String title, String message) {
        this(0, title, message);
    }

    /**
     * An image dialog leaves message null, and its picture comes from src or srcUrl.
     */
    public DialogBean(String title, int src, String srcUrl) {
        this.dialogType = 2;
        this.title = title;
        this.src = src;
        this.srcUrl = srcUrl;
    }

    public DialogBean(String title, int src, String srcUrl, long timeMills) {
        // Sets the type to 2 and the image fields first, then adds the time on top.
        this(title, src, srcUrl);
        this.timeMills = timeMills;
    }

    /**
     * Fields must be read in the order writeToParcel writes them.
     */
    protected DialogBean(Parcel in) {
        dialogType = in.readInt();
        title = in.readString();
        message = in.readString();
        positive = in.readString();
        negative = in.readString();
        src = in.readInt();
        srcUrl = in.readString();
        timeMills = in.readLong();
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a DialogBean from a Parcel;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<DialogBean> CREATOR = new Creator<DialogBean>() {
        @Override
        public DialogBean createFromParcel(Parcel in) {
            return new DialogBean(in);
        }

        @Override
        public DialogBean[] newArray(int size) {
            return new DialogBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position, or every later read returns the wrong value. The flags argument is ignored.
        parcel.writeInt(dialogType);
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(positive);
        parcel.writeString(negative);
        parcel.writeInt(src);
        parcel.writeString(srcUrl);
        parcel.writeLong(timeMills);
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    public String getNegative() {
        return negative;
    }

    public void setNegative(String negative) {
        this.negative = negative;
    }

    public int getSrc() {
        return src;
    }

    public String getSrcUrl() {
        return srcUrl;
    }

    public long getTimeMills() {
        return timeMills;
    }
}
