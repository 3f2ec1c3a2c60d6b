/*
 * Holds one channel's description for adding a device: channel number, type, product id, and two
 * string lists that each come with a profile string. It travels between Android components as a
 * Parcelable, and CREATOR rebuilds it through the Parcel constructor. That constructor must read
 * the fields in exactly the order writeToParcel writes them. The setters store the given list
 * references, and the getters return the same references.
 */
package com.ixdavo.same.ui.device.add.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AddChannelBean implements Parcelable {

    private int devCh;
    private int devType;
    private int productId;
    private String configsProfiles;
    private List<String> configs;
    private List<String> reports;
    private String reportsProfiles;

    /**
     * Used when the fields are filled later through the setters; until then the ints are 0 and the
     * lists and strings are null.
     */
    public AddChannelBean() {
    }

    public AddChannelBean(int devCh, int devType, int productId,
                          List<String> configs, String configsProfiles,
                          List<String> reports, String reportsProfiles) {
        this.devCh = devCh;
        this.devType = devType;
        this.productId = productId;
        this.configs = configs;
        this.configsProfiles = configsProfiles;
        this.reports = reports;
        this.reportsProfiles = reportsProfiles;
    }

    /**
     * Reads three ints, the configs list, configsProfiles, the reports list and reportsProfiles,
     * which is the same order writeToParcel uses. If a field is added or moved in one method and
     * not the other, every later field is read from the wrong position.
     */
    protected AddChannelBean(Parcel in) {
        devCh = in.readInt();
        devType = in.readInt();
        productId = in.readInt();
        // A null list written by writeStringList is read back as null by createStringArrayList, so
        // null configs or reports survive the round trip as null.
        configs = in.createStringArrayList();
        configsProfiles = in.readString();
        reports = in.createStringArrayList();
        reportsProfiles = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel; newArray only allocates, so its
     * elements start as null.
     */
    public static final Creator<AddChannelBean> CREATOR = new Creator<AddChannelBean>() {
        @Override
        public AddChannelBean createFromParcel(Parcel in) {
            return new AddChannelBean(in);
        }

        @Override
        public AddChannelBean[] newArray(int size) {
            return new AddChannelBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devCh);
        dest.writeInt(devType);
        dest.writeInt(productId);
        dest.writeStringList(configs);
        dest.writeString(configsProfiles);
        dest.writeStringList(reports);
        dest.writeString(reportsProfiles);
    }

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

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public List<String> getConfigs() {
        return configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }

    public List<String> getReports() {
        return reports;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    public String getConfigsProfiles() {
        return configsProfiles;
    }

    public void setConfigsProfiles(String configsProfiles) {
        this.configsProfiles = configsProfiles;
    }

    public String getReportsProfiles() {
        return reportsProfiles;
    }

    public void setReportsProfiles(String reportsProfiles) {
        this.reportsProfiles = reportsProfiles;
    }
}
