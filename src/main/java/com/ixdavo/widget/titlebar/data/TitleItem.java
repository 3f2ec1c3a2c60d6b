package com.ixdavo.widget.titlebar.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * One button of the title bar: a text or an icon. Its id becomes the button view's id, so click
 * listeners and setVisible tell the buttons apart by it.
 */
public class TitleItem {

    /**
     * Default space on each side of the button, in dp.
     */
    public static final int DEFAULT_PADDING = 15;

    private final int id;
    private final String text;
    private final int iconRes;
    private int paddingLeft = DEFAULT_PADDING;
    private int paddingRight = DEFAULT_PADDING;
    private int paddingTop;
    private int paddingBottom;
    /**
     * Text colors used when the item is a menu or a navigation button; 0 keeps the bar's color.
     */
    private int menuTextColor;
    private int navigationTextColor;

    public TitleItem(@IdRes int id, String text) {
        this.id = id;
        this.text = text;
        this.iconRes = 0;
    }

    public TitleItem(@IdRes int id, @DrawableRes int iconRes) {
        this.id = id;
        this.text = null;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * True for a text button, false for an icon button.
     */
    public boolean isText() {
        return iconRes == 0;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * Space on the button's left, in dp; likewise for the other sides.
     */
    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getMenuTextColor() {
        return menuTextColor;
    }

    public void setMenuTextColor(int menuTextColor) {
        this.menuTextColor = menuTextColor;
    }

    public int getNavigationTextColor() {
        return navigationTextColor;
    }

    public void setNavigationTextColor(int navigationTextColor) {
        this.navigationTextColor = navigationTextColor;
    }
}
