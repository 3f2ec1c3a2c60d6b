package com.ixdavo.iot.bean.gwrepsonse;

/**
 * Reply to readNtpServer: the time server the gateway uses and its port, as text.
 */
public class NtpServerInfo {
    private String ntpServer;
    private String ntpPort;

    public String getNtpServer() {
        return ntpServer;
    }

    public void setNtpServer(String ntpServer) {
        this.ntpServer = ntpServer;
    }

    public String getNtpPort() {
        return ntpPort;
    }

    public void setNtpPort(String ntpPort) {
        this.ntpPort = ntpPort;
    }
}
