/*
 * One task drives both halves of the unit at once, each half with its own switch, mode and wind
 * speed, and BaseDevTask.toJson writes every field of both. Mode, speed and loop start at -1, but
 * autoMode, temperature and the two switches start at 0, so a switch that is never set is
 * serialized as 0, the close value.
 */
package com.ixdavo.bean.db.task;

/**
 * Task for the air conditioning and fresh air unit (air on channel 2, fresh air on channel 3).
 * Switches use 0: close, 1: open; -1 leaves a speed, mode or loop unset.
 */
public class WuHengTask extends BaseDevTask {

    /**
     * 自动模式
     */
    private int autoMode;

    /**
     * 温度（℃）
     */
    private int temperature;

    /**
     * 空调开关
     */
    private int airConditionState;

    /**
     * 空调模式
     */
    private int airConditionMode = -1;

    /**
     * 空调风速
     */
    private int airConditionWindSpeed = -1;

    /**
     * 新风开关
     */
    private int freshState;

    /**
     * 新风模式
     */
    private int freshMode = -1;

    /**
     * 新风循环
     */
    private int freshLoop = -1;

    /**
     * 新风风速
     */
    private int freshWindSpeed = -1;

    public int getAutoMode() {
        return autoMode;
    }

    /**
     * autoMode has no -1 default, so a task that never sets it carries 0 here.
     */
    public void setAutoMode(int autoMode) {
        this.autoMode = autoMode;
    }

    public int getTemperature() {
        return temperature;
    }

    /**
     * Whole degrees as the field comment gives them, not the x100 value that AirTask and HeatTask
     * keep.
     */
    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getAirConditionState() {
        return airConditionState;
    }

    public void setAirConditionState(int airConditionState) {
        this.airConditionState = airConditionState;
    }

    public int getAirConditionMode() {
        return airConditionMode;
    }

    public void setAirConditionMode(int airConditionMode) {
        this.airConditionMode = airConditionMode;
    }

    public int getAirConditionWindSpeed() {
        return airConditionWindSpeed;
    }

    public void setAirConditionWindSpeed(int airConditionWindSpeed) {
        this.airConditionWindSpeed = airConditionWindSpeed;
    }

    public int getFreshState() {
        return freshState;
    }

    /**
     * Fresh air half, channel 3 per the class comment; this switch and freshMode, freshLoop and
     * freshWindSpeed are separate fields from the air side's.
     */
    public void setFreshState(int freshState) {
        this.freshState = freshState;
    }

    public int getFreshMode() {
        return freshMode;
    }

    public void setFreshMode(int freshMode) {
        this.freshMode = freshMode;
    }

    public int getFreshLoop() {
        return freshLoop;
    }

    public void setFreshLoop(int freshLoop) {
        this.freshLoop = freshLoop;
    }

    public int getFreshWindSpeed() {
        return freshWindSpeed;
    }

    public void setFreshWindSpeed(int freshWindSpeed) {
        this.freshWindSpeed = freshWindSpeed;
    }
}
