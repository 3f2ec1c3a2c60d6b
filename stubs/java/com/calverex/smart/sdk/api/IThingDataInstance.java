/*
 * Stand-in for com.calverex.smart.sdk.api.IThingDataInstance of the device-cloud SDK (not served):
 * the data points the cloud last reported for each device (the type of ThingHomeSdk.getDataInstance).
 */
package com.calverex.smart.sdk.api;

import java.util.Map;

public interface IThingDataInstance {
    Object getDp(String devId, String dpId);

    Map<String, Object> getDps(String devId);
}
