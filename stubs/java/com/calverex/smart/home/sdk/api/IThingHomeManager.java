/*
 * Stand-in for com.calverex.smart.home.sdk.api.IThingHomeManager of the device-cloud SDK (not served):
 * the homes of the signed-in user (the type of ThingHomeSdk.getHomeManagerInstance).
 */
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;

public interface IThingHomeManager {
    void queryHomeList(IThingGetHomeListCallback callback);
}
