package com.ixdavo.same.bean;

/**
 * Weather answer for a place: c7 province, c5 city, c3 area, and sunBeginEnd as
 * "sunrise|sunset", e.g. "06:12|18:40".
 */
public class WeatherBean {
    private String c3;
    private String c5;
    private String c7;
    private String sunBeginEnd;

    public String getC3() {
        return c3;
    }

    public String getC5() {
        return c5;
    }

    public String getC7() {
        return c7;
    }

    public String getSunBeginEnd() {
        return sunBeginEnd;
    }
}
