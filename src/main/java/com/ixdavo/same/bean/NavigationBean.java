/*
 * Describes one entry of a navigation bar: its position, its name, two icon values for the
 * unselected and selected states, and a hide flag. The two constructors differ only in whether
 * they set hide.
 */
package com.ixdavo.same.bean;

public class NavigationBean {
    private int position;

    private String name;

    /**
     * Icon values are stored as ints and passed through unchanged.
     */
    private int unselectIcon;

    private int selectIcon;

    private boolean hide;

    /**
     * Leaves hide at its default of false, so entries built this way are shown.
     */
    public NavigationBean(int position, String name, int unselectIcon, int selectIcon) {
        this.position = position;
        this.name = name;
        this.unselectIcon = unselectIcon;
        this.selectIcon = selectIcon;
    }

    public NavigationBean(int position, String name, int unselectIcon, int selectIcon, boolean hide) {
        this.position = position;
        this.name = name;
        this.unselectIcon = unselectIcon;
        this.selectIcon = selectIcon;
        this.hide = hide;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUnselectIcon() {
        return unselectIcon;
    }

    public void setUnselectIcon(int unselectIcon) {
        this.unselectIcon = unselectIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
