/*
 * Stand-in for com.calverex.smart.sdk.api.IMultiModeActivatorListener of the device-cloud SDK (not served):
 * the outcome of pairing a dual-mode (Bluetooth and Wi-Fi) device.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.DeviceBean;

public interface IMultiModeActivatorListener {
    void onSuccess(DeviceBean deviceBean);

    void onFailure(int code, String msg, Object handle);
}
