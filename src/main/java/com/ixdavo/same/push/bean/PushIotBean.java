package com.ixdavo.same.push.bean;

import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;

/**
 * Gateway message passed through the push channel: its action, the gateway uuid and the data.
 */
public class PushIotBean {
    private String action;
    private String uuid;
    private CloudDataBean data;

    public void setAction(String action) {
        this.action = action;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CloudDataBean getData() {
        return data;
    }

    public void setData(CloudDataBean data) {
        this.data = data;
    }
}
