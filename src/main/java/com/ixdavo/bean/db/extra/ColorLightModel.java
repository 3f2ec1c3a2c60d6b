package com.ixdavo.bean.db.extra;

/**
 * One light preset kept in a light's extraJson under its mode number: on/off state, brightness
 * level and colour as a "#RRGGBB" string.
 */
public class ColorLightModel {

    /**
     * 开关状态 1:开 0:关
     */
    private int state;

    /**
     * 模式编号
     */
    private int mode;

    /**
     * 颜色
     */
    private String color;

    /**
     * 亮度
     */
    private int level;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
