/*
 * Holds one device's reported property snapshot as plain mutable fields, each with a getter and
 * setter, and no logic or validation of its own. Fields initialised to -1 (alive, state, powerOn,
 * lockState, defenceOnOff, illumination, play) can tell "never set" apart from a reported 0. Every
 * other int starts at 0 and every String at null, so 0 or null there may mean either absent or
 * real. It does not extend ReportStateInfo; the clothes-drying fields repeat those of
 * ReportClotheshorseInfo for use in this flat snapshot.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportDevInfo {

    //  MCELL_ALIVE_KEY = "alive"
    private int alive = -1;
    // MCELL_PROP_KEY mcell_prop["run"]
    // lockState: 1 开 0 关
    // alarmFlag: // AirSwitch 0 无 1 缺损 2 X1 非事件  3 自检 4 X1常开  5 漏电 6 超过过流值 7 低压过压  8 残流 9 温度
    private int state = -1;
    // MCELL_PROP_KEY mcell_prop["on"]
    private int powerOn = -1;
    // LOCK_MCELL_PROP_KEY lock_tab["state"].
    private int lockState = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["defenceOnOff"]
    // AIR_NO_LOAD_PROP_KEY noload_tab["defenceOnOff"]
    private int defenceOnOff = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["ir"]
    // IRLIGHT_MCELL_PROP_KEY irlight_tab["power"]
    // AIR_SWITCH_PROP_KEY airswitch_tab["motion"]
    private int illumination = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["play"]
    private int play = -1;
    // AC_PROP_KEY aircon_tab["temp"], D_PROP_KEY drier_tab["temp"] other["temp"], H_PROP_KEY baswarm_tab["temp"] airswarm_tab["temp"]
    private int temp;
    // AIR_PROP_KEY airswarm_tab["temp_in"], AC_PROP_KEY aircon_tab["temp_in"],
    private int tempIndoor;
    // AC_PROP_KEY aircon_tab["windspeed"]
    // D_PROP_KEY drier_tab["windspeed"] other["windspeed"]
    // AIR_PROP_KEY airswarm_tab["windspeed"]
    private int windSpeed;
    // AC_PROP_KEY aircon_tab["swing"]
    private int airSwing;
    // D_PROP_KEY drier_tab["high"] 0 低  80 高
    private int level;
    // LIGHT_PROP_KEY colorwheel_tab["x"]
    private int colorX;
    // LIGHT_PROP_KEY colorwheel_tab["y"]
    private int colorY;
    //  LIGHT_PROP_KEY colorwheel_tab["temper"]
    private int colorTemperature;
    // CURTAIN_PROP_KEY curtain_tab["lift"]
    private int liftPercent;
    // AIR_PROP_KEY airquality_tab["current"]
    private int currentSum;
    // AirSwitch curr_ac和 kwh
    private int activePower;
    // AC_PROP_KEY aircon_tab["mode"] , D_PROP_KEY drier_tab["mode"] airswarm_tab["mode"] other["mode"] baswarm_tab["mode"]
    private int airMode;
    // AC_PROP_KEY
    private String airQuality;
    // AC_PROP_KEY
    private String relativeHumid;
    // AC_PROP_KEY
    private String illum;
    // AC_PROP_KEY
    private String noiseLevel;
    // MCELL_PROP_KEY mcell_prop["battery"]
    // LOCK_MCELL_PROP_KEY lock_tab["battery"]
    private int batteryPercent;
    // AC_PROP_KEY aircon_tab["concnPM2Dot5"]
    private String concnPM2Dot5;
    // AC_PROP_KEY aircon_tab["concnTVOC"]
    private String concnTVOC;
    // AC_PROP_KEY aircon_tab["concnCO2"]
    private String concnCO2;
    // AC_PROP_KEY aircon_tab["concnHCHO"]
    private String concnHCHO;
    // AC_PROP_KEY aircon_tab["concnPM10"]
    private String concnPM10;
    // AC_PROP_KEY aircon_tab["concnPM1Dot0"]
    private String concnPM1Dot0;
    // AudioPcba
    private int volume;
    // AudioPcba
    private int mute;
    // TS_KEY ts_pro_tab["occupancy"]
    private int occupancy;
    /**
     * 脏衣服烘干
     * 0-关闭
     * 1-开启
     */
    private int dryer;
    /**
     * 干衣服风干
     * 0-关闭
     * 1-开启
     */
    private int airDryer;

    /**
     * 紫外线消毒
     * 0-关闭
     * 1-消毒已完成
     * 2-消毒中
     */
    private int disinfect;

    /**
     * int32
     * < 0 --- < 50
     * = 0--- 上升到顶端
     * < 100 ---> 50
     * = 100 ---- 落到底部
     */
    private int pos;

    /**
     * Air-dry duration as reported. This class sets no unit, and the value stays 0 until
     * setAirDryTime runs.
     */
    private int airDryTime;

    /**
     * Drying duration, stored unchanged and 0 until set.
     */
    private int dryTime;

    /**
     * Disinfect duration, stored unchanged and 0 until set.
     */
    private int disinfectTime;

    /**
     * Explicit no-arg constructor. All starting values come from the field initialisers: -1 for
     * the flagged fields, 0 for the other ints and null for the Strings.
     */
    public ReportDevInfo() {

    }

    /**
     * Returns 0 both when the report carried 0 and when no value was ever set, because this field
     * has no -1 default.
     */
    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    /**
     * -1 means no alive value has been set; anything else is exactly what the last setAlive call
     * stored.
     */
    public int getAlive() {
        return alive;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    /**
     * One int carries different meanings depending on device type, per the field notes: lock open
     * or closed, or an air-switch alarm code. Callers must know the device type before reading it.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns -1 until setPowerOn is called, which separates "unknown" from a reported off.
     */
    public int getPowerOn() {
        return powerOn;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    /**
     * -1 until set. This is a separate field from state, even though the state notes also describe
     * lock open or closed.
     */
    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    /**
     * Shared by camera and no-load devices per the field notes; -1 until set.
     */
    public int getDefenceOnOff() {
        return defenceOnOff;
    }

    public void setDefenceOnOff(int defenceOnOff) {
        this.defenceOnOff = defenceOnOff;
    }

    /**
     * One field serves several device kinds (camera IR, IR light power, air switch motion). The
     * value is only meaningful together with the device type.
     */
    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    /**
     * Per the field note, drier height uses 0 for low and 80 for high. A never-set level also
     * reads 0, so it looks the same as low.
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getColorX() {
        return colorX;
    }

    public void setColorX(int colorX) {
        this.colorX = colorX;
    }

    public int getColorY() {
        return colorY;
    }

    public void setColorY(int colorY) {
        this.colorY = colorY;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    /**
     * Starts at 0, not -1 as ReportCurtainInfo's tilt fields do, so an unset lift cannot be told
     * apart from 0 percent.
     */
    public int getLiftPercent() {
        return liftPercent;
    }

    public void setLiftPercent(int liftPercent) {
        this.liftPercent = liftPercent;
    }

    /**
     * Stored as an int and returned unchanged; no scaling is applied here.
     */
    public int getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(int currentSum) {
        this.currentSum = currentSum;
    }

    /**
     * Per the field note, this holds the air switch's current/kWh value as an int, with no
     * conversion done here.
     */
    public int getActivePower() {
        return activePower;
    }

    public void setActivePower(int activePower) {
        this.activePower = activePower;
    }

    /**
     * Shared across air conditioner, drier and heater readings per the field notes. It returns 0
     * when unset, which is indistinguishable from a reported 0 degrees.
     */
    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    /**
     * Mode code shared by several device kinds; its meaning depends on which device filled it.
     */
    public int getAirMode() {
        return airMode;
    }

    public void setAirMode(int airMode) {
        this.airMode = airMode;
    }

    public int getTempIndoor() {
        return tempIndoor;
    }

    public void setTempIndoor(int tempIndoor) {
        this.tempIndoor = tempIndoor;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public int getAirSwing() {
        return airSwing;
    }

    public void setAirSwing(int airSwing) {
        this.airSwing = airSwing;
    }

    /**
     * The environment readings are kept as Strings and stay null until set. Any parsing to numbers
     * is left to callers, who must handle null.
     */
    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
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

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(String noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    /**
     * Particle and gas concentrations are stored as text exactly as received; nothing here
     * converts or validates them.
     */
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

    /**
     * Volume and mute are stored for the audio board as plain ints, both 0 until set.
     */
    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    /**
     * Drying mode flag mirroring ReportClotheshorseInfo, where 0 is off and 1 is on; unset also
     * reads as off.
     */
    public int getDryer() {
        return dryer;
    }

    public void setDryer(int dryer) {
        this.dryer = dryer;
    }

    public int getAirDryer() {
        return airDryer;
    }

    public void setAirDryer(int airDryer) {
        this.airDryer = airDryer;
    }

    /**
     * Per the field note, 0 is off, 1 is finished and 2 is in progress; an unset value reads as
     * off.
     */
    public int getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(int disinfect) {
        this.disinfect = disinfect;
    }

    /**
     * Per the pos note, 0 is the top and 100 the bottom, so a never-set position reads as fully
     * raised.
     */
    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getAirDryTime() {
        return airDryTime;
    }

    public void setAirDryTime(int airDryTime) {
        this.airDryTime = airDryTime;
    }

    public int getDryTime() {
        return dryTime;
    }

    public void setDryTime(int dryTime) {
        this.dryTime = dryTime;
    }

    public int getDisinfectTime() {
        return disinfectTime;
    }

    public void setDisinfectTime(int disinfectTime) {
        this.disinfectTime = disinfectTime;
    }

    /**
     * Occupancy from the sensor tab, stored unchanged; it starts at 0, unlike the -1 defaults
     * above.
     */
    public int getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(int occupancy) {
        this.occupancy = occupancy;
    }
}
