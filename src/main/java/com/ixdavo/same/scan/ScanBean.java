/*
 * Holds one scanned code: the raw text, the part between the scheme and "?" as host, and the query
 * after "?" as param. It also carries a scan type, an error message and discovery info that later
 * steps can fill in. The three-argument constructor leaves those other fields null, and
 * ScanHandlerFactory sets the scan type right after building the bean.
 */
package com.ixdavo.same.scan;

import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;

/**
 * 自定义条码协议
 *
 */
public class ScanBean {
    /**
     * Holds the whole scanned text, after the factory has trimmed anything before a recognised
     * scheme.
     */
    private String result;

//    "ixdavo://scanHandler?id=888888888888&username=user&password=client"
    private String host;
//    id=888888888888&username=user&password=client
    private String param;
//  验证身份类型,用于扫哪个码都能有反馈
    private String scanType;

    private String errorMsg;

    private DiscoverInfo discoverInfo;

    public ScanBean(String result, String host, String param) {
        this.result = result;
        this.host = host;
        this.param = param;
    }

    public ScanBean() {

    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public DiscoverInfo getDiscoverInfo() {
        return discoverInfo;
    }

    public void setDiscoverInfo(DiscoverInfo discoverInfo) {
        this.discoverInfo = discoverInfo;
    }

    @Override
    public String toString() {
        // discoverInfo is left out of this text.
        return "ScanBean{" +
                "result='" + result + '\'' +
                ", host='" + host + '\'' +
                ", param='" + param + '\'' +
                ", scanType='" + scanType + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
