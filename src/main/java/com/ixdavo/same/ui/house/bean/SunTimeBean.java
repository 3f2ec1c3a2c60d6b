package com.ixdavo.same.ui.house.bean;

/**
 * A house's sunrise and sunset times as "HH:mm", kept on the server as JSON. The no-argument
 * constructor and setters are for the JSON parser.
 */
public class SunTimeBean {

    private String sunrise;
    private String sunset;

    public SunTimeBean() {
    }

    public SunTimeBean(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }
}
