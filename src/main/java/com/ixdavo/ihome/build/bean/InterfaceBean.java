/*
 * Serializable carrier for one gateway's interface settings, so the network, RS485 and CAN values
 * move together as a single object; int fields that are never set read 0 and string fields read
 * null.
 */
package com.ixdavo.ihome.build.bean;

import java.io.Serializable;

/**
 * 网关接口参数：网口（IP、网关、域名），RS485（波特率、数据位、校验位、停止位、工作模式），CAN（端口、波特率）
 */
public class InterfaceBean implements Serializable {
    private String ipAddress;
    private String defaultGateway;
    private String domainNameAddress;
    /**
     * The only port field in the class; the class comment lists it under CAN.
     */
    private int port;
    /**
     * One field serves both the RS485 and the CAN baud rate listed in the class comment, so the
     * two cannot hold different values here.
     */
    private int baudRate;
    private int dataBit;
    /**
     * Parity is kept as text, while data and stop bits are plain ints.
     */
    private String checkBit;
    private int stopBit;
    /**
     * Working mode is text as well, with no value range checked here.
     */
    private String workingMode;

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDefaultGateway() {
        return defaultGateway;
    }

    public void setDefaultGateway(String defaultGateway) {
        this.defaultGateway = defaultGateway;
    }

    public String getDomainNameAddress() {
        return domainNameAddress;
    }

    public void setDomainNameAddress(String domainNameAddress) {
        this.domainNameAddress = domainNameAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public void setBaudRate(int baudRate) {
        this.baudRate = baudRate;
    }

    public int getDataBit() {
        return dataBit;
    }

    public void setDataBit(int dataBit) {
        this.dataBit = dataBit;
    }

    public String getCheckBit() {
        return checkBit;
    }

    public void setCheckBit(String checkBit) {
        this.checkBit = checkBit;
    }

    public int getStopBit() {
        return stopBit;
    }

    public void setStopBit(int stopBit) {
        this.stopBit = stopBit;
    }

    public String getWorkingMode() {
        return workingMode;
    }

    public void setWorkingMode(String workingMode) {
        this.workingMode = workingMode;
    }
}
