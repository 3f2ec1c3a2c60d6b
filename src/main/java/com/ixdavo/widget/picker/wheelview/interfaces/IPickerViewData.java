package com.ixdavo.widget.picker.wheelview.interfaces;

/**
 * Picker item that supplies its own text; other items are shown through toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
