/*
 * Stand-in for com.calverex.smart.sdk.api.IThingSmartActivatorListener of the device-cloud SDK (not served):
 * the steps and outcome of Wi-Fi (EZ) pairing.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IThingSmartActivatorListener {
    void onError(String errorCode, String errorMsg);

    void onActiveSuccess(DeviceBean devResp);

    void onStep(String step, Object data);
}
