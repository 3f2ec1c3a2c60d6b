package com.ixdavo.bean.db.task;

/**
 * Clotheshorse task. -1 leaves a function unchanged; the functions use 0: close, 1: open, and
 * motor uses 0: stop, 1: up, 2: down.
 */
public class ClotheshorseTask extends BaseDevTask {

    /**
     * 电机 0:暂停 1:上升 2:下降
     */
    private int motor = -1;

    /**
     * 风干
     */
    private int airDry = -1;

    /**
     * 烘干
     */
    private int dry = -1;

    /**
     * 照明
     */
    private int illumination = -1;

    /**
     * 消毒
     */
    private int disinfect = -1;

    public int getMotor() {
        return motor;
    }

    public void setMotor(int motor) {
        this.motor = motor;
    }

    public int getAirDry() {
        return airDry;
    }

    public void setAirDry(int airDry) {
        this.airDry = airDry;
    }

    public int getDry() {
        return dry;
    }

    public void setDry(int dry) {
        this.dry = dry;
    }

    public int getIllumination() {
        return illumination;
    }

    public void setIllumination(int illumination) {
        this.illumination = illumination;
    }

    public int getDisinfect() {
        return disinfect;
    }

    public void setDisinfect(int disinfect) {
        this.disinfect = disinfect;
    }
}
