/*
 * Holds one infrared data string with a getter and a setter.
 */
package com.ixdavo.same.bean;

public class IrKeyBean {
    private String irdata;

    public String getIrdata() {
        return irdata;
    }

    public void setIrdata(String irdata) {
        this.irdata = irdata;
    }
}
