/*
 * Holds a Sanheng system's reported values on top of ReportStateInfo. It mixes int fields for
 * modes, switches and error codes with String fields for most temperatures and the humidity.
 * Values are stored exactly as set through the getters and setters, and toString renders them as
 * one line of text.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportSanhengInfo extends ReportStateInfo {

    private int airMode;
    /**
     * temp is an int while tempIndoor and the other temperatures are Strings, so only temp loses
     * any fraction, and each must be set through its own typed setter.
     */
    private int temp;//室外温度
    private String tempIndoor;//室内温度
    private String pwsTemp;//过滤温度
    private String pwrTemp;
    private String swsTemp;
    private String swrTemp;
    /**
     * preSwitch and dewpointProtect are ints that default to 0, separate from the String
     * temperatures beside them.
     */
    private int preSwitch;//预热
    private String dewpointTemp;//露点温度
    private int dewpointProtect;//露点保护
    private String relativeHumid;//室内湿度
    /**
     * Two independent error-code ints, both 0 until set.
     */
    private int errorCode1;
    private int errorCode2;

    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public String getTempIndoor() {
        return tempIndoor;
    }

    public void setTempIndoor(String tempIndoor) {
        this.tempIndoor = tempIndoor;
    }

    public String getPwsTemp() {
        return pwsTemp;
    }

    public void setPwsTemp(String pwsTemp) {
        this.pwsTemp = pwsTemp;
    }

    public String getPwrTemp() {
        return pwrTemp;
    }

    public void setPwrTemp(String pwrTemp) {
        this.pwrTemp = pwrTemp;
    }

    public String getSwsTemp() {
        return swsTemp;
    }

    public void setSwsTemp(String swsTemp) {
        this.swsTemp = swsTemp;
    }

    public String getSwrTemp() {
        return swrTemp;
    }

    public void setSwrTemp(String swrTemp) {
        this.swrTemp = swrTemp;
    }

    public int getPreSwitch() {
        return preSwitch;
    }

    public void setPreSwitch(int preSwitch) {
        this.preSwitch = preSwitch;
    }

    public String getDewpointTemp() {
        return dewpointTemp;
    }

    public void setDewpointTemp(String dewpointTemp) {
        this.dewpointTemp = dewpointTemp;
    }

    public int getDewpointProtect() {
        return dewpointProtect;
    }

    public void setDewpointProtect(int dewpointProtect) {
        this.dewpointProtect = dewpointProtect;
    }

    public String getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(String relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public int getErrorCode1() {
        return errorCode1;
    }

    public void setErrorCode1(int errorCode1) {
        this.errorCode1 = errorCode1;
    }

    public int getErrorCode2() {
        return errorCode2;
    }

    public void setErrorCode2(int errorCode2) {
        this.errorCode2 = errorCode2;
    }

    /**
     * Lists only the fields declared in this class, not inherited ones such as alive or state; for
     * example, a new instance with nothing set prints airMode=0, tempIndoor='null' and
     * errorCode2=0 among the rest.
     */
    @Override
    public String toString() {
        return "ReportSanhengInfo{" +
                "airMode=" + airMode +
                ", temp='" + temp + '\'' +
                ", tempIndoor='" + tempIndoor + '\'' +
                ", pwsTemp='" + pwsTemp + '\'' +
                ", pwrTemp='" + pwrTemp + '\'' +
                ", swsTemp='" + swsTemp + '\'' +
                ", swrTemp='" + swrTemp + '\'' +
                ", preSwitch=" + preSwitch +
                ", dewpointTemp='" + dewpointTemp + '\'' +
                ", dewpointProtect='" + dewpointProtect + '\'' +
                ", relativeHumid='" + relativeHumid + '\'' +
                ", errorCode1=" + errorCode1 +
                ", errorCode2=" + errorCode2 +
                '}';
    }
}
