/*
 * Pairs an ieeeAddr string with a deviceDps map of String keys to Object values, extending
 * ReportInfo rather than ReportStateInfo.
 */
package com.ixdavo.iot.bean.gwrepsonse;

import java.util.Map;

public class ReportTuYaInfo extends ReportInfo{
    private String ieeeAddr;
    private Map<String ,Object> deviceDps;

    public ReportTuYaInfo(){}

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map show through
     * getDeviceDps.
     */
    public ReportTuYaInfo(String ieeeAddr,Map<String ,Object> deviceDps){
        this.ieeeAddr = ieeeAddr;
        this.deviceDps = deviceDps;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public Map<String, Object> getDeviceDps() {
        return deviceDps;
    }

    public void setDeviceDps(Map<String, Object> deviceDps) {
        this.deviceDps = deviceDps;
    }
}
