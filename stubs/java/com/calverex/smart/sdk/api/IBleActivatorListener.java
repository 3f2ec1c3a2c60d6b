/*
 * Stand-in for com.calverex.smart.sdk.api.IBleActivatorListener of the device-cloud SDK (not served):
 * the outcome of pairing a Bluetooth device.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IBleActivatorListener {
    void onSuccess(DeviceBean deviceBean);

    void onFailure(int code, String msg, Object handle);
}
