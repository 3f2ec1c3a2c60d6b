package com.ixdavo.same.ui.device.airbox.bean;

/**
 * One label/value row of a device's readings, such as "温度" and "25.5℃". The value is shown as
 * given, units included.
 */
public class TypeValueBean {

    private String type;
    private String value;

    public TypeValueBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
