/*
 * Stand-in for com.calverex.smart.sdk.api.IExtMultiModeActivatorListener of the device-cloud SDK (not served):
 * dual-mode pairing events, with the pauses the device asks for.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.PauseStateData;

public interface IExtMultiModeActivatorListener extends IMultiModeActivatorListener {
    void onActivatorStatePauseCallback(PauseStateData data);
}
