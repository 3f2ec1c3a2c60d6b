/*
 * Stand-in for com.calverex.smart.android.network.Business of the device-cloud SDK (not served):
 * the base of the SDK's cloud requests and their result listener.
 */
package com.calverex.smart.android.network;

import com.calverex.smart.android.network.http.BusinessResponse;

public abstract class Business {

    public interface ResultListener<T> {
        void onFailure(BusinessResponse response, T bean, String errorCode);

        void onSuccess(BusinessResponse response, T bean, String apiName);
    }
}
