package com.ixdavo.same.ui.house.bean;

/**
 * The months of each season at a house as "first-last", e.g. spring "3-5", kept on the server as
 * JSON. The no-argument constructor and setters are for the JSON parser.
 */
public class SeasonBean {

    private String spring;
    private String summer;
    private String autumn;
    private String winter;

    public SeasonBean() {
    }

    public SeasonBean(String spring, String summer, String autumn, String winter) {
        this.spring = spring;
        this.summer = summer;
        this.autumn = autumn;
        this.winter = winter;
    }

    public String getSpring() {
        return spring;
    }

    public void setSpring(String spring) {
        this.spring = spring;
    }

    public String getSummer() {
        return summer;
    }

    public void setSummer(String summer) {
        this.summer = summer;
    }

    public String getAutumn() {
        return autumn;
    }

    public void setAutumn(String autumn) {
        this.autumn = autumn;
    }

    public String getWinter() {
        return winter;
    }

    public void setWinter(String winter) {
        this.winter = winter;
    }
}
