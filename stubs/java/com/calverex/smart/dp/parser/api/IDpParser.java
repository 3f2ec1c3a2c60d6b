/*
 * Stand-in for com.calverex.smart.dp.parser.api.IDpParser of the device-cloud SDK (not served):
 * one data point of a device, read through its schema.
 */
package com.calverex.smart.dp.parser.api;

import com.calverex.smart.android.device.bean.SchemaBean;

public interface IDpParser<T> {
    String getDpId();

    String getType();

    T getValue();

    String getDisplayTitle();

    String getDisplayStatus();

    SchemaBean getSchema();
}
