package com.ixdavo.iot.bean.gwfile;

/**
 * A learned IR key of a gateway data file: the data type (keyValue) and the learned code.
 */
public class IrStudyBean {
    private int keyValue;
    private String irData;

    public int getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(int keyValue) {
        this.keyValue = keyValue;
    }

    public String getIrData() {
        return irData;
    }

    public void setIrData(String irData) {
        this.irData = irData;
    }
}
