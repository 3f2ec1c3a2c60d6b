/*
 * Pairs a channel number with a code485 value and, optionally, in and out code strings. When
 * serialised with fastjson, only devCh and code485 are emitted, because inCode and outCode are
 * marked serialize=false.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import com.alibaba.fastjson.annotation.JSONField;

public class CodeConfigBean {

    private int devCh;
    private int code485;

    /**
     * Excluded from JSON output but still settable through the four-argument constructor or the
     * setters, so these values stay local to the object.
     */
    @JSONField(serialize = false)
    private String inCode;
    @JSONField(serialize = false)
    private String outCode;

    public CodeConfigBean(int devCh, int code485) {
        this.devCh = devCh;
        this.code485 = code485;
    }

    public CodeConfigBean(int devCh, String inCode, String outCode, int code485) {
        this.devCh = devCh;
        this.inCode = inCode;
        this.outCode = outCode;
        this.code485 = code485;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public int getCode485() {
        return code485;
    }

    public void setCode485(int code485) {
        this.code485 = code485;
    }

    public String getInCode() {
        return inCode;
    }

    public void setInCode(String inCode) {
        this.inCode = inCode;
    }

    public String getOutCode() {
        return outCode;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    /**
     * Prints only devCh and code485, mirroring the JSON form, so inCode and outCode never appear
     * in this string.
     */
    @Override
    public String toString() {
        return "CodeConfigBean{" +
                "devCh=" + devCh +
                ", code485=" + code485 +
                '}';
    }
}
