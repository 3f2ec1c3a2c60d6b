package com.ixdavo.iot.bean;

import android.text.TextUtils;

public class UdpConfig {
    private String broadcastIp;
    private int udpPort;

    public UdpConfig(){
        this.broadcastIp = "255.255.255.255";
        this.udpPort = 5402;
    }

    public UdpConfig(String broadcastIp,int udpPort){
        this.broadcastIp = broadcastIp;
        this.udpPort = udpPort;
    }

    public String getBroadcastIp() {
        return broadcastIp;
    }

    public void setBroadcastIp(String broadcastIp) {
        this.broadcastIp = broadcastIp;
    }

    public int getUdpPort() {
        return udpPort;
    }

    public void setUdpPort(int udpPort) {
        this.udpPort = udpPort;
    }

    public boolean checkConfig() {
        // Only the lower port bound is tested: port 0 gives false, while a value above 65535 would
        // still pass.
        return !(TextUtils.isEmpty(broadcastIp) || udpPort <= 0);
    }

    @Override
    public String toString() {
        return "UdpConfig{" +
                "broadcastIp='" + broadcastIp + '\'' +
                ", udpPort=" + udpPort +
                '}';
    }

}
