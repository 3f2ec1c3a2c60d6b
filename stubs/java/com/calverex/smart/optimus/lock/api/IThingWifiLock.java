/*
 * Stand-in for com.calverex.smart.optimus.lock.api.IThingWifiLock of the device-cloud SDK (not served):
 * a Wi-Fi lock.
 */
package com.calverex.smart.optimus.lock.api;

import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.lock.api.bean.WifiLockUser;
import com.calverex.smart.optimus.lock.api.callback.RemoteUnlockListener;

import java.util.List;

public interface IThingWifiLock {
    void setRemoteUnlockListener(RemoteUnlockListener listener);

    void replyRemoteUnlock(boolean allow, IThingResultCallback<Boolean> callback);

    void getLockUsers(IThingResultCallback<List<WifiLockUser>> callback);

    void onDestroy();
}
