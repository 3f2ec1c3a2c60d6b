/*
 * Stand-in for com.calverex.smart.home.sdk.callback.IThingResultCallback of the device-cloud SDK (not served):
 * the result of a request that returns a value.
 */
package com.calverex.smart.home.sdk.callback;

public interface IThingResultCallback<T> {
    void onSuccess(T result);

    void onError(String errorCode, String errorMessage);
}
