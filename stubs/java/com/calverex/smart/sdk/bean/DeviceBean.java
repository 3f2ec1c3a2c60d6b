/*
 * Stand-in for com.calverex.smart.sdk.bean.DeviceBean of the device-cloud SDK (not served): a
 * device paired to the cloud, with its data point values and their schema.
 */
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    public String name;
    public String uuid;
    public String productId;
    public Map<String, Object> dps = new LinkedHashMap<>();
    public Map<String, SchemaBean> schemaMap = new LinkedHashMap<>();

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProductId() {
        return productId;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }
}
