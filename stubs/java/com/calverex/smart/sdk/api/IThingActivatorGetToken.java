/*
 * Stand-in for com.calverex.smart.sdk.api.IThingActivatorGetToken of the device-cloud SDK (not served):
 * the result of asking the cloud for a pairing token.
 */
package com.calverex.smart.sdk.api;

public interface IThingActivatorGetToken {
    void onSuccess(String token);

    void onFailure(String errorCode, String errorMsg);
}
