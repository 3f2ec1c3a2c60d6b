/*
 * Holds the icon style code, which stays 0 until set, outside the documented values 1 and 2.
 */
package com.ixdavo.bean.db.extra;

public class IconExtra {

    /**
     * 自定义图标 1,2:自定义色彩
     */
    private int customImage;

    public int getCustomImage() {
        return customImage;
    }

    public void setCustomImage(int customImage) {
        this.customImage = customImage;
    }
}
