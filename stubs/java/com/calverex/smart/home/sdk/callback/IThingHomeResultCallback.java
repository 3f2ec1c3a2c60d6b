/*
 * Stand-in for com.calverex.smart.home.sdk.callback.IThingHomeResultCallback of the device-cloud SDK (not served):
 * the result of reading one home.
 */
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

public interface IThingHomeResultCallback {
    void onSuccess(HomeBean bean);

    void onError(String errorCode, String errorMsg);
}
