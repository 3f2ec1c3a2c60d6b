/*
 * Pairs a fields string with an optional Parcelable payload of any type T, so a settings object
 * can be parcelled without knowing T at read time. writeToParcel stores the payload's class name
 * ahead of the payload. Both readers use that name to find a class loader before unpacking it.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class GwSetInfo<T extends Parcelable> implements Parcelable {
    private String fields;
    public T configs;

    public GwSetInfo() {
    }

    public GwSetInfo(String fields, T configs) {
        this.fields = fields;
        this.configs = configs;
    }

    protected GwSetInfo(Parcel in) {
        fields = in.readString();
        // class name of configs, or null when no configs were written
        String configsClassName = in.readString();
        if (null != configsClassName) {
            try {
                // Class.forName loads the named class, and its loader lets readParcelable find the
                // right CREATOR; if the class cannot be found, the stack trace is printed and
                // configs stays null.
                configs = in.readParcelable(Class.forName(configsClassName).getClassLoader());
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fields);
        // For example, with configs set to a GwServiceInfo this writes fields, then that class's
        // full name, then the GwServiceInfo itself; with configs null it writes fields and a null
        // string only.
        dest.writeString(configs == null ? null : configs.getClass().getName());
        if (null != configs) {
            dest.writeParcelable(configs, flags);
        }
    }

    /**
     * Uses the raw type, so T is not checked when an instance is rebuilt.
     */
    public static final Creator<GwSetInfo> CREATOR = new Creator<GwSetInfo>() {
        @Override
        public GwSetInfo createFromParcel(Parcel in) {
            return new GwSetInfo(in);
        }

        @Override
        public GwSetInfo[] newArray(int size) {
            return new GwSetInfo[size];
        }
    };

    /**
     * Refills an existing instance with the same steps as the Parcel constructor; when the stored
     * class name is null it returns without touching configs.
     */
    public void readFromParcel(Parcel in) {
        fields = in.readString();
        String configsClassName = in.readString();
        if (null == configsClassName) {
            return;
        }
        try {
            configs = in.readParcelable(Class.forName(configsClassName).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public T getConfigs() {
        return configs;
    }

    public void setConfigs(T configs) {
        this.configs = configs;
    }
}
