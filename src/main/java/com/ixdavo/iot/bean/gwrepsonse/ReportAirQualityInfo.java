/*
 * Holds twelve sensor readings as Strings and passes them between Android components as a
 * Parcelable. The protected constructor reads the strings back in exactly the order writeToParcel
 * writes them, and the framework reaches that constructor through CREATOR. Nothing is parsed here,
 * so units and number formats are whatever the producer put into the strings.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportAirQualityInfo implements Parcelable {
    private String temp;
    private String relativeHumid;
    private String illum;
    private String concnCO2;
    private String concnHCHO;
    private String concnPM2Dot5;
    private String concnTVOC;
    private String airQuality;
    private String concnPM10;
    private String concnPM1Dot0;
    private String noiseLevel;
    private String batteryPercent;

    public ReportAirQualityInfo() {
    }

    /**
     * Strings carry no field tag, so swapping two reads here would silently exchange their values;
     * for example, temp would receive the humidity string. A new field must be added at the same
     * position here and in writeToParcel.
     */
    protected ReportAirQualityInfo(Parcel in) {
        temp = in.readString();
        relativeHumid = in.readString();
        illum = in.readString();
        concnCO2 = in.readString();
        concnHCHO = in.readString();
        concnPM2Dot5 = in.readString();
        concnTVOC = in.readString();
        airQuality = in.readString();
        concnPM10 = in.readString();
        concnPM1Dot0 = in.readString();
        noiseLevel = in.readString();
        batteryPercent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(temp);
        dest.writeString(relativeHumid);
        dest.writeString(illum);
        dest.writeString(concnCO2);
        dest.writeString(concnHCHO);
        dest.writeString(concnPM2Dot5);
        dest.writeString(concnTVOC);
        dest.writeString(airQuality);
        dest.writeString(concnPM10);
        dest.writeString(concnPM1Dot0);
        dest.writeString(noiseLevel);
        dest.writeString(batteryPercent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay public static final and named CREATOR for the framework to find it; newArray lets
     * the framework allocate typed arrays of this class.
     */
    public static final Creator<ReportAirQualityInfo> CREATOR = new Creator<ReportAirQualityInfo>() {
        @Override
        public ReportAirQualityInfo createFromParcel(Parcel in) {
            return new ReportAirQualityInfo(in);
        }

        @Override
        public ReportAirQualityInfo[] newArray(int size) {
            return new ReportAirQualityInfo[size];
        }
    };

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(String relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public String getIllum() {
        return illum;
    }

    public void setIllum(String illum) {
        this.illum = illum;
    }

    public String getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(String concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public String getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(String concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public String getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(String concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public String getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(String concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getConcnPM10() {
        return concnPM10;
    }

    public void setConcnPM10(String concnPM10) {
        this.concnPM10 = concnPM10;
    }

    public String getConcnPM1Dot0() {
        return concnPM1Dot0;
    }

    public void setConcnPM1Dot0(String concnPM1Dot0) {
        this.concnPM1Dot0 = concnPM1Dot0;
    }

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(String noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    public String getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(String batteryPercent) {
        this.batteryPercent = batteryPercent;
    }
}
