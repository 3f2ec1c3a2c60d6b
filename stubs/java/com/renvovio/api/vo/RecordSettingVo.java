/*
 * Stand-in for com.renvovio.api.vo.RecordSettingVo of the doorbell device SDK (not served): a
 * doorbell's record mode and record time, with the length of the message they came in.
 */
package com.renvovio.api.vo;

public class RecordSettingVo {
    private final byte mode;
    private final int time;
    private final int len;

    public RecordSettingVo(byte mode, int time, int len) {
        this.mode = mode;
        this.time = time;
        this.len = len;
    }

    public byte getMode() {
        return mode;
    }

    public int getTime() {
        return time;
    }
}
