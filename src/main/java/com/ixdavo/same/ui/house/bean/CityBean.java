package com.ixdavo.same.ui.house.bean;

import com.ixdavo.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * One region of the location picker, read from assets area/address.json: a province holds its
 * cities in children, a city its districts.
 */
public class CityBean implements IPickerViewData {

    private String areaName;

    private List<CityBean> children;

    public String getAreaName() {
        return areaName;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
