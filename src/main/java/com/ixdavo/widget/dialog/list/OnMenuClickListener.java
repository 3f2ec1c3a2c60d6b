/*
 * Told which row was tapped, after the dialog has closed itself.
 */
package com.ixdavo.widget.dialog.list;

public interface OnMenuClickListener<T> {

    void onClick(int position, MenuItem<T> menuItem);
}
