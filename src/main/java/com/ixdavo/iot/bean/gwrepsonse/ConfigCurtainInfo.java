/*
 * Mutable holder for one curtain configuration value, windowMode, which is 0 until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigCurtainInfo {

    private int windowMode;

    public int getWindowMode() {
        return windowMode;
    }

    public void setWindowMode(int windowMode) {
        this.windowMode = windowMode;
    }

}
