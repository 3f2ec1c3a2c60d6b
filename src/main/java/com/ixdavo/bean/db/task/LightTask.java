package com.ixdavo.bean.db.task;

/**
 * Light task. level is the device level sent to the gateway, levelPercent the shown percent (-1:
 * not set). A colour (colorX, colorY) and a colour temperature are exclusive; 0 means not set.
 */
public class LightTask extends BaseDevTask {

    /**
     * 亮度值
     */
    private int level;

    /**
     * 亮度百分比 -1:未设置
     */
    private int levelPercent = -1;

    /**
     * 颜色 CIE x
     */
    private float colorX;

    /**
     * 颜色 CIE y
     */
    private float colorY;

    /**
     * 色温
     */
    private int colorTemperature;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelPercent() {
        return levelPercent;
    }

    public void setLevelPercent(int levelPercent) {
        this.levelPercent = levelPercent;
    }

    public float getColorX() {
        return colorX;
    }

    public void setColorX(float colorX) {
        this.colorX = colorX;
    }

    public float getColorY() {
        return colorY;
    }

    public void setColorY(float colorY) {
        this.colorY = colorY;
    }

    public int getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(int colorTemperature) {
        this.colorTemperature = colorTemperature;
    }
}
