/*
 * Stand-in for com.renvovio.api.vo.ResolutionVo of the doorbell device SDK (not served): the video
 * resolution requested from a doorbell, as AvClient sends it.
 */
package com.renvovio.api.vo;

public class ResolutionVo {
    private int resolution;
    private int reserved;

    public int getResolution() {
        return resolution;
    }

    public int getReserved() {
        return reserved;
    }
}
