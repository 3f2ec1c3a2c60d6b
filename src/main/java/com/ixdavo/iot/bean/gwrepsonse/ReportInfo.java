package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Every int here except aliveTime starts at -1, so an unreported value can be told apart from 0.
 * cmd starts non-null, though setCmd accepts null.
 */
public class ReportInfo {

    private int alive = -1;
    // uint64
    private long aliveTime;
    // MCELL_PROP_KEY mcell_prop["run"]
    // lockState: 1 开 0 关
    // alarmFlag: // AirSwitch 0 无 1 缺损 2 状态正常  （X1非事件）3 自检降级 4  事件状态（X1常开）*5.5超过过压值(220V*1.06 233.2)
            // 6 超过过压值(220V*1.1 242) 7 低压（没有） 8 漏电 9 超过过流值（0D） 10 温度  11NI残流 12N电压 13 余流
    private int state = -1;
    // uint8 [0,1] 0:关 1:开
    private int powerOn = -1;
    // MCELL_PROP_KEY lock_tab["state"]. 0关闭 1开启
    private int lockState = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["defenceOnOff"] 0 撤防  1 布防
    // AIR_NO_LOAD_PROP_KEY noload_tab["defenceOnOff"]
    private int defenceOnOff = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["ir"]
    // IRLIGHT_MCELL_PROP_KEY irlight_tab["power"]
    // AIR_SWITCH_PROP_KEY airswitch_tab["motion"]
    private int illumination = -1;
    // CAMERA_MCELL_PROP_KEY camera_tab["play"]
    private int play = -1;
    // NB  命令
    private String cmd = "";
    // CURTAIN_PROP_KEY curtain_tab["lift"]
    private int liftPercent = -1;
    public ReportInfo() {

    }

    public int getAlive() {
        return alive;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    /**
     * Holds a uint64 in a signed long; values at or above 2^63 read as negative, e.g. 2^64 - 1
     * reads as -1.
     */
    public long getAliveTime() {
        return aliveTime;
    }

    public void setAliveTime(long aliveTime) {
        this.aliveTime = aliveTime;
    }

    /**
     * For a lock this is 1 open and 0 closed; for an air switch it is the alarm code from the
     * field comment. It stays -1 if never set.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPowerOn() {
        return powerOn;
    }

    public void setPowerOn(int powerOn) {
        this.powerOn = powerOn;
    }

    public int getLockState() {
        return lockState;
    }

    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    public int getDefenceOnOff() {
        return defenceOnOff;
    }

    public void setDefenceOnOff(int defenceOnOff) {
        this.defenceOnOff = defenceOnOff;
    }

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

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public int getLiftPercent() {
        return liftPercent;
    }

    public void setLiftPercent(int liftPercent) {
        this.liftPercent = liftPercent;
    }
}
