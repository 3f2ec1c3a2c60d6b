package com.ixdavo.utils.keyboard;

/**
 * Gets the soft keyboard height together with the orien value on each change.
 */
public interface KeyboardHeightObserver{
    /**
     * 软键盘高度改变回调
     * height 软键盘高度
     * orien  屏幕方向
     */
    void onKeyboardHeightChanged(int height, int orien);
}
