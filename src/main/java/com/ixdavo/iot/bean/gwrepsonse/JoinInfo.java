/*
 * Holds a device's join details as a tree of Parcelable beans, so the whole tree can pass between
 * Android components in one Parcel. JoinInfo carries scalar fields plus three nested parts: a
 * ConfigsProfileInfo (which holds two AddressInfo), a PanelsInfo and a list of JoinChannelBean.
 * Writing walks the tree top-down through each writeToParcel, and reading rebuilds it through each
 * class's CREATOR and protected constructor. Every class's write and read sequences must therefore
 * stay in step. ReportsProfileInfo follows the same pattern with int arrays. Outside parceling,
 * each class only holds fields behind getters and setters that do no checking.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Field order here does not matter for parceling; only the order inside the Parcel constructor and
 * writeToParcel defines the layout.
 */
public class JoinInfo implements Parcelable {
    private int devNo;
    private int devChNum;
    private String status;
    private String mfrName;
    private String modelId;
    private String hwVer;
    private String swVer;
    private String ieeeAddr;
    private String udid;
    private int configType;
    private int busType;
    private int busNo;
    private int busCh;
    private int isDiscover;
    private int panelsType;
    private int imageType;
    private String versioncode;
    private ConfigsProfileInfo profiles;
    private PanelsInfo panels;
    private List<JoinChannelBean> chList;
    private String busUid;
    /**
     * Kept as an int flag and parceled last, so a new field appended after it must be appended at
     * the end of both the constructor and writeToParcel.
     */
    private int modbusgw;//是否为modbus 网关

    /**
     * Leaves ints at 0 and object fields null; writeString, writeParcelable and writeTypedList all
     * accept null, so an empty instance still round-trips.
     */
    public JoinInfo() {
    }

    /**
     * Rebuilds the object from a Parcel produced by writeToParcel. Values are found only by
     * position, not by name, so each read must match the write at the same step. If busUid were
     * read before chList, every value after the swap would be misread.
     */
    protected JoinInfo(Parcel in) {
        devNo = in.readInt();
        devChNum = in.readInt();
        status = in.readString();
        mfrName = in.readString();
        modelId = in.readString();
        hwVer = in.readString();
        swVer = in.readString();
        ieeeAddr = in.readString();
        udid = in.readString();
        configType = in.readInt();
        busType = in.readInt();
        busNo = in.readInt();
        busCh = in.readInt();
        isDiscover = in.readInt();
        panelsType = in.readInt();
        imageType = in.readInt();
        versioncode = in.readString();
        // readParcelable reads the class name that writeParcelable stored and resolves that
        // class's CREATOR through the given loader; a null written on the other side comes back as
        // null.
        profiles = in.readParcelable(ConfigsProfileInfo.class.getClassLoader());
        panels = in.readParcelable(PanelsInfo.class.getClassLoader());
        // Each element is built through JoinChannelBean.CREATOR; a list written as null comes back
        // null, and an empty list comes back as an empty ArrayList.
        chList = in.createTypedArrayList(JoinChannelBean.CREATOR);
        busUid = in.readString();
        modbusgw = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(devNo);
        dest.writeInt(devChNum);
        dest.writeString(status);
        dest.writeString(mfrName);
        dest.writeString(modelId);
        dest.writeString(hwVer);
        dest.writeString(swVer);
        dest.writeString(ieeeAddr);
        dest.writeString(udid);
        dest.writeInt(configType);
        dest.writeInt(busType);
        dest.writeInt(busNo);
        dest.writeInt(busCh);
        dest.writeInt(isDiscover);
        dest.writeInt(panelsType);
        dest.writeInt(imageType);
        dest.writeString(versioncode);
        dest.writeParcelable(profiles, flags);
        dest.writeParcelable(panels, flags);
        // writeTypedList writes the count and then each bean's own writeToParcel with no class
        // name, which is why the read side must name JoinChannelBean.CREATOR explicitly.
        dest.writeTypedList(chList);
        dest.writeString(busUid);
        dest.writeInt(modbusgw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this public static field by the name CREATOR when unparceling, so it
     * must keep that name; newArray lets the framework allocate typed JoinInfo arrays.
     */
    public static final Creator<JoinInfo> CREATOR = new Creator<JoinInfo>() {
        @Override
        public JoinInfo createFromParcel(Parcel in) {
            return new JoinInfo(in);
        }

        @Override
        public JoinInfo[] newArray(int size) {
            return new JoinInfo[size];
        }
    };

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevChNum() {
        return devChNum;
    }

    public void setDevChNum(int devChNum) {
        this.devChNum = devChNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public String getSwVer() {
        return swVer;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getBusNo() {
        return busNo;
    }

    public void setBusNo(int busNo) {
        this.busNo = busNo;
    }

    public int getBusCh() {
        return busCh;
    }

    public void setBusCh(int busCh) {
        this.busCh = busCh;
    }

    public int getIsDiscover() {
        return isDiscover;
    }

    public void setIsDiscover(int isDiscover) {
        this.isDiscover = isDiscover;
    }

    public int getPanelsType() {
        return panelsType;
    }

    public void setPanelsType(int panelsType) {
        this.panelsType = panelsType;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public ConfigsProfileInfo getProfiles() {
        return profiles;
    }

    public void setProfiles(ConfigsProfileInfo profiles) {
        this.profiles = profiles;
    }

    public PanelsInfo getPanels() {
        return panels;
    }

    public void setPanels(PanelsInfo panels) {
        this.panels = panels;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; it is null
     * until set, or after reading a Parcel where it was written as null.
     */
    public List<JoinChannelBean> getChList() {
        return chList;
    }

    public void setChList(List<JoinChannelBean> chList) {
        this.chList = chList;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    public int getModbusgw() {
        return modbusgw;
    }

    public void setModbusgw(int modbusgw) {
        this.modbusgw = modbusgw;
    }

    /**
     * Panel description parceled as maxCh, chipType, cfgDevTypes, then type. cfgDevTypes goes
     * through writeIntArray and createIntArray, which store a length first and keep a null array
     * as null.
     */
    public static class PanelsInfo implements Parcelable {
        private int maxCh;
        private int chipType;
        private int[] cfgDevTypes;
        private int type;

        public PanelsInfo() {
        }

        protected PanelsInfo(Parcel in) {
            maxCh = in.readInt();
            chipType = in.readInt();
            cfgDevTypes = in.createIntArray();
            type = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(maxCh);
            dest.writeInt(chipType);
            dest.writeIntArray(cfgDevTypes);
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PanelsInfo> CREATOR = new Creator<PanelsInfo>() {
            @Override
            public PanelsInfo createFromParcel(Parcel in) {
                return new PanelsInfo(in);
            }

            @Override
            public PanelsInfo[] newArray(int size) {
                return new PanelsInfo[size];
            }
        };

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

        /**
         * Returns the array itself, not a copy, so writes into it change this object.
         */
        public int[] getCfgDevTypes() {
            return cfgDevTypes;
        }

        public void setCfgDevTypes(int[] cfgDevTypes) {
            this.cfgDevTypes = cfgDevTypes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Per-channel entry of JoinInfo's chList. The two String lists travel through writeStringList
     * and createStringArrayList. The two profile fields are plain Strings, so any structure inside
     * them is not interpreted here.
     */
    public static class JoinChannelBean implements Parcelable {
        private int devCh;
        private int devType;
        private int productId;
        private List<String> reports;
        private List<String> configs;
        private String configsProfiles;
        private String reportsProfiles;

        public JoinChannelBean() {
        }

        protected JoinChannelBean(Parcel in) {
            devCh = in.readInt();
            devType = in.readInt();
            productId = in.readInt();
            // createStringArrayList gives null for a list written as null and an ArrayList
            // otherwise, whatever List type was originally set.
            reports = in.createStringArrayList();
            configs = in.createStringArrayList();
            configsProfiles = in.readString();
            reportsProfiles = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(devCh);
            dest.writeInt(devType);
            dest.writeInt(productId);
            dest.writeStringList(reports);
            dest.writeStringList(configs);
            dest.writeString(configsProfiles);
            dest.writeString(reportsProfiles);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<JoinChannelBean> CREATOR = new Creator<JoinChannelBean>() {
            @Override
            public JoinChannelBean createFromParcel(Parcel in) {
                return new JoinChannelBean(in);
            }

            @Override
            public JoinChannelBean[] newArray(int size) {
                return new JoinChannelBean[size];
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

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public List<String> getReports() {
            return reports;
        }

        public void setReports(List<String> reports) {
            this.reports = reports;
        }

        public List<String> getConfigs() {
            return configs;
        }

        public void setConfigs(List<String> configs) {
            this.configs = configs;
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

    /**
     * Groups two AddressInfo ranges with four arrays. Each AddressInfo is written with
     * writeParcelable, so it carries its class name, while the arrays carry only a length and
     * their values.
     */
    public static class ConfigsProfileInfo implements Parcelable {
        private AddressInfo addr485;
        private AddressInfo code485;
        /**
         * These arrays are independent: nothing here ties their lengths together or pairs the
         * entries at one index.
         */
        private int[] baudrate;
        private int[] databits;
        private int[] stopbits;
        private String[] parity;

        public ConfigsProfileInfo() {
        }

        protected ConfigsProfileInfo(Parcel in) {
            addr485 = in.readParcelable(AddressInfo.class.getClassLoader());
            code485 = in.readParcelable(AddressInfo.class.getClassLoader());
            baudrate = in.createIntArray();
            databits = in.createIntArray();
            stopbits = in.createIntArray();
            parity = in.createStringArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(addr485, flags);
            dest.writeParcelable(code485, flags);
            dest.writeIntArray(baudrate);
            dest.writeIntArray(databits);
            dest.writeIntArray(stopbits);
            dest.writeStringArray(parity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ConfigsProfileInfo> CREATOR = new Creator<ConfigsProfileInfo>() {
            @Override
            public ConfigsProfileInfo createFromParcel(Parcel in) {
                return new ConfigsProfileInfo(in);
            }

            @Override
            public ConfigsProfileInfo[] newArray(int size) {
                return new ConfigsProfileInfo[size];
            }
        };

        public AddressInfo getAddr485() {
            return addr485;
        }

        public void setAddr485(AddressInfo addr485) {
            this.addr485 = addr485;
        }

        public AddressInfo getCode485() {
            return code485;
        }

        public void setCode485(AddressInfo code485) {
            this.code485 = code485;
        }

        public int[] getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int[] baudrate) {
            this.baudrate = baudrate;
        }

        public int[] getDatabits() {
            return databits;
        }

        public void setDatabits(int[] databits) {
            this.databits = databits;
        }

        public int[] getStopbits() {
            return stopbits;
        }

        public void setStopbits(int[] stopbits) {
            this.stopbits = stopbits;
        }

        public String[] getParity() {
            return parity;
        }

        public void setParity(String[] parity) {
            this.parity = parity;
        }
    }

    /**
     * Three ints parceled as min, max, def. They are stored as given; nothing here keeps def
     * between min and max or min below max.
     */
    public static class AddressInfo implements Parcelable {
        private int min;
        private int max;
        private int def;

        public AddressInfo() {
        }

        protected AddressInfo(Parcel in) {
            min = in.readInt();
            max = in.readInt();
            def = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(min);
            dest.writeInt(max);
            dest.writeInt(def);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
            @Override
            public AddressInfo createFromParcel(Parcel in) {
                return new AddressInfo(in);
            }

            @Override
            public AddressInfo[] newArray(int size) {
                return new AddressInfo[size];
            }
        };

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public int getDef() {
            return def;
        }

        public void setDef(int def) {
            this.def = def;
        }
    }

    /**
     * Twelve int arrays parceled in declaration order. The getters below are listed in a different
     * order, which does not affect the layout, since only the constructor and writeToParcel order
     * matter.
     */
    public static class ReportsProfileInfo implements Parcelable {
        private int[]    powerOn;
        private int[]    windSpeed;
        private int[]    temp;
        private int[]    airMode;
        private int[]    musicSrc;
        private int[]    play;
        private int[]    volume;
        private int[]    playMode;
        private int[]    tempSensity;
        private int[]    tiltPercent;
        private int[]    tiltAngle;
        private int[]    concnPM2Dot5;

        public ReportsProfileInfo() {
        }

        /**
         * Each createIntArray reads a length and then the values, yielding null where a null array
         * was written, so any of the twelve may be null after unparceling.
         */
        protected ReportsProfileInfo(Parcel in) {
            powerOn = in.createIntArray();
            windSpeed = in.createIntArray();
            temp = in.createIntArray();
            airMode = in.createIntArray();
            musicSrc = in.createIntArray();
            play = in.createIntArray();
            volume = in.createIntArray();
            playMode = in.createIntArray();
            tempSensity = in.createIntArray();
            tiltPercent = in.createIntArray();
            tiltAngle = in.createIntArray();
            concnPM2Dot5 = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeIntArray(powerOn);
            dest.writeIntArray(windSpeed);
            dest.writeIntArray(temp);
            dest.writeIntArray(airMode);
            dest.writeIntArray(musicSrc);
            dest.writeIntArray(play);
            dest.writeIntArray(volume);
            dest.writeIntArray(playMode);
            dest.writeIntArray(tempSensity);
            dest.writeIntArray(tiltPercent);
            dest.writeIntArray(tiltAngle);
            dest.writeIntArray(concnPM2Dot5);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ReportsProfileInfo> CREATOR = new Creator<ReportsProfileInfo>() {
            @Override
            public ReportsProfileInfo createFromParcel(Parcel in) {
                return new ReportsProfileInfo(in);
            }

            @Override
            public ReportsProfileInfo[] newArray(int size) {
                return new ReportsProfileInfo[size];
            }
        };

        /**
         * Returns the stored array, so writes into it change this object; the other array getters
         * behave the same way.
         */
        public int[] getTiltPercent() {
            return tiltPercent;
        }

        public void setTiltPercent(int[] tiltPercent) {
            this.tiltPercent = tiltPercent;
        }

        public int[] getTiltAngle() {
            return tiltAngle;
        }

        public void setTiltAngle(int[] tiltAngle) {
            this.tiltAngle = tiltAngle;
        }

        public int[] getPowerOn() {
            return powerOn;
        }

        public void setPowerOn(int[] powerOn) {
            this.powerOn = powerOn;
        }

        public int[] getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(int[] windSpeed) {
            this.windSpeed = windSpeed;
        }

        public int[] getTemp() {
            return temp;
        }

        public void setTemp(int[] temp) {
            this.temp = temp;
        }

        public int[] getAirMode() {
            return airMode;
        }

        public void setAirMode(int[] airMode) {
            this.airMode = airMode;
        }

        public int[] getMusicSrc() {
            return musicSrc;
        }

        public void setMusicSrc(int[] musicSrc) {
            this.musicSrc = musicSrc;
        }

        public int[] getPlay() {
            return play;
        }

        public void setPlay(int[] play) {
            this.play = play;
        }

        public int[] getVolume() {
            return volume;
        }

        public void setVolume(int[] volume) {
            this.volume = volume;
        }

        public int[] getPlayMode() {
            return playMode;
        }

        public void setPlayMode(int[] playMode) {
            this.playMode = playMode;
        }

        public int[] getTempSensity() {
            return tempSensity;
        }

        public void setTempSensity(int[] tempSensity) {
            this.tempSensity = tempSensity;
        }

        public int[] getConcnPM2Dot5() {
            return concnPM2Dot5;
        }

        public void setConcnPM2Dot5(int[] concnPM2Dot5) {
            this.concnPM2Dot5 = concnPM2Dot5;
        }
    }

}
