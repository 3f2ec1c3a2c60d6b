/*
 * Holds scene display options: an image type, 0 until set, and whether to return to the home
 * screen after running the scene, false by default.
 */
package com.ixdavo.bean.db.extra;

public class SceneExtra {

    /**
     * 自定义图标 1,2:自定义色彩
     */
    private int imageType;

    /**
     * 执行场景后是否返回主界面
     */
    private boolean toHome;

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public boolean isToHome() {
        return toHome;
    }

    public void setToHome(boolean toHome) {
        this.toHome = toHome;
    }
}
