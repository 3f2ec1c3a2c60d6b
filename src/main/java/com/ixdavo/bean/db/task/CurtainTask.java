package com.ixdavo.bean.db.task;

/**
 * Curtain motor task. -1 means not set: a level of 0 or more wins over tilt, and the angle is
 * sent with the tilt only when it is 0 or more.
 */
public class CurtainTask extends BaseDevTask {

    /**
     * 开合百分比
     */
    private int level = -1;

    /**
     * 翻转百分比
     */
    private int tilt = -1;

    /**
     * 翻转角度
     */
    private int angle = -1;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTilt() {
        return tilt;
    }

    public void setTilt(int tilt) {
        this.tilt = tilt;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }
}
