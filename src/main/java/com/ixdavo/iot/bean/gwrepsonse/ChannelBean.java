/*
 * Holds one channel entry as five ints and carries it between Android components through
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * is what the framework calls to rebuild instances.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelBean implements Parcelable {
    // 通道
    private int devCh;
    private int devType;
    private int cmd;
    private int input;
    private int output;

    public ChannelBean() {
    }


    /**
     * Reads devCh, devType, cmd, input and output in exactly the order writeToParcel writes them.
     * A new field must be added at the same position in both places, or every later value shifts
     * into the wrong field.
     */
    protected ChannelBean(Parcel in) {
        devCh = in.readInt();
        devType = in.readInt();
        cmd = in.readInt();
        input = in.readInt();
        output = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devCh);
        dest.writeInt(devType);
        dest.writeInt(cmd);
        dest.writeInt(input);
        dest.writeInt(output);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static factory must be named CREATOR, because Parcel.readParcelable and typed-list reads
     * look it up to rebuild entries.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel in) {
            return new ChannelBean(in);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getInput() {
        return input;
    }

    public void setInput(int input) {
        this.input = input;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }
}
