/*
 * Stand-in for com.calverex.smart.home.sdk.api.IThingHome of the device-cloud SDK (not served):
 * one home in the cloud (the type of ThingHomeSdk.newHomeInstance).
 */
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;

public interface IThingHome {
    void getHomeDetail(IThingHomeResultCallback callback);
}
