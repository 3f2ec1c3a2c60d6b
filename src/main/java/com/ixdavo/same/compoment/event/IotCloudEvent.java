/*
 * Wraps one CloudDataBean, stored as given with no null check and replaceable through its setter.
 * EVENT equals the simple class name "IotCloudEvent".
 */
package com.ixdavo.same.compoment.event;

import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;

public class IotCloudEvent {

    public static final String EVENT = IotCloudEvent.class.getSimpleName();

    private CloudDataBean cloudDataBean;

    public IotCloudEvent(CloudDataBean cloudDataBean) {
        this.cloudDataBean = cloudDataBean;
    }

    public CloudDataBean getCloudDataBean() {
        return cloudDataBean;
    }

    public void setCloudDataBean(CloudDataBean cloudDataBean) {
        this.cloudDataBean = cloudDataBean;
    }

}
