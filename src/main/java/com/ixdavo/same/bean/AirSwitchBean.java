/*
 * Holds one switch channel's state and electrical readings as a plain data carrier, with a getter
 * and a setter per field. Device number, channel and type identify the channel. The measurements
 * are Strings stored exactly as set, with no unit conversion or parsing. The over-limit fields
 * matter only when the circuit type marks the switch as the over-limit kind.
 */
package com.ixdavo.same.bean;

public class AirSwitchBean {
    private int devNo;
    private int devCh;
    private int devType;
    //0：离线 1：在线
    private int online = -1;
    //0：关闭 1：打开
    private int powerOn;
    //度数
    private String electricity;
    //功率
    private String power;
    //电流
    private String current;
    //电压
    private String voltage;
    //漏电流
    private String leakageCurrent;
    //温度
    private String temp;
    /**
     * 0：普通型
     * 1：超限型
     */
    private int cirtType;
    /**
     * 超限型功率限定值
     */
    private String powerLimit;
    /**
     * 超限型超限电流（电流）
     */
    private String protectionCurrent;

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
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

    /**
     * Returns -1 until setOnline runs, because the field starts at -1; that value is neither
     * offline (0) nor online (1), so a status that was never reported stays distinct from one
     * reported offline.
     */
    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    /**
     * Returns 0, the closed state, unless setPowerOn has stored another value.
     */
    public int getPowerOn() {
        return powerOn;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    /**
     * The reading getters return the stored String unchanged, possibly null, with no units or
     * number format applied.
     */
    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getLeakageCurrent() {
        return leakageCurrent;
    }

    public void setLeakageCurrent(String leakageCurrent) {
        this.leakageCurrent = leakageCurrent;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    /**
     * Defaults to 0, the ordinary type, so a bean whose type was never set reads as ordinary
     * rather than over-limit.
     */
    public int getCirtType() {
        return cirtType;
    }

    public void setCirtType(int cirtType) {
        this.cirtType = cirtType;
    }

    /**
     * Meaningful only for the over-limit type (cirtType 1); for an ordinary switch it stays null
     * unless something sets it.
     */
    public String getPowerLimit() {
        return powerLimit;
    }

    public void setPowerLimit(String powerLimit) {
        this.powerLimit = powerLimit;
    }

    public String getProtectionCurrent() {
        return protectionCurrent;
    }

    public void setProtectionCurrent(String protectionCurrent) {
        this.protectionCurrent = protectionCurrent;
    }
}
