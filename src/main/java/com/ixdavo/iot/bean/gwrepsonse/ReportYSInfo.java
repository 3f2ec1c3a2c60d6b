/*
 * Pairs an ieeeAddr string with an int status in a plain mutable bean whose toString prints both.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ReportYSInfo {
    private String ieeeAddr;//设备ieeeAddressJson
    private int status;//rfd-11 zc-73

    public ReportYSInfo() {
    }

    public ReportYSInfo(String ieeeAddr, int status) {
        this.ieeeAddr = ieeeAddr;
        this.status = status;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Concatenates the fields directly, so a null ieeeAddr prints as the text null rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "ReportYSInfo{" +
                "ieeeAddr=" + ieeeAddr +
                ", status=" + status +
                "'}";
    }
}
