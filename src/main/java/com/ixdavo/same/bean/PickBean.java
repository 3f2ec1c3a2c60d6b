package com.ixdavo.same.bean;

import com.ixdavo.widget.picker.wheelview.interfaces.IPickerViewData;

/**
 * Picker entry: the text shown in the wheel and the value it stands for.
 */
public class PickBean<T> implements IPickerViewData {
    private String text;
    private T data;

    public PickBean(String text, T data) {
        this.text = text;
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public T getData() {
        return data;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
