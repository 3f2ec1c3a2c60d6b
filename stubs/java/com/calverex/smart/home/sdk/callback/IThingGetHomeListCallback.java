/*
 * Stand-in for com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback of the device-cloud SDK (not served):
 * the result of listing the homes.
 */
package com.calverex.smart.home.sdk.callback;

import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.List;

public interface IThingGetHomeListCallback {
    void onSuccess(List<HomeBean> homeBeans);

    void onError(String errorCode, String error);
}
