/*
 * Stand-in for com.huawei.hms.hmsscankit.OnLightVisibleCallBack of Huawei Scan Kit (not served):
 * whether a RemoteView thinks the scene is dark enough to offer the flash light.
 */
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
