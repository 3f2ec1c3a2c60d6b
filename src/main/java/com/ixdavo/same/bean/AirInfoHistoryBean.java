/*
 * Groups time series of readings for ten measured quantities, each series held as a list of
 * time/value points. The outer class only stores and returns the list references it is given. It
 * never fills, sorts or trims them, so every series stays null until its setter runs. Each point
 * pairs a long timestamp with a String value, and any numeric parsing is left to the caller.
 */
package com.ixdavo.same.bean;

import java.util.List;

public class AirInfoHistoryBean {
    /**
     * Lists are held by reference: a setter stores the caller's list itself, so later changes to
     * that list show through the getter.
     */
    private List<HistoryBean> temp;
    private List<HistoryBean> relativeHumid;
    private List<HistoryBean> concnPM2Dot5;
    private List<HistoryBean> concnCO2;
    private List<HistoryBean> concnTVOC;
    private List<HistoryBean> concnHCHO;
    private List<HistoryBean> concnPM10;
    private List<HistoryBean> concnPM1Dot0;
    private List<HistoryBean> illum;
    private List<HistoryBean> currentSum;

    public List<HistoryBean> getTemp() {
        return temp;
    }

    public void setTemp(List<HistoryBean> temp) {
        this.temp = temp;
    }

    public List<HistoryBean> getRelativeHumid() {
        return relativeHumid;
    }

    public void setRelativeHumid(List<HistoryBean> relativeHumid) {
        this.relativeHumid = relativeHumid;
    }

    public List<HistoryBean> getConcnPM2Dot5() {
        return concnPM2Dot5;
    }

    public void setConcnPM2Dot5(List<HistoryBean> concnPM2Dot5) {
        this.concnPM2Dot5 = concnPM2Dot5;
    }

    public List<HistoryBean> getConcnCO2() {
        return concnCO2;
    }

    public void setConcnCO2(List<HistoryBean> concnCO2) {
        this.concnCO2 = concnCO2;
    }

    public List<HistoryBean> getConcnTVOC() {
        return concnTVOC;
    }

    public void setConcnTVOC(List<HistoryBean> concnTVOC) {
        this.concnTVOC = concnTVOC;
    }

    public List<HistoryBean> getConcnHCHO() {
        return concnHCHO;
    }

    public void setConcnHCHO(List<HistoryBean> concnHCHO) {
        this.concnHCHO = concnHCHO;
    }

    public List<HistoryBean> getConcnPM10() {
        return concnPM10;
    }

    public void setConcnPM10(List<HistoryBean> concnPM10) {
        this.concnPM10 = concnPM10;
    }

    public List<HistoryBean> getConcnPM1Dot0() {
        return concnPM1Dot0;
    }

    public void setConcnPM1Dot0(List<HistoryBean> concnPM1Dot0) {
        this.concnPM1Dot0 = concnPM1Dot0;
    }

    public List<HistoryBean> getIllum() {
        return illum;
    }

    public void setIllum(List<HistoryBean> illum) {
        this.illum = illum;
    }

    public List<HistoryBean> getCurrentSum() {
        return currentSum;
    }

    public void setCurrentSum(List<HistoryBean> currentSum) {
        this.currentSum = currentSum;
    }

    /**
     * Static nested, so points can be built without an outer instance; its only constructor takes
     * both the time and the value, so a point cannot be created without them.
     */
    public static class HistoryBean {
        private long time;
        /**
         * Kept as text, so a reading stays in whatever format its source used, and any conversion
         * to a number is the caller's job.
         */
        private String value;

        public HistoryBean(long time, String value) {
            this.time = time;
            this.value = value;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
