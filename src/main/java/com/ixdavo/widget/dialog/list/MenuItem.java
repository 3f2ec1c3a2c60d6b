/*
 * One row of the list dialogs: its shown text, an optional value handed to click listeners, and a
 * selected flag that ListDialog draws bold.
 */
package com.ixdavo.widget.dialog.list;

public class MenuItem<T> {
    public String text;
    public T value;
    public boolean isSelect;

    public MenuItem(String text) {
        this.text = text;
    }

    public MenuItem(String text, T value) {
        this.text = text;
        this.value = value;
    }

    public MenuItem(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }
}
