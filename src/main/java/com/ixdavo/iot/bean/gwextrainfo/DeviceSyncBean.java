/*
 * A plain data object describing one device in a gateway sync. It holds identifiers tying the
 * device to a zone, a display name, a type and flags, pass-through JSON, and the lists of reported
 * and configured keys. It also nests a GatewaySyncDeviceInfo. There is no constructor, so strings,
 * lists and the nested info start null, booleans false, and ints 0 until setters run. Getters and
 * setters store and return references exactly as given.
 */
package com.ixdavo.iot.bean.gwextrainfo;

import java.util.List;

public class DeviceSyncBean {
    private String devUid; //网关配备，一般为uuid
    private String zoneUid; //网关配备，一般为uuid
    private String devName; //显示用
    /**
     * A plain int whose values are not defined in this class; it is 0 until set.
     */
    private int devType;

    private String ieeeAddr; //设备地址
    /**
     * With JavaBeans naming, the accessors isSecurity() and setSecurity(boolean) expose this as a
     * property named "security", not "isSecurity". The same holds for isIrStateDev, which becomes
     * "irStateDev".
     */
    private boolean isSecurity; //true设防设备，false不设防设备
    private int markType; //标记类型
    private boolean isIrStateDev; //是否为红外状态设备
    private String extraJson; //透传字段

    /**
     * This is separate from GatewaySyncDeviceInfo.modelId; nothing here keeps the two values
     * equal.
     */
    private String modelId; //设备产品物模型英文本的modelId
    /**
     * The setter stores the caller's list reference and the getter returns it, so later changes to
     * that list show up here. It is null until set.
     */
    private List<String> reports; //设备向外发送的键值
    private String reportsProfiles; //备注
    private List<String> configs; //设备相应系统更新的键值
    private String configsProfiles; //备注

    /**
     * This is null until set; toString then prints "null" for it.
     */
    private GatewaySyncDeviceInfo gatewayDeviceInfo;

    @Override
    public String toString() {
        // Fields print in declaration order. The lists print through List.toString, for example
        // [a, b], and the nested info through its own toString.
        return "DeviceSyncBean{" +
                "devUid='" + devUid + '\'' +
                ", zoneUid='" + zoneUid + '\'' +
                ", devName='" + devName + '\'' +
                ", devType=" + devType +
                ", ieeeAddr='" + ieeeAddr + '\'' +
                ", isSecurity=" + isSecurity +
                ", markType=" + markType +
                ", isIrStateDev=" + isIrStateDev +
                ", extraJson='" + extraJson + '\'' +
                ", modelId='" + modelId + '\'' +
                ", reports=" + reports +
                ", reportsProfiles='" + reportsProfiles + '\'' +
                ", configs=" + configs +
                ", configsProfiles=" + configsProfiles +
                ", gatewayDeviceInfo=" + gatewayDeviceInfo +
                '}';
    }

    public String getDevUid() {
        return devUid;
    }

    public void setDevUid(String devUid) {
        this.devUid = devUid;
    }

    public String getZoneUid() {
        return zoneUid;
    }

    public void setZoneUid(String zoneUid) {
        this.zoneUid = zoneUid;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getIeeeAddr() {
        return ieeeAddr;
    }

    public void setIeeeAddr(String ieeeAddr) {
        this.ieeeAddr = ieeeAddr;
    }

    public boolean isSecurity() {
        return isSecurity;
    }

    public void setSecurity(boolean security) {
        isSecurity = security;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public boolean isIrStateDev() {
        return isIrStateDev;
    }

    public void setIrStateDev(boolean irStateDev) {
        isIrStateDev = irStateDev;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public List<String> getReports() {
        return reports;
    }

    public void setReports(List<String> reports) {
        this.reports = reports;
    }

    public String getReportsProfiles() {
        return reportsProfiles;
    }

    public void setReportsProfiles(String reportsProfiles) {
        this.reportsProfiles = reportsProfiles;
    }

    public List<String> getConfigs() {
        return configs;
    }

    public void setConfigs(List<String> configs) {
        this.configs = configs;
    }

    public String getConfigsProfiles() {
        return configsProfiles;
    }

    public void setConfigsProfiles(String configsProfiles) {
        this.configsProfiles = configsProfiles;
    }

    public GatewaySyncDeviceInfo getGatewayDeviceInfo() {
        return gatewayDeviceInfo;
    }

    public void setGatewayDeviceInfo(GatewaySyncDeviceInfo gatewayDeviceInfo) {
        this.gatewayDeviceInfo = gatewayDeviceInfo;
    }

}
