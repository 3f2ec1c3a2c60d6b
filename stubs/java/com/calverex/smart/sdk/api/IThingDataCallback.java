/*
 * Stand-in for com.calverex.smart.sdk.api.IThingDataCallback of the device-cloud SDK (not served):
 * the result of a request that returns a value.
 */
package com.calverex.smart.sdk.api;

public interface IThingDataCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
