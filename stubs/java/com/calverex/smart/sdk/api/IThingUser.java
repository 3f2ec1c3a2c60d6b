/*
 * Stand-in for com.calverex.smart.sdk.api.IThingUser of the device-cloud SDK (not served):
 * the user account of the device cloud.
 */
package com.calverex.smart.sdk.api;

import com.calverex.smart.android.user.api.ILoginCallback;

public interface IThingUser {
    void loginWithUid(String countryCode, String uid, String password, ILoginCallback callback);
}
