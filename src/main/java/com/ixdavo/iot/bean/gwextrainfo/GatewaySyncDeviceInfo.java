/*
 * Gateway-side identifiers for one device: device number, channel and group number, plus model,
 * bus uid, product id and software version strings. It has plain getters and setters only and no
 * constructor, so the ints start 0 and the strings null. DeviceSyncBean holds it as
 * gatewayDeviceInfo and prints it through this toString.
 */
package com.ixdavo.iot.bean.gwextrainfo;

public class GatewaySyncDeviceInfo {

    private int devNo;
    private int devCh;
    /**
     * Declared third but its accessors come last in the class; toString still prints it third,
     * right after devCh.
     */
    private int groupNo;
    private String modelId;
    private String busUid;
    private String productId;
    private String swVer;

    public int getDevNo() {
        return devNo;
    }

    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBusUid() {
        return busUid;
    }

    public void setBusUid(String busUid) {
        this.busUid = busUid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSwVer() {
        return swVer;
    }

    public void setSwVer(String swVer) {
        this.swVer = swVer;
    }

    public int getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(int groupNo) {
        this.groupNo = groupNo;
    }

    @Override
    public String toString() {
        // The ints print bare and the strings are quoted, in declaration order.
        return "GatewaySyncDeviceInfo{" +
                "devNo=" + devNo +
                ", devCh=" + devCh +
                ", groupNo=" + groupNo +
                ", modelId='" + modelId + '\'' +
                ", busUid='" + busUid + '\'' +
                ", productId='" + productId + '\'' +
                ", swVer='" + swVer + '\'' +
                '}';
    }
}
