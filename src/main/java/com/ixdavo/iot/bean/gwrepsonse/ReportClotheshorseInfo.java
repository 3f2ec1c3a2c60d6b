/*
 * Extends ReportStateInfo with a clothes-drying rack's state as plain ints: drying, air-drying and
 * disinfect modes, a lighting flag, the rack position and three time values. It overrides the
 * superclass illumination accessors to use its own field. Per the field notes, its 0/1 meaning for
 * illumination is the reverse of the dryer flags.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportClotheshorseInfo extends ReportStateInfo {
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
     * 0-开启
     * 1-关闭
     */
    private int illumination;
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

    private int airDryTime;

    private int dryTime;

    private int disinfectTime;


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
     * Overrides the superclass accessor, so get and set calls through any ReportStateInfo
     * reference use this class's illumination field.
     */
    @Override
    public int getIllumination() {
        return illumination;
    }

    @Override
    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(int disinfect) {
        this.disinfect = disinfect;
    }

    /**
     * Position stays 0 until set, and per the pos note 0 also means raised to the top. An unset
     * rack therefore reads as fully up.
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
}
