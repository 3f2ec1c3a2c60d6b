/*
 * Stand-in for com.calverex.smart.sdk.api.IMultiModeActivator of the device-cloud SDK (not served):
 * pairs dual-mode devices.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.MultiModeActivatorBean;
import com.calverex.smart.sdk.bean.ResumeActivatorBean;

public interface IMultiModeActivator {
    void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener);

    void stopActivator(String uuid);

    int resumeActivator(ResumeActivatorBean bean);
}
