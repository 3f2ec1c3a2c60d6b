/*
 * Stand-in for com.calverex.smart.sdk.bean.PauseStateData of the device-cloud SDK (not served): a
 * pause in dual-mode pairing that the device asks for.
 */
package com.calverex.smart.sdk.bean;

public class PauseStateData {
    public int code;
    public Object data;
    public int status;
    public int reqType;
}
