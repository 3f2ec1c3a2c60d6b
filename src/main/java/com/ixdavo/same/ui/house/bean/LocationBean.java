package com.ixdavo.same.ui.house.bean;

/**
 * A house's location, kept on the server as JSON, e.g. {"province":"Fujian","city":"Xiamen","area":"Xiamen"}.
 * The no-argument constructor and setters are for the JSON parser.
 */
public class LocationBean {

    private String province;
    private String city;
    private String area;

    public LocationBean() {
    }

    public LocationBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
