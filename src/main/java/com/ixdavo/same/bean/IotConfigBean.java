/*
 * Holds two sets of name, product key and secret, one for a device and one for a gateway.
 * hasGateway and clearGateway act only on the gateway set, and the device set is plain storage.
 */
package com.ixdavo.same.bean;

import android.text.TextUtils;

/**
 * Desc：物联网网关和设备配网
 */
public class IotConfigBean{
    private String devIotName;
    private String devIotProductKey;
    private String devIotSecret;
    private String gwIotName;
    private String gwIotProductKey;
    private String gwIotSecret;

    /**
     * Both the gateway name and the product key must be non-empty. The secret is not checked, so a
     * gateway with an empty secret still counts.
     */
    public boolean hasGateway(){
        return !TextUtils.isEmpty(gwIotName) && !TextUtils.isEmpty(gwIotProductKey);
    }

    /**
     * Sets all three gateway fields to "" rather than null. TextUtils.isEmpty treats "" as empty,
     * so hasGateway returns false right after this call.
     */
    public void clearGateway(){
        gwIotName = "";
        gwIotProductKey = "";
        gwIotSecret = "";
    }

    public String getDevIotName() {
        return devIotName;
    }

    public void setDevIotName(String devIotName) {
        this.devIotName = devIotName;
    }

    public String getDevIotProductKey() {
        return devIotProductKey;
    }

    public void setDevIotProductKey(String devIotProductKey) {
        this.devIotProductKey = devIotProductKey;
    }

    public String getDevIotSecret() {
        return devIotSecret;
    }

    public void setDevIotSecret(String devIotSecret) {
        this.devIotSecret = devIotSecret;
    }

    public String getGwIotName() {
        return gwIotName;
    }

    public void setGwIotName(String gwIotName) {
        this.gwIotName = gwIotName;
    }

    public String getGwIotProductKey() {
        return gwIotProductKey;
    }

    public void setGwIotProductKey(String gwIotProductKey) {
        this.gwIotProductKey = gwIotProductKey;
    }

    public String getGwIotSecret() {
        return gwIotSecret;
    }

    public void setGwIotSecret(String gwIotSecret) {
        this.gwIotSecret = gwIotSecret;
    }

    /**
     * Lists all six fields. A null field prints as the text null between the quotes.
     */
    @Override
    public String toString() {
        return "IotConfigBean{" +
                "devIotName='" + devIotName + '\'' +
                ", devIotKey='" + devIotProductKey + '\'' +
                ", devIotSecret='" + devIotSecret + '\'' +
                ", gwIotName='" + gwIotName + '\'' +
                ", gwIotProductKey='" + gwIotProductKey + '\'' +
                ", gwIotSecret='" + gwIotSecret + '\'' +
                '}';
    }
}
