/*
 * Holds an air switch (circuit breaker) status report as a plain bean extending ReportStateInfo.
 * It adds electrical readings, a breaker-type code, an alarm flag and six groups of protection
 * settings. Each group (GFCI, overcurrent, undervoltage, overvoltage, leakage and temperature, per
 * the section notes) has the same four ints: act value, alarm value, time and oper. Code written
 * for one group therefore carries over to the others. There is no validation or conversion:
 * setters store what they get and getters return it. Every numeric field starts at 0, so an unset
 * reading looks the same as a reported zero.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportAirSwitchInfo extends ReportStateInfo {
    /**
     * Leakage reading kept as an int. It is separate from nILeakage and from the li* leakage group
     * below, and this class fixes no scale for it.
     */
    private int iLeakage;
    /**
     * 断路器类型
     * 0 单相两极断路器
     * 1 两相三极断路器
     * 2 两相四极断路器
     * 3 三相四极断路器
     */
    private int cirtType;
    /**
     * 例如: 121.6V
     */
    private float rmsVoltage;
    /**
     * 例如: 5.96A
     */
    private float rmsCurrent;
    /**
     * 例如: 0.66
     */
    private float currentSum;
    /**
     * 例如: 0.66
     */
    private float activePower;

    /**
     * Integer reading, separate from the tActValue/tAlarmValue/tTime/tOper settings in the
     * temperature group below; nothing here compares the two.
     */
    private int temp;

    /**
     * nIValue, nVolValue and nILeakage are independent ints with no link in this class to any
     * protection group; each stays 0 until its setter runs.
     */
    private int nIValue;

    private int nVolValue;

    private int nILeakage;

    // GFCI
    private int iActValue;

    /**
     * Paired with iActValue, iTime and iOper; the same act/alarm/time/oper suffix pattern repeats
     * in each group below.
     */
    private int iAlarmValue;

    private int iTime;

    private int iOper;

    // 过流
    private int pActValue;

    private int pAlarmValue;

    private int pTime;

    private int pOper;

    // 低压
    private int lvActValue;

    private int lvAlarmValue;

    private int lvTime;

    private int lvOper;

    // 过压
    private int hvActValue;

    private int hvAlarmValue;

    private int hvTime;

    private int hvOper;

    // 漏电
    private int liActValue;

    private int liAlarmValue;

    private int liTime;

    private int liOper;

    // 温度
    private int tActValue;

    private int tAlarmValue;

    private int tTime;

    private int tOper;

    /**
     * 报警信号
     */
    private int alarmFlag;


    /**
     * The class keeps its own power state field. The overridden accessors below read and write it,
     * so calls made through a ReportStateInfo reference land here and not on any superclass
     * storage.
     */
    private int powerOn;


    @Override
    public int getPowerOn() {
        return powerOn;
    }

    @Override
    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }


    /**
     * Returns the raw alarm code undecoded. The air-switch alarm codes noted on ReportDevInfo's
     * state field are not mapped to or from this value here.
     */
    public int getAlarmFlag() {
        return alarmFlag;
    }

    public void setAlarmFlag(int alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    /**
     * Stored as a float because the field note's sample, 0.66, is fractional; casting to int on
     * read would drop it to 0.
     */
    public float getActivePower() {
        return activePower;
    }

    public void setActivePower(float activePower) {
        this.activePower = activePower;
    }

    public float getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(float currentSum) {
        this.currentSum = currentSum;
    }

    /**
     * Returns the breaker type code listed on the field (0 to 3). Values outside that range are
     * stored and returned unchecked.
     */
    public int getCirtType() {
        return cirtType;
    }

    public void setCirtType(int cirtType) {
        this.cirtType = cirtType;
    }

    public float getRmsVoltage() {
        return rmsVoltage;
    }

    public void setRmsVoltage(float rmsVoltage) {
        this.rmsVoltage = rmsVoltage;
    }

    public float getRmsCurrent() {
        return rmsCurrent;
    }

    public void setRmsCurrent(float rmsCurrent) {
        this.rmsCurrent = rmsCurrent;
    }

    /**
     * Accessor names keep the field's leading lower-case letter (getiLeakage, getnIValue,
     * gettActValue), so any code that maps properties by accessor name must use these exact
     * spellings.
     */
    public int getiLeakage() {
        return iLeakage;
    }

    public void setiLeakage(int iLeakage) {
        this.iLeakage = iLeakage;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getnIValue() {
        return nIValue;
    }

    public void setnIValue(int nIValue) {
        this.nIValue = nIValue;
    }

    public int getnVolValue() {
        return nVolValue;
    }

    public void setnVolValue(int nVolValue) {
        this.nVolValue = nVolValue;
    }

    public int getnILeakage() {
        return nILeakage;
    }

    public void setnILeakage(int nILeakage) {
        this.nILeakage = nILeakage;
    }

    public int getiActValue() {
        return iActValue;
    }

    public void setiActValue(int iActValue) {
        this.iActValue = iActValue;
    }

    public int getiAlarmValue() {
        return iAlarmValue;
    }

    public void setiAlarmValue(int iAlarmValue) {
        this.iAlarmValue = iAlarmValue;
    }

    public int getiTime() {
        return iTime;
    }

    public void setiTime(int iTime) {
        this.iTime = iTime;
    }

    public int getiOper() {
        return iOper;
    }

    public void setiOper(int iOper) {
        this.iOper = iOper;
    }

    /**
     * Overcurrent group accessors use the lower-case p prefix, matching the field names as
     * written.
     */
    public int getpActValue() {
        return pActValue;
    }

    public void setpActValue(int pActValue) {
        this.pActValue = pActValue;
    }

    public int getpAlarmValue() {
        return pAlarmValue;
    }

    public void setpAlarmValue(int pAlarmValue) {
        this.pAlarmValue = pAlarmValue;
    }

    public int getpTime() {
        return pTime;
    }

    public void setpTime(int pTime) {
        this.pTime = pTime;
    }

    public int getpOper() {
        return pOper;
    }

    public void setpOper(int pOper) {
        this.pOper = pOper;
    }

    /**
     * Undervoltage group accessors capitalise the prefix (getLvActValue), unlike the i and p
     * groups above.
     */
    public int getLvActValue() {
        return lvActValue;
    }

    public void setLvActValue(int lvActValue) {
        this.lvActValue = lvActValue;
    }

    public int getLvAlarmValue() {
        return lvAlarmValue;
    }

    public void setLvAlarmValue(int lvAlarmValue) {
        this.lvAlarmValue = lvAlarmValue;
    }

    public int getLvTime() {
        return lvTime;
    }

    public void setLvTime(int lvTime) {
        this.lvTime = lvTime;
    }

    public int getLvOper() {
        return lvOper;
    }

    public void setLvOper(int lvOper) {
        this.lvOper = lvOper;
    }

    public int getHvActValue() {
        return hvActValue;
    }

    public void setHvActValue(int hvActValue) {
        this.hvActValue = hvActValue;
    }

    public int getHvAlarmValue() {
        return hvAlarmValue;
    }

    public void setHvAlarmValue(int hvAlarmValue) {
        this.hvAlarmValue = hvAlarmValue;
    }

    public int getHvTime() {
        return hvTime;
    }

    public void setHvTime(int hvTime) {
        this.hvTime = hvTime;
    }

    public int getHvOper() {
        return hvOper;
    }

    public void setHvOper(int hvOper) {
        this.hvOper = hvOper;
    }

    /**
     * Leakage group accessors; they are independent of the iLeakage and nILeakage readings above.
     */
    public int getLiActValue() {
        return liActValue;
    }

    public void setLiActValue(int liActValue) {
        this.liActValue = liActValue;
    }

    public int getLiAlarmValue() {
        return liAlarmValue;
    }

    public void setLiAlarmValue(int liAlarmValue) {
        this.liAlarmValue = liAlarmValue;
    }

    public int getLiTime() {
        return liTime;
    }

    public void setLiTime(int liTime) {
        this.liTime = liTime;
    }

    public int getLiOper() {
        return liOper;
    }

    public void setLiOper(int liOper) {
        this.liOper = liOper;
    }

    /**
     * The double t comes from the get prefix followed by the field's own leading t.
     */
    public int gettActValue() {
        return tActValue;
    }

    public void settActValue(int tActValue) {
        this.tActValue = tActValue;
    }

    public int gettAlarmValue() {
        return tAlarmValue;
    }

    public void settAlarmValue(int tAlarmValue) {
        this.tAlarmValue = tAlarmValue;
    }

    public int gettTime() {
        return tTime;
    }

    public void settTime(int tTime) {
        this.tTime = tTime;
    }

    public int gettOper() {
        return tOper;
    }

    /**
     * Last setter of the temperature group; like every setter here it stores the value with no
     * range check.
     */
    public void settOper(int tOper) {
        this.tOper = tOper;
    }
}
