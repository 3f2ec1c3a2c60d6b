/*
 * Extends DevInfo with a list of DevReportInfo entries that share one reports type. The list is
 * null until set.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

public class DevReportListInfo<R> extends DevInfo {
    private List<DevReportInfo<R>> devList;

    public List<DevReportInfo<R>> getDevList() {
        return devList;
    }

    public void setDevList(List<DevReportInfo<R>> devList) {
        this.devList = devList;
    }
}
