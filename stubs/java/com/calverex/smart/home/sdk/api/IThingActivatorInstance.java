/*
 * Stand-in for com.calverex.smart.home.sdk.api.IThingActivatorInstance of the device-cloud SDK (not served):
 * pairing tokens, product information and Wi-Fi pairing (the type of ThingHomeSdk.getActivatorInstance).
 */
package com.calverex.smart.home.sdk.api;

import com.calverex.smart.home.sdk.bean.ConfigProductInfoBean;
import com.calverex.smart.home.sdk.builder.ActivatorBuilder;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingActivatorGetToken;
import com.calverex.smart.sdk.api.IThingDataCallback;

public interface IThingActivatorInstance {
    void getActivatorDeviceInfo(String productId, String uuid, String mac, IThingDataCallback<ConfigProductInfoBean> callback);

    void getActivatorToken(long homeId, IThingActivatorGetToken callback);

    IThingActivator newMultiActivator(ActivatorBuilder builder);
}
