/*
 * Holder for one popup row, fixed at construction: a name, a drawable resource id where 0 means no
 * icon, and a selected flag; fields a constructor omits stay 0 or false.
 */
package com.ixdavo.widget.popup;

/**
 * 弹出列表的一项：文字，可选图标和选中状态
 */
public class PopupBean {

    private String name;
    private int icon;
    private boolean selected;

    public PopupBean(String name) {
        this.name = name;
    }

    public PopupBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public PopupBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }
}
