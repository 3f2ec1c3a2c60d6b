/*
 * Stand-in for com.calverex.smart.sdk.api.IResultCallback of the device-cloud SDK (not served):
 * the result of a request that returns no value.
 */
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
