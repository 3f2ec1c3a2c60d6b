/*
 * Ties a house id and a udid string to one IoT configuration holder. It only stores values, and
 * houseId defaults to 0 until it is set.
 */
package com.ixdavo.same.bean;

public class HouseIotConfigBean {
    private long houseId;
    private String udid;
    private IotConfigBean iotConfigBean;

    public long getHouseId() {
        return houseId;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public IotConfigBean getIotConfigBean() {
        return iotConfigBean;
    }

    public void setIotConfigBean(IotConfigBean iotConfigBean) {
        this.iotConfigBean = iotConfigBean;
    }
}
