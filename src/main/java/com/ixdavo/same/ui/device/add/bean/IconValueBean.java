package com.ixdavo.same.ui.device.add.bean;

/**
 * One selectable icon: the value stored for the choice, the image resource and the shown name.
 */
public class IconValueBean {

    private int value;
    private int resource;
    private String name;

    public IconValueBean(int value, int resource, String name) {
        this.value = value;
        this.resource = resource;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public int getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }
}
