/*
 * Stand-in for com.calverex.smart.sdk.api.IThingActivator of the device-cloud SDK (not served):
 * a running Wi-Fi pairing.
 */
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();

    void stop();

    void onDestroy();
}
