/*
 * Stand-in for com.renvovio.api.vo.AlarmSettingInfo of the doorbell device SDK (not served): the
 * alarm settings of a doorbell, as AvClient reads and writes them.
 */
package com.renvovio.api.vo;

public class AlarmSettingInfo {
    private final byte motionSen;
    private final byte voiceSen;
    private final long startTime;
    private final long endTime;
    private final byte delay;

    public AlarmSettingInfo(byte motionSen, byte voiceSen, long startTime, long endTime, byte delay) {
        this.motionSen = motionSen;
        this.voiceSen = voiceSen;
        this.startTime = startTime;
        this.endTime = endTime;
        this.delay = delay;
    }

    public byte getMotionSen() {
        return motionSen;
    }

    public byte getVoiceSen() {
        return voiceSen;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public byte getDelay() {
        return delay;
    }
}
