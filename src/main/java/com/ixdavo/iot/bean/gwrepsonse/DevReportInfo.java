/*
 * Extends DevInfo with a generically typed reports payload, null until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class DevReportInfo<R> extends DevInfo {
    private R reports;

    public R getReports() {
        return reports;
    }

    public void setReports(R reports) {
        this.reports = reports;
    }
}
