/*
 * Holds gateway extras (device type, gateway modes and WiFi support) and serializes itself to JSON
 * with fastjson. It does not extend BaseCondition, so it carries its own toJson.
 */
package com.ixdavo.bean.db.extra;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class GatewayExtra {

    /**
     * 设备类型 0:DAB0 1:VT5 2:VT7 3:DSG2
     */
    private int type;


    /**
     * 网关模式
     */
    private List<String> mode;

    /**
     * 是否支持wifi
     */
    private boolean supportWiFi;


    public GatewayExtra(){}

    /**
     * Leaves mode null, and toJson then omits it, since fastjson skips null fields by default.
     */
    public GatewayExtra(int type, boolean supportWiFi){
        this.type = type;
        this.supportWiFi = supportWiFi;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public GatewayExtra(int type, List<String> modeList, boolean supportWiFi){
        this.type = type;
        this.mode = modeList;
        this.supportWiFi = supportWiFi;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getMode() {
        return mode;
    }

    public void setMode(List<String> mode) {
        this.mode = mode;
    }

    public boolean isSupportWiFi() {
        return supportWiFi;
    }

    public void setSupportWiFi(boolean supportWiFi) {
        this.supportWiFi = supportWiFi;
    }


    public String toJson(){
        return JSON.toJSONString(this);
    }

}
