/*
 * Base type for device reports. It holds common status ints that start at -1, plus aliveTime and
 * liftPercent, which start at 0, and each is read and written only through plain getters and
 * setters. Other report classes in this package extend it to add device-specific fields, and
 * ReportMusicInfo overrides getPlay and setPlay with its own field.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportStateInfo {
    /**
     * 在线标识
     */
    private int alive = -1;

      /**
       * aliveTime is a long that starts at 0 rather than -1; the -1 defaults let a reader tell an
       * unset status from a reported 0, as long as -1 is never set, but a 0 here looks the same as
       * never set.
       */
      private long aliveTime;
    /**
     * 开关状态
     */
    private int state =-1;
    /**
     * 供电状态
     */
    private int powerOn =-1;
    /**
     * 门锁
     */
    private int lockState = -1;
    /**
     * 安防布防开关状态
     */
    private int defenceOnOff = -1;

    /**
     * 红外设备状态,0为无人移动，1为有人移动
     */
    private int illumination = -1;

    /**
     * 播放状态 0：暂停 1：播放
     */
    private int play=-1;

    /**
     * 窗帘或者晾衣架的位置  0-100 代表 0%-100%
     */
    private int liftPercent;

    public int getAlive() {
        return alive;
    }

    public void setAlive(int alive) {
        this.alive = alive;
    }

    public long getAliveTime() {
        return aliveTime;
    }

    public void setAliveTime(long aliveTime) {
        this.aliveTime = aliveTime;
    }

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

    /**
     * ReportMusicInfo overrides this accessor, so calls on a ReportMusicInfo reach that subclass's
     * own play field and leave this one at -1.
     */
    public int getPlay() {
        return play;
    }

    public void setPlay(int play) {
        this.play = play;
    }

    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    /**
     * liftPercent starts at 0, not -1, so an unset position reads back as 0 percent.
     */
    public int getLiftPercent() {
        return liftPercent;
    }

    public void setLiftPercent(int liftPercent) {
        this.liftPercent = liftPercent;
    }
}
