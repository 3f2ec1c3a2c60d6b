/*
 * An area entry for a picker wheel, holding one area name in three languages and a nested list of
 * child areas of the same type, so the objects form a tree. getPickerViewText picks which name the
 * wheel shows from language flags kept as statics on SetHouseLocActivity.
 */
package com.ixdavo.same.ui.house.bean;

import com.ixdavo.same.ui.house.SetHouseLocActivity;
import com.ixdavo.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.List;

public class CityBeanForXF implements IPickerViewData {

    private String areaName_en;
    private String areaName_ch;
    private String areaName_ar;

    /**
     * Child areas of this entry. It stays null until setCity is called, so code that walks the
     * tree must allow for null as well as an empty list.
     */
    private List<CityBeanForXF> city;

    public String getAreaName_en() {
        return areaName_en;
    }

    public void setAreaName_en(String areaName_en) {
        this.areaName_en = areaName_en;
    }

    public String getAreaName_ch() {
        return areaName_ch;
    }

    public void setAreaName_ch(String areaName_ch) {
        this.areaName_ch = areaName_ch;
    }

    public String getAreaName_ar() {
        return areaName_ar;
    }

    public void setAreaName_ar(String areaName_ar) {
        this.areaName_ar = areaName_ar;
    }

    public List<CityBeanForXF> getCity() {
        return city;
    }

    public void setCity(List<CityBeanForXF> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        if (SetHouseLocActivity.isChinese) {
            return areaName_ch;
        } else if (SetHouseLocActivity.isArabic) {
            return areaName_ar;
        } else {
            return areaName_en;
        }
    }


    @Override
    public String toString() {
        return "CityBeanForXF{" +
                "areaName='" + areaName_en + '\'' +
                ", areaName_ch='" + areaName_ch + '\'' +
                ", city=" + city +
                '}';
    }
}
