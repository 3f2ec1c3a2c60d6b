/*
 * Stand-in for com.calverex.smart.sdk.api.IThingDevice of the device-cloud SDK (not served):
 * one device in the cloud (the type of ThingHomeSdk.newDeviceInstance).
 */
package com.calverex.smart.sdk.api;

public interface IThingDevice {
    void registerDevListener(IDevListener listener);

    void publishDps(String dps, IResultCallback callback);

    void removeDevice(IResultCallback callback);
}
